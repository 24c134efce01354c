package com.elberex.app;

import android.content.Context;
import android.content.SharedPreferences;

// Flags of the home rows (not images): a row adds its item decoration while its flag is unset.
// MainActivity clears the file on every start, so each decoration is added once per run.
public final class ImageLoader2 {
    public static final ImageLoader2 instance = new ImageLoader2();
    public static final ImageLoader2 defaultInstance = instance;

    private ImageLoader2() {
    }

    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("home_row_flags", Context.MODE_PRIVATE);
    }

    public boolean shouldLoad(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public void loadImage(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
