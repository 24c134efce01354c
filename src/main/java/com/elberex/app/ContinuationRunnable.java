/*
 * Runs a ContinuationWrapper against a finished task and maps the outcome to completionSource. A
 * returned value becomes the result, a CancellationException becomes a cancellation, and any other
 * exception becomes an error.
 */
package com.elberex.app;

import java.util.concurrent.CancellationException;

// Runs a continueWith continuation and completes the next task with what it returns or throws.
public class ContinuationRunnable implements Runnable {
    public final CompletionSource completionSource;
    public final ContinuationWrapper continuation;
    public final Task2 task;

    public ContinuationRunnable(CompletionSource completionSource, ContinuationWrapper continuation, Task2 task) {
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            completionSource.setResult(continuation.then(task));
        } catch (CancellationException e) {
            completionSource.setCancelled();
        } catch (Exception e) {
            completionSource.setError(e);
        }
    }
}
