package com.elberex.app;

import kotlin.coroutines.Continuation;

// A suspended computation that can be resumed (kotlin.coroutines.Continuation).
public interface Resumable<T> extends Continuation<T> {
}
