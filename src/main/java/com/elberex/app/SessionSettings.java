/*
 * Plain holder of default values, read through the static instance; nothing in this class copies
 * the values or checks their ranges.
 */
package com.elberex.app;

// Analytics agent (renamed Flurry internals): the start-up settings copied into SettingsRegistry.
public class SessionSettings {
    /**
     * Null until some caller assigns it.
     */
    public static SessionSettings instance;

    public boolean reportEnabled = true;
    /**
     * 10000 ms, ten seconds, the same value as flushInterval.
     */
    public long reportInterval = 10000L;
    public int logLevel = 5;
    public int sessionLimit = 100;
    public String trackingId = "";
    public boolean trackingDelay = false;
    public boolean secureMode = true;
    public boolean enableDebug = false;
    public boolean enableCrash = true;
    public int uploadBatch = 50;
    public int eventCount = 0;
    public int eventLimit = 1000;
    public int maxRetries = 3;
    public long flushInterval = 10000L;
    public long flushDelay = 0L;
}
