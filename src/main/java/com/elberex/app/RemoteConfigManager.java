/*
 * Sets up the shared Remote Config instance: it registers the session-interval default, fetches,
 * and activates the values through RemoteConfigActivator only on a successful fetch. initialize
 * must run before getInterval, which reads config.
 */
package com.elberex.app;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.Date;

// Firebase Remote Config at start-up: defaults, fetch, then activate; serves the session interval.
public class RemoteConfigManager {
    public static final String KEY_SESSION_INTERVAL = "session_interval";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is thirty minutes.
     */
    public static final long DEFAULT_SESSION_INTERVAL = 30 * 60 * 1000L;
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public boolean initialized;
    public FirebaseRemoteConfig config;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void initialize(Application application) {
        config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(Collections.singletonMap(KEY_SESSION_INTERVAL, (Object) DEFAULT_SESSION_INTERVAL));
        // The fetch handler and the start time go to ConfigFetchContinuation, and the task it
        // produces feeds onSuccessTask.
        Task fetched = config.fetch().continueWith(new ConfigFetchContinuation(config.getFetchHandler(), new Date()));
        fetched.onSuccessTask(new RemoteConfigActivator(config));
        // This is set as soon as the calls are queued, not when the fetch finishes.
        initialized = true;
    }

    // milliseconds
    public long getInterval() {
        // Until activation succeeds, this returns the default of 1,800,000.
        return config.getLong(KEY_SESSION_INTERVAL);
    }
}
