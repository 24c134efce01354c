package com.elberex.app;

// "No value" result type of handlers (stands where kotlin.Unit stands; kotlin.Unit is final).
public final class UnitResult {
    private UnitResult() {
    }
}
