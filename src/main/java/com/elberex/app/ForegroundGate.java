package com.elberex.app;

// Singleton ApplicationStartTask checks before refreshing the session.
public class ForegroundGate {
    private static final ForegroundGate INSTANCE = new ForegroundGate();

    public static ForegroundGate getInstance() {
        return INSTANCE;
    }
}
