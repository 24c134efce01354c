/*
 * Callback of the Play install-referrer client. On an OK answer it reads the referrer and stores
 * it in ReferrerHelpers, SharedPrefs and PreferenceStore. It switches ActivityEventDispatcher off
 * for either organic value and logs the result to CrashReporter. Other answers log only the
 * response code, a caught exception is recorded, and afterwards the connection is ended.
 */
package com.elberex.app;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.elberex.app.todu.HexStrings;
import com.elberex.app.todu.SharedPrefs;

import java.util.Collections;

// Reads the install referrer once, stores it for later launches; an organic install turns the dispatcher off.
public class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Application application;

    public InstallReferrerListener(InstallReferrerClient client, Application application) {
        this.client = client;
        this.application = application;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // getInstallReferrer can throw RemoteException, which the catch below records so
                // endConnection is still reached.
                String referrer = client.getInstallReferrer().getInstallReferrer();
                ReferrerHelpers.ref = referrer;
                SharedPrefs.getPrefs().edit().putString(HexStrings.KEY_INSTALL_REFERRER, referrer).apply();
                PreferenceStore.getInstance().put(StringDecoder.decode(""), referrer);
                // Constant-first equals means a null referrer does not throw here.
                if (ReferrerHelpers.ORGANIC.equals(referrer) || ReferrerHelpers.ORGANIC_ALT.equals(referrer)) {
                    ActivityEventDispatcher.setActive(false);
                }
                CrashReporter.logWithKeys("install_referrer", Collections.singletonMap("referrer", referrer));
            } else {
                // Codes such as SERVICE_UNAVAILABLE or FEATURE_NOT_SUPPORTED are logged as their
                // number.
                CrashReporter.logWithKeys("install_referrer_failed", Collections.singletonMap("code", String.valueOf(responseCode)));
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
        // After one answer the client is closed, so another read would need a new client and
        // setup.
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
