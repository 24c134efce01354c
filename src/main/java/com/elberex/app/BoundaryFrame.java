package com.elberex.app;

// A dispatched coroutine: caller-frame walks stop here.
public class BoundaryFrame implements StackFrame {
    @Override
    public StackFrame getCallerFrame() {
        return null;
    }
}
