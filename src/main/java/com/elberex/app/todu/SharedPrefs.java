/*
 * Static accessor that fetches the PreferenceStore singleton on each call and returns its prefs().
 */
package com.elberex.app.todu;

import android.content.SharedPreferences;

import com.elberex.app.PreferenceStore;

// The SharedPreferences behind PreferenceStore.
public class SharedPrefs {
    public static SharedPreferences getPrefs() {
        return PreferenceStore.getInstance().prefs();
    }
}
