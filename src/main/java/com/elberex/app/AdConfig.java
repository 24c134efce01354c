package com.elberex.app;

import android.content.Context;

// Configuration the ad SDK is started with (filled by AnalyticsInitializer.scheduleSdkInit).
public class AdConfig {
    public boolean debugEnabled;
    public String appId;
    public String apiKey;
    public String appName;
    public String buildNumber;
    public String platform;
    public AdHandle listener;
    public Context context;
    public String placementId;
    public String adUnitId;
}
