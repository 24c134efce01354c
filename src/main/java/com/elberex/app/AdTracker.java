package com.elberex.app;

// Reports that an ad has loaded.
public class AdTracker {
    public static void trackAdLoaded() {
        if (AdConfigHolder.getAdHandle() != null) {
            AdConfigHolder.getAdHandle().logEventWithoutParams("ad_loaded");
        }
    }
}
