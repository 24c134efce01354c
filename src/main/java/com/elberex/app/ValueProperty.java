package com.elberex.app;

public interface ValueProperty<V> extends PropertyBase<V> {
    boolean isConst();

    boolean isLateinit();

    public interface Accessor extends Invokable {
    }
}
