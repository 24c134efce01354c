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

    // A key that holds a value of another type reads as the default, as in a store without types:
    // the callers' keys are shared by values of several types.
    private <T> T read(String key, Class<T> type, T defValue) {
        Object value = prefs().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return read(key, Boolean.class, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return read(key, Long.class, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return read(key, String.class, defValue);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
