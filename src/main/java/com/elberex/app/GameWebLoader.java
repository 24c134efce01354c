package com.elberex.app;

import android.app.Activity;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;

// Shows an interstitial ad when the game page asks for one
public final class GameWebLoader implements Runnable {
    public final WebView webView;

    public GameWebLoader(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        Activity activity = ActivityUtils.getActivityByContext(webView.getContext());
        InterstitialAdManager.getInstance().showAd(activity, activity == null ? null : activity.getClass().getSimpleName(), null);
    }
}
