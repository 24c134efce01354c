/*
 * A Kotlin callable property type that also reports whether it is const or lateinit.
 */
package com.elberex.app;

import kotlin.reflect.KCallable;

public interface ValueProperty<V> extends KCallable<V> {
    boolean isConst();

    boolean isLateinit();

    public interface Accessor extends kotlin.Function {
    }
}
