/*
 * When remote configuration has finished initializing, reads a stored timestamp and asks the
 * SessionManager singleton to refresh the session for the held Application if enough time has
 * passed; otherwise it does nothing.
 */
package com.elberex.app;

import android.app.Application;

import java.util.Objects;

// Refreshes the session when the stored timestamp is older than twice the configured interval.
public final class ApplicationStartTask implements Runnable {
    public final Application application;

    @Override
    public final void run() {
        Application application = this.application;

        if (RemoteConfigManager.getInstance().initialized) {
            Objects.requireNonNull(ForegroundGate.getInstance());
            SessionManager sessionManager = SessionManager.getInstance();
            Objects.requireNonNull(sessionManager);
            // Any exception from the preference lookup or the refresh is printed and swallowed, so
            // the task never fails its caller.
            try {
                // A missing timestamp falls back to -1, which makes the elapsed time one
                // millisecond more than the current epoch time.
                long lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(""), -1L);
                if (System.currentTimeMillis() - lastTime >= RemoteConfigManager.getInstance().getInterval() * 2L) {
                    sessionManager.refresh(application, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ApplicationStartTask(Application application) {
        this.application = application;
    }
}
