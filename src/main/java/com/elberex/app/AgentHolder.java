package com.elberex.app;

import android.app.Application;

import com.anythink.core.api.ATSDK;

// Starts the ad SDK with the app's configuration, then preloads each ad type once.
public class AgentHolder {
    public static boolean started = false;

    public static synchronized void startAgent(Application application, AdConfig config) {
        if (started) {
            return;
        }
        started = true;
        ATSDK.init(application, config.appId, config.apiKey);
        InterstitialAdManager.getInstance().loadAd(null, null);
        RewardVideoManager.getInstance().loadAd(null, null);
        NativeAdManager.getInstance().loadAd(null);
    }
}
