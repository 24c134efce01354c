package com.elberex.app;

import android.app.Activity;
import android.view.View;

// Closes the screen (the back buttons of Rank and History, the About us button).
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
