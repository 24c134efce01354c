package com.elberex.app;

// Same as ClickTimeRecorder: stores when an ad was last shown.
public class AdShowRecorder {
    public static AdShowRecorder getAdPrefs() {
        return new AdShowRecorder();
    }

    public void saveLong(String key, long time) {
        ClickTimeRecorder.getInstance().recordClick(key, time);
    }
}
