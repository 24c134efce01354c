package com.elberex.app;

import java.util.concurrent.Executor;

// The main-thread executor of Task2 (the one AppExecutors already has).
public final class MainThreadExecutors {
    public static final MainThreadExecutors INSTANCE = new MainThreadExecutors();
    public final Executor uiThread = AppExecutors.INSTANCE.mainThreadExecutor;
}
