/*
 * Exposes one method, showAd, to the page's JavaScript through @JavascriptInterface, and forwards
 * each call to the JSCallback given at construction.
 */
package com.elberex.gmmsedj.web;

import android.webkit.JavascriptInterface;

// Bridge the game page calls from JavaScript
public final class JSInterface {
    public final JSCallback callback;

    public JSInterface(JSCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void showAd() {
        callback.showAd();
    }

    public interface JSCallback {
        void showAd();
    }
}
