package com.elberex.app;

import kotlin.jvm.internal.Intrinsics;

// Parameter null check of compiled Kotlin code (kotlin.jvm.internal.Intrinsics).
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
