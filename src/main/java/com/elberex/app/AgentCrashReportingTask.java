/*
 * Sets the agent's crashReporting flag to the value fixed at construction. Nothing changes until
 * run is called, for example when the task is handed to AgentImpl.submit.
 */
package com.elberex.app;

// Analytics agent start-up task: crash reporting switch.
public class AgentCrashReportingTask implements Runnable {
    private final AgentImpl impl;
    private final boolean crashReporting;

    public AgentCrashReportingTask(AgentImpl impl, boolean crashReporting) {
        this.impl = impl;
        this.crashReporting = crashReporting;
    }

    @Override
    public void run() {
        impl.crashReporting = crashReporting;
    }
}
