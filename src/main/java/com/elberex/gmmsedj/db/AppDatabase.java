/*
 * Declares the Room database that holds the GameClick entity at schema version 1, without schema
 * export, and exposes its one DAO.
 */
package com.elberex.gmmsedj.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.app.GameClickDao;

@Database(
        entities = {GameClick.class},
        version = 1,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
    public abstract GameClickDao getGameClickDao();
}
