/*
 * Room-style data access for `photo_table`, which holds one `CustomPhotoBean` per row.
 * `insertAdapter` upserts rows and three delete queries remove all rows, rows with one id, or rows
 * with one path. Two readers map rows newest-id first: a suspend call returning every row, and
 * LiveData limited to the ten highest ids. All suspend methods share `__db` through
 * `DBUtil.performSuspending`: writes are non-read-only inside a transaction, reads are read-only
 * outside one.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertAdapter;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.reflect.KClass;

public final class CustomPhotoDao_Impl implements CustomPhotoDao {
   /**
    * Singleton whose `getRequiredConverters` reports that this DAO needs no type converters.
    */
   public static final Companion Companion = new Companion();

   public static final int $stable = 8;

   private final RoomDatabase __db;

   /**
    * Built once in the constructor and reused for every `addCustomPhotoBean` call.
    */
   private final EntityInsertAdapter<CustomPhotoBean> insertAdapter;

   public CustomPhotoDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.insertAdapter = new EntityInsertAdapter<CustomPhotoBean>() {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `photo_table` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         public void bind(SQLiteStatement statement, CustomPhotoBean entity) {
            // The id is always bound, even 0, because the SQL itself turns 0 into NULL.
            statement.bindLong(1, (long)entity.getId());
            // uid, path and proportion are bound as text without a null check; only the temp
            // columns fall back to SQL NULL.
            statement.bindText(2, entity.getUid());
            statement.bindText(3, entity.getPhotosPath());
            statement.bindText(4, entity.getProportion());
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
               // Unboxed and widened to long because SQLite integer binding is 64-bit.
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

   public Object addCustomPhotoBean(CustomPhotoBean photos,
      Continuation<? super Unit> $completion) {
      // Runs the single insert in a write transaction; the result is the suspended marker or a
      // finished Unit.
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> {
         this.insertAdapter.insert(_connection, photos);
         return Unit.INSTANCE;
      }, $completion);
      // Returning the marker lets the caller's coroutine resume when the insert completes;
      // otherwise it already finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public Object deleteAll(Continuation<? super Unit> $completion) {
      // Removes every photo row; an empty table is a no-op.
      final String _sql = "DELETE FROM photo_table";
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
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

   public Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> $completion) {
      // Deletes at most the rows whose id matches; when none match nothing changes and no error is
      // raised.
      final String _sql = "DELETE FROM photo_table WHERE id=?";
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            // Binding before `step` is required, and the `finally` closes the statement even if
            // `step` throws.
            _stmt.bindLong(1, (long)id);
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

   public Object deleteCustomPhotoBeanThroughPath(String path,
      Continuation<? super Unit> $completion) {
      // Exact text match, so every row sharing the same path is deleted, not just one.
      final String _sql = "DELETE FROM photo_table WHERE photosPath=?";
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindText(1, path);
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

   public Object getCustomPhotoBeanList(
      Continuation<? super List<CustomPhotoBean>> $completion) {
      // Returns every row, highest id first; an empty table gives an empty list rather than null.
      final String _sql = "SELECT * FROM photo_table ORDER BY id DESC";
      return DBUtil.performSuspending(this.__db, true, false, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            // Column positions are resolved by name once before the loop, and a missing column
            // throws immediately.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
            int _columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            List<CustomPhotoBean> _result = new ArrayList<>();
            while (_stmt.step()) {
               // Stored as a 64-bit integer and narrowed with an int cast, so an id beyond the int
               // range would wrap.
               int _id = (int)_stmt.getLong(_columnIndexOfId);
               String _uid = _stmt.getText(_columnIndexOfUid);
               String _photosPath = _stmt.getText(_columnIndexOfPhotosPath);
               String _proportion = _stmt.getText(_columnIndexOfProportion);
               String _temp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
               String _temp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
               // Nullable temp integers stay null when the column is NULL; otherwise they are
               // narrowed from long like the id.
               Integer _temp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp1Integer));
               Integer _temp2Integer = _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp2Integer));
               _result.add(new CustomPhotoBean(_id, _uid, _photosPath, _proportion, _temp1String, _temp2String, _temp1Integer, _temp2Integer));
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   public LiveData<List<CustomPhotoBean>> getCustomPhotoBeanLiveData() {
      // Capped at ten rows. Example: with ids 1 to 15 stored, observers get ids 15 down to 6.
      final String _sql = "SELECT * FROM photo_table ORDER BY id DESC LIMIT 10";
      // The invalidation tracker re-runs this query after any change to `photo_table`; the `false`
      // argument keeps it outside a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"photo_table"}, false, _connection -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
            int _columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            List<CustomPhotoBean> _result = new ArrayList<>();
            // The same row mapping as `getCustomPhotoBeanList`, so an empty table publishes an
            // empty list.
            while (_stmt.step()) {
               int _id = (int)_stmt.getLong(_columnIndexOfId);
               String _uid = _stmt.getText(_columnIndexOfUid);
               String _photosPath = _stmt.getText(_columnIndexOfPhotosPath);
               String _proportion = _stmt.getText(_columnIndexOfProportion);
               String _temp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
               String _temp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
               Integer _temp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp1Integer));
               Integer _temp2Integer = _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfTemp2Integer));
               _result.add(new CustomPhotoBean(_id, _uid, _photosPath, _proportion, _temp1String, _temp2String, _temp1Integer, _temp2Integer));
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

      /**
       * An empty list means building this DAO needs no type converters.
       */
      public final List<KClass<?>> getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }
}
