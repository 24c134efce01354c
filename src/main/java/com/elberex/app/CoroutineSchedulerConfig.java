/*
 * Reads the coroutine scheduler system property once, at class load, into a flag. Also offers a
 * helper that records a coroutine context and result on the nearest pending caller frame of a
 * continuation.
 */
package com.elberex.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class CoroutineSchedulerConfig {
    public static final boolean useScheduler;

    static {
        // A missing or empty value, or "on", enables the flag, and "off" disables it. Any other
        // value throws IllegalStateException and makes class initialization fail.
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
    public static final PendingFrame<?> updateCallerFrame(Continuation<?> continuation, CoroutineContext context, Object result) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        // Without a CompletionMarker in the context there is nothing to record, so null is
        // returned before any frame walking.
        if (context.get(CompletionMarker.KEY) == null) {
            return null;
        }
        PendingFrame value = null;
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        // The walk starts with the caller of the given frame and stops at a BoundaryFrame or the
        // end of the chain, keeping the first PendingFrame it meets. If the starting frame is
        // itself a BoundaryFrame, no search happens and null is returned.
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
            value.savedContext = context;
            value.savedState = result;
        }
        return value;
    }
}
