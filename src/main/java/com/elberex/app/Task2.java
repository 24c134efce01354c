/*
 * Single-completion task holding a result, cancellation flag and error, guarded by one lock
 * object. trySetResult and trySetCancelled complete it at most once, wake threads waiting on the
 * lock and run the registered continuations. continueWith and continueWithTask either queue a
 * handler while the task is pending or, once it has completed, run the continuation straight away,
 * each returning the task of a new completion source. Static prebuilt tasks cover null, true,
 * false and cancelled outcomes.
 */
package com.elberex.app;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task2<TResult> {
    public static Task2<Boolean> trueTask;
    public static Task2<?> nullTask;
    public static Task2<Boolean> falseTask;
    public static final Executor IMMEDIATE_EXECUTOR;
    public boolean complete;
    public TResult result;
    public boolean cancelled;
    /**
     * Every state change below happens under this monitor, and notifyAll on it wakes any thread
     * waiting for completion.
     */
    public final Object lock = new Object();
    public Exception error;
    public boolean errorObserved;
    /**
     * Pending continuations; nulled after they run, so handlers are added only while complete is
     * still false.
     */
    public List<TaskContinuation<TResult, Void>> continuations = new ArrayList();
    public static Task2<?> cancelledTask;

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        // Reading the executor holders makes sure they are initialised.
        ExecutorService background = executors.background;
        IMMEDIATE_EXECUTOR = executors.immediate;
        Executor uiThread = MainThreadExecutors.INSTANCE.uiThread;
        nullTask = new Task2<>(null);
        trueTask = new Task2<>(Boolean.TRUE);
        falseTask = new Task2<>(Boolean.FALSE);
        // The literal true matches the boolean constructor before the generic one, so this task
        // starts out cancelled.
        cancelledTask = new Task2<>(true);
    }

    /**
     * Callers already hold the reentrant lock; each continuation gets this task in order, and an
     * exception from one stops the rest and propagates, wrapped in RuntimeException if checked.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            Iterator<TaskContinuation<TResult, Void>> it = this.continuations.iterator();
            while (true) {
                if (!it.hasNext()) {
                    this.continuations = null;
                    break;
                }
                TaskContinuation<TResult, Void> next = it.next();
                try {
                    next.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public Task2() {
    }

    /**
     * true completes the task as cancelled; false completes it with a null result.
     */
    public Task2(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    public Task2(TResult tresult) {
        trySetResult(tresult);
    }

    public Exception getError() {
        synchronized (this.lock) {
            if (this.error != null) {
                this.errorObserved = true;
            }
            return this.error;
        }
    }

    /**
     * Goes through getError, so checking a faulted task also marks its error observed.
     */
    public boolean isFaulted() {
        boolean faulted;
        synchronized (this.lock) {
            faulted = getError() != null;
        }
        return faulted;
    }

    /**
     * Returns false and changes nothing if the task has already completed, by result or by
     * cancellation.
     */
    public boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public boolean trySetResult(TResult tresult) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = tresult;
            this.lock.notifyAll();
            // Continuations are dispatched on the completing thread while it still holds the lock.
            runContinuations();
            return true;
        }
    }

    public <TContinuationResult> Task2<TContinuationResult> continueWith(TaskContinuation<TResult, TContinuationResult> taskContinuation) {
        Executor executor = IMMEDIATE_EXECUTOR;
        final ContinuationWrapper continuationWrapper = new ContinuationWrapper(this, taskContinuation);
        CompletionSource<TContinuationResult> completionSource = new CompletionSource<>();
        boolean isComplete;
        // Checking complete and registering under one lock means a completion between the two
        // cannot skip this continuation.
        synchronized (this.lock) {
            synchronized (this.lock) {
                isComplete = this.complete;
            }
            if (!isComplete) {
                this.continuations.add(new ContinuationHandler(this, completionSource, continuationWrapper, executor));
            }
        }
        // A completed task runs the continuation now; if the executor throws, the returned task
        // fails with an ExecutorException wrapping the cause.
        if (isComplete) {
            try {
                executor.execute(new ContinuationRunnable(completionSource, continuationWrapper, this));
            } catch (Exception e) {
                completionSource.setError(new ExecutorException(e));
            }
        }
        return completionSource.task;
    }

    /**
     * Same flow as continueWith, but uses TaskHandler and TaskRunnable with the continuation as
     * given, with no wrapper.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWithTask(TaskContinuation<TResult, TContinuationResult> taskContinuation) {
        Executor executor = IMMEDIATE_EXECUTOR;
        CompletionSource completionSource = new CompletionSource<>();
        boolean isComplete;
        synchronized (this.lock) {
            synchronized (this.lock) {
                isComplete = this.complete;
            }
            if (!isComplete) {
                this.continuations.add(new TaskHandler(this, completionSource, taskContinuation, executor));
            }
        }
        if (isComplete) {
            try {
                executor.execute(new TaskRunnable(completionSource, taskContinuation, this));
            } catch (Exception e) {
                completionSource.setError(new ExecutorException(e));
            }
        }
        return completionSource.task;
    }

    public class TypedCompletionSource extends CompletionSource<TResult> {
    }
}
