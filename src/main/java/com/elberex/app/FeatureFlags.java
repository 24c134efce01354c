package com.elberex.app;

// Setting: whether the analytics agent is started and logged to (off as shipped).
public class FeatureFlags {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
