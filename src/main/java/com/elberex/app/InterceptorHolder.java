package com.elberex.app;

// Holds the interceptor that serves the current game's files to the WebView
public final class InterceptorHolder {
    private static final InterceptorHolder INSTANCE = new InterceptorHolder();
    public volatile WebResourceInterceptor interceptor;

    public static InterceptorHolder getInstance() {
        return INSTANCE;
    }
}
