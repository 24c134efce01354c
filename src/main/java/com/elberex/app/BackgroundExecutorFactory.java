/*
 * Firebase component factory that ignores the container and returns the executor held by
 * ExecutorsRegistrar.BG_EXECUTOR; registrations can share the single INSTANCE.
 */
package com.elberex.app;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class BackgroundExecutorFactory implements ComponentFactory {
    public static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.BG_EXECUTOR.get();
    }
}
