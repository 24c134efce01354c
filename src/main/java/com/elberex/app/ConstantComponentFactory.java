/*
 * Firebase component factory that returns the object given at construction on every create call,
 * without consulting the component container.
 */
package com.elberex.app;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final Object value;

    public ConstantComponentFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return this.value;
    }
}
