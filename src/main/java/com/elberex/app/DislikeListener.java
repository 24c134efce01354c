package com.elberex.app;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

// Close button of the native ad: removes the overlay, runs the task after the ad and loads the next one.
public class DislikeListener extends ATNativeDislikeListener {
    public NativeAdManager manager;

    public DislikeListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        manager.dismissed = true;
        if (manager.adHolder != null) {
            manager.removeFromParent(manager.adHolder.rootGroup);
        }
        manager.onAdClosed();
        manager.loadAd(null);
    }
}
