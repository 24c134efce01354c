package com.elberex.app;

// Marker parameter of synthetic constructors (kotlin.jvm.internal.DefaultConstructorMarker); always passed null.
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
