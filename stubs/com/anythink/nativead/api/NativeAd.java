// Stand-in for an AnyThink native ad: always self-rendered with the material it was given. prepare()
// reports the impression and wires the click views and the close view to the listeners.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATThirdPartyMaterial;

public class NativeAd {
    public final IATThirdPartyMaterial material;
    public final ATAdInfo adInfo;
    public ATNativeEventListener eventListener;
    public ATNativeDislikeListener dislikeListener;
    public boolean videoMute;

    public NativeAd(IATThirdPartyMaterial material, ATAdInfo adInfo) {
        this.material = material;
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    /**
     * Always false in this stub; the SDK answers by the kind of ad the network returned.
     */
    public boolean isNativeExpress() {
        return false;
    }

    public IATThirdPartyMaterial getAdMaterial() {
        return material;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (selfRenderView != null && selfRenderView.getParent() == null) {
            view.addView(selfRenderView);
        }
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareExInfo info) {
        for (View clickView : info.clickViewList) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null) eventListener.onAdClicked(view, adInfo);
                }
            });
        }
        if (info.closeView != null) {
            info.closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, adInfo);
                }
            });
        }
        // The impression is reported on prepare here; the SDK reports an impression once the ad is
        // actually shown.
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }
}
