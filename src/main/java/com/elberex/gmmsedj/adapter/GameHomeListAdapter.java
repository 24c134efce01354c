/*
 * Binds a multi-type home feed. Each GameBean's item type selects a layout registered in the
 * constructor, and convert fills that layout either with a title or with a nested RecyclerView
 * whose own adapter receives the bean's HomeListBean list. Each nested list gets its layout
 * manager by type. For types 3, 5 and 7 it also gets a spacing decoration, gated by a flag in
 * HomeRowDecorationFlags that is read and then cleared through the view's Context. Clicks in the
 * nested lists are routed to a GameItemClickListener that holds this outer adapter.
 */
package com.elberex.gmmsedj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.GameBean;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.GridSpaceItemDecoration;
import com.elberex.app.GameItemClickListener;
import com.elberex.app.HomeRowDecorationFlags;
import com.elberex.app.ItemOffsetDecoration;
import com.elberex.app.StringDecoder;
import com.elberex.app.RankMoreClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameHomeListAdapter extends BaseMultiItemQuickAdapter<GameBean, BaseViewHolder> {

    /**
     * Each addItemType call maps an item type to a layout resource, and the multi-item base class
     * inflates that layout for the type. Types 3, 5 and 7 share one layout, as do types 1 and 6,
     * so views fetched by id in convert must exist in the shared layout.
     */
    public GameHomeListAdapter(List<GameBean> list) {
        super(list);
        addItemType(1, 2131558570);
        addItemType(2, 2131558577);
        addItemType(3, 2131558574);
        addItemType(4, 2131558575);
        addItemType(5, 2131558574);
        addItemType(6, 2131558570);
        addItemType(7, 2131558574);
    }

    @Override
    public void convert(BaseViewHolder holder, GameBean item) {
        // Both checks throw before any binding is done if the library passes null.
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        // The holder's view type comes from the bean's item type through the multi-item base
        // class, so each case reads only views of the layout registered for that type.
        switch (holder.getItemViewType()) {
            case 1: {
                TextView titleView = holder.getView(R.id.title);
                titleView.setText(item.getTitle());
                break;
            }
            case 2: {
                RecyclerView itemList = holder.getView(2131362763);
                // A new child adapter and layout manager are built on every bind, replacing
                // whatever the recycled RecyclerView held before. Span count 3 with VERTICAL gives
                // three columns, so nine equal-height entries fill three rows of three.
                TopGameListAdapter homeListAdapter = new TopGameListAdapter();
                homeListAdapter.setList(item.getHomeListBean());
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                itemList.setLayoutManager(layoutManager);
                itemList.setAdapter(homeListAdapter);
                // This case attaches the same GameItemClickListener inline instead of going
                // through setItemClickListener.
                homeListAdapter.setOnItemClickListener(new GameItemClickListener(this));
                break;
            }
            case 3: {
                RecyclerView itemList = holder.getView(2131362763);
                HomeGameListAdapter homeListAdapter = new HomeGameListAdapter();
                homeListAdapter.setList(item.getHomeListBean());
                // Span count 1 with HORIZONTAL lays every entry side by side in a single
                // sideways-scrolling row.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                itemList.setLayoutManager(layoutManager);
                itemList.setAdapter(homeListAdapter);

                HomeRowDecorationFlags instance = HomeRowDecorationFlags.instance;
                Context context = itemList.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                // The flag is keyed by the first entry's game_pack_id, so the list must be
                // non-empty: get(0) throws IndexOutOfBoundsException otherwise. True is passed as
                // the default. Once the ItemOffsetDecoration is added the flag is set false, so
                // later binds under the same key add nothing. This matters because
                // addItemDecoration appends rather than replaces, so rebinding the same
                // RecyclerView would stack offsets.
                if (instance.getFlag(context, String.valueOf(item.getHomeListBean().get(0).getGame_pack_id()), true)) {
                    Context decorationContext = itemList.getContext();
                    Intrinsics.checkNotNullExpressionValue(decorationContext, StringDecoder.decode(""));
                    itemList.addItemDecoration(new ItemOffsetDecoration(decorationContext, 16.0f));
                    Context loadContext = itemList.getContext();
                    Intrinsics.checkNotNullExpressionValue(loadContext, StringDecoder.decode(""));
                    instance.setFlag(loadContext, String.valueOf(item.getHomeListBean().get(0).getGame_pack_id()), false);
                }

                // Unlike case 2, the click listener is attached through the shared helper below.
                this.setItemClickListener(homeListAdapter);
                break;
            }
            case 5: {
                RecyclerView itemList = holder.getView(2131362763);
                HomeDailyGameListAdapter homeListAdapter = new HomeDailyGameListAdapter();
                homeListAdapter.setList(item.getHomeListBean());
                // Three horizontal spans scroll sideways. With seven equal-size entries the spans
                // fill in turn, giving columns of 3, 3 and 1.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
                itemList.setLayoutManager(layoutManager);
                itemList.setAdapter(homeListAdapter);

                HomeRowDecorationFlags instance = HomeRowDecorationFlags.instance;
                Context context = itemList.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                // Here the flag key is a fixed decoded string rather than a per-row id. The
                // GridSpaceItemDecoration is therefore added only on the first bind that finds the
                // flag still true, whichever row that is.
                if (instance.getFlag(context, StringDecoder.decode(""), true)) {
                    Context decorationContext = itemList.getContext();
                    Intrinsics.checkNotNullExpressionValue(decorationContext, StringDecoder.decode(""));
                    itemList.addItemDecoration(new GridSpaceItemDecoration(decorationContext, 16.0f));
                    Context loadContext = itemList.getContext();
                    Intrinsics.checkNotNullExpressionValue(loadContext, StringDecoder.decode(""));
                    instance.setFlag(loadContext, StringDecoder.decode(""), false);
                }

                this.setItemClickListener(homeListAdapter);
                break;
            }
            case 6:
                // Type 6 shares type 1's layout. Besides the title, it wires the "more" container
                // to a RankMoreClickListener holding this adapter.
                TextView titleView = holder.getView(R.id.title);
                ConstraintLayout moreView = holder.getView(2131362895);
                titleView.setText(item.getTitle());
                moreView.setOnClickListener(new RankMoreClickListener(this));
                break;
            case 7: {
                RecyclerView itemList = holder.getView(2131362763);
                HistoryListAdapter homeListAdapter = new HistoryListAdapter();
                homeListAdapter.setList(item.getHomeListBean());
                // This is the same single-row setup as type 3, but with HistoryListAdapter as the
                // child. Its decoration flag uses a fixed decoded key, as in type 5.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                itemList.setLayoutManager(layoutManager);
                itemList.setAdapter(homeListAdapter);

                HomeRowDecorationFlags instance = HomeRowDecorationFlags.instance;
                Context context = itemList.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                if (instance.getFlag(context, StringDecoder.decode(""), true)) {
                    Context decorationContext = itemList.getContext();
                    Intrinsics.checkNotNullExpressionValue(decorationContext, StringDecoder.decode(""));
                    itemList.addItemDecoration(new ItemOffsetDecoration(decorationContext, 16.0f));
                    Context loadContext = itemList.getContext();
                    Intrinsics.checkNotNullExpressionValue(loadContext, StringDecoder.decode(""));
                    instance.setFlag(loadContext, StringDecoder.decode(""), false);
                }

                this.setItemClickListener(homeListAdapter);
                break;
            }
        }
    }

    /**
     * Points a child adapter's item clicks at a GameItemClickListener that holds this outer
     * adapter. Types 3, 5 and 7 call it after attaching their child adapter.
     */
    public final void setItemClickListener(BaseQuickAdapter<HomeListBean, BaseViewHolder> homeListAdapter) {
        homeListAdapter.setOnItemClickListener(new GameItemClickListener(this));
    }

    // region Fields

    public static final int DEFAULT_VALUE = 0;

    // endregion

}
