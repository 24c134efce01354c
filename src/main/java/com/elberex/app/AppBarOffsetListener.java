package com.elberex.app;

import com.elberex.gmmsedj.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

// Status bar icons follow the header: dark once the app bar is fully collapsed, light while it shows.
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BaseActivity<?> activity;

    public AppBarOffsetListener(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        if (range > 0 && Math.abs(verticalOffset) >= range) {
            this.activity.setLightStatusBar();
        } else {
            this.activity.setDarkStatusBar();
        }
    }
}
