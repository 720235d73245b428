/*
 * A Room implementation of AIPhotosBannerStyleCacheDao over the table
 * cache_table_ai_photos_banner_style. Writes and one-shot reads go through
 * DBUtil.performSuspending on the RoomDatabase, which hands each static helper an open
 * SQLiteConnection. The LiveData read instead registers with the database's invalidation tracker,
 * which reruns the query when the table changes. Reads use SELECT * with no WHERE clause, so only
 * the first row returned is mapped.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class AIPhotosBannerStyleCacheDao_Impl implements AIPhotosBannerStyleCacheDao {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    private final RoomDatabase __db;
    /**
     * An insert adapter shared by every addStyleCacheBean call. Its SQL and bind order define how
     * the bean's fields map to the nine columns.
     */
    private final EntityInsertAdapter<AIPhotosBannerStyleCacheBean> __insertAdapterOfAIPhotosBannerStyleCacheBean = new EntityInsertAdapter<AIPhotosBannerStyleCacheBean>() {
        @Override
        public String createQuery() {
            // OR REPLACE removes a row that collides with the new one on a primary or unique key
            // before inserting. Re-adding a bean with the same key therefore overwrites it instead
            // of failing.
            return "INSERT OR REPLACE INTO `cache_table_ai_photos_banner_style` (`key`,`hashcode`,`json`,`originalUrl`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SQLiteStatement statement, AIPhotosBannerStyleCacheBean entity) {
            // Parameters 1 to 5 are bound directly with no null branch, unlike 6 to 9, where a
            // null getter result is written as SQL NULL.
            statement.bindText(1, entity.getKey());
            statement.bindText(2, entity.getHashcode());
            statement.bindText(3, entity.getJson());
            statement.bindText(4, entity.getOriginalUrl());
            statement.bindText(5, entity.getUid());
            if (entity.getTemp1_string() == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, entity.getTemp1_string());
            }
            if (entity.getTemp2_string() == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, entity.getTemp2_string());
            }
            if (entity.getTemp1_integer() == null) {
                statement.bindNull(8);
            } else {
                // A non-null Integer is unboxed through intValue for bindInt. A null one is stored
                // as NULL, so it reads back as null.
                statement.bindInt(8, entity.getTemp1_integer().intValue());
            }
            if (entity.getTemp2_integer() == null) {
                statement.bindNull(9);
            } else {
                statement.bindInt(9, entity.getTemp2_integer().intValue());
            }
        }
    };

    /**
     * Runs inside the transaction opened by performSuspending. It returns Unit because the insert
     * yields nothing to the caller.
     */
    private static final Unit addStyleCacheBean$lambda$0(AIPhotosBannerStyleCacheDao_Impl impl, AIPhotosBannerStyleCacheBean bean, SQLiteConnection _connection) {
        impl.__insertAdapterOfAIPhotosBannerStyleCacheBean.insert(_connection, bean);
        return Unit.INSTANCE;
    }

    /**
     * A single step executes the DELETE. Closing in finally releases the prepared statement even
     * if step throws.
     */
    private static final Unit deleteStyleCache$lambda$0(String str, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(str);
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static final AIPhotosBannerStyleCacheBean getStyleCacheBean$lambda$0(String str, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(str);
        try {
            // Column indexes are looked up by name before stepping, so a result missing any of
            // these columns throws at once instead of mapping wrong data.
            int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            int _columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
            int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
            int _columnIndexOfOriginalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalUrl");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            // Only the first row is read. Any further rows are ignored, and an empty table leads
            // to the exception below instead of a null return.
            if (_stmt.step()) {
                // Each nullable column is checked with isNull first. Integer columns are read as
                // long and narrowed to int before boxing.
                return new AIPhotosBannerStyleCacheBean(_stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfHashcode), _stmt.getText(_columnIndexOfJson), _stmt.getText(_columnIndexOfOriginalUrl), _stmt.getText(_columnIndexOfUid), _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String), _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String), _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp1Integer)), _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp2Integer)));
            }
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheBean'.");
        } finally {
            _stmt.close();
        }
    }

    /**
     * Uses the same mapping as getStyleCacheBean$lambda$0, except that an empty table yields null,
     * which the LiveData then delivers.
     */
    private static final AIPhotosBannerStyleCacheBean getStyleCacheBeanLiveData$lambda$0(String str, SQLiteConnection _connection) {
        AIPhotosBannerStyleCacheBean aIPhotosBannerStyleCacheBean;
        SQLiteStatement _stmt = _connection.prepare(str);
        try {
            int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            int _columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
            int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
            int _columnIndexOfOriginalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalUrl");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            if (_stmt.step()) {
                aIPhotosBannerStyleCacheBean = new AIPhotosBannerStyleCacheBean(_stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfHashcode), _stmt.getText(_columnIndexOfJson), _stmt.getText(_columnIndexOfOriginalUrl), _stmt.getText(_columnIndexOfUid), _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String), _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String), _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp1Integer)), _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp2Integer)));
            } else {
                aIPhotosBannerStyleCacheBean = null;
            }
            return aIPhotosBannerStyleCacheBean;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object addStyleCacheBean(AIPhotosBannerStyleCacheBean bean, Continuation<? super Unit> continuation) {
        // The flags (false, true) mean the work is not read-only and runs in a transaction.
        Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> addStyleCacheBean$lambda$0(this, bean, _connection), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any other
        // result means the insert finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteStyleCache(Continuation<? super Unit> continuation) {
        String sql = "DELETE FROM cache_table_ai_photos_banner_style";
        // With no WHERE clause, every row of the table is removed.
        Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> deleteStyleCache$lambda$0(sql, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getStyleCacheBean(Continuation<? super AIPhotosBannerStyleCacheBean> continuation) {
        String sql = "SELECT * FROM cache_table_ai_photos_banner_style";
        // The flags (true, false) mean read-only and no transaction. The helper's bean, or the
        // exception it throws on an empty table, reaches the caller directly.
        return DBUtil.performSuspending(this.__db, true, false, _connection -> getStyleCacheBean$lambda$0(sql, _connection), continuation);
    }

    @Override
    public LiveData<AIPhotosBannerStyleCacheBean> getStyleCacheBeanLiveData() {
        String sql = "SELECT * FROM cache_table_ai_photos_banner_style";
        // The tracker watches only this table name. Each change reruns the helper, so observers
        // get the new first row, or null once the table is empty.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"cache_table_ai_photos_banner_style"}, false, _connection -> getStyleCacheBeanLiveData$lambda$0(sql, _connection));
    }

    /**
     * Keeps the RoomDatabase that owns the table. All four DAO methods run against it.
     */
    public AIPhotosBannerStyleCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every column maps directly to text or an integer, so no type converters are needed and
         * an empty list is returned.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
