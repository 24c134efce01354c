/*
 * Loading screen that spins two images and counts down in a status text before calling
 * onCountdownFinished. startAnimations posts the first countdown message after one second. Each
 * message shows the current countdown and decrements it, then either posts the next message a
 * second later or, at zero, hides the countdown layout and finishes. Tapping the status text
 * restarts the count at 3 and swaps the loading layout for the result layout. All timing lives in
 * messages on CountdownHandler, which onDestroy clears.
 */
package com.elberex.app;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class LoadingActivity extends BaseActivity {

    public ImageView leftSpinner, rightSpinner;
    public RelativeLayout countdownLayout, loadingLayout, resultLayout;
    public Animation leftSpinAnimation, rightSpinAnimation;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * activity; set to null once the activity is destroyed.
     */
    public CountdownHandler countdownHandler;
    public TextView statusText;
    public static final int INITIAL_VALUE = 0;

    public LoadingActivity(){
        this.countdownHandler = new LoadingActivity.CountdownHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countdownHandler != null) {
            // Drops any pending countdown message so none fires after the activity is destroyed.
            this.countdownHandler.removeCallbacksAndMessages(null);
            this.countdownHandler = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_layout;
    }

    @Override
    public void initViews() {
        CrashReporter.log(StringDecoder.decode(""));
        this.statusText = this.findViewById(R.id.statusText);
        this.leftSpinner = this.findViewById(R.id.leftSpinner);
        this.rightSpinner = this.findViewById(R.id.rightSpinner);
        this.countdownLayout = this.findViewById(R.id.countdown_layout);
        this.loadingLayout = this.findViewById(R.id.loading_layout);
        this.resultLayout = this.findViewById(R.id.result_layout);
    }

    @Override
    public void onAfterViews() {
    }

    @Override
    public void startAnimations() {
        // Message code 1 is the only one CountdownHandler acts on.
        this.countdownHandler.sendEmptyMessageDelayed(1, 1000L);
        // One full turn around the view's own centre every 2 seconds at constant speed, repeating
        // without end.
        this.leftSpinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.leftSpinAnimation.setDuration(2000L);
        this.leftSpinAnimation.setRepeatCount(Animation.INFINITE);
        this.leftSpinAnimation.setInterpolator(new LinearInterpolator());
        this.leftSpinner.startAnimation(this.leftSpinAnimation);
        this.rightSpinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.rightSpinAnimation.setDuration(2000L);
        this.rightSpinAnimation.setRepeatCount(Animation.INFINITE);
        this.rightSpinAnimation.setInterpolator(new LinearInterpolator());
        this.rightSpinner.startAnimation(this.rightSpinAnimation);
        this.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingActivity.this.countdown = 3;
                if (LoadingActivity.this.countdownHandler != null) {
                    // Removing the pending message first keeps two countdown chains from running
                    // at once and decrementing the same counter twice per tick.
                    LoadingActivity.this.countdownHandler.removeMessages(1);
                    // Example: from 3, the text shows 3, 2 and 1 about 0.3, 1.3 and 2.3 seconds
                    // after the tap, and the decrement at 2.3 seconds reaches zero and finishes.
                    LoadingActivity.this.countdownHandler.sendEmptyMessageDelayed(1, 300L);
                }

                if (LoadingActivity.this.loadingLayout != null) {
                    LoadingActivity.this.loadingLayout.setVisibility(View.GONE);
                }

                if (LoadingActivity.this.resultLayout != null) {
                    LoadingActivity.this.resultLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode("");
    }

    @SuppressLint({"HandlerLeak"})
    public class CountdownHandler extends Handler {
        public CountdownHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            try {
                if (msg.what == 1) {
                    LoadingActivity.this.statusText.setText(LoadingActivity.this.getString(R.string.doubles_the_speed_bgs)
                            + StringDecoder.decode("")
                            + LoadingActivity.this.countdown
                            + StringDecoder.decode(""));
                    // Finishing needs the decrement to land exactly on zero; any other result
                    // schedules the next tick.
                    if (--LoadingActivity.this.countdown == 0) {
                        if (LoadingActivity.this.countdownLayout != null) {
                            LoadingActivity.this.countdownLayout.setVisibility(View.GONE);
                        }

                        LoadingActivity.this.onCountdownFinished();
                    } else {
                        this.sendEmptyMessageDelayed(1, 1000L);
                    }
                }
            } catch (Exception e) {
                // A failure before the next message is posted ends the countdown chain; it is only
                // printed.
                e.printStackTrace();
            }

        }
    }
}
