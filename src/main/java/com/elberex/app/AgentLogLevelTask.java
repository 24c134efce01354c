/*
 * When run, applies one log level to both the agent's field and SdkLogger's shared level, so later
 * logger output is filtered by it.
 */
package com.elberex.app;

import android.app.Application;

// Analytics agent start-up task: log level.
public class AgentLogLevelTask implements Runnable {
    private final AgentImpl impl;
    private final int logLevel;
    private final Application application;

    public AgentLogLevelTask(AgentImpl impl, int logLevel, Application application) {
        this.impl = impl;
        this.logLevel = logLevel;
        this.application = application;
    }

    @Override
    public void run() {
        impl.logLevel = logLevel;
        SdkLogger.logLevel = logLevel;
    }
}
