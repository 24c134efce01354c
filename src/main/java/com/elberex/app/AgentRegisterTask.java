/*
 * When run, stores the application and the module list on the agent; until then the agent's fields
 * keep their earlier values.
 */
package com.elberex.app;

import android.app.Application;

import java.util.ArrayList;

// Analytics agent start-up task: registers the application and its modules.
public class AgentRegisterTask implements Runnable {
    private final AgentImpl impl;
    private final Application application;
    private final ArrayList modules;

    public AgentRegisterTask(AgentImpl impl, Application application, ArrayList modules) {
        this.impl = impl;
        this.application = application;
        this.modules = modules;
    }

    @Override
    public void run() {
        impl.application = application;
        // The list reference itself is stored, so later changes the caller makes to that list are
        // visible through the agent.
        impl.modules = modules;
    }
}
