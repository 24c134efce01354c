/*
 * Deletes events whose attempt count has reached 16, after first running a caller-supplied SQL
 * statement and passing the rows of a caller-supplied query to a CursorConsumer over the store.
 */
package com.elberex.app;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Objects;

/**
 * 执行给定语句与查询后，删除尝试次数达到 16 次的事件。
 */
public final class ExpiredEventsFunction implements SQLiteEventStore.Function {

    public final SQLiteEventStore eventStore;
    public final String setupSql;
    public final String querySql;

    public ExpiredEventsFunction(SQLiteEventStore store, String setup, String query) {
        eventStore = store;
        setupSql = setup;
        querySql = query;
    }

    @Override
    public final Object apply(Object dbObj) {
        SQLiteEventStore store = eventStore;
        String setup = setupSql;
        String query = querySql;
        SQLiteDatabase db = (SQLiteDatabase) dbObj;
        // A null store throws here, before any SQL runs against the database.
        Objects.requireNonNull(store);
        db.compileStatement(setup).execute();
        SQLiteEventStore.tryWithCursor(db.rawQuery(query, null), new CursorConsumer(store));
        // This runs only after the cursor has been handled, so the consumer still sees rows that
        // are about to be removed.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
