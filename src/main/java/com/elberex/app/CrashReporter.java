/*
 * Forwards exceptions to Firebase Crashlytics and named events to AnalyticsInitializer, but only
 * while the shared static AdConfigHolder.logWithKeysHolder and its reporterHandle are both
 * non-null. Each public method re-reads that holder on every call, so a call made before it is
 * configured, or after it is cleared, is dropped without any error or queueing. The reporterHandle
 * is used as a LogTarget, and its context field supplies the Context that the analytics calls
 * need. Crashlytics itself is reached through its singleton and is not given that context.
 */
package com.elberex.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

/**
 * Sends exceptions to Crashlytics and events to the analytics helper,
 * but only while a reporter handle is configured.
 */
public class CrashReporter {

    static { StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode("");
             StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); StringDecoder.decode(""); }

    /**
     * Reports t to Crashlytics only when the holder gate passes. The handle must be a LogTarget,
     * because the cast runs before the try block, so a ClassCastException from it reaches the
     * caller uncaught.
     */
    public static void recordException(Throwable t) {
        if (AdConfigHolder.logWithKeysHolder != null && AdConfigHolder.logWithKeysHolder.reporterHandle != null) {
            LogTarget l = (LogTarget) AdConfigHolder.logWithKeysHolder.reporterHandle;
            // Any Exception thrown while getting the Crashlytics singleton or recording the
            // throwable is caught and printed, so reporting a failure never throws into the code
            // that is handling that failure. Errors are not caught here.
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an event named key with the string pairs in keys through
     * AnalyticsInitializer.logEvent, using the handle's context. Only the holder and the handle
     * are checked for null; key, keys and the context are passed on unchecked. Unlike
     * recordException, nothing here catches exceptions, so whatever logEvent throws reaches the
     * caller.
     */
    public static void logWithKeys(String key, Map<String, String> keys){
        if (AdConfigHolder.logWithKeysHolder != null && AdConfigHolder.logWithKeysHolder.reporterHandle != null) {
            // The cast has the same LogTarget precondition as in recordException. Its result is
            // needed here for the context field.
            LogTarget l = (LogTarget) AdConfigHolder.logWithKeysHolder.reporterHandle;
            AnalyticsInitializer.logEvent(l.context, key,keys);
        }
    }

    /**
     * Same gate and cast as logWithKeys, but it sends the bare event name through
     * logEventWithoutParams. For example, log("x") with the holder configured logs event "x" with
     * no parameters, and with the holder unset it does nothing.
     */
    public static void log(String key){
        if (AdConfigHolder.logWithKeysHolder != null && AdConfigHolder.logWithKeysHolder.reporterHandle != null) {
            LogTarget l = (LogTarget) AdConfigHolder.logWithKeysHolder.reporterHandle;
            AnalyticsInitializer.logEventWithoutParams(l.context, key);
        }
    }

}
