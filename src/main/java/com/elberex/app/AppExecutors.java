package com.elberex.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Pool sizes derived from the processor count and an executor that runs tasks on the main thread.
public final class AppExecutors {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;
    public static final AppExecutors INSTANCE = new AppExecutors();
    public final Executor mainThreadExecutor = new MainThreadExecutor();


    public static class MainThreadExecutor implements Executor {

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
