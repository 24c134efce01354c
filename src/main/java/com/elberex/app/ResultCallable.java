package com.elberex.app;

public interface ResultCallable<R> extends Invokable<R> {
    R invoke();
}
