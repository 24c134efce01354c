package com.flurry.sdk;

// Stand-in for a Flurry SDK internal: the kinds of logged events.
public class gh {
    public enum a {
        CUSTOM
    }
}
