package com.elberex.app;

// The deep-link handler's own file of the same store.
public class Prefs extends PreferenceStore {
    private static final Prefs INSTANCE = new Prefs();

    private Prefs() {
        super("deep_link");
    }

    public static Prefs getInstance() {
        return INSTANCE;
    }
}
