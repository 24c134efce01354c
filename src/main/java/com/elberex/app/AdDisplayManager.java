/*
 * Common base for the ad managers. Subclasses decide whether and how to show an ad, and call
 * onAdClosed when the ad goes away so the follow-up task runs. onAdImpression reports an event
 * through the log handle when one exists, and isDeviceLocked lets subclasses check the keyguard.
 */
package com.elberex.app;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

// Base of the ad managers: keeps the task to run once the shown ad is closed.
public abstract class AdDisplayManager {
    /**
     * Follow-up task; onAdClosed prefers it over pendingRunnable.
     */
    public Runnable callback;
    public Runnable pendingRunnable;

    public abstract boolean canShowAd();

    public abstract boolean showAd(Activity activity, String entrance, Runnable nextTask);

    /**
     * Returns false when the keyguard service is unavailable.
     */
    public static boolean isDeviceLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public void onAdImpression(ATAdInfo atAdInfo) {
        if (AdConfigHolder.getAdHandle() != null) {
            HashMap<String, String> params = new HashMap<>();
            // Firm id 0 is sent when no ad info is given.
            params.put("network_firm_id", String.valueOf(atAdInfo != null ? atAdInfo.getNetworkFirmId() : 0));
            AdConfigHolder.getAdHandle().logEventWithParams("ad_impression", params);
        }
    }

    public void onAdClosed() {
        // At most one task runs per close: callback if set, otherwise pendingRunnable. Both are
        // cleared before running, so a close reported twice does not run the task again, and a
        // task that sets a new callback keeps it.
        Runnable task = callback != null ? callback : pendingRunnable;
        callback = null;
        pendingRunnable = null;
        if (task != null) {
            task.run();
        }
    }
}
