package com.elberex.app;

// Same as AdTracker.trackAdLoaded.
public class AdLoadLogger {
    public static void onLoaded() {
        AdTracker.trackAdLoaded();
    }
}
