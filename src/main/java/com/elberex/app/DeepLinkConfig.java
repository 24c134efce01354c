package com.elberex.app;

import android.content.Context;

// Deep-link SDK configuration (options and key) and the context it works with.
public class DeepLinkConfig {
    public static DeepLinkConfig config;
    public Object options;
    public String key;

    public static Context getContext() {
        return MyApplication.application;
    }
}
