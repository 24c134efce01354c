/*
 * Handles taps on the home game list by turning the tapped row's bean into an Intent for the game
 * web screen. After that activity is started, a coroutine on the IO dispatcher records the click.
 */
package com.elberex.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elberex.gmmsedj.activity.GameH5Activity;
import com.elberex.gmmsedj.adapter.GameHomeListAdapter;
import com.elberex.gmmsedj.adapter.RecordGameClickCoroutine;
import com.elberex.gmmsedj.bean.HomeListBean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class GameItemClickListener implements OnItemClickListener {
    /**
     * Supplies only the launch context; the row data comes from the adapter passed to each click.
     */
    public final GameHomeListAdapter adapter;

    public GameItemClickListener(GameHomeListAdapter gameHomeListAdapter) {
        this.adapter = gameHomeListAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Each check throws at once on null, so open never runs with a missing value.
        Intrinsics.checkNotNullParameter(this.adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // With no data, a tap does nothing and no position lookup happens.
        if (!baseQuickAdapter.getData().isEmpty()) {
            Object item = baseQuickAdapter.getItem(i);
            // A null item fails here instead of in the cast, and the cast then requires every row
            // to be a HomeListBean.
            Intrinsics.checkNotNull(item, StringDecoder.decode(""));
            open(this.adapter.getContext(), (HomeListBean) item);
        }
    }

    // Opens the game screen for the bean and records the click (also for the rank and history rows).
    public static void open(Context context, HomeListBean homeListBean) {
        // Nine bean fields travel as extras so the game screen needs no further lookup; the
        // activity starts before the click is recorded.
        context.startActivity(new Intent(context, GameH5Activity.class).putExtra(StringDecoder.decode(""), homeListBean.getGame_id()).putExtra(StringDecoder.decode(""), homeListBean.getGame_orientation()).putExtra(StringDecoder.decode(""), homeListBean.getGame_is_local()).putExtra(StringDecoder.decode(""), homeListBean.getGame_name()).putExtra(StringDecoder.decode(""), homeListBean.getGame_network_url()).putExtra(StringDecoder.decode(""), homeListBean.getGame_icon_url()).putExtra(StringDecoder.decode(""), homeListBean.getGame_local_url()).putExtra(StringDecoder.decode(""), homeListBean.getGame_pack_id()).putExtra(StringDecoder.decode(""), homeListBean.getGame_folder_name()));
        // Launches a coroutine for the clicked game.
        KotlinHelpers.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new RecordGameClickCoroutine(homeListBean, null), 3, null);
    }
}
