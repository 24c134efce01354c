package com.elberex.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

// Base of the ad pre-roll screen: builds the views, counts down, then shows the interstitial and leaves.
public abstract class BaseActivity extends AppCompatActivity implements AdPageNameProvider {
    public int countdown = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        onAfterViews();
        startAnimations();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void onAfterViews();

    public abstract void startAnimations();

    public void onCountdownFinished() {
        InterstitialAdManager.getInstance().showAd(this, getPageName(), null);
        finish();
    }
}
