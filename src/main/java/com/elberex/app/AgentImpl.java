/*
 * Single shared agent. getImpl returns one instance whose executor has a single thread, so tasks
 * given to submit run one at a time in submission order. The start-up tasks write their settings
 * into the public fields, and logEvent only formats and logs an event line on that thread.
 */
package com.elberex.app;

import android.app.Application;

import com.flurry.sdk.gh;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

// Analytics agent (renamed Flurry internals): runs its start-up tasks and events on one background thread.
public class AgentImpl {
    private static final AgentImpl INSTANCE = new AgentImpl();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * With only one thread, a task that blocks holds up every later task.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Application application;
    public ArrayList modules;
    public boolean sessionReporting;
    public boolean backgroundSessions;
    public int logLevel;
    public int sessionTimeout;
    public boolean crashReporting;

    public static AgentImpl getImpl() {
        return INSTANCE;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void logEvent(String eventName, gh.a type, Map<String, String> params, boolean timed, boolean sync) {
        // Returns at once; the line made of type, event name and params is written later on the
        // executor at level 3.
        submit(() -> SdkLogger.log(3, "FlurryAgentImpl", type + " event " + eventName + " " + params));
    }
}
