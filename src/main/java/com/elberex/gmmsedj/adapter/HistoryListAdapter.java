/*
 * Binds HomeListBean entries for a horizontal history row. The first five positions show a game
 * cell with an icon, a name and a click-time label. Every later position hides that cell and shows
 * a "more" container whose clicks go to a HistoryMoreClickListener. The click-time text joins
 * TimeFormatter output with string resources, and the order of the parts depends on whether the
 * formatted time equals one particular resource string.
 */
package com.elberex.gmmsedj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.HistoryMoreClickListener;
import com.elberex.app.StringDecoder;
import com.elberex.app.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {

    public HistoryListAdapter() {
        super(2131558572, null);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeListBean item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        // Items past the fifth position are replaced by the "more" view
        if (holder.getPosition() > 4) {

            // getPosition() > 4 means index 5 and up, so a list of eight shows games at 0–4 and
            // the more view at 5, 6 and 7. Both branches set both visibilities because holders are
            // recycled: a holder last used as a "more" cell must have its game cell shown again.
            ConstraintLayout gameListItemView = holder.getView(2131362375);
            gameListItemView.setVisibility(View.GONE);
            ConstraintLayout moreView = holder.getView(2131362381);
            moreView.setVisibility(View.VISIBLE);

            final ConstraintLayout moreViewRef = moreView;
            // The listener receives the more view itself, not this adapter or the item.
            moreViewRef.setOnClickListener(new HistoryMoreClickListener(moreViewRef));
        } else {

            ConstraintLayout gameListItemView = holder.getView(2131362375);
            gameListItemView.setVisibility(View.VISIBLE);
            ConstraintLayout moreView = holder.getView(2131362381);
            moreView.setVisibility(View.GONE);

            ImageView imageView = holder.getView(2131362393);
            TextView gameName = holder.getView(2131362390);
            TextView clickTime = holder.getView(2131362269);
            String gameIconUrl = item.getGame_icon_url();
            String url = gameIconUrl;
            Intrinsics.checkNotNullParameter(imageView, StringDecoder.decode(""));
            // The icon load works as in the other adapters: it is skipped for a null URL,
            // otherwise the URL is tagged on the view and loaded with the decoded prefix.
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

            // If the formatted click time equals resource 2131886394, that string leads and
            // resource 2131886493 ends the label. Otherwise 2131886493 leads and the formatted
            // time ends it. Resource 2131886397 sits between the two parts in both cases, so a
            // formatted value F gives the 2131886493 text, then the 2131886397 text, then F.
            if (Intrinsics.areEqual(TimeFormatter.format(item.getClickTime(), this.getContext()), this.getContext().getString(2131886394))) {
                clickTime.setText(this.getContext().getString(2131886394) + this.getContext().getString(2131886397) + this.getContext().getString(2131886493));
            } else {
                // TimeFormatter.format is called again here with the same inputs rather than
                // reusing the value compared above.
                clickTime.setText(this.getContext().getString(2131886493) + this.getContext().getString(2131886397) + TimeFormatter.format(item.getClickTime(), this.getContext()));
            }
        }
    }

    // region Fields

    public static final int DEFAULT_VALUE = 0;

    // endregion

}
