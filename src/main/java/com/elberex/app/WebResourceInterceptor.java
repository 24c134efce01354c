/*
 * Answers WebView requests from files on internal storage through a WebViewAssetLoader. Both
 * intercept methods hand the request's URI to the loader, which returns null for a URL it does not
 * serve.
 */
package com.elberex.app;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.io.File;

// Serves the unzipped game files under https://appassets.androidplatform.net/ (the WebView reads its cache only)
public final class WebResourceInterceptor {
    public final WebViewAssetLoader loader;

    public WebResourceInterceptor(Context context, String filesPath) {
        loader = new WebViewAssetLoader.Builder()
                .addPathHandler("/", new WebViewAssetLoader.InternalStoragePathHandler(context, new File(filesPath)))
                .build();
    }

    public WebResourceResponse intercept(WebResourceRequest request) {
        return loader.shouldInterceptRequest(request.getUrl());
    }

    public WebResourceResponse interceptUrl(String url) {
        return loader.shouldInterceptRequest(Uri.parse(url));
    }
}
