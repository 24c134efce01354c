package com.elberex.app;

// Delivers a queued event to its subscriber.
public interface EventPoster {
    void invokeSubscriber(QueuedEvent event);

    default void post(QueuedEvent event) {
        invokeSubscriber(event);
    }
}
