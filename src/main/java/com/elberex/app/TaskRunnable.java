/*
 * Runs the continuation on the completed task and feeds its outcome into the CompletionSource. A
 * null return means success with a null result; otherwise the returned task's cancellation, error
 * or result is forwarded once it finishes.
 */
package com.elberex.app;

import java.util.concurrent.CancellationException;

// Runs a continueWithTask continuation; the next task completes as the task it returns does.
public class TaskRunnable implements Runnable {
    public final CompletionSource completionSource;
    public final TaskContinuation continuation;
    public final Task2 task;

    public TaskRunnable(CompletionSource completionSource, TaskContinuation continuation, Task2 task) {
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // The continuation must return a Task2 or null; any other value throws
            // ClassCastException, which the generic catch turns into an error.
            Task2 next = (Task2) continuation.then(task);
            if (next == null) {
                completionSource.setResult(null);
                return;
            }
            next.continueWith(new TaskContinuation() {
                @Override
                public Object then(Task2 done) {
                    // Cancellation is checked before failure, so a cancelled task is never
                    // reported as an error.
                    if (done.cancelled) {
                        completionSource.setCancelled();
                    } else if (done.isFaulted()) {
                        completionSource.setError(done.getError());
                    } else {
                        completionSource.setResult(done.result);
                    }
                    return null;
                }
            });
        } catch (CancellationException e) {
            // A CancellationException thrown by the continuation cancels the follow-up task
            // instead of faulting it.
            completionSource.setCancelled();
        } catch (Exception e) {
            completionSource.setError(e);
        }
    }
}
