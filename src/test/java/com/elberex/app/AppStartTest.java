/*
 * Robolectric walk through the real start. The manifest's launcher activity must be
 * SplashActivity, and clicking its title text must start MainActivity and finish the splash.
 * MainActivity must show two tabs titled from tab_home and tab_mine and recolour both titles when
 * the second tab is selected. A second launch must then reach MainActivity on its own. The helpers
 * launch by the manifest, poll for the next started activity, and print the visible texts.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elberex.gmmsedj.activity.MainActivity;
import com.elberex.gmmsedj.activity.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    // Starts the manifest's launcher activity, as the launcher would.
    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity, so null means none is
        // declared.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        try {
            // The class named by the intent's component is loaded by name, so the test follows
            // whatever the manifest declares.
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped as an AssertionError so that the test fails with the cause attached.
            throw new AssertionError(e);
        }
    }

    // Waits for the activity to start the next one (the splash counts on a background thread).
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, for about 5 s in all; each round first runs the main
        // looper so that a posted start takes effect.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep gives the background thread time, which idling the main looper alone would
            // not.
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    // Prints the screen's visible texts, so that a start from the README shows what is on screen.
    private static void printScreen(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("On screen, " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not shown is skipped together with all its descendants.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are recorded, each as [text].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static TextView tabTitle(TabLayout tabs, int position) {
        // Each tab carries a custom view whose text_tv holds the title.
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.text_tv);
    }

    @Test
    public void agreeingOnSplashOpensMainWithTwoTabs_andLaterStartsSkipTheQuestion() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        printScreen(splash);
        ((SplashActivity) splash).getBinding().titleText.performClick();
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Runs posted main-looper work before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        printScreen(mainActivity);
        TabLayout tabs = mainActivity.getBinding().tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals(mainActivity.getString(R.string.tab_home), tabTitle(tabs, 0).getText().toString());
        assertEquals(mainActivity.getString(R.string.tab_mine), tabTitle(tabs, 1).getText().toString());

        // selecting the second tab restyles both tab titles
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The colours are resolved from resources, so the check follows the resource values rather
        // than fixed numbers.
        int selected = ContextCompat.getColor(mainActivity, R.color.tab_selected);
        int unselected = ContextCompat.getColor(mainActivity, R.color.tab_unselected);
        assertEquals(selected, tabTitle(tabs, 1).getCurrentTextColor());
        assertEquals(unselected, tabTitle(tabs, 0).getCurrentTextColor());

        // the agreement is kept: the next start counts to 100 and opens the main screen by itself
        Activity again = launch();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
