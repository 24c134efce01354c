package com.elberex.app;

// The install referrer of this install and the values Google Play gives organic installs.
public class ReferrerHelpers {
    public static final String ORGANIC = "utm_source=google-play&utm_medium=organic";
    public static final String ORGANIC_ALT = "utm_source=(not%20set)&utm_medium=(not%20set)";
    public static String ref;

    // the referrer is unknown until InstallReferrerListener answers
    public static void prepare() {
        ref = null;
    }
}
