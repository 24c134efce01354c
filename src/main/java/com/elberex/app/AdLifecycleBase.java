package com.elberex.app;

import android.content.Context;

// Base of the attribution listeners: work runs once attached, chosen by the start-up stage (stage == type id) and configured.
public abstract class AdLifecycleBase extends ActivityListener {
    public abstract void trackEvent(Context context);

    public abstract void trackAdView(Context context);

    public abstract int getTypeId();

    public abstract boolean isConfigured();

    public boolean isReady() {
        return application != null && stage == getTypeId() && isConfigured();
    }

    public void execute(Runnable runnable) {
        if (isReady()) {
            runnable.run();
        }
    }
}
