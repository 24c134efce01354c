/*
 * Runs a delegate runnable, and if it throws an Exception, reports it to the
 * DelegatingScheduledFuture completer before rethrowing. Nothing is reported to the completer when
 * the delegate returns normally.
 */
package com.elberex.app;

import com.google.firebase.concurrent.DelegatingScheduledFuture;

public final class CompleterRunnable implements Runnable {
    public final Runnable delegate;
    public final DelegatingScheduledFuture.Completer completer;


    @Override
    public final void run() {
        Runnable runnable = this.delegate;
        DelegatingScheduledFuture.Completer completer = this.completer;
        try {
            runnable.run();
        } catch (Exception e) {
            completer.setException(e);
            // Rethrown after recording, so the thread running this task also sees the failure.
            throw e;
        }
    }

    public CompleterRunnable(Runnable runnable, DelegatingScheduledFuture.Completer completer) {
        this.delegate = runnable;
        this.completer = completer;
    }
}
