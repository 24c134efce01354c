/*
 * Abstract data-binding class for the rank screen layout, exposing its app bar, back button and
 * list, which RankActivityBindingImpl fills from the inflated views. Callers get an instance
 * through inflate and read the fields directly.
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

public abstract class RankActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    public RankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the root detached, so the caller must
        // install it, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<RankActivityBinding>inflateInternal(inflater, R.layout.activity_rank, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
