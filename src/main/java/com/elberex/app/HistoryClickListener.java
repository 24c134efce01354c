package com.elberex.app;

import android.view.View;

import com.elberex.gmmsedj.adapter.HistoryActivityListAdapter;
import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.gmmsedj.bean.HomeListBean;

// A history row's button: opens that game again.
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryActivityListAdapter adapter;
    public final GameClick item;

    public HistoryClickListener(HistoryActivityListAdapter adapter, GameClick item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        GameItemClickListener.open(this.adapter.getContext(), toBean(this.item));
    }

    // A recorded click as the game bean the home rows and the game screen use.
    public static HomeListBean toBean(GameClick c) {
        return new HomeListBean(c.getGame_id(), c.getGame_orientation(), c.getGame_folder_name(), c.getGame_name(),
                c.getGame_icon_url(), c.getGame_is_local(), c.getGame_pack_id(), c.getGame_network_url(),
                c.getGame_local_url(), c.getGame_score(), c.getTitle(), c.getGame_player(), c.getClickTime());
    }
}
