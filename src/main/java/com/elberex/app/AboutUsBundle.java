package com.elberex.app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

// Dispatchers for the coroutine blocks that touch the database.
public final class AboutUsBundle {
    public static CoroutineContext dispatcher = Dispatchers.getIO();
    public static CoroutineContext KEY = Dispatchers.getIO();

    private AboutUsBundle() {
    }
}
