package com.elberex.app;

import android.content.Intent;
import android.view.View;

import com.elberex.gmmsedj.activity.WebActivity;

import kotlin.jvm.internal.Intrinsics;

// Opens WebActivity when the view is clicked.
public final class OpenWebClickListener implements View.OnClickListener {
    public final ActivityContext activityContext;

    @Override
    public final void onClick(View view) {
        ActivityContext activityContext = this.activityContext;
        Intrinsics.checkNotNullParameter(activityContext, StringDecoder.decode(""));
        activityContext.startActivity(new Intent(activityContext.appContext, WebActivity.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
    }


    public OpenWebClickListener(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }
}
