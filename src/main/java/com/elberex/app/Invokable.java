package com.elberex.app;

// Base of callable types (kotlin.Function).
public interface Invokable<R> extends kotlin.Function<R> {
}
