/*
 * Binds HomeListBean entries into the item_home_daily layout, showing a Glide-loaded cover, the
 * game name and a title. It is the child adapter for the three-row horizontal grid in
 * GameHomeListAdapter and sets no click listener itself, leaving that to the parent's
 * setItemClickListener.
 */
package com.elberex.gmmsedj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.R;
import com.elberex.app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDailyGameListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {

    public HomeDailyGameListAdapter() {
        // The adapter starts with no data; the parent fills it with setList before attaching it to
        // the RecyclerView.
        super(R.layout.item_home_daily, null);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeListBean item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));

        ImageView imageView = holder.getView(R.id.iv_cover);
        TextView gameName = holder.getView(R.id.tv_daily_name);
        TextView title = holder.getView(R.id.tv_daily_title);
        String gameIconUrl = item.getGame_icon_url();
        String url = gameIconUrl;
        Intrinsics.checkNotNullParameter(imageView, StringDecoder.decode(""));
        // A null icon URL skips the load. Otherwise the URL is tagged on the view under the view's
        // own id and fetched with the decoded prefix, center-cropped at high priority.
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

    }

}
