package com.elberex.app;

// Crash shield used by RunnableTask; the same as CrashGuard.
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static boolean shouldSkip(Object o) {
        return CrashGuard.isCrashing(o);
    }

    public static void logError(Throwable e, Object o) {
        CrashGuard.handleThrowable(e, o);
    }
}
