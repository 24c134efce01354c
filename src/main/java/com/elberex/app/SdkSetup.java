package com.elberex.app;

// Analytics agent (renamed Flurry internals): step logged before the start-up tasks are queued.
public class SdkSetup {
    public static void prepare() {
        SdkLogger.log(2, "FlurryAgentImpl", "Preparing start-up tasks");
    }
}
