/*
 * Continuation that hands the completed task to a TaskRunnable on the chosen executor. The shared
 * CompletionSource is what the follow-up task completes through.
 */
package com.elberex.app;

import bolts.ExecutorException;

import java.util.concurrent.Executor;

// Queued on a pending task by continueWithTask: once it completes, runs the continuation on the executor.
public class TaskHandler<TResult> implements TaskContinuation<TResult, Void> {
    public final Task2<TResult> task;
    public final CompletionSource completionSource;
    public final TaskContinuation continuation;
    public final Executor executor;

    public TaskHandler(Task2<TResult> task, CompletionSource completionSource, TaskContinuation continuation, Executor executor) {
        this.task = task;
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Void then(Task2<TResult> completed) {
        try {
            executor.execute(new TaskRunnable(completionSource, continuation, completed));
        } catch (Exception e) {
            // If the executor throws while accepting the work, the follow-up task faults with the
            // wrapped exception instead of staying pending.
            completionSource.setError(new ExecutorException(e));
        }
        return null;
    }
}
