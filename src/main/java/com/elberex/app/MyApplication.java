package com.elberex.app;

import android.app.Application;

import androidx.room.Room;

import com.blankj.utilcode.util.AppUtils;
import com.elberex.gmmsedj.db.AppDatabase;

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
        AnalyticsInitializer.initSdks(this, new AdSettings(StringDecoder.decode(""), StringDecoder.decode(""),
                AppUtils.getAppName(), String.valueOf(AppUtils.getAppVersionCode()), "android"));
        SdkHolder.current = AdConfigHolder.instance = AdConfigHolder.appRef;
    }
}
