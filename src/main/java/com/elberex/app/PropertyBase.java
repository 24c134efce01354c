package com.elberex.app;

import kotlin.reflect.KCallable;

// Base of property types (kotlin.reflect.KCallable).
public interface PropertyBase<V> extends KCallable<V> {
}
