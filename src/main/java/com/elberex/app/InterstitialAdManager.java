/*
 * Manages one interstitial ad that is created on first use: it loads the ad, shows it on request
 * and loads it again after each close. loadAd finds an Activity, logs the page, and builds the
 * ATInterstitial with a placement id taken from AdConfigHolder. It also attaches a listener that
 * reports each load result to the stored callback. showAd runs guard checks in order and logs an
 * analytics event for each outcome, then shows a ready ad and saves the follow-up task in the
 * inherited callback field. The interstitial only exists after loadAd has run, so showAd fails
 * until then.
 */
package com.elberex.app;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class InterstitialAdManager extends AdDisplayManager {

    public static InterstitialAdManager instance;
    public ATInterstitial interstitialAd;
    public String placementId = "";
    /**
     * canShowAd returns this flag. It is cleared just before each show and set again only when the
     * SDK reports that show.
     */
    public boolean adShown = false; // 标志位，跟踪广告是否已显示
    /**
     * True when loadAd received a live activity, false when it did not.
     */
    public boolean pendingShow = false;
    /**
     * Replaced on every loadAd call, so only the latest caller is told the result, and every later
     * load event goes to that same callback.
     */
    public Utils.Consumer<Boolean> loadCallback = null;

    static {
        StringDecoder.decode("");
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot create two managers.
     */
    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    @Override
    public boolean canShowAd() {
        return adShown;
    }

    public void loadAd(Activity context, Utils.Consumer<Boolean> callback) {
        // A null argument falls back to the top activity, which may also be null.
        Activity activity = (context != null) ? context : ActivityUtils.getTopActivity();
        
        // A finishing or destroyed activity counts as no activity. Loading still goes on below,
        // using an application context.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            pendingShow = false;
            CrashReporter.log(StringDecoder.decode(""));
        } else {
            HashMap<String, String> map = new HashMap<>();
            String pageName = activity.getClass().getSimpleName();
            
            // Activities that implement AdPageNameProvider give their own page name, added after a
            // decoded prefix. Other activities use the simple class name.
            if (activity instanceof AdPageNameProvider) {
                pageName = StringDecoder.decode("") + ((AdPageNameProvider) activity).getPageName();
            }
            map.put(StringDecoder.decode(""), pageName);
            pendingShow = true;
            CrashReporter.logWithKeys(StringDecoder.decode(""), map);
        }

        // Stored before the early return so that a missing placement id is still reported to this
        // caller.
        loadCallback = callback;

        if (interstitialAd == null) {
            // The config is read only while the placement id is empty. Once found, the id is kept
            // for every later call.
            if (TextUtils.isEmpty(placementId)) {
                AdConfig config = AdConfigHolder.config;
                if (config != null) {
                    placementId = config.placementId;
                }
            }

            // With no placement id, the caller gets false and no ad object is created, so the next
            // call reads the config again.
            if (TextUtils.isEmpty(placementId)) {
                if (loadCallback != null) loadCallback.accept(false);
                return;
            }

            // 没有可用的 Activity 时退回到应用级 Context
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                // Uses AdConfigHolder's context if it has one, otherwise the application.
                interstitialAd = new ATInterstitial(
                        AdConfigHolder.getContext() != null ? AdConfigHolder.getContext() : AdConfigHolder.getApplication(),
                        placementId
                );
            } else {
                interstitialAd = new ATInterstitial(activity, placementId);
            }
            
            // The listener is attached once, when the ad is created. It reads loadCallback when
            // each event fires, so it always notifies the most recent caller.
            interstitialAd.setAdListener(new ATInterstitialListener() {
                
                @Override
                public void onInterstitialAdLoaded() {
                    AdTracker.trackAdLoaded();
                    if (loadCallback != null) loadCallback.accept(true);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (loadCallback != null) loadCallback.accept(false);
                }
                
                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    if (AdConfigHolder.getHandle() != null) {
                        AnalyticsInitializer.logEventWithoutParams(
                                AdConfigHolder.getHandle().context, 
                                StringDecoder.decode("")
                        );
                    }
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    if (AdConfigHolder.getHandle() != null) {
                        AnalyticsInitializer.logEventWithoutParams(
                                AdConfigHolder.getHandle().context, 
                                StringDecoder.decode("")
                        );
                    }
                    if (AdConfigHolder.getHandle() != null) {
                        AnalyticsInitializer.logEventWithoutParams(
                                AdConfigHolder.getHandle().context, 
                                StringDecoder.decode("")
                        );
                    }
                    onAdImpression(atAdInfo);
                    // Set only after the impression is reported, so canShowAd turns true only
                    // after a real show.
                    adShown = true;
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    onAdClosed();

                    try {
                        // Reloads 1000 ms after close on the UI thread, using the top activity.
                        // Because the callback passed is null, the earlier loadCallback is cleared
                        // and nobody is told the result of this reload.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadAd(ActivityUtils.getTopActivity(), null);
                            }
                        }, 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                }
            });
        } else {
            // 对于已存在的实例，尝试更新其弱引用为当前activity（如果有效）
            try {
                // For an existing ad, a field inside the ATInterstitial is set by reflection to a
                // WeakReference to the current live activity. Any reflection failure is printed
                // and ignored, so loading still goes ahead.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    ReflectUtils.reflect(interstitialAd)
                            .field(StringDecoder.decode(""), new WeakReference<Activity>(activity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Drops any follow-up task stored by an earlier showAd before a new load begins.
        this.callback = null;
        interstitialAd.load();
    }

    @Override
    public boolean showAd(Activity activity, String entrance, Runnable nextTask) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(""), entrance);
        
        if (AdConfigHolder.getHandle() != null) {
            AnalyticsInitializer.logEvent(
                AdConfigHolder.getHandle().context, 
                StringDecoder.decode(""), 
                map
            );
        }
        
        if (activity == null) {
            if (AdConfigHolder.getHandle() != null) {
                AnalyticsInitializer.logEventWithoutParams(
                    AdConfigHolder.getHandle().context, 
                    StringDecoder.decode("")
                );
            }
            return false;
        }

        if (isDeviceLocked()) {
            if (AdConfigHolder.getHandle() != null) {
                AnalyticsInitializer.logEventWithoutParams(
                    AdConfigHolder.getHandle().context, 
                    StringDecoder.decode("")
                );
            }
            return false;
        }

        if (interstitialAd != null && !TextUtils.isEmpty(placementId)) {
            // Marks entry into the ad scenario whenever an ad object and placement exist, before
            // readiness is known.
            ATInterstitial.entryAdScenario(placementId, null);
        }

        if (isAdReady()) {
            if (AdConfigHolder.getHandle() != null) {
                AnalyticsInitializer.logEventWithoutParams(
                    AdConfigHolder.getHandle().context, 
                    StringDecoder.decode("")
                );
            }
            // Cleared before the show, so a stale true from an earlier show cannot remain while
            // this one is pending.
            adShown = false;

            if (interstitialAd != null) {
                // The network firm id stays 0 when the ad status or its top ad info is missing,
                // and is logged as "0" in that case.
                int id = 0;
                // Saved so that onAdClosed in the base class can run it after this ad closes.
                callback = nextTask;
                if (interstitialAd.checkAdStatus() != null && interstitialAd.checkAdStatus().getATTopAdInfo() != null) {
                    id = interstitialAd.checkAdStatus().getATTopAdInfo().getNetworkFirmId();
                }

                HashMap<String, String> parameters = new HashMap<>();
                parameters.put(StringDecoder.decode(""), String.valueOf(id));
                
                if (AdConfigHolder.getHandle() != null) {
                    AnalyticsInitializer.logEvent(
                        AdConfigHolder.getHandle().context, 
                        StringDecoder.decode(""), 
                        parameters
                    );
                }
                
                interstitialAd.show(activity);
            }

            // The show time is recorded right after a show is requested, without waiting for the
            // SDK to confirm it.
            PreferenceStore.get().putLong(StringDecoder.decode(""), System.currentTimeMillis());
            return true;
        } else {
            if (AdConfigHolder.getHandle() != null) {
                AnalyticsInitializer.logEventWithoutParams(
                    AdConfigHolder.getHandle().context, 
                    StringDecoder.decode("")
                );
            }
            return false;
        }
    }

    public boolean isAdReady() {
        // Also false before the first loadAd call, because no ATInterstitial exists yet.
        return interstitialAd != null && interstitialAd.isAdReady();
    }
}
