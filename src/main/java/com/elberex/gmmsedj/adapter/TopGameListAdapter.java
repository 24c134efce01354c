/*
 * Binds the top game cards. The same icon URL feeds both the cover and the background image, and
 * the name is set. The game id then picks one of three tag labels and a matching tag background.
 * The id is matched in two steps, first by hash code in the switch and then by equals, since
 * different strings can share a hash.
 */
package com.elberex.gmmsedj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.elberex.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.ImageLoader;
import com.elberex.app.StringDecoder;

public final class TopGameListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
   public TopGameListAdapter() {
      super(R.layout.item_top_game, null);
   }

   @Override
   public void convert(BaseViewHolder holder, HomeListBean item) {
      ImageView itemTopGameListGameBg = holder.getView(R.id.top_bg);
      View bgView = holder.getView(R.id.top_tag_bg);
      ImageView itemTopGameListGameCover = holder.getView(R.id.imageView);
      TextView itemTopGameListGameName = holder.getView(R.id.tv_top_name);
      TextView itemTopGameListTagText = holder.getView(R.id.tv_top_tag);
      ImageLoader.load(itemTopGameListGameCover, item.getGame_icon_url());
      ImageLoader.load(itemTopGameListGameBg, item.getGame_icon_url());
      itemTopGameListGameName.setText(item.getGame_name());
      // The id must not be null here, because hashCode is called on it directly.
      String gameId = item.getGame_id();
      // Tag text and background depend on the game id
      switch(gameId.hashCode()) {
      // The equals check guards against another id that happens to share this hash code. On a
      // mismatch the case breaks without touching either view.
      case 49:
         if (gameId.equals(StringDecoder.decode(""))) {
            itemTopGameListTagText.setText(this.getContext().getString(R.string.top_tag_best));
            bgView.setBackground(AppCompatResources.getDrawable(this.getContext(), R.drawable.bg_top_tag_1));
         }
         break;
      case 50:
         if (gameId.equals(StringDecoder.decode(""))) {
            itemTopGameListTagText.setText(this.getContext().getString(R.string.top_tag_hot));
            bgView.setBackground(AppCompatResources.getDrawable(this.getContext(), R.drawable.bg_top_tag_2));
         }
         break;
      // The last case needs no break because nothing follows it. An id that matches none of the
      // three cases leaves the tag text and background as they were.
      case 51:
         if (gameId.equals(StringDecoder.decode(""))) {
            itemTopGameListTagText.setText(this.getContext().getString(R.string.top_tag_new));
            bgView.setBackground(AppCompatResources.getDrawable(this.getContext(), R.drawable.bg_top_tag_3));
         }
      }

   }
}
