// Stand-in for the AnyThink native loader: no network. makeAdRequest() reports loaded on the main thread
// (failed when ATSDK.failLoads is set) with an ad carrying the material set in `material`;
// getNativeAd() hands the loaded ad out once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.IATThirdPartyMaterial;

import java.util.Map;

public class ATNative {
    public static IATThirdPartyMaterial material = new IATThirdPartyMaterial();

    public final Context context;
    public final String placementId;
    public final ATNativeNetworkListener listener;
    public Map<String, Object> localExtra;
    public NativeAd readyAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    /**
     * Only stored here; the SDK hands these extras to the ad networks when it makes a request.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ATSDK.failLoads) {
                    if (listener != null) listener.onNativeAdLoadFail(new AdError("no fill"));
                    return;
                }
                // Every ad shares the static material and network id 0; nothing is fetched.
                if (readyAd == null) readyAd = new NativeAd(material, new ATAdInfo(0));
                if (listener != null) listener.onNativeAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd != null, readyAd != null ? readyAd.adInfo : null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = readyAd;
        readyAd = null;
        return ad;
    }
}
