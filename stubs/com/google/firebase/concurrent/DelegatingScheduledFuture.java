// Stand-in for firebase-common's DelegatingScheduledFuture (only the nested Completer type is used).
package com.google.firebase.concurrent;

public class DelegatingScheduledFuture {
    private DelegatingScheduledFuture() {
    }

    public interface Completer<T> {
        void set(T value);

        void setException(Throwable error);
    }
}
