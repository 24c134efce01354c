/*
 * Pairs a continuation with the task it follows and forwards each then call to it unchanged, so
 * exceptions thrown by the continuation reach the caller.
 */
package com.elberex.app;

// A continuation of continueWith, kept with the task it follows.
public class ContinuationWrapper<TResult, TContinuationResult> implements TaskContinuation<TResult, TContinuationResult> {
    public final Task2<TResult> task;
    public final TaskContinuation<TResult, TContinuationResult> continuation;

    public ContinuationWrapper(Task2<TResult> task, TaskContinuation<TResult, TContinuationResult> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public TContinuationResult then(Task2<TResult> task) throws Exception {
        // Uses the task given as the argument; the stored task field is not read here.
        return continuation.then(task);
    }
}
