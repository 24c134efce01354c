/*
 * Sets up each tab of a TabLayoutMediator for MainActivity with a custom layout that holds an icon
 * and a label. Position 0 becomes the home tab with the selected icon and colour, and position 1
 * the mine tab with the unselected icon and colour. Any other position keeps the custom layout but
 * gets no icon or text here. Icons are loaded through Glide into the layout's image view.
 */
package com.elberex.app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elberex.gmmsedj.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;


    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainActivity mainActivity = this.activity;
        int i2 = MainActivity.initialTabPosition;
        Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        tab.setCustomView(R.layout.app_bottom_tab_item);
        View customView = tab.getCustomView();
        // The custom view and its children may be absent, so every later use of the icon and the
        // label is null-guarded.
        ImageView imageView = customView != null ? customView.findViewById(R.id.icon_iv) : null;
        View customView2 = tab.getCustomView();
        TextView tv2 = customView2 != null ? customView2.findViewById(R.id.text_tv) : null;
        if (position == 0) {
            if (imageView != null) {
                ImageView iconIv = imageView;
                Intrinsics.checkNotNullParameter(iconIv, StringDecoder.decode(""));
                Integer iconSelected = Integer.valueOf(R.mipmap.ic_tab_home_selected);

                // Stores the icon's resource id as a string under a tag keyed by the view's own
                // id, recording which icon was loaded into it.
                iconIv.setTag(iconIv.getId(), iconSelected.toString());
                RequestBuilder<Drawable> centerCrop = Glide.with(iconIv.getContext()).load(iconSelected).centerCrop();
                // Centre-cropped, with Glide choosing the disk cache mode and the request queued
                // at high priority.
                centerCrop.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH)
                        .into(iconIv);
            }

            if (tv2 != null) {
                TextView textTv = tv2;
                // Position 0 is drawn in the selected state: the selected icon above and the
                // tab_selected colour here.
                textTv.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_selected));
            }

            if (tv2 != null) {
                tv2.setText(mainActivity.getString(R.string.tab_home));
            }
        } else if (position == 1) {
            if (imageView != null) {
                ImageView iconIv2 = imageView;
                Intrinsics.checkNotNullParameter(iconIv2, StringDecoder.decode(""));
                Integer iconUnselected = Integer.valueOf(R.mipmap.ic_tab_mine_unselected);
                iconIv2.setTag(iconIv2.getId(), iconUnselected.toString());
                RequestBuilder<Drawable> centerCrop2 = Glide.with(iconIv2.getContext()).load(iconUnselected).centerCrop();
                centerCrop2.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH)
                        .into(iconIv2);
            }
            if (tv2 != null) {
                // Position 1 is drawn in the unselected state, matching its unselected icon.
                tv2.setTextColor(ContextCompat.getColor(mainActivity, R.color.tab_unselected));
            }
            if (tv2 != null) {
                tv2.setText(mainActivity.getString(R.string.tab_mine));
            }
        }
    }

    public TabConfigurator(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


}
