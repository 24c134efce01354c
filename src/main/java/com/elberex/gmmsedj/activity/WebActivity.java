/*
 * Activity built on BaseActivity whose initView gives the bound WebView a plain WebViewClient and
 * loads the URL read from a string extra of the intent; initListener and initData do nothing.
 */
package com.elberex.gmmsedj.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elberex.app.StringDecoder;
import com.elberex.app.WebActivityBinding;
import com.elberex.gmmsedj.base.BaseActivity;

// Shows the web page whose URL the starting intent carries.
public final class WebActivity extends BaseActivity<WebActivityBinding> {

    @Override
    public void initView() {
        WebView webView = ((WebActivityBinding) getBinding()).webView;
        // A default WebViewClient keeps navigation to other pages inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(StringDecoder.decode("")));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
