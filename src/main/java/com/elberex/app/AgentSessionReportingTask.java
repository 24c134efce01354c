/*
 * When run, copies the session reporting and background session flags fixed at construction onto
 * the agent.
 */
package com.elberex.app;

// Analytics agent start-up task: session reporting switches.
public class AgentSessionReportingTask implements Runnable {
    private final AgentImpl impl;
    private final boolean sessionReporting;
    private final boolean backgroundSessions;

    public AgentSessionReportingTask(AgentImpl impl, boolean sessionReporting, boolean backgroundSessions) {
        this.impl = impl;
        this.sessionReporting = sessionReporting;
        this.backgroundSessions = backgroundSessions;
    }

    /**
     * Both flags are written in the same run, so a later task on the agent's single thread never
     * sees one updated without the other.
     */
    @Override
    public void run() {
        impl.sessionReporting = sessionReporting;
        impl.backgroundSessions = backgroundSessions;
    }
}
