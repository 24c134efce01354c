package com.elberex.gmmsedj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.applovin.mediation.adapters.inmobi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elberex.gmmsedj.bean.HomeListBean;
import com.elberex.app.ImageLoader;
import com.elberex.app.StringDecoder;

public final class TopGameListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {
   public TopGameListAdapter() {
      super(2131558576, null);
   }

   @Override
   public void convert(BaseViewHolder holder, HomeListBean item) {
      View view = holder.getView(2131362208);
      ImageView itemTopGameListGameBg = (ImageView)view;
      view = holder.getView(2131362207);
      View bgView = view;
      view = holder.getView(R.id.imageView);
      ImageView itemTopGameListGameCover = (ImageView)view;
      view = holder.getView(2131362374);
      TextView itemTopGameListGameName = (TextView)view;
      view = holder.getView(2131362373);
      TextView itemTopGameListTagText = (TextView)view;
      ImageLoader.load(itemTopGameListGameCover, item.getGame_icon_url());
      ImageLoader.load(itemTopGameListGameBg, item.getGame_icon_url());
      itemTopGameListGameName.setText(item.getGame_name());
      String gameId = item.getGame_id();
      // Tag text and background depend on the game id
      switch(gameId.hashCode()) {
      case 49:
         if (gameId.equals(StringDecoder.decode(""))) {
            itemTopGameListTagText.setText(this.getContext().getString(2131886484));
            bgView.setBackground(AppCompatResources.getDrawable(this.getContext(), 2131231391));
         }
         break;
      case 50:
         if (gameId.equals(StringDecoder.decode(""))) {
            itemTopGameListTagText.setText(this.getContext().getString(2131886482));
            bgView.setBackground(AppCompatResources.getDrawable(this.getContext(), 2131231390));
         }
         break;
      case 51:
         if (gameId.equals(StringDecoder.decode(""))) {
            itemTopGameListTagText.setText(this.getContext().getString(2131886483));
            bgView.setBackground(AppCompatResources.getDrawable(this.getContext(), 2131231392));
         }
      }

   }
}
