package com.elberex.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elberex.app.todu.AppBootstrap;
import com.elberex.app.todu.HexStrings;
import com.elberex.app.todu.SharedPrefs;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.flurry.sdk.bi;
import com.flurry.sdk.gh;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsInitializer {
    public static AppEventsLogger facebookLogger;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        facebookLogger = null;
    }

    public static void scheduleSdkInit(Application application, AdSettings bootArgs, boolean syncInit) {
        AdConfig cfg = new AdConfig();
        cfg.debugEnabled = false;
        cfg.appId = bootArgs.appId;
        cfg.apiKey = bootArgs.apiKey;
        cfg.appName = bootArgs.appName;
        cfg.buildNumber = bootArgs.buildNumber;
        cfg.platform = bootArgs.platform;
        cfg.placementId = bootArgs.placementId;
        cfg.adUnitId = bootArgs.adUnitId;
        cfg.listener = new AdHandle() {
        };
        cfg.context = application;
        AdConfigHolder.config = cfg;

        if (syncInit) {
            AgentHolder.startAgent(application, cfg);
        } else {
            ThreadUtils.runOnUiThreadDelayed(() -> AgentHolder.startAgent(application, cfg), 5000);
        }
    }

    @SuppressLint("MissingPermission")
    public static void logEvent(Context context, String eventName, Map<String, String> eventProps) {
        try {
            if (eventProps == null) {
                logEventWithoutParams(context, eventName);
                return;
            }

            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : eventProps.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);

            if (FeatureFlags.isEnabled()) {
                if (eventName == null) {
                    SdkLogger.log(Log.ERROR, "FlurryAgent", "String eventId passed to logEvent was null.");
                } else {
                    AgentImpl.getImpl().logEvent(eventName, gh.a.CUSTOM, eventProps, false, false);
                }
            }

            Gson gson = new Gson();
            String parent =  gson.toJson(eventProps);
            JSONObject json;
            try {
                json = new JSONObject(parent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (FacebookSdk.isInitialized()) {
                if (facebookLogger == null) {
                    facebookLogger = AppEventsLogger.newLogger(context);
                }
                facebookLogger.loggerImpl.logEvent(eventName, bundle);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public static void logEventWithoutParams(Context context, String eventName) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, null);
            if (FeatureFlags.isEnabled()) {
                AgentImpl.getImpl().logEvent(eventName, gh.a.CUSTOM, Collections.emptyMap(), false, false);
            }

            if (FacebookSdk.isInitialized()) {
                if (facebookLogger == null) {
                    facebookLogger = AppEventsLogger.newLogger(context);
                }
                AppEventsLoggerImpl loggerImpl = facebookLogger.loggerImpl;
                Objects.requireNonNull(loggerImpl);
                if (!CrashGuard.isCrashing(loggerImpl)) {
                    try {
                        loggerImpl.logEvent(eventName, null);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, loggerImpl);
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void initSdks(Application application, AdSettings bootArgs) {
        FirebaseApp.initializeApp(application);

        {
            int level = AgentDefaults.level;
            ArrayList registrars = new ArrayList<>();
            int initLevel = AgentDefaults.level;
            String key = StringDecoder.decode("");
            if (!FeatureFlags.isEnabled()) {
            } else {
                if (TextUtils.isEmpty(key)) {
                    throw new IllegalArgumentException("API key not specified");
                }
                AppContextHolder.appContext = application.getApplicationContext();
                bi.a().b = key;
                AgentImpl impl = AgentImpl.getImpl();
                if (AgentImpl.initialized.get()) {
                    SdkLogger.log(Log.VERBOSE, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
                } else {
                    SdkLogger.log(Log.VERBOSE, "FlurryAgentImpl", "Initializing Flurry SDK");
                    if (AgentImpl.initialized.get()) {
                        SdkLogger.log(Log.VERBOSE, "FlurryAgentImpl", "Overridden call to register. Flurry is already initialized");
                    }
                    Objects.requireNonNull(impl);
                    SdkSetup.prepare();
                    impl.submit(new AgentRegisterTask(impl, application, registrars));
                    SessionSettings cfg;
                    synchronized (SessionSettings.class) {
                        if (SessionSettings.instance == null) {
                            SessionSettings.instance = new SessionSettings();
                        }
                        cfg = SessionSettings.instance;
                    }
                    SettingsRegistry registry = SettingsRegistry.getInstance();
                    if (registry != null) {
                        registry.reportEnabled.set(cfg.reportEnabled);
                        registry.reportInterval.set(cfg.reportInterval);
                        registry.logLevel.set(cfg.logLevel);
                        registry.sessionLimit.set(cfg.sessionLimit);
                        registry.trackingId.set(cfg.trackingId);
                        registry.trackingDelay.set(cfg.trackingDelay);
                        registry.secureMode.set(cfg.secureMode);
                        registry.enableDebug.set(cfg.enableDebug);
                        registry.enableCrash.set(cfg.enableCrash);
                        registry.uploadBatch.set(cfg.uploadBatch);
                        registry.eventCount.set(cfg.eventCount);
                        registry.eventLimit.set(cfg.eventLimit);
                        registry.maxRetries.set(cfg.maxRetries);
                        registry.flushInterval.set(cfg.flushInterval);
                        registry.flushDelay.set(cfg.flushDelay);
                    }

                    bi.a().c();
                    SettingsRegistry.getInstance().enableCrash.a();
                    SettingsRegistry.getInstance().trackingDelay.enabled = false;
                    SdkLogger.loggingEnabled = true;
                    SdkLogger.logLevel = Log.VERBOSE;
                    impl.submit(new AgentSessionTimeoutTask(impl, 10000, null));
                    impl.submit(new AgentSessionReportingTask(impl, true, false));
                    impl.submit(new AgentLogLevelTask(impl, initLevel, application));
                    impl.submit(new AgentCrashReportingTask(impl, false));
                    AgentImpl.initialized.set(true);
                }
            }
        }

        {
            try {
                ServiceBinder binder = new ServiceBinder(bootArgs);
                HexStrings.enableLogging(HexStrings.loggingHook);
                AppBootstrap.register(binder);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                    //ignored exception
                }
            }
        }

        {
            Objects.requireNonNull(bootArgs);
            scheduleSdkInit(application, bootArgs, false);
            ApplicationRef appRef = new ApplicationRef();
            /// init ApplicationRef appRef
            appRef.application = application;
            appRef.stage = 2;
            if (!StringDecoder.decode("").equals(StringDecoder.decode(""))) {
                appRef.campaignId = StringDecoder.decode("");
            }
            if (!StringDecoder.decode("").equals(StringDecoder.decode(""))) {
                appRef.sourceName = StringDecoder.decode("");
            }
            if (!StringDecoder.decode("").equals(StringDecoder.decode(""))) {
                appRef.mediumName = StringDecoder.decode("");
            }
            appRef.metaValue = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(""));
            appRef.logTarget = new LogTarget(application, bootArgs);
            "".equals(StringDecoder.decode(""));

            AdConfigHolder.appRef = appRef;

            if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(""), false)) {
                HashMap<String, String> crash = new HashMap<>();
                crash.put(StringDecoder.decode(""), Locale.getDefault().getCountry());
                crash.put(StringDecoder.decode(""), DeviceUtils.getModel());
                crash.put(StringDecoder.decode(""), DeviceUtils.getManufacturer());
                CrashReporter.logWithKeys(StringDecoder.decode(""), crash);
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(""), true);
                PreferenceStore.getInstance().putLong(StringDecoder.decode(""), System.currentTimeMillis());
            }

            try {
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                remoteConfigManager.initialize(application);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String prefString = SharedPrefs.getPrefs().getString(HexStrings.KEY_INSTALL_REFERRER, "");
            if (TextUtils.isEmpty(prefString)) {
                CrashReporter.log(StringDecoder.decode(""));
                String referrer = ReferrerHelpers.ref;
                InstallReferrerClient client;
                try {
                    ReferrerHelpers.prepare();
                    client = InstallReferrerClient.newBuilder(application).build();
                    InstallReferrerListener listener = new InstallReferrerListener(client, application);
                    client.startConnection(listener);
                } catch (Exception e) {
                    ReferrerHelpers.ref = "";
                    CrashReporter.recordException(e);
                    HashMap<String, String> crash = new HashMap<>();
                    crash.put(StringDecoder.decode(""), e.getMessage());
                    CrashReporter.logWithKeys(StringDecoder.decode(""), crash);
                }
            } else {
                CrashReporter.log(StringDecoder.decode(""));
                String refValue = PreferenceStore.getInstance().getString(StringDecoder.decode(""), "");
                if (ReferrerHelpers.ORGANIC.equals(refValue) || ReferrerHelpers.ORGANIC_ALT.equals(refValue)) {
                    ActivityEventDispatcher.setActive(false);
                }
            }

            int stage = appRef.stage;
            if (AdConfigHolder.appRef != null) {
                List<ActivityListener> list = ActivityEventDispatcher.listeners;
                if (list != null) {
                    for (ActivityListener listener : list) {
                        if (listener != null) {
                            listener.stage = stage;
                        }
                    }
                }
            }
            if (AdConfigHolder.appRef != null) {
                List<ActivityListener> list = ActivityEventDispatcher.listeners;
                if (list != null) {
                    for (ActivityListener listener : list) {
                        if (listener != null) {
                            listener.attach(application);
                        }
                    }
                }
            }
            ThreadUtils.runOnUiThreadDelayed(new ApplicationStartTask(application), 10000);
        }
    }
}
