/*
 * Robolectric tests of SplashActivity's start-up. One test opens the splash with a VIEW link and
 * checks three things: exactly one new Branch session for that link, DeepLinkHandler's callback
 * attached to it, and a fresh time stored in Prefs. The other installs a recording
 * ActivityListener and checks that the splash forwards its lifecycle events, in order, to
 * ActivityEventDispatcher's listeners.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elberex.gmmsedj.activity.SplashActivity;

import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityForwardingTest {

    @Test
    public void firstStartOpensTheDeepLinkSessionAndRecordsIt() {
        // the deep-link key is not in the app (DeepLinkConfig.config is set by nothing): supply one
        DeepLinkConfig.config = new DeepLinkConfig();
        DeepLinkConfig.config.key = "key";
        // The finally block resets the static config, so later tests see it unset even when an
        // assertion fails.
        try {
            firstStart();
        } finally {
            DeepLinkConfig.config = null;
        }
    }

    private void firstStart() {
        Branch branch = Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        // Counts sessions before the start, since the auto instance is shared and may already hold
        // sessions from earlier starts.
        int before = branch.sessions.size();
        Uri link = Uri.parse("https://example.test/open?game=7");

        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();

        assertEquals(before + 1, branch.sessions.size());
        Branch.InitSessionBuilder session = branch.sessions.get(before);
        assertEquals(link, session.uri);
        assertSame(DeepLinkHandler.instance.callback, session.callback);
        // The stored long must be a time within the last 60 000 ms, that is, one written during
        // this start.
        assertTrue(System.currentTimeMillis() - Prefs.getInstance().getLong("", 0L) < 60_000L);
    }

    @Test
    public void splashForwardsItsLifecycleOnceStartUpHasRun() {
        List<String> calls = new ArrayList<>();
        // Replaces the dispatcher's static list, so this listener is the only one recording calls.
        ActivityEventDispatcher.listeners = new ArrayList<>(Collections.singletonList(new ActivityListener() {
            public void onCreate(Context context) {
            }

            public void onNewIntent(Activity activity, Intent intent) {
                calls.add("newIntent");
            }

            public void onPause(Activity activity) {
                calls.add("pause");
            }

            public void onResume(Activity activity) {
                calls.add("resume");
            }

            public void onStart(Activity activity) {
                calls.add("start");
            }
        }));

        // setup runs create, start and resume; this listener's onCreate records nothing, so the
        // expected list begins with start.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause();
        splash.newIntent(new Intent());

        assertEquals(Arrays.asList("start", "resume", "pause", "newIntent"), calls);
    }
}
