package com.elberex.app;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Executors of Task2: a background pool and an executor that runs on the calling thread.
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public static final int MAX_DEPTH = 15;
    public final ExecutorService background = Executors.newCachedThreadPool();
    public final Executor immediate = new ImmediateExecutor();

    // Runs inline; past MAX_DEPTH nested calls it hands the work to the background pool.
    public final class ImmediateExecutor implements Executor {
        public final ThreadLocal<Integer> depth = new ThreadLocal<>();

        @Override
        public void execute(Runnable command) {
            Integer current = depth.get();
            int next = current == null ? 1 : current + 1;
            depth.set(next);
            try {
                if (next <= MAX_DEPTH) {
                    command.run();
                } else {
                    background.execute(command);
                }
            } finally {
                depth.set(next - 1);
            }
        }
    }
}
