package com.elberex.gmmsedj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.adapters.inmobi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.ImageLoader;
import com.elberex.app.RankItemClickListener;

public final class RankListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
   public static final int FIRST_POSITION = 0;

   public RankListAdapter() {
      super(2131558573, null);
   }

   @Override
   public void convert(BaseViewHolder holder, HomeListBean item) {
      View view = holder.getView(R.id.imageView);
      ImageView itemRankListGameCover = (ImageView)view;
      view = holder.getView(2131362899);
      ImageView rankView = (ImageView)view;
      view = holder.getView(2131362760);
      TextView itemRankListGameName = (TextView)view;
      view = holder.getView(2131362875);
      TextView itemRankListGameJoin = (TextView)view;
      view = holder.getView(2131362284);
      TextView textView = (TextView)view;
      ImageLoader.load(itemRankListGameCover, item.getGame_icon_url());
      itemRankListGameName.setText(item.getGame_name());
      int position = holder.getPosition();
      // The first three places show a medal image instead of the rank number
      switch(position) {
      case FIRST_POSITION:
         rankView.setVisibility(0);
         ImageLoader.setResource(rankView, 2131689472);
         textView.setVisibility(4);
         break;
      case 1:
         rankView.setVisibility(0);
         ImageLoader.setResource(rankView, 2131689473);
         textView.setVisibility(4);
         break;
      case 2:
         rankView.setVisibility(0);
         ImageLoader.setResource(rankView, 2131689474);
         textView.setVisibility(4);
         break;
      default:
         rankView.setVisibility(4);
         textView.setVisibility(0);
         textView.setText(String.valueOf(holder.getPosition() + 1));
         break;
      }

      itemRankListGameJoin.setOnClickListener(new RankItemClickListener(this, item));
   }
}
