package com.elberex.app;

import android.app.Application;

// What HexStrings reads back from AppBootstrap: the application and the logging hook.
public class ErrorReporter {
    public HookHolder.Hook hook;
    public Application application;
}
