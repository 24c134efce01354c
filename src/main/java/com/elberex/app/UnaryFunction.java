package com.elberex.app;

import kotlin.jvm.functions.Function1;

// One-argument function type (kotlin.jvm.functions.Function1).
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
