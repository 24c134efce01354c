/*
 * A task continuation that, when a fetch task completes, passes the task and the fetch time it was
 * built with to the Remote Config fetch handler's status update. It then returns the same task
 * unchanged so later steps still see it.
 */
package com.elberex.app;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public final class ConfigFetchContinuation implements Continuation {
    public final ConfigFetchHandler fetchHandler;
    public final Date fetchTime;

    public ConfigFetchContinuation(ConfigFetchHandler configFetchHandler, Date date) {
        this.fetchHandler = configFetchHandler;
        this.fetchTime = date;
    }

    @Override
    public final Object then(Task task) {
        this.fetchHandler.updateLastFetchStatusAndTime(this.fetchTime, task);
        return task;
    }
}
