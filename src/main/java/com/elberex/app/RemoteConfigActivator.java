/*
 * Task continuation that, once the preceding task succeeds, ignores its result and returns the
 * task from activating the held Firebase Remote Config values.
 */
package com.elberex.app;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigActivator implements SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigActivator(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Task then(Object result) {
        return this.config.activate();
    }
}
