package com.elberex.app;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

// An undispatched coroutine frame that keeps the context and state to restore when it completes.
public class PendingFrame<T> implements CoroutineStackFrame {
    public CoroutineContext savedContext;
    public Object savedState;

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
