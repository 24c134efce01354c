package com.elberex.app;

import android.app.Application;

import androidx.room.Room;

import com.blankj.utilcode.util.AppUtils;
import com.elberex.gmmsedj.db.AppDatabase;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collections;

// The app's start: keeps the application and the Room database, registers the deep-link listener and starts the SDKs.
public class MyApplication extends Application {
    public static Application application;
    public static AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        database = Room.databaseBuilder(this, AppDatabase.class, "game_box.db").build();
        DeepLinkHandler.instance = new DeepLinkHandler();
        ActivityEventDispatcher.listeners = new ArrayList<>(Collections.singletonList(DeepLinkHandler.instance));
        FacebookSdk.sdkInitialize(this);
        // The ad SDK's app id and key are not known here: the ad stand-in runs with them empty.
        AnalyticsInitializer.initSdks(this, new AdSettings("", "", AppUtils.getAppName(),
                String.valueOf(AppUtils.getAppVersionCode()), "android", "placement_main", "placement_reward"));
        AdConfigHolder.instance = AdConfigHolder.appRef;
    }
}
