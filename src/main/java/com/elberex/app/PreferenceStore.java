package com.elberex.app;

import android.content.Context;
import android.content.SharedPreferences;

// The app's SharedPreferences store (start-up flags, referrer, session time, ad show times).
public class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore("preference_store");
    public final String name;

    protected PreferenceStore(String name) {
        this.name = name;
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public static PreferenceStore get() {
        return getInstance();
    }

    public SharedPreferences prefs() {
        return MyApplication.application.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
