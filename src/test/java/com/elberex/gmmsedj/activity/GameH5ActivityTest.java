/*
 * Robolectric tests of the game screen, started from the exact intent GameItemClickListener.open
 * builds for a home row. setUp points AssetPackManager.SOURCE_PROPERTY at an empty temporary
 * folder, so no asset pack is found. tearDown runs the activity through destroy and clears the
 * property. Because tearDown uses the controller that startGame sets, every test has to call
 * startGame, or tearDown fails on a null controller.
 */
package com.elberex.gmmsedj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.elberex.app.ExitDialog;
import com.elberex.app.GameH5ActivityBinding;
import com.elberex.app.GameItemClickListener;
import com.elberex.app.LoadingActivity;
import com.elberex.app.StringDecoder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.gmmsedj.web.JSInterface;
import com.google.android.play.core.assetpacks.AssetPackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameH5ActivityTest {
    @Rule
    public TemporaryFolder packs = new TemporaryFolder();
    private ActivityController<GameH5Activity> controller;

    @Before
    public void setUp() {
        System.setProperty(AssetPackManager.SOURCE_PROPERTY, packs.getRoot().getAbsolutePath());
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // Cleared so that the folder, which the rule deletes, is not seen by later test classes in
        // the same JVM.
        System.clearProperty(AssetPackManager.SOURCE_PROPERTY);
    }

    // The game screen as a click on a home row starts it
    private GameH5Activity startGame() {
        HomeListBean bean = new HomeListBean();
        bean.setGame_id("7");
        bean.setGame_name("Game");
        bean.setGame_pack_id(1);
        bean.setGame_icon_url("icon.png");
        bean.setGame_local_url("game/index.html");
        bean.setGame_folder_name("game");
        // A bare activity takes the place of the home screen; only the intent it records is used.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GameItemClickListener.open(home, bean);
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(GameH5Activity.class, intent).setup();
        // Runs the work the activity posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void missingPackShowsStartButton() {
        GameH5Activity activity = startGame();

        assertEquals(View.VISIBLE, activity.gameFragment.getBinding().startButton.getVisibility());
        // With no pack in the folder, the start button shows and the progress text is hidden but
        // keeps its space.
        assertEquals(View.INVISIBLE, activity.gameFragment.getBinding().progressText.getVisibility());
    }

    @Test
    public void pageShowAdOpensAdPreRoll() {
        GameH5Activity activity = startGame();
        // The bridge is fetched from the WebView under the name StringDecoder gives, then called
        // as page script would call it.
        JSInterface bridge = (JSInterface) shadowOf(((GameH5ActivityBinding) activity.getBinding()).webView)
                .getJavascriptInterface(StringDecoder.decode(""));

        bridge.showAd();
        shadowOf(Looper.getMainLooper()).idle();

        // The ad request from the page leaves the game screen and starts LoadingActivity.
        assertEquals(LoadingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        GameH5Activity activity = startGame();

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // getLatestDialog returns the most recently shown dialog, so each back press is checked
        // through a fresh lookup.
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the game screen stays open.
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((ExitDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
