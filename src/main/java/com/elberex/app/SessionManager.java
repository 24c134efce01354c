package com.elberex.app;

import android.app.Application;

// Starts a new session: stores its time where ApplicationStartTask reads it and logs it.
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void refresh(Application application, boolean foreground, boolean newSession) {
        if (newSession) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(""), System.currentTimeMillis());
            CrashReporter.log("session_refresh");
        }
    }
}
