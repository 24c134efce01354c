/*
 * Holds the private SharedPreferences file named for the Facebook access token manager, opened
 * from the SDK's application context whenever an instance is built.
 */
package com.elberex.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

/**
 * Facebook AccessTokenManager 使用的 SharedPreferences
 */
public final class AccessTokenPrefs {
    public final SharedPreferences accessTokenPrefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);


}
