/*
 * Binding for the about-us layout. It holds two of the layout's views as fields, which the
 * subclass AboutUsActivityBindingImpl fills from its mapped view array.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView button;

    @NonNull
    public final TextView contentText;

    public AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView flGameImg,
                                  TextView tvGameName, LinearLayout ivGameIcon, TextView tvGameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        // button is the view passed as flGameImg, which AboutUsActivityBindingImpl takes from slot
        // 2, the fl_game_img view.
        this.button = flGameImg;
        this.contentText = tvGameContent;
    }

    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToParent false, so the caller must add the root
        // view itself; the default binding component is used.
        return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
