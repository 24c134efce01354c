/*
 * Opens HistoryActivity from the given layout's context when the view is clicked.
 */
package com.elberex.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elberex.gmmsedj.activity.HistoryActivity;
import com.elberex.gmmsedj.adapter.HistoryListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMoreClickListener implements View.OnClickListener {
    public final ConstraintLayout layout;


    @Override
    public final void onClick(View it) {
        ConstraintLayout this_run = this.layout;
        int i2 = HistoryListAdapter.DEFAULT_VALUE;
        // Throws NullPointerException if the layout field is null, before any context is read.
        Intrinsics.checkNotNullParameter(this_run, StringDecoder.decode(""));
        Context context = this_run.getContext();
        // Both the intent and the start call use the layout's own context.
        Intent intent = new Intent(this_run.getContext(), HistoryActivity.class);
        context.startActivity(intent);

    }

    public HistoryMoreClickListener(ConstraintLayout layout) {
        this.layout = layout;
    }
}
