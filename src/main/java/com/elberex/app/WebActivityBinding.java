/*
 * Typed data-binding handle for the activity_web layout. It exposes the layout's WebView, and
 * inflate builds the concrete binding through ViewDataBinding with the default binding component.
 */
package com.elberex.app;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebActivityBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns the inflated root unattached to any view tree.
        return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_web, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
