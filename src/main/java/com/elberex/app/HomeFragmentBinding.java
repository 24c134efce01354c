/*
 * Data-binding view class of the fragment_home layout, exposing its game-list RecyclerView.
 * HomeFragmentBindingImpl supplies the field.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGameList;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGameList = rvGameList;
    }

    /**
     * Uses the parent's layout params. When attachToRoot is false, the caller adds the returned
     * root itself.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
