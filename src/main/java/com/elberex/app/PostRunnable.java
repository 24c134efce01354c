/*
 * Runnable that takes the next event from its own queue and hands it to the poster; running it
 * with an empty queue throws IllegalStateException.
 */
package com.elberex.app;

public class PostRunnable implements Runnable {
    public final EventQueue queue;
    public final EventPoster task;

    public PostRunnable(EventPoster eventPoster) {
        this.task = eventPoster;
        this.queue = new EventQueue();
    }

    @Override
    public void run() {
        QueuedEvent poll = this.queue.poll();
        if (poll != null) {
            this.task.post(poll);
            return;
        }
        throw new IllegalStateException("No pending post available");
    }
}
