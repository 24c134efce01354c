/*
 * Static fan-out of activity lifecycle calls. Each method, while active is true, calls the
 * matching method on every ActivityListener in listeners, in list order. The list and the flag are
 * shared global state with no locking.
 */
package com.elberex.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

// Forwards the activities' lifecycle to the registered listeners while active.
public class ActivityEventDispatcher {
    /**
     * Iterated with for-each, so a listener that adds or removes entries during a dispatch causes
     * a ConcurrentModificationException.
     */
    public static List<ActivityListener> listeners = new ArrayList<>();
    /**
     * Starts true; setActive(false) silences every dispatch method until it is set back to true.
     */
    public static boolean active = true;

    public static void setActive(boolean value) {
        active = value;
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        if (active) {
            for (ActivityListener listener : listeners) {
                listener.onNewIntent(activity, intent);
            }
        }
    }

    /**
     * Delegates to onNewIntent, so the active check and the listener order are the same.
     */
    public static void handleIntent(Activity activity, Intent intent) {
        onNewIntent(activity, intent);
    }

    public static void onStart(Activity activity) {
        if (active) {
            for (ActivityListener listener : listeners) {
                listener.onStart(activity);
            }
        }
    }

    public static void onResume(Activity activity) {
        if (active) {
            for (ActivityListener listener : listeners) {
                listener.onResume(activity);
            }
        }
    }

    public static void onPause(Activity activity) {
        if (active) {
            for (ActivityListener listener : listeners) {
                listener.onPause(activity);
            }
        }
    }
}
