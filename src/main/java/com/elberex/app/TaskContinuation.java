package com.elberex.app;

// Work to run when a Task2 completes.
public interface TaskContinuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task2<TTaskResult> task) throws Exception;
}
