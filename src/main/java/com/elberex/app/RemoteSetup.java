package com.elberex.app;

// One-time setup run with the deep-link options after the first deep-linked start.
public class RemoteSetup {
    public static boolean initialized;

    public static void initialize(Object options) {
        initialized = true;
    }
}
