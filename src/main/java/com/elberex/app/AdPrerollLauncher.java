package com.elberex.app;

import android.content.Intent;
import android.webkit.WebView;

// Opens the ad pre-roll screen when the game page asks for an ad; its countdown ends in the interstitial
public final class AdPrerollLauncher implements Runnable {
    public final WebView webView;

    public AdPrerollLauncher(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.getContext().startActivity(new Intent(webView.getContext(), LoadingActivity.class));
    }
}
