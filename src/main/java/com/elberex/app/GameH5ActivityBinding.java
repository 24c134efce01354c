/*
 * Data-binding view class of the activity_game_h5 layout, exposing its single WebView;
 * GameH5ActivityBindingImpl supplies the field.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GameH5ActivityBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public GameH5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Inflates with no parent and without attaching. The caller must set the root as content
     * itself, and DataBindingUtil's default component is used.
     */
    @NonNull
    public static GameH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<GameH5ActivityBinding>inflateInternal(inflater, R.layout.activity_game_h5, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
