/*
 * Binds ranked game rows. Each row gets its icon through ImageLoader, its name, a marker for its
 * place and a click listener on the join view that carries this adapter and the row's item. The
 * marker depends only on the holder's position: the first three rows get a medal image and every
 * later row gets its one-based number.
 */
package com.elberex.gmmsedj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberex.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.ImageLoader;
import com.elberex.app.RankItemClickListener;

public final class RankListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
   public static final int FIRST_POSITION = 0;

   public RankListAdapter() {
      super(R.layout.item_rank, null);
   }

   @Override
   public void convert(BaseViewHolder holder, HomeListBean item) {
      ImageView itemRankListGameCover = holder.getView(R.id.imageView);
      ImageView rankView = holder.getView(R.id.iv_medal);
      TextView itemRankListGameName = holder.getView(R.id.tv_rank_name);
      TextView itemRankListGameJoin = holder.getView(R.id.tv_join);
      TextView textView = holder.getView(R.id.tv_rank_number);
      ImageLoader.load(itemRankListGameCover, item.getGame_icon_url());
      itemRankListGameName.setText(item.getGame_name());
      int position = holder.getPosition();
      // The first three places show a medal image instead of the rank number
      switch(position) {
      // Each branch sets the visibility of both the medal view and the number view, because a
      // recycled holder may still show the other one from an earlier position.
      case FIRST_POSITION:
         rankView.setVisibility(View.VISIBLE);
         ImageLoader.setResource(rankView, R.mipmap.ic_medal_1);
         textView.setVisibility(View.INVISIBLE);
         break;
      case 1:
         rankView.setVisibility(View.VISIBLE);
         ImageLoader.setResource(rankView, R.mipmap.ic_medal_2);
         textView.setVisibility(View.INVISIBLE);
         break;
      case 2:
         rankView.setVisibility(View.VISIBLE);
         ImageLoader.setResource(rankView, R.mipmap.ic_medal_3);
         textView.setVisibility(View.INVISIBLE);
         break;
      default:
         rankView.setVisibility(View.INVISIBLE);
         textView.setVisibility(View.VISIBLE);
         // Positions start at zero, so position 3 is shown as 4.
         textView.setText(String.valueOf(holder.getPosition() + 1));
         break;
      }

      // A new listener is made on every bind, so it always holds the item currently shown in this
      // row rather than one from an earlier binding.
      itemRankListGameJoin.setOnClickListener(new RankItemClickListener(this, item));
   }
}
