/*
 * Runs the loading screen under Robolectric with a paused main looper, so time moves only when a
 * test idles it. The countdown drops by one for each second of idling. When it ends, the screen
 * hides its countdown, shows the interstitial held by InterstitialAdManager and finishes. A tap on
 * the status text sets the count to three and swaps the loading layout for the result layout.
 * Setup clears the static ad and agent state first, so no test depends on an earlier one.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Before
    public void setUp() {
        // These statics live for the whole JVM, so they are reset before each test; otherwise the
        // state an earlier test left behind would carry over.
        InterstitialAdManager.instance = null;
        AgentHolder.started = false;
        ATSDK.failLoads = false;
        AdConfig config = new AdConfig();
        config.context = RuntimeEnvironment.getApplication();
        config.placementId = "placement";
        AdConfigHolder.config = config;
        // The agent starts with the same config stored in AdConfigHolder, so the screen and the ad
        // code read one context and one placement.
        AgentHolder.startAgent(RuntimeEnvironment.getApplication(), config);
        // Idling for zero time runs the work startAgent already posted without moving the clock.
        idle(Duration.ZERO);
    }

    // The spinners turn; they are stopped so the clock is not advanced frame by frame.
    private static LoadingActivity start() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertNotNull(activity.leftSpinner.getAnimation());
        assertNotNull(activity.rightSpinner.getAnimation());
        activity.leftSpinner.clearAnimation();
        activity.rightSpinner.clearAnimation();
        return activity;
    }

    private static void idle(Duration duration) {
        // Moves the paused looper's clock forward by the given time and runs each task that falls
        // due along the way.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void countdownEndsByShowingThePreRollAndFinishing() {
        LoadingActivity activity = start();
        int start = activity.countdown;
        idle(Duration.ofSeconds(1));
        // One second of idling removes exactly one count.
        assertEquals(start - 1, activity.countdown);
        assertFalse(activity.isFinishing());

        // Idling a further start seconds covers every remaining count with time to spare, so the
        // countdown has surely reached its end.
        idle(Duration.ofMillis(start * 1000L));
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.countdownLayout.getVisibility());
        // A shown ad on the manager's singleton proves the end of the countdown went through the
        // interstitial.
        assertNotNull(InterstitialAdManager.getInstance().interstitialAd.shownAd);
    }

    @Test
    public void tapOnStatusShortensCountdownAndShowsResult() {
        LoadingActivity activity = start();
        activity.statusText.performClick();
        // The tap sets the count to 3 whatever value it had before.
        assertEquals(3, activity.countdown);
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());

        // The tick that was already pending is dropped: one count runs, and it stops at zero.
        idle(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        idle(Duration.ofSeconds(5));
        // Extra idling leaves the count at zero, never below it.
        assertEquals(0, activity.countdown);
    }
}
