package com.elberex.app;

public final class CoroutineSchedulerConfig {
    public static final boolean useScheduler;

    static {
        String value = SystemProps.get("kotlinx.coroutines.scheduler");
        boolean enabled;
        if (value == null || value.equals("") || value.equals("on")) {
            enabled = true;
        } else if (value.equals("off")) {
            enabled = false;
        } else {
            throw new IllegalStateException("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + value + "'");
        }
        useScheduler = enabled;
    }

    // Walks up the caller frames to the nearest PendingFrame and stores the context and state on it
    public static final PendingFrame<?> updateCallerFrame(Resumable<?> rule, TaskContext element, Object result) {
        if (!(rule instanceof StackFrame)) {
            return null;
        }
        if (element.get(CompletionMarker.KEY) == null) {
            return null;
        }
        PendingFrame value = null;
        StackFrame frame = (StackFrame) rule;
        while (!(frame instanceof BoundaryFrame)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof PendingFrame) {
                value = (PendingFrame) frame;
                break;
            }
        }
        if (value != null) {
            value.savedContext = element;
            value.savedState = result;
        }
        return value;
    }
}
