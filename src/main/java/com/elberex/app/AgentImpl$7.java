package com.elberex.app;

// Analytics agent start-up task: crash reporting switch.
public class AgentImpl$7 implements Runnable {
    private final AgentImpl impl;
    private final boolean crashReporting;

    public AgentImpl$7(AgentImpl impl, boolean crashReporting) {
        this.impl = impl;
        this.crashReporting = crashReporting;
    }

    @Override
    public void run() {
        impl.crashReporting = crashReporting;
    }
}
