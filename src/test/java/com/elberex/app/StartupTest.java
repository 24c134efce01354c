/*
 * Checks app start-up under Robolectric. The application the runner creates has already filled the
 * static holders, registered the deep-link listener and logged its first-launch event. Then the
 * looper is idled to run the delayed remote-config and session tasks. Other tests call the
 * analytics, SDK init and referrer code directly. Events come from the list kept by the analytics
 * test instance, and tearDown clears it and turns the dispatcher back on, because the referrer
 * test switches it off.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.DeviceUtils;
import com.elberex.app.todu.AppBootstrap;
import com.elberex.app.todu.HexStrings;
import com.elberex.app.todu.SharedPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * A live list owned by the analytics instance: each logged event is added as a name and bundle
     * pair, so clearing it here clears it for the app too.
     */
    private final List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).events;

    @After
    public void tearDown() {
        events.clear();
        ActivityEventDispatcher.setActive(true);
    }

    @Test
    public void appStartFillsHoldersRegistersListenersAndRunsScheduledTasks() {
        assertSame(app, MyApplication.application);
        assertNotNull(MyApplication.database);
        assertSame(app, AdConfigHolder.config.context);
        assertSame(AdConfigHolder.appRef, AdConfigHolder.instance);
        assertSame(AdConfigHolder.appRef.logTarget, AdConfigHolder.getAdHandle());
        // The deep-link handler is the only registered listener, and it has reached stage 2.
        assertEquals(Collections.singletonList(DeepLinkHandler.instance), ActivityEventDispatcher.listeners);
        assertEquals(2, DeepLinkHandler.instance.stage);
        assertSame(app, DeepLinkHandler.instance.application);
        ErrorReporter reporter = (ErrorReporter) AppBootstrap.getConfigStore();
        assertSame(app, reporter.application);
        assertTrue(((HookFlags) reporter.hook).enabled[0]);

        // first launch: the device-info event is logged once and the launch time stored
        int deviceEvents = 0;
        for (Pair<String, Bundle> e : events) {
            // Events are matched by the device manufacturer in their bundle, so a count of exactly
            // one shows the device event was logged once at launch.
            if (e.second != null && DeviceUtils.getManufacturer().equals(e.second.getString(""))) {
                deviceEvents++;
            }
        }
        assertEquals(1, deviceEvents);
        // The stored launch time lies within the last minute, which shows it was written during
        // this start-up.
        assertTrue(System.currentTimeMillis() - PreferenceStore.getInstance().getLong("", 0L) < 60_000L);

        // the 5 s and 10 s tasks: remote config fetched and activated, a stale session refreshed
        PreferenceStore.getInstance().putLong("", 0L);
        // Ten seconds of idling runs both the 5 s task (remote config) and the 10 s task
        // (session).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(FirebaseRemoteConfig.getInstance().getFetchHandler().lastFetchTime);
        assertTrue(System.currentTimeMillis() - PreferenceStore.getInstance().getLong("", 0L) < 60_000L);
    }

    @Test
    public void eventsReachAnalyticsWithTheirParameters() {
        events.clear();
        // Each map entry becomes a string in the event's bundle, and events arrive in the order
        // they were logged.
        HexStrings.logWithParams("game_open", Collections.singletonMap("game_id", "7"));
        AdConfigHolder.getAdHandle().logEventWithoutParams("ad_shown");

        assertEquals("game_open", events.get(0).first);
        assertEquals("7", events.get(0).second.getString("game_id"));
        assertEquals("ad_shown", events.get(1).first);
    }

    @Test
    public void emptyAgentApiKeyIsRefusedWhenTheAgentIsOn() {
        // The flag is static, so it is reset in finally; otherwise later tests would run with the
        // agent on.
        FeatureFlags.enabled = true;
        try {
            AnalyticsInitializer.initSdks(app, new AdSettings("id", "key", "name", "1", "android", "p", "r"));
            // Reaching fail() means initSdks accepted these settings, so the test cannot pass by
            // accident.
            fail();
        } catch (IllegalArgumentException expected) {
            // The refused call leaves the agent uninitialised.
            assertFalse(AgentImpl.initialized.get());
        } finally {
            FeatureFlags.enabled = false;
        }
    }

    @Test
    public void sessionIsRefreshedOnlyFromTwiceTheRemoteInterval() {
        // With interval I, a time stored at now − 2I + 60 000 ms is kept, while one at now − 2I is
        // replaced. So only an age of at least twice the interval refreshes the session.
        long twice = 2 * RemoteConfigManager.getInstance().getInterval();
        long recent = System.currentTimeMillis() - twice + 60_000L;
        PreferenceStore.getInstance().putLong("", recent);
        new ApplicationStartTask(app).run();
        assertEquals(recent, PreferenceStore.getInstance().getLong("", 0L));

        PreferenceStore.getInstance().putLong("", System.currentTimeMillis() - twice);
        new ApplicationStartTask(app).run();
        assertTrue(System.currentTimeMillis() - PreferenceStore.getInstance().getLong("", 0L) < 60_000L);
    }

    @Test
    public void laterLaunchKeepsTheStoredReferrerInsteadOfAskingAgain() {
        // The referrer is already in both prefs and ReferrerHelpers, as after an earlier launch.
        SharedPrefs.getPrefs().edit().putString(HexStrings.KEY_INSTALL_REFERRER, "utm_source=ads").apply();
        ReferrerHelpers.ref = "utm_source=ads";
        AnalyticsInitializer.initSdks(app, new AdSettings("", "", "name", "1", "android", "p", "r"));

        assertEquals("utm_source=ads", ReferrerHelpers.ref);
        // With a stored referrer, initSdks leaves the dispatcher active.
        assertTrue(ActivityEventDispatcher.active);
    }

    @Test
    public void organicReferrerIsStoredAndTurnsTheDispatcherOff() {
        boolean[] ended = {false};
        // Fake client that is ready at once, returns the organic referrer and records that
        // endConnection was called.
        InstallReferrerClient client = new InstallReferrerClient() {
            public boolean isReady() {
                return true;
            }

            public void startConnection(InstallReferrerStateListener listener) {
            }

            public void endConnection() {
                ended[0] = true;
            }

            public ReferrerDetails getInstallReferrer() {
                Bundle b = new Bundle();
                b.putString("install_referrer", ReferrerHelpers.ORGANIC);
                return new ReferrerDetails(b);
            }
        };
        // An OK response reads the referrer; an organic one is saved in ReferrerHelpers and prefs,
        // turns the dispatcher off and closes the connection.
        new InstallReferrerListener(client, app).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);

        assertEquals(ReferrerHelpers.ORGANIC, ReferrerHelpers.ref);
        assertEquals(ReferrerHelpers.ORGANIC, SharedPrefs.getPrefs().getString(HexStrings.KEY_INSTALL_REFERRER, ""));
        assertFalse(ActivityEventDispatcher.active);
        assertTrue(ended[0]);
    }
}
