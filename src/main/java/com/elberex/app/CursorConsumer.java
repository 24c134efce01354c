package com.elberex.app;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

// Reads the rows (count, transport name) of events about to be dropped and records them on the store.
public final class CursorConsumer implements SQLiteEventStore.Function<Cursor, Object> {
    public final SQLiteEventStore store;

    public CursorConsumer(SQLiteEventStore store) {
        this.store = store;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getLong(0), cursor.getString(1));
        }
        return null;
    }
}
