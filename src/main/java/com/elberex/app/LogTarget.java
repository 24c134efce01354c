/*
 * Forwards named events, with or without parameters, to AnalyticsInitializer using the application
 * context it keeps.
 */
package com.elberex.app;

import android.app.Application;
import android.content.Context;

import java.util.Map;

// Analytics sink: the handle CrashReporter and the ad managers log through.
public class LogTarget {
    public Context context;

    public LogTarget(Application application, AdSettings settings) {
        this.context = application;
        // Constructing one replaces any handle the holder kept before, so the newest instance
        // receives later logging.
        AdConfigHolder.logWithKeysHolder.reporterHandle = this;
    }

    public void logEventWithParams(String eventName, Map<String, String> params) {
        AnalyticsInitializer.logEvent(context, eventName, params);
    }

    public void logEventWithoutParams(String eventName) {
        AnalyticsInitializer.logEventWithoutParams(context, eventName);
    }
}
