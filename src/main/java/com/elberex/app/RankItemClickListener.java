/*
 * Click handler tied to one rank row's item; on click it passes the adapter's context and that
 * item to GameItemClickListener.open.
 */
package com.elberex.app;

import android.view.View;

import com.elberex.gmmsedj.adapter.RankListAdapter;
import com.elberex.gmmsedj.bean.HomeListBean;

// A rank row's "join": opens that game.
public final class RankItemClickListener implements View.OnClickListener {
    public final RankListAdapter adapter;
    public final HomeListBean item;

    public RankItemClickListener(RankListAdapter adapter, HomeListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the adapter at click time instead of being stored for each row.
        GameItemClickListener.open(this.adapter.getContext(), this.item);
    }
}
