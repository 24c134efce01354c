package com.elberex.app;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Crash shield for SDK calls: an object that threw once is skipped from then on.
public final class CrashGuard {
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        if (o != null) {
            crashingObjects.add(o);
        }
        Log.w("CrashGuard", e);
    }
}
