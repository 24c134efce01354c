/*
 * Firebase component factory that ignores the container and returns the executor held by
 * ExecutorsRegistrar.LITE_EXECUTOR; INSTANCE is the one shared factory.
 */
package com.elberex.app;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class LiteExecutorFactory implements ComponentFactory {
    public static final LiteExecutorFactory INSTANCE = new LiteExecutorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.LITE_EXECUTOR.get();
    }
}
