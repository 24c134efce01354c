package com.elberex.app;

// Name of the SharedPreferences file that keeps the splash screen's "agreed" flag.
public final class PrefKeys {
    public static final PrefKeys INSTANCE = new PrefKeys();
    public static final String PREFS_NAME = "app_prefs";

    private PrefKeys() {
    }
}
