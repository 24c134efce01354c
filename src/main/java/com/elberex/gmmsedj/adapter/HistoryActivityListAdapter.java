/*
 * Binds GameClick records into the item_history_activity layout. Each row shows a Glide-loaded
 * icon, the game name, a title and the score, and its join view is wired to a HistoryClickListener
 * that receives both this adapter and the row's record.
 */
package com.elberex.gmmsedj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elberex.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.app.StringDecoder;
import com.elberex.app.HistoryClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryActivityListAdapter extends BaseQuickAdapter<GameClick, BaseViewHolder> {

    public HistoryActivityListAdapter() {
        // Passing null as the data list starts the adapter with no rows until data is set.
        super(R.layout.item_history_activity, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GameClick item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));

        ImageView imageView = holder.getView(R.id.imageView);
        TextView gameName = holder.getView(R.id.tv_item_name);
        TextView gameType = holder.getView(R.id.tv_join);
        TextView title = holder.getView(R.id.tv_item_title);
        TextView score = holder.getView(R.id.tv_score);
        String gameIconUrl = item.getGame_icon_url();
        String url = gameIconUrl;
        Intrinsics.checkNotNullParameter(imageView, StringDecoder.decode(""));
        // A null icon URL skips the request. Otherwise the raw URL is stored as a tag keyed by the
        // view's own id, and the load uses the decoded prefix plus the URL, center-cropped with
        // automatic disk caching at high priority.
        if (url != null) {
            imageView.setTag(imageView.getId(), url.toString());
            Glide.with(imageView.getContext())
                    .load(StringDecoder.decode("") + gameIconUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH)
                    .into(imageView);
        }
        gameName.setText(item.getGame_name());
        title.setText(item.getTitle());
        score.setText(String.valueOf(item.getGame_score()));
        // A new listener is created on each bind and captures this row's GameClick, so a recycled
        // view reports the item it currently shows.
        gameType.setOnClickListener(new HistoryClickListener(this, item));
    }

    // region Fields

    public static final int DEFAULT_VALUE = 0;

    // endregion

}
