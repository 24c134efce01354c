/*
 * Abstract EventBase subclass that is also a Kotlin Throwable-to-Unit function, declaring
 * onFailure.
 */
package com.elberex.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FailureHandler extends EventBase implements Function1<Throwable, Unit> {
    public abstract void onFailure(Throwable cause);
}
