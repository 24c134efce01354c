package com.elberex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

// What the SDK start leaves behind for the ad managers, the crash reporter and the lifecycle forwarding.
public class AdConfigHolder {
    public static AdConfig config;
    public static ApplicationRef appRef;
    // set by MyApplication once start-up has run; the activities forward lifecycle events only then
    public static ApplicationRef instance;
    // its reporterHandle is the LogTarget made at start-up
    public static final AdConfigHolder logWithKeysHolder = new AdConfigHolder();

    public Object reporterHandle;

    // the top activity, else the application
    public static Context getContext() {
        Activity top = ActivityUtils.getTopActivity();
        return top != null ? top : getApplication();
    }

    public static Context getActivityContext() {
        return getContext();
    }

    public static Context getCachedContext() {
        return getContext();
    }

    public static Application getApplication() {
        return MyApplication.application;
    }

    public static Application getAppContext() {
        return getApplication();
    }

    public static LogTarget getHandle() {
        return (LogTarget) logWithKeysHolder.reporterHandle;
    }

    public static LogTarget getAdHandle() {
        return getHandle();
    }
}
