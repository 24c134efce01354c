/*
 * Delivers queued events to subscribers on the handler's looper thread in batches. enqueue adds an
 * event under the handler's lock and posts a message only when no drain is already running.
 * handleMessage then drains the queue until it is empty or the time budget is spent.
 */
package com.elberex.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public final class QueuePosterHandler extends Handler {

    public final EventPoster poster;
    public final int maxMillisInsideHandleMessage;

    public final EventQueue queue;

    public boolean isRunning;

    public QueuePosterHandler(EventPoster poster, Looper looper, int maxMillisInsideHandleMessage){
        super(looper);
        this.poster = poster;
        this.maxMillisInsideHandleMessage = maxMillisInsideHandleMessage;
        queue = new EventQueue();
    }

    public void enqueue(QueuedEvent event) {
        synchronized (this) {
            queue.enqueue(event);
            if (!isRunning) {
                isRunning = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg){

        boolean rescheduled = false;

        try{
            long started = SystemClock.uptimeMillis();

            while (true){

                QueuedEvent pendingEvent = queue.poll();
                if(pendingEvent == null){
                    synchronized (this){

                        // Polling again under the lock closes a race with enqueue: an event added
                        // after the first empty poll saw isRunning still true and posted nothing,
                        // so it must be taken here before the flag is cleared.
                        pendingEvent = queue.poll();

                        if(pendingEvent == null){
                            isRunning = false;

                            return;
                        }
                    }
                }

                poster.invokeSubscriber(pendingEvent);

                // Out of time budget: continue the queue in a fresh message.
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Example: with a 10 ms budget and subscribers taking 4 ms each, the third event
                // brings the elapsed time to 12 ms, so the rest of the queue waits for a new
                // message and other looper messages run in between.
                if (timeInMethod >= maxMillisInsideHandleMessage) {

                    if (!this.sendMessage(this.obtainMessage())){
                        throw new EventBusException("Could not send handler message");
                    }

                    rescheduled = true;

                    break;
                }
            }
        } finally {
            // If a subscriber throws, rescheduled is still false, so the flag clears and the next
            // enqueue posts a fresh message.
            this.isRunning = rescheduled;
        }


    }
}
