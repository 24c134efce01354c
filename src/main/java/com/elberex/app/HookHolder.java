package com.elberex.app;

// Holds the hook type ErrorReporter carries.
public class HookHolder {
    public static class Hook {
    }
}
