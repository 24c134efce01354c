/*
 * Robolectric tests of the interstitial, reward-video and native ad managers. setUp clears their
 * singletons and the started flag and installs a fresh AdConfig, and each test then starts the SDK
 * through AgentHolder. It drives show, close, reload and timeout on the main looper. The tests
 * expect a shown ad to run its task only after it closes and to reload afterwards. They also
 * expect a show to be refused with no activity, a locked keyguard or no loaded ad.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;

import com.anythink.core.api.ATSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private Activity activity;
    private final List<String> ran = new ArrayList<>();

    @Before
    public void setUp() {
        // The managers are static singletons, and nulling them makes each test build new ones from
        // this test's config.
        InterstitialAdManager.instance = null;
        RewardVideoManager.instance = null;
        NativeAdManager.instance = null;
        // Cleared along with the singletons so that no started state carries over between tests.
        AgentHolder.started = false;
        ATSDK.failLoads = false;
        AdConfig config = new AdConfig();
        config.context = RuntimeEnvironment.getApplication();
        config.placementId = "placement";
        config.adUnitId = "unit";
        AdConfigHolder.config = config;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // The app's start-up path: the SDK is started with the config and every ad type is preloaded.
    private void startSdk() {
        AgentHolder.startAgent(RuntimeEnvironment.getApplication(), AdConfigHolder.config);
        // Runs what is due on the main looper now, which the readiness checks that follow depend
        // on.
        idle(Duration.ZERO);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private Runnable task(final String name) {
        return () -> ran.add(name);
    }

    @Test
    public void interstitialShowsRunsTaskAfterCloseAndReloads() {
        startSdk();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        assertTrue(manager.isAdReady());

        assertTrue(manager.showAd(activity, "game", task("next")));
        // After a show, canShowAd stays true while isAdReady turns false, because the shown ad is
        // used up until a reload.
        assertTrue(manager.canShowAd());
        assertFalse(manager.isAdReady());
        assertTrue(ran.isEmpty());

        // Closing runs the task at once, with no looper turn, while the reload is posted and
        // completes within one second of idling.
        manager.interstitialAd.close();
        assertEquals(1, ran.size());
        idle(Duration.ofSeconds(1));
        assertTrue(manager.isAdReady());
    }

    @Test
    public void rewardVideoShowsRunsTaskAfterCloseAndReloads() {
        startSdk();
        RewardVideoManager manager = RewardVideoManager.getInstance();
        assertTrue(manager.isAdReady());

        assertTrue(manager.showAd(activity, "game", task("next")));
        assertTrue(manager.canShowAd());
        assertTrue(ran.isEmpty());

        manager.rewardVideoAd.close();
        assertEquals(1, ran.size());
        idle(Duration.ofSeconds(1));
        assertTrue(manager.isAdReady());
    }

    @Test
    public void nativeOverlayClosesByButtonOrAfterTimeout() {
        startSdk();
        NativeAdManager manager = NativeAdManager.getInstance();

        // Showing adds an overlay holding fl_ad_container to the activity; the close button
        // removes it and runs the task.
        assertTrue(manager.showAd(activity, "game", task("next")));
        assertNotNull(activity.findViewById(R.id.fl_ad_container));
        activity.findViewById(R.id.img_close).performClick();
        assertNull(activity.findViewById(R.id.fl_ad_container));
        assertEquals(1, ran.size());

        // The reload that follows the close is due at once.
        idle(Duration.ZERO);
        assertTrue(manager.isAdReady());
        // A null task is accepted. The overlay is still there after 4900 ms and gone by 5100 ms,
        // so its timeout falls between the two.
        assertTrue(manager.showAd(activity, "game", null));
        idle(Duration.ofMillis(4900));
        assertNotNull(activity.findViewById(R.id.fl_ad_container));
        idle(Duration.ofMillis(200));
        assertNull(activity.findViewById(R.id.fl_ad_container));
    }

    @Test
    public void showIsRefusedWithoutActivityWhenLockedOrNotReady() {
        startSdk();
        AdDisplayManager[] managers = {InterstitialAdManager.getInstance(), RewardVideoManager.getInstance(), NativeAdManager.getInstance()};
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        // Each manager must refuse both a null activity and a locked keyguard without running the
        // task or using up its loaded ad.
        for (AdDisplayManager manager : managers) {
            assertFalse(manager.showAd(null, "game", task("next")));
            shadowOf(keyguard).setKeyguardLocked(true);
            assertFalse(manager.showAd(activity, "game", task("next")));
            shadowOf(keyguard).setKeyguardLocked(false);
        }
        assertTrue(ran.isEmpty());
        assertTrue(InterstitialAdManager.getInstance().isAdReady());
        assertTrue(RewardVideoManager.getInstance().isAdReady());
        assertTrue(NativeAdManager.getInstance().isAdReady());

        // A fresh interstitial manager whose load fails must report false to the callback and then
        // refuse to show.
        InterstitialAdManager.instance = null;
        ATSDK.failLoads = true;
        List<Boolean> results = new ArrayList<>();
        InterstitialAdManager.getInstance().loadAd(activity, results::add);
        idle(Duration.ZERO);
        assertEquals(false, results.get(0));
        assertFalse(InterstitialAdManager.getInstance().showAd(activity, "game", task("next")));
    }

    @Test
    public void emptyPlacementStopsTheLoadAndTellsTheCaller() {
        // With empty ids, starting the SDK must build no ad objects, and a later load must answer
        // false synchronously, before any looper idle.
        AdConfigHolder.config.placementId = "";
        AdConfigHolder.config.adUnitId = "";
        startSdk();
        assertNull(InterstitialAdManager.getInstance().interstitialAd);
        assertNull(RewardVideoManager.getInstance().rewardVideoAd);
        assertNull(NativeAdManager.getInstance().atNative);

        List<Boolean> results = new ArrayList<>();
        RewardVideoManager.getInstance().loadAd(activity, results::add);
        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
