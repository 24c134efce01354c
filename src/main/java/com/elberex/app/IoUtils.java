/*
 * Closes a Closeable while discarding any IOException.
 */
package com.elberex.app;

import java.io.Closeable;
import java.io.IOException;

// Closing without throwing.
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is accepted, so callers can pass a resource that was never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
