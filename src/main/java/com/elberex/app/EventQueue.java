/*
 * Keeps events in arrival order behind the object's own lock: enqueue appends at the tail and poll
 * takes from the head.
 */
package com.elberex.app;

import java.util.ArrayDeque;

// First-in first-out queue of events waiting for delivery.
public class EventQueue {
    public final ArrayDeque<QueuedEvent> events = new ArrayDeque<>();

    public synchronized void enqueue(QueuedEvent event) {
        // ArrayDeque refuses null elements, so null is rejected here with an explicit message.
        if (event == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        events.addLast(event);
    }

    public synchronized QueuedEvent poll() {
        // Returns null on an empty queue instead of blocking or throwing.
        return events.pollFirst();
    }
}
