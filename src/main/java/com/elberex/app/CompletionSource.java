/*
 * Owns one Task2 and completes it once; a second completion of any kind throws
 * IllegalStateException instead of being ignored. setResult and setCancelled go through the task's
 * try methods, while setError completes the task itself under the task's lock.
 */
package com.elberex.app;

// Producer side of a Task2: completes it with a result, an error or cancellation.
public class CompletionSource<TResult> {
    public final Task2<TResult> task = new Task2<>();

    public void setResult(TResult result) {
        // trySetResult returns false when the task is already complete.
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setCancelled() {
        if (!task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public void setError(Exception error) {
        synchronized (task.lock) {
            // The check and the update happen under the same lock, so two racing setError calls
            // cannot both succeed.
            if (task.complete) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            // complete is set before notifyAll so that woken waiters see a finished task; the
            // continuations then run while the lock is still held.
            task.complete = true;
            task.error = error;
            task.errorObserved = false;
            task.lock.notifyAll();
            task.runContinuations();
        }
    }
}
