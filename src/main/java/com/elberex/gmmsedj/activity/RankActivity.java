/*
 * Shows the top twenty games ranked by player count. initView creates the backing list and
 * RankListAdapter and puts them in a one-column staggered grid. initData parses a JSON asset with
 * Gson, joins the items of every data group, sorts them by getGame_player from high to low, and
 * keeps the first twenty. initData reads rankList and rankAdapter, so it throws
 * UninitializedPropertyAccessException unless initView has set them first.
 */
package com.elberex.gmmsedj.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.elberex.app.AppBarOffsetListener;
import com.elberex.app.BackClickListener;
import com.elberex.app.RankActivityBinding;
import com.elberex.app.StringDecoder;
import com.elberex.gmmsedj.adapter.RankListAdapter;
import com.elberex.gmmsedj.base.BaseActivity;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.gmmsedj.bean.JsonInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RankActivity extends BaseActivity<RankActivityBinding> {
    public static final int defaultIndex = 0;
    public RankListAdapter rankAdapter;
    public ArrayList<HomeListBean> rankList;

    @Override
    public void initView() {
        ArrayList<HomeListBean> rankList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(rankList, StringDecoder.decode(""));
        this.rankList = rankList;
        this.rankAdapter = new RankListAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        // A span count of 1 makes the staggered grid lay items out as a plain vertical list.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layout);
        RankListAdapter adapter = this.rankAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {
        JsonInfo jsonInfo = new Gson().fromJson(ResourceUtils.readAssets2String(StringDecoder.decode("")), JsonInfo.class);
        ArrayList<HomeListBean> listData = new ArrayList<>();

        // Joins the groups in their JSON order. For example, groups of 10, 8 and 12 items give one
        // list of 30.
        for(int i = 0; i < jsonInfo.getData().size(); ++i) {
            listData.addAll(jsonInfo.getData().get(i).getItems());
        }

        // Most played games first.
        List<HomeListBean> sorted = CollectionsKt.sortedWith(listData, (first, second) -> {
            // Passing second before first sorts from high to low. sortedWith is stable, so tied
            // counts keep their joined order. A null count ranks below any value in compareValues
            // and falls to the end.
            return ComparisonsKt.compareValues(second.getGame_player(), first.getGame_player());
        });
        ArrayList<HomeListBean> filtered = this.rankList;
        if (filtered == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        } else {
            // take keeps at most 20: from the 30 sorted items the top 20 are added, while a list
            // of 12 would be added whole.
            filtered.addAll(CollectionsKt.take(sorted, 20));
            RankListAdapter adapter = this.rankAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                ArrayList<HomeListBean> items = this.rankList;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                // The adapter is handed rankList itself, which now holds the ranked items.
                adapter.setList(items);
            }
        }
    }

    @Override
    public void initListener() {
        // Both listeners take the activity, so they can act on it when the app bar scrolls or the
        // back button is tapped.
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        getBinding().backButton.setOnClickListener(new BackClickListener(this));
    }
}
