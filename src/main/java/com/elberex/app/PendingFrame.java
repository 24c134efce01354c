package com.elberex.app;

// An undispatched coroutine frame that keeps the context and state to restore when it completes.
public class PendingFrame<T> implements StackFrame {
    public TaskContext savedContext;
    public Object savedState;

    @Override
    public StackFrame getCallerFrame() {
        return null;
    }
}
