package com.elberex.app;

import kotlin.coroutines.CoroutineContext;

// Context of a running coroutine (kotlin.coroutines.CoroutineContext).
public interface TaskContext extends CoroutineContext {
}
