package com.elberex.app;

// An event waiting in an EventQueue for delivery.
public class QueuedEvent {
    public final Object event;

    public QueuedEvent(Object event) {
        this.event = event;
    }
}
