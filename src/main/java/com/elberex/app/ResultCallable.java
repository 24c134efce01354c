/*
 * Kotlin function type taking no arguments and returning a value of R.
 */
package com.elberex.app;

public interface ResultCallable<R> extends kotlin.Function<R> {
    R invoke();
}
