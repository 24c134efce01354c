package com.elberex.app;

import kotlin.coroutines.CoroutineContext;

// Context key marking a coroutine that was started undispatched.
public final class CompletionMarker implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final CompletionMarker KEY = new CompletionMarker();

    private CompletionMarker() {
    }
}
