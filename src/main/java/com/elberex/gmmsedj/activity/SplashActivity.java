package com.elberex.gmmsedj.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.elberex.gmmsedj.base.BaseActivity;
import com.elberex.app.ActivityEventDispatcher;
import com.elberex.app.SingletonHolder;
import com.elberex.app.AdConfigHolder;
import com.elberex.app.PrefKeys;
import com.elberex.app.ItemBinding;
import com.elberex.app.StringDecoder;
import com.elberex.app.AnalyticsInitializer;
import com.elberex.gmmsedj.utils.ThreadPoolUtil;
import com.facebook.appevents.AppEventsLogger;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Splash screen that either skips the consent step for a returning user or shows it and waits for
 * acceptance, then hands off to MainActivity; lifecycle callbacks also forward to
 * ActivityEventDispatcher.
 */
public class SplashActivity extends BaseActivity<ItemBinding>{

    /**
     * Counter from 0 upward, written by the background runnable in initView through doWork;
     * reaching 100 triggers the hand-off to the main screen.
     */
    private int gotoMainProgress;
    /**
     * Starts true, so tapping the title proceeds even if the checkbox is never touched; the
     * checkbox listener overwrites it on each change.
     */
    private boolean isAgree = true;

    public final int getGotoMainProgress() {
        return this.gotoMainProgress;
    }

    public final void setGotoMainProgress(int gotoMainProgress) {
        this.gotoMainProgress = gotoMainProgress;
    }

    public final boolean isAgree() {
        return this.isAgree;
    }

    public final void setAgree(boolean isAgree) {
        this.isAgree = isAgree;
    }

    @Override
    public void initListener()
    {
        // The title acts as the accept button: with isAgree false it only shows a toast, otherwise
        // goToMain stores the agreement and leaves this screen.
        getBinding().titleText.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            if (!this.isAgree) {
                ToastUtils.showShort(getString(2131886500), new Object[0]);
            } else {
                SplashActivity.this.goToMain();
            }
        });
        // The subtitle and link texts each open WebActivity with a fixed extra; neither changes
        // isAgree or the stored flag.
        getBinding().subtitleText.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            SplashActivity.this.startActivity(new Intent(
                    this, WebActivity.class).putExtra(
                            StringDecoder.decode(""), StringDecoder.decode("")));
        });
        getBinding().linkText.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            SplashActivity.this.startActivity(new Intent(
                    this, WebActivity.class).putExtra(
                            StringDecoder.decode(""), StringDecoder.decode("")));
        });
        // Keeps isAgree in step with the checkbox, so unchecking blocks the title tap until it is
        // checked again.
        getBinding().checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            SplashActivity.this.isAgree = isChecked;
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Reads the same preference key that goToMain writes; on first launch it is absent and the
        // getBoolean default of false applies.
        PrefKeys prefKeys = PrefKeys.INSTANCE;
        String agreedKey = StringDecoder.decode("");
        Objects.requireNonNull(prefKeys);
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(agreedKey, StringDecoder.decode(""));
        SharedPreferences sharedPreferences = this.getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, StringDecoder.decode(""));
        // A returning user skips the consent views entirely: the countdown starts, and showButton
        // is not called, so the fade-in never runs.
        if (sharedPreferences.getBoolean(agreedKey, false)) {
            ThreadPoolUtil util = ThreadPoolUtil.INSTANCE;
            // Count up to 100 in the background, then open the main screen.
            final Runnable runnable = () -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                // Each pass adds one and sleeps 10 ms, so from 0 the loop makes 100 passes, about
                // one second. At 99, doWork returns 100, the check posts goToMain once, and the
                // loop condition then ends the thread.
                while (gotoMainProgress < 100) {
                    gotoMainProgress = doWork();
                    if (gotoMainProgress > 99) {
                        SplashActivity.this.runOnUiThread(() -> {
                            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                            // Left or recreated meanwhile: that screen opens no main screen.
                            if (SplashActivity.this.isFinishing() || SplashActivity.this.isDestroyed()) return;
                            SplashActivity.this.goToMain();
                        });
                    }
                }
            };
            Intrinsics.checkNotNullParameter(runnable, StringDecoder.decode(""));
            // Runs on the shared pool so the sleeps stay off the UI thread; goToMain is posted
            // back because it starts an activity.
            ThreadPoolUtil.threadPoolExecutor.getValue().execute(runnable);
            return;
        }
        this.showButton();
    }

    /**
     * Both paths to the main screen end here: the first-launch tap on the title and the
     * returning-user countdown.
     */
    private final void goToMain() {
        PrefKeys prefKeys = PrefKeys.INSTANCE;
        String agreedKey = StringDecoder.decode("");
        Objects.requireNonNull(prefKeys);
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(agreedKey, StringDecoder.decode(""));
        SharedPreferences sharedPreferences = this.getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, StringDecoder.decode(""));
        // Writing true here is what makes initView skip the consent views next time; apply saves
        // asynchronously, so the commit is not awaited before the activity switch.
        sharedPreferences.edit().putBoolean(agreedKey, true).apply();
        SplashActivity.this.startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        SplashActivity.this.finish();
    }

    /**
     * Advances the shared counter by one and pauses 10 ms, pacing the loop in initView; both the
     * increment and the return read the field, not a local copy.
     */
    private final int doWork() {
        ++this.gotoMainProgress;
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // An interrupt is only printed: the loop keeps counting, so the hand-off still
            // happens, just sooner.
            e.printStackTrace();
        }
        return this.gotoMainProgress;
    }

    /**
     * Fades in the title and the root layout, which hold the accept button, the links and the
     * checkbox.
     */
    private final void showButton() {
        TextView titleTv = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(titleTv, StringDecoder.decode(""));
        this.showAni(titleTv);
        ConstraintLayout contentRoot = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(contentRoot, StringDecoder.decode(""));
        this.showAni(contentRoot);
    }

    /**
     * Animates alpha from 0 to 1 over 500 ms and enables the view only when the animation ends, so
     * a tap during the fade reaches a disabled view.
     */
    private final void showAni(final View view) {
        Animation alphaAnimation = new AlphaAnimation(0.f, 1.f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }
        });
        view.startAnimation(alphaAnimation);
        // Visibility is set right after the animation starts, so the view appears already at alpha
        // 0 and does not flash fully opaque first.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the new intent to ActivityEventDispatcher, but only when AdConfigHolder.instance
     * has been set; otherwise only the superclass handles it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lazily set up the shared instance before forwarding the event.
        if (SingletonHolder.instance == null) {
            // Double-checked locking: the outer test avoids taking the lock once the instance
            // exists, and the inner test stops two threads from both assigning it.
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            ActivityEventDispatcher.handleIntent(this, intent);
        }
    }

    /**
     * Same lazy setup and guard as onNewIntent, forwarding the pause to the dispatcher.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            ActivityEventDispatcher.onPause(this);
        }
    }

    /**
     * Same pattern for resume; the dispatcher is skipped while AdConfigHolder.instance is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            ActivityEventDispatcher.onResume(this);
        }
    }

    /**
     * Same pattern for start, called before onResume in the Android lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (SingletonHolder.instance == null) {
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = SingletonHolder.defaultInstance;
                }
            }
        }
        Intrinsics.checkNotNull(SingletonHolder.instance);
        AppEventsLogger logger = AnalyticsInitializer.facebookLogger;
        if (AdConfigHolder.instance != null) {
            ActivityEventDispatcher.onStart(this);
        }
    }
}
