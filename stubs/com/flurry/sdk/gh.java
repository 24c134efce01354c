// Stand-in for a Flurry SDK internal: the kinds of logged events.
package com.flurry.sdk;

public class gh {
    public enum a {
        CUSTOM
    }
}
