package com.elberex.app;

// Same as AdTracker.trackAdLoaded.
public class AdLoadTracker {
    public static void onLoaded() {
        AdTracker.trackAdLoaded();
    }
}
