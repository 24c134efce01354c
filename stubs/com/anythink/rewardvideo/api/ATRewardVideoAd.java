// Stand-in for the AnyThink rewarded video ad: no network and nothing played. load() reports loaded on the
// main thread (failed when ATSDK.failLoads is set), show() reports play start, close() reports close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    public final Context context;
    public final String placementId;
    public ATRewardVideoListener listener;
    public ATAdInfo readyAd;
    public ATAdInfo shownAd;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Does nothing in this stub; the SDK records the user reaching an ad scenario for its reports.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ATSDK.failLoads) {
                    if (listener != null) listener.onRewardedVideoAdFailed(new AdError("no fill"));
                    return;
                }
                // Every stub ad carries network id 0, not the id of a real network.
                if (readyAd == null) readyAd = new ATAdInfo(0);
                if (listener != null) listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd != null, readyAd);
    }

    public void show(Activity activity) {
        if (readyAd == null) return;
        shownAd = readyAd;
        readyAd = null;
        if (listener != null) listener.onRewardedVideoAdPlayStart(shownAd);
    }

    // The user closes the video that is playing.
    public void close() {
        ATAdInfo ad = shownAd;
        shownAd = null;
        if (ad != null && listener != null) listener.onRewardedVideoAdClosed(ad);
    }
}
