/*
 * Concrete Room database behind EventLoggerDatabase. It supplies the open helper that creates,
 * validates and opens the t_event_logger_data schema, the invalidation tracker that watches that
 * table, and a DAO built on first use. Room calls createOpenHelper when the database is first
 * opened. The delegate's createAllTables runs for a new file and onValidateSchema checks an
 * existing one. onOpen then stores the connection in mDatabase and starts invalidation tracking
 * before any user callbacks run. clearAllTables and getEventLoggerDataDao both work on this same
 * database object.
 */
package com.quarilor.db;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.EventLoggerDataDao;

public final class EventLoggerDatabase_Impl extends EventLoggerDatabase {
  /**
   * Volatile, so the unlocked fast-path read in getEventLoggerDataDao sees a fully built DAO that
   * was published under the lock.
   */
  public volatile EventLoggerDataDao _eventLoggerDataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version, and the two hash strings after the delegate let
    // RoomOpenHelper compare the identity hash stored in the file with the expected one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must stay identical to the TableInfo built in onValidateSchema;
        // otherwise a freshly created file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_event_logger_data` (`key` TEXT NOT NULL, `action` TEXT, `isCheck` INTEGER NOT NULL, `isImportance` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into a single fixed-id row, replacing any earlier row, so later
        // opens can detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e617c74648bd734b6c6aab55cefd7c8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: the table is dropped first, then each registered callback
        // is told. mCallbacks may be null when none were added.
        _db.execSQL("DROP TABLE IF EXISTS `t_event_logger_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run so that they see the open
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table: key is the NOT NULL primary key at position 1, action is nullable, both
        // flags are NOT NULL with no default, and there are no foreign keys or indices. This
        // description is compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsTEventLoggerData = new HashMap<String, TableInfo.Column>(4);
        _columnsTEventLoggerData.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEventLoggerData.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEventLoggerData.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEventLoggerData.put("isImportance", new TableInfo.Column("isImportance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEventLoggerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEventLoggerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEventLoggerData = new TableInfo("t_event_logger_data", _columnsTEventLoggerData, _foreignKeysTEventLoggerData, _indicesTEventLoggerData);
        final TableInfo _existingTEventLoggerData = TableInfo.read(_db, "t_event_logger_data");
        // Any difference returns a failed result whose message lists the expected and found
        // tables, and Room reports this as an error when opening.
        if (! _infoTEventLoggerData.equals(_existingTEventLoggerData)) {
          return new RoomOpenHelper.ValidationResult(false, "t_event_logger_data(com.quarilor.db.EventLoggerData).\n"
                  + " Expected:\n" + _infoTEventLoggerData + "\n"
                  + " Found:\n" + _existingTEventLoggerData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e617c74648bd734b6c6aab55cefd7c8", "5b42cbc8f1077d4931b348bf436603cc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration creates the actual SQLite helper, named after
    // configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; only t_event_logger_data is tracked, so observers are
    // told when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_event_logger_data");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; every row is deleted inside one transaction so the delete
    // is all or nothing.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_event_logger_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM then runs only when no
      // outer transaction is still open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so an empty list is registered for it.
    _typeConvertersMap.put(EventLoggerDataDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this version-1 schema.
    return Arrays.asList();
  }

  @Override
  public EventLoggerDataDao getEventLoggerDataDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each creating a DAO.
    if (_eventLoggerDataDao != null) {
      return _eventLoggerDataDao;
    } else {
      synchronized(this) {
        if(_eventLoggerDataDao == null) {
          _eventLoggerDataDao = new EventLoggerDataDao_Impl(this);
        }
        return _eventLoggerDataDao;
      }
    }
  }
}
