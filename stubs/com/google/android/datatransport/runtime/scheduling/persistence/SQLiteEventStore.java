// Stand-in for transport-runtime's SQLiteEventStore: the cursor helper and a count of dropped events per transport.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class SQLiteEventStore {
    public final Map<String, Long> droppedEvents = new HashMap<>();

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Counts are kept in memory only; the library writes them to its SQLite database.
     */
    public synchronized void recordLogEventDropped(long count, String transportName) {
        Long before = droppedEvents.get(transportName);
        droppedEvents.put(transportName, (before == null ? 0L : before) + count);
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
