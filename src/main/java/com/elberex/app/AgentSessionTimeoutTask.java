/*
 * When run, writes the session timeout fixed at construction onto the agent. The value is stored
 * as given with no range check, so zero or negative values pass through.
 */
package com.elberex.app;

// Analytics agent start-up task: session timeout in milliseconds.
public class AgentSessionTimeoutTask implements Runnable {
    private final AgentImpl impl;
    private final int sessionTimeout;
    private final Object extra;

    public AgentSessionTimeoutTask(AgentImpl impl, int sessionTimeout, Object extra) {
        this.impl = impl;
        this.sessionTimeout = sessionTimeout;
        this.extra = extra;
    }

    @Override
    public void run() {
        impl.sessionTimeout = sessionTimeout;
    }
}
