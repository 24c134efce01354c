/*
 * Binds one game entry per row in a list. It loads the icon with Glide when a URL is present and
 * sets the name. It then turns the player count into a short string, with a unit chosen by the
 * size of the number, and adds a localized suffix.
 */
package com.elberex.gmmsedj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.StringDecoder;
import com.elberex.app.NumberFormatter;
import com.elberex.app.R;

public final class HomeGameListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
   public HomeGameListAdapter() {
      super(R.layout.item_home_game, null);
   }

   @Override
   public void convert(BaseViewHolder holder, HomeListBean item) {
      ImageView itemHomeGameListGameCover = holder.getView(R.id.iv_cover);
      TextView itemHomeGameListGameName = holder.getView(R.id.tv_name);
      TextView itemHomeGameListGamePlayers = holder.getView(R.id.tv_players);
      String thumb = item.getGame_icon_url();
      // A null URL skips both the tag and the Glide request, so no image is loaded for that row.
      if (thumb != null) {
         // The URL is stored with the view's own id as the tag key, because setTag with a key
         // requires that key to be a resource id.
         itemHomeGameListGameCover.setTag(itemHomeGameListGameCover.getId(), thumb.toString());
         RequestBuilder request = Glide.with(itemHomeGameListGameCover.getContext()).load(StringDecoder.decode("") + thumb).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH);
         request.into(itemHomeGameListGameCover);
      }

      itemHomeGameListGameName.setText(item.getGame_name());
      // Player count, shortened by the largest fitting unit
      StringBuilder builder = new StringBuilder();
      long num = item.getGame_player();
      long abs = Math.abs(num);
      // Thresholds are compared against the absolute value, so a negative count picks the same
      // unit as its positive counterpart. For example, 2,500,000 passes the million test and is
      // handed to NumberFormatter with divisor 1000000, while 999 falls through to String.valueOf.
      // Math.abs(Long.MIN_VALUE) stays negative, so that one value is printed in full.
      builder.append(abs >= 1000000000000L?NumberFormatter.format(num, 1000000000000L, StringDecoder.decode("")):(abs >= 1000000000?NumberFormatter.format(num, 1000000000L, StringDecoder.decode("")):(abs >= 1000000?NumberFormatter.format(num, 1000000L, StringDecoder.decode("")):(abs >= 1000L?NumberFormatter.format(num, 1000L, StringDecoder.decode("")):String.valueOf(num)))));
      builder.append(this.getContext().getString(R.string.players_suffix));
      itemHomeGameListGamePlayers.setText(builder.toString());
   }
}
