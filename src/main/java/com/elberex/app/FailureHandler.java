package com.elberex.app;

public abstract class FailureHandler extends EventBase implements UnaryFunction<Throwable, UnitResult> {
    public abstract void onFailure(Throwable cause);
}
