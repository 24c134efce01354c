package com.elberex.app;

import android.content.Context;
import android.content.SharedPreferences;

// Flags of the home rows: a row adds its item decoration while its flag is unset.
// MainActivity clears the file on every start, so each decoration is added once per run.
public final class HomeRowDecorationFlags {
    public static final HomeRowDecorationFlags instance = new HomeRowDecorationFlags();

    private HomeRowDecorationFlags() {
    }

    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("home_row_flags", Context.MODE_PRIVATE);
    }

    public boolean getFlag(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public void setFlag(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
