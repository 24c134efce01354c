/*
 * Supplies Room with the concrete database behind AppDatabase. It builds the SQLite open helper,
 * whose delegate creates, drops and validates the one entity table. It also sets up change
 * tracking, clears the table on request and lazily hands out one shared DAO. Room calls
 * createOpenHelper and createInvalidationTracker while the database is being built. The delegate's
 * onOpen then stores the live connection and starts the tracker, and every later query goes
 * through the same DAO instance from getGameClickDao.
 */
package com.elberex.gmmsedj.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elberex.app.GameClickDao_Impl;
import com.elberex.app.GameClickDao;
import com.elberex.app.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO; it is volatile so the unlocked null check in getGameClickDao sees a fully
  // constructed instance that another thread published.
  public volatile GameClickDao _gameClickDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version and is used to choose between the create,
    // open and migrate paths. The two decoded strings passed after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper compares with what is stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only on a fresh database file; the four decoded statements execute in this order,
        // one per call.
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The drop statement runs before the callbacks are notified, so listeners of
        // onDestructiveMigration see the database after its tables are gone.
        db.execSQL(StringDecoder.decode(""));
        // The null guard skips notification when no callback list is set; the same guard appears
        // in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker starts, because the tracker
        // needs it. User onOpen callbacks run last, so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops full-text-search sync triggers before any migration step touches the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // No-op here
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected table shape: 14 columns, all not null. The first entry has primary-key position
        // 1 and the rest have 0, which means they are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsGame_click = new HashMap<String, TableInfo.Column>(14);
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGame_click.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame_click = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly one unique index is expected, over a single column with one sort-order entry.
        final HashSet<TableInfo.Index> _indicesGame_click = new HashSet<TableInfo.Index>(1);
        _indicesGame_click.add(new TableInfo.Index(StringDecoder.decode(""), true, Arrays.asList(StringDecoder.decode("")), Arrays.asList(StringDecoder.decode(""))));
        final TableInfo _infoGame_click = new TableInfo(StringDecoder.decode(""), _columnsGame_click, _foreignKeysGame_click, _indicesGame_click);
        // Reads the live schema from the opened file. TableInfo equality compares columns, foreign
        // keys and indices, so an added, dropped or retyped column or a changed index fails
        // validation.
        final TableInfo _existingGame_click = TableInfo.read(db, StringDecoder.decode(""));
        if (! _infoGame_click.equals(_existingGame_click)) {
          // The message joins the expected and found table descriptions so the mismatch can be
          // read from the resulting open failure.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoGame_click + StringDecoder.decode("") + _existingGame_click);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation; the returned helper
    // opens the file only when a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views; only the single decoded
    // table name is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking I/O, so a call from the main thread is rejected before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The clearing statement runs inside a Room transaction, so a failure leaves the table
      // unchanged and the finally block still ends the transaction.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded; the cursor is closed at once
      // because only the query's side effect is used.
      _db.query(StringDecoder.decode("")).close();
      // The final statement is skipped while a caller's transaction is still open on this
      // connection, because ending this method's transaction does not end an enclosing one.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records that the DAO needs no type converters, as an empty list.
    _typeConvertersMap.put(GameClickDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and, below, no auto-migrations, which fits a schema still
    // at version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public GameClickDao getGameClickDao() {
    if (_gameClickDao != null) {
      return _gameClickDao;
    } else {
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // saw null from each building a DAO.
      synchronized(this) {
        if(_gameClickDao == null) {
          _gameClickDao = new GameClickDao_Impl(this);
        }
        return _gameClickDao;
      }
    }
  }
}
