/*
 * Process-wide registry with one Setting slot for each SessionSettings field. Each slot holds an
 * untyped value and an enabled flag, so readers must cast to the type they expect. Get it through
 * getInstance.
 */
package com.elberex.app;

// Analytics agent (renamed Flurry internals): the settings in force.
public class SettingsRegistry {
    private static final SettingsRegistry INSTANCE = new SettingsRegistry();

    public final Setting reportEnabled = new Setting();
    public final Setting reportInterval = new Setting();
    public final Setting logLevel = new Setting();
    public final Setting sessionLimit = new Setting();
    public final Setting trackingId = new Setting();
    public final Setting trackingDelay = new Setting();
    public final Setting secureMode = new Setting();
    public final Setting enableDebug = new Setting();
    public final Setting enableCrash = new Setting();
    public final Setting uploadBatch = new Setting();
    public final Setting eventCount = new Setting();
    public final Setting eventLimit = new Setting();
    public final Setting maxRetries = new Setting();
    public final Setting flushInterval = new Setting();
    public final Setting flushDelay = new Setting();

    public static SettingsRegistry getInstance() {
        return INSTANCE;
    }

    public static class Setting {
        /**
         * Untyped, and null until set is called.
         */
        public Object value;
        /**
         * Starts as true, so every slot counts as enabled before anything applies it.
         */
        public boolean enabled = true;

        public void set(Object value) {
            this.value = value;
        }

        // applies the setting
        public void a() {
            // Only sets the flag: the stored value is left as it is, and nothing in this class
            // ever sets the flag to false.
            enabled = true;
        }
    }
}
