// Stand-in for firebase-common's ExecutorsRegistrar: the background and lite scheduled executors, created on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static Lazy<ScheduledExecutorService> BG_EXECUTOR =
            new Lazy<ScheduledExecutorService>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static Lazy<ScheduledExecutorService> LITE_EXECUTOR =
            new Lazy<ScheduledExecutorService>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
}
