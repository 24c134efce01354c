/*
 * Runnable that delivers one Firebase event to one handler, taken from the key of the given map
 * entry, so the delivery can run later on any thread.
 */
package com.elberex.app;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventDispatchTask implements Runnable {
    public final Map.Entry entry;
    public final Event event;


    @Override
    public final void run() {
        Map.Entry entry = this.entry;
        Event event = this.event;
        ((EventHandler) entry.getKey()).handle(event);
    }

    public EventDispatchTask(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }
}
