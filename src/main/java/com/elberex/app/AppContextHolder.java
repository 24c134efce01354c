package com.elberex.app;

import android.content.Context;

// Analytics agent (renamed Flurry internals): the application context it works with.
public class AppContextHolder {
    public static Context appContext;
}
