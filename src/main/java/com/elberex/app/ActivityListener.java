package com.elberex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

// A listener of ActivityEventDispatcher: gets the start-up stage, is attached to the application, then gets the lifecycle.
public abstract class ActivityListener {
    public int stage;
    public Application application;

    public void attach(Application application) {
        this.application = application;
        onCreate(application);
    }

    public abstract void onCreate(Context context);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onStart(Activity activity);
}
