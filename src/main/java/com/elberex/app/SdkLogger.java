/*
 * Writes to logcat only when logging is enabled and the message's level meets the threshold.
 */
package com.elberex.app;

import android.util.Log;

// Analytics agent (renamed Flurry internals): its log.
public class SdkLogger {
    public static boolean loggingEnabled;
    public static int logLevel = 5;

    public static void log(int level, String tag, String message) {
        // The default threshold of 5 equals Log.WARN, so a message at level 2 (Log.VERBOSE) is
        // dropped.
        if (loggingEnabled && level >= logLevel) {
            Log.println(level, tag, message);
        }
    }
}
