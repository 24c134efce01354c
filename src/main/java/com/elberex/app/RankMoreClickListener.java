/*
 * Holds the home list adapter and, on click, starts RankActivity from that adapter's context.
 */
package com.elberex.app;

import android.content.Intent;
import android.view.View;

import com.elberex.gmmsedj.activity.RankActivity;
import com.elberex.gmmsedj.adapter.GameHomeListAdapter;

// The title row's "more": opens the rank list.
public final class RankMoreClickListener implements View.OnClickListener {
    public final GameHomeListAdapter adapter;

    public RankMoreClickListener(GameHomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's own context is not used; the adapter's context both starts the
        // activity and builds the Intent.
        this.adapter.getContext().startActivity(new Intent(this.adapter.getContext(), RankActivity.class));
    }
}
