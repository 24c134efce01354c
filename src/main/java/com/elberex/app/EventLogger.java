package com.elberex.app;

import java.util.Map;

// Same as CrashReporter.
public class EventLogger {
    public static void logEvent(String eventName, Map<String, String> params) {
        CrashReporter.logWithKeys(eventName, params);
    }

    public static void log(String eventName) {
        CrashReporter.log(eventName);
    }

    public static void logException(Exception e) {
        CrashReporter.recordException2(e);
    }
}
