/*
 * Abstract Kotlin Throwable-to-Unit function base declaring handleError for subclasses.
 */
package com.elberex.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ErrorHandler implements Function1<Throwable, Unit> {
    public abstract void handleError(Throwable cause);
}
