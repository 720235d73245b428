/*
 * Room-style data access for the single-table avatar style cache `cache_table_avatar_style`.
 * Writes go through `insertAdapter`, which upserts with INSERT OR REPLACE. Deletes clear the whole
 * table. Reads map a row onto an `AvatarStyleCacheBean`, either once through a suspend call or
 * continuously through LiveData. Every suspend method runs on the shared `__db` via
 * `DBUtil.performSuspending`: writes pass read-only false and transaction true, reads pass true
 * and false. The public methods share no state besides the database and the adapter built once in
 * the constructor.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertAdapter;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.reflect.KClass;

public final class AvatarStyleCacheDao_Impl implements AvatarStyleCacheDao {
   /**
    * Singleton exposing `getRequiredConverters`, which reports that this DAO needs no type
    * converters.
    */
   public static final Companion Companion = new Companion();

   public static final int $stable = 8;

   /**
    * Database that supplies every connection and the invalidation tracker used by the LiveData
    * query.
    */
   private final RoomDatabase __db;

   /**
    * Built once per DAO instance and reused by every `addStyleCacheBean` call.
    */
   private final EntityInsertAdapter<AvatarStyleCacheBean> insertAdapter;

   public AvatarStyleCacheDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.insertAdapter = new EntityInsertAdapter<AvatarStyleCacheBean>() {
         public String createQuery() {
            // On a uniqueness conflict the existing row is replaced instead of the insert failing,
            // so repeated adds of the same key overwrite rather than duplicate.
            return "INSERT OR REPLACE INTO `cache_table_avatar_style` (`key`,`hashcode`,`json`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?)";
         }

         public void bind(SQLiteStatement statement, AvatarStyleCacheBean entity) {
            // The first four columns are bound as text with no null check; only the four temp
            // columns below fall back to SQL NULL.
            statement.bindText(1, entity.getKey());
            statement.bindText(2, entity.getHashcode());
            statement.bindText(3, entity.getJson());
            statement.bindText(4, entity.getUid());
            if (entity.getTemp1_string() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getTemp1_string());
            }
            if (entity.getTemp2_string() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getTemp2_string());
            }
            if (entity.getTemp1_integer() == null) {
               statement.bindNull(7);
            } else {
               // The boxed Integer is unboxed and widened to long because SQLite integer binding
               // is 64-bit.
               statement.bindLong(7, (long)entity.getTemp1_integer().intValue());
            }
            if (entity.getTemp2_integer() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)entity.getTemp2_integer().intValue());
            }
         }
      };
   }

   public Object addStyleCacheBean(AvatarStyleCacheBean tagCacheBean,
      Continuation<? super Unit> $completion) {
      // Read-only is false and transaction is true, so the single insert runs inside a write
      // transaction.
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> {
         this.insertAdapter.insert(_connection, tagCacheBean);
         return Unit.INSTANCE;
      }, $completion);
      // When the coroutine suspended, the marker must be handed back so the caller resumes later;
      // otherwise the work already finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public Object deleteStyleCache(Continuation<? super Unit> $completion) {
      // No WHERE clause, so every cached style row is removed; on an empty table this is a no-op.
      final String _sql = "DELETE FROM cache_table_avatar_style";
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            // A single `step` executes the delete; the `finally` closes the statement even when
            // `step` throws.
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return Unit.INSTANCE;
      }, $completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public Object getStyleCacheBean(Continuation<? super AvatarStyleCacheBean> $completion) {
      final String _sql = "SELECT * FROM cache_table_avatar_style";
      // Read-only and outside a transaction; the lambda's bean, or the suspended marker, is
      // returned unchanged to the caller.
      return DBUtil.performSuspending(this.__db, true, false, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            // Column positions are resolved by name once, before any row is read, and a missing
            // column throws immediately.
            int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            int _columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
            int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            // An empty table throws rather than returning null, so callers need a row to exist.
            // When several rows exist only the first is read, and the query has no ORDER BY to fix
            // which one.
            if (!_stmt.step()) {
               throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ai.avatar.face.portrait.app.model.AvatarStyleCacheBean'.");
            }
            String _key = _stmt.getText(_columnIndexOfKey);
            String _hashcode = _stmt.getText(_columnIndexOfHashcode);
            String _json = _stmt.getText(_columnIndexOfJson);
            String _uid = _stmt.getText(_columnIndexOfUid);
            String _temp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
            String _temp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
            // The stored 64-bit value is narrowed with an int cast, so a value outside the int
            // range wraps instead of failing.
            Integer _temp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp1Integer));
            Integer _temp2Integer = _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp2Integer));
            return new AvatarStyleCacheBean(_key, _hashcode, _json, _uid, _temp1String, _temp2String, _temp1Integer, _temp2Integer);
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   public LiveData<AvatarStyleCacheBean> getStyleCacheBeanLiveData() {
      final String _sql = "SELECT * FROM cache_table_avatar_style";
      // The query re-runs whenever `cache_table_avatar_style` is invalidated; the `false` argument
      // keeps it outside a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"cache_table_avatar_style"}, false, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            int _columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
            int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            // Unlike the suspend getter, an empty table yields a null value here instead of an
            // exception.
            AvatarStyleCacheBean _result = null;
            if (_stmt.step()) {
               String _key = _stmt.getText(_columnIndexOfKey);
               String _hashcode = _stmt.getText(_columnIndexOfHashcode);
               String _json = _stmt.getText(_columnIndexOfJson);
               String _uid = _stmt.getText(_columnIndexOfUid);
               String _temp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
               String _temp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
               Integer _temp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp1Integer));
               Integer _temp2Integer = _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp2Integer));
               _result = new AvatarStyleCacheBean(_key, _hashcode, _json, _uid, _temp1String, _temp2String, _temp1Integer, _temp2Integer);
            }
            return _result;
         } finally {
            _stmt.close();
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      public final List<KClass<?>> getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }
}
