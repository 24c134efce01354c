/*
 * Firebase component factory that returns the one object it was built with from every create call,
 * whatever container is passed.
 */
package com.elberex.app;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class InstanceFactory implements ComponentFactory {
    public final Object instance;

    public InstanceFactory(Object obj) {
        this.instance = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return this.instance;
    }
}
