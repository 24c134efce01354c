package com.elberex.app;

// Base of function types (kotlin.Function).
public interface FunctionBase<R> extends kotlin.Function<R> {
}
