// Stand-in for Remote Config's fetch handler: keeps the values a fetch brings and the time of the last fetch.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ConfigFetchHandler {
    public final Map<String, Object> fetchedValues = new HashMap<>();
    public Date lastFetchTime;

    // records the fetch that finished with the given task
    public Task updateLastFetchStatusAndTime(Date fetchTime, Task task) {
        if (task.isSuccessful()) {
            lastFetchTime = fetchTime;
        }
        return task;
    }
}
