package com.elberex.app;

public abstract class ErrorHandler implements UnaryFunction<Throwable, UnitResult> {
    public abstract void handleError(Throwable cause);
}
