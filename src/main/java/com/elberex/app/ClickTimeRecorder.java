package com.elberex.app;

// Stores when an ad was last shown, in the app's preferences.
public class ClickTimeRecorder {
    public static ClickTimeRecorder instance;

    public static synchronized ClickTimeRecorder getInstance() {
        if (instance == null) {
            instance = new ClickTimeRecorder();
        }
        return instance;
    }

    public void recordClick(String key, long time) {
        PreferenceStore.get().putLong(key, time);
    }
}
