/*
 * Persists GameClick objects into a Room database and reads them all back. insert wraps the shared
 * insertion adapter in a transaction, and the adapter's bind fills fourteen positional parameters
 * from the bean. getAll runs a parameterless query, resolves the fourteen column indexes once,
 * then builds one GameClick per row in cursor order. The parameter order in bind, the index
 * lookups and the GameClick constructor arguments must stay aligned, or values land in the wrong
 * fields.
 */
package com.elberex.app;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elberex.gmmsedj.bean.GameClick;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation that stores and reads GameClick rows.
public final class GameClickDao_Impl implements GameClickDao {
    /**
     * Database handle used for every transaction and query; it is supplied by the caller and never
     * closed here.
     */
    public final RoomDatabase __db;
    /**
     * Built once per DAO and reused by every insert, which binds each entity into the statement
     * made from createQuery.
     */
    public final EntityInsertionAdapter<GameClick> __insertionAdapterOfGameClick;

    public GameClickDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfGameClick = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                // The raw anonymous subclass receives the entity as Object, so it is cast back to
                // GameClick here.
                GameClick gameClick = (GameClick) o;
                supportSQLiteStatement.bindLong(1, gameClick.getId());
                // Nullable string fields bind SQL NULL through bindNull instead of passing null to
                // bindString; the same pattern repeats for parameters 4, 5, 6, 9, 10 and 12.
                if (gameClick.getGame_id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gameClick.getGame_id());
                }
                supportSQLiteStatement.bindLong(3, gameClick.getGame_orientation());
                if (gameClick.getGame_folder_name() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, gameClick.getGame_folder_name());
                }
                if (gameClick.getGame_name() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, gameClick.getGame_name());
                }
                if (gameClick.getGame_icon_url() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gameClick.getGame_icon_url());
                }
                // Booleans are stored as integers, true as 1 and false as 0.
                supportSQLiteStatement.bindLong(7, gameClick.getGame_is_local() ? 1 : 0);
                supportSQLiteStatement.bindLong(8, gameClick.getGame_pack_id());
                if (gameClick.getGame_network_url() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, gameClick.getGame_network_url());
                }
                if (gameClick.getGame_local_url() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, gameClick.getGame_local_url());
                }
                supportSQLiteStatement.bindDouble(11, gameClick.getGame_score());
                if (gameClick.getTitle() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, gameClick.getTitle());
                }
                supportSQLiteStatement.bindLong(13, gameClick.getGame_player());
                // Parameter 14 is the last one bound; the count must match the placeholders in the
                // statement from createQuery.
                supportSQLiteStatement.bindLong(14, gameClick.getClickTime());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public final void insert(GameClick gameClick) {
        // Throws if called from inside a suspending Room transaction, where this blocking path is
        // not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfGameClick.insert(gameClick);
            // Success is marked only after the insert returns; if it throws, endTransaction in the
            // finally block rolls the transaction back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final List<GameClick> getAll() {
        StringDecoder.decode("");
        // The second argument gives zero bind arguments, so the query takes no parameters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.__db.assertNotSuspendingTransaction();
        // The false flag skips copying the cursor into memory first, and no cancellation signal is
        // passed.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<GameClick> arrayList;
        try {
            // Each index is looked up by column name once, outside the row loop; a missing column
            // throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            // Presizes the list to the row count; an empty result yields an empty list, never
            // null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                // Checking isNull first maps an SQL NULL in a string column to a Java null
                // explicitly.
                String gameId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                int gameOrientation = query.getInt(columnIndexOrThrow3);
                String gameFolderName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String gameName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String gameIconUrl = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // Any nonzero stored value reads back as true: 2 gives true, 0 gives false.
                boolean gameIsLocal = query.getInt(columnIndexOrThrow7) != 0;
                int gamePackId = query.getInt(columnIndexOrThrow8);
                String gameNetworkUrl = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String gameLocalUrl = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                double gameScore = query.getDouble(columnIndexOrThrow11);
                String title = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                long gamePlayer = query.getLong(columnIndexOrThrow13);
                long clickTime = query.getLong(columnIndexOrThrow14);
                // Constructor arguments follow the bind parameter order, from id first to click
                // time last.
                arrayList.add(new GameClick(id, gameId, gameOrientation, gameFolderName, gameName, gameIconUrl, gameIsLocal, gamePackId, gameNetworkUrl, gameLocalUrl, gameScore, title, gamePlayer, clickTime));
            }
        } finally {
            // Closes the cursor and releases the pooled query even when reading a row throws.
            query.close();
            acquire.release();
        }
        return arrayList;
    }
}
