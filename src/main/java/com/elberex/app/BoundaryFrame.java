/*
 * Coroutine stack frame with no caller and no stack element.
 */
package com.elberex.app;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

// A dispatched coroutine: caller-frame walks stop here.
public class BoundaryFrame implements CoroutineStackFrame {
    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Null ends the caller chain.
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // No element, so this frame adds no line to recovered stack traces.
        return null;
    }
}
