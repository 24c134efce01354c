/*
 * Passes the native-ad SDK's callbacks on to the app: impressions go back to the owning
 * NativeAdManager, and clicks are logged as an analytics event.
 */
package com.elberex.app;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

// Impression and click of the native ad shown by NativeAdManager.
public class NativeEventListener implements ATNativeEventListener {
    public NativeAdManager manager;

    public NativeEventListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
        manager.onAdImpression(atAdInfo);
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
        // When no ad handle is registered yet, the click is dropped without logging instead of
        // throwing.
        if (AdConfigHolder.getAdHandle() != null) {
            AdConfigHolder.getAdHandle().logEventWithoutParams("ad_click");
        }
    }
}
