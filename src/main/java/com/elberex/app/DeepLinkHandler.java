/*
 * Ties the Branch SDK to activity lifecycle calls. onStart and onNewIntent queue work through
 * execute, which opens or reinitializes a Branch session with the shared callback. The callback
 * logs link data to CrashReporter and, for a linked session, runs RemoteSetup once and stores
 * TrackingInfo.payload. Preference flags gate repeated work: onNewIntent stops once its flag is
 * set, and onStart keeps initializing only within five days of its first recorded start.
 */
package com.elberex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;

import java.util.HashMap;

import org.json.JSONObject;

public class DeepLinkHandler extends AdLifecycleBase {

    public static DeepLinkHandler instance;

    /**
     * Both session builders use this one listener, so a result from a fresh start and from a
     * reinit go through the same logging and setup path.
     */
    public Branch.BranchReferralInitListener callback = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject shortDeepLinkJson, LinkError error) {
            try {
                HashMap<String, String> logEvents = new HashMap<>();
                // A null link payload still yields an entry, with a decoded placeholder, so failed
                // inits are logged next to the error message.
                String loggedLinkStr = shortDeepLinkJson != null ? shortDeepLinkJson.toString() : StringDecoder.decode("");
                logEvents.put(StringDecoder.decode(""), loggedLinkStr);
                String eventErrorStr = error != null ? error.message : "";
                logEvents.put(StringDecoder.decode(""), eventErrorStr);

                // The label is added only when it is non-empty, so an absent label leaves the key
                // out rather than storing an empty value.
                if (!TextUtils.isEmpty(TrackingInfo.label)) {
                    logEvents.put(StringDecoder.decode(""), TrackingInfo.label);
                }
                CrashReporter.logWithKeys(StringDecoder.decode(""), logEvents);

                if (null != shortDeepLinkJson) {

                    // This flag only chooses between two log messages and has no other effect.
                    if (shortDeepLinkJson.optBoolean(StringDecoder.decode(""))) {
                        CrashReporter.log(StringDecoder.decode(""));
                    } else {
                        CrashReporter.log(StringDecoder.decode(""));
                    }

                    // When set, the link's string value and label are logged. RemoteSetup then
                    // runs only if it is not yet initialized, with the payload saved right after.
                    // Otherwise only the label is logged.
                    if (shortDeepLinkJson.optBoolean(StringDecoder.decode(""))) {
                        HashMap<String, String> deepLinked = new HashMap<>();
                        String deepLinkConverted = shortDeepLinkJson.optString(StringDecoder.decode(""));
                        deepLinked.put(StringDecoder.decode(""), deepLinkConverted);
                        if (!TextUtils.isEmpty(TrackingInfo.label)) {
                            deepLinked.put(StringDecoder.decode(""), TrackingInfo.label);
                        }
                        CrashReporter.logWithKeys(StringDecoder.decode(""), deepLinked);
                        if (!RemoteSetup.initialized) {
                            RemoteSetup.initialize(DeepLinkConfig.config.options);
                            Prefs.getInstance().put(StringDecoder.decode(""), TrackingInfo.payload);
                            CrashReporter.logWithKeys(StringDecoder.decode(""), deepLinked);
                        }
                    } else {
                        HashMap<String, String> logEvents1 = new HashMap<>();
                        if (!TextUtils.isEmpty(TrackingInfo.label)) {
                            logEvents1.put(StringDecoder.decode(""), TrackingInfo.label);
                        }
                        CrashReporter.logWithKeys(StringDecoder.decode(""), logEvents1);
                    }
                } else {
                    // With no JSON at all, the first map, holding the placeholder and the error,
                    // is logged again under another event name.
                    CrashReporter.logWithKeys(StringDecoder.decode(""), logEvents);
                }
            } catch (Exception e) {
                // Any failure in logging or setup is reported here instead of propagating back
                // into the Branch callback.
                CrashReporter.recordException(e);
            }
        }
    };

    @Override
    public void trackEvent(Context context) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Branch.getAutoInstance(DeepLinkConfig.getContext());

                TrackedEvent event = new TrackedEvent(StringDecoder.decode(""));
                event.log(DeepLinkConfig.getContext());
            }
        };

        // The event is built in a runnable but runs inline only when isReady() holds; otherwise it
        // is dropped, not queued for later.
        if (isReady()) {
            runnable.run();
        }
    }

    @Override
    public void trackAdView(Context context) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Branch.getAutoInstance(DeepLinkConfig.getContext());

                TrackedEvent event = new TrackedEvent(StringDecoder.decode(""));
                event.log(DeepLinkConfig.getContext());

                // A second event under Branch's standard VIEW_AD name follows the custom one, so
                // each ad view logs two events.
                event = new TrackedEvent(BRANCH_STANDARD_EVENT.VIEW_AD.getName());
                event.log(DeepLinkConfig.getContext());
            }
        };

        if (isReady()) {
            runnable.run();
        }
    }

    @Override
    public int getTypeId() {
        return 2;
    }

    @Override
    public boolean isConfigured() {
        // Both a config object and a non-empty key are required; a null config short-circuits
        // before its key is read.
        return DeepLinkConfig.config != null && !TextUtils.isEmpty(DeepLinkConfig.config.key);
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onNewIntent(Activity activity, final Intent intent) {

        execute(new Runnable() {
            @Override
            public void run() {
                CrashReporter.log(StringDecoder.decode(""));
                // The flag is written before the reinit, so after the first pass every later call
                // returns here, even if the reinit threw.
                if (Prefs.getInstance().getBoolean(StringDecoder.decode(""), false)) {
                    return;
                }

                try {
                    CrashReporter.log(StringDecoder.decode(""));
                    Prefs.getInstance().putBoolean(StringDecoder.decode(""), true);

                    // The new intent is set on the activity even when no reinit follows it.
                    activity.setIntent(intent);
                    // A null intent, a missing extra or a false extra skips the reinit.
                    if (intent != null && intent.hasExtra(StringDecoder.decode("")) && intent.getBooleanExtra(StringDecoder.decode(""), false)) {
                        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(activity);
                        sessionBuilder.callback = callback;
                        sessionBuilder.isReInitializing = true;
                        sessionBuilder.init();

                    }
                } catch (Exception e) {
                    // Exceptions are only printed; the flag set above stays set.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onStart(final Activity activity) {

        execute(new Runnable() {
            @Override
            public void run() {

                CrashReporter.log(StringDecoder.decode(""));

                boolean initDone = Prefs.getInstance().getBoolean(StringDecoder.decode(""), false);
                // When no time was ever stored, firstInitTime is 0. The initDone check still lets
                // the first run through.
                long firstInitTime = Prefs.getInstance().getLong(StringDecoder.decode(""), 0L);

                // Runs until the first start has been recorded, then only within five days of it
                if (!initDone || System.currentTimeMillis() - firstInitTime <= 5 * 24 * 60 * 60 * 1000) {
                    try {
                        Branch.getAutoInstance(activity.getApplicationContext());

                        HashMap<String, String> logInitEvents = new HashMap<>();
                        logInitEvents.put(StringDecoder.decode(""), String.valueOf(initDone));
                        long difference = System.currentTimeMillis() - firstInitTime;

                        // Integer division gives whole hours; for example, 90,000,000 ms logs 25.
                        // On the first run, with firstInitTime 0, this is hours since the epoch.
                        logInitEvents.put(StringDecoder.decode(""), String.valueOf(difference / (60 * 60 * 1000)));
                        CrashReporter.logWithKeys(StringDecoder.decode(""), logInitEvents);

                        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(activity);
                        sessionBuilder.callback = callback;
                        // The session URI comes from the launch intent's data, or null when the
                        // activity has no intent.
                        sessionBuilder.uri = activity.getIntent() != null ? activity.getIntent().getData() : null;
                        sessionBuilder.init();

                        // The done flag and first time are written only after init returns, so an
                        // exception in init leaves both unchanged.
                        Prefs.getInstance().putBoolean(StringDecoder.decode(""), true);

                        // The time is stored only once, so the five-day window (432,000,000 ms) is
                        // measured from the first successful start.
                        if (firstInitTime == 0) {
                            Prefs.getInstance().putLong(StringDecoder.decode(""), System.currentTimeMillis());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
