/*
 * Data-binding view class of the activity_history layout, exposing its app bar, back button and
 * list. HistoryActivityBindingImpl supplies the fields.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the casts in HistoryActivityBindingImpl (slots 1, 2, 3).
     */
    public HistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and without attaching, so the activity sets the returned root as its
     * content itself.
     */
    @NonNull
    public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HistoryActivityBinding>inflateInternal(inflater, R.layout.activity_history, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
