/*
 * Reads, writes and deletes AIPhotosStyleCacheBean rows in cache_table_ai_photos_style, looked up
 * by their backtick-quoted key column. Public methods pass lambdas to DBUtil.performSuspending or
 * to the invalidation tracker's createLiveData. Each lambda calls a static wrapper that fixes the
 * SQL, and the wrapper forwards to a private worker that prepares, binds, steps and closes the
 * statement. Writes use a writable connection inside a transaction, and lookups use a read-only
 * one without. The insert adapter built in the constructor is reused across calls.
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
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

public final class AIPhotosStyleCacheDao_Impl implements AIPhotosStyleCacheDao {
    private final RoomDatabase __db;
    /**
     * Created once and shared by every insert; it holds the INSERT OR REPLACE text and the binding
     * order.
     */
    private final EntityInsertAdapter<AIPhotosStyleCacheBean> __insertAdapterOfAIPhotosStyleCacheBean;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public AIPhotosStyleCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfAIPhotosStyleCacheBean = new AIPhotosStyleCacheDao_Impl$1();
    }

    private static Unit addStyleCacheBean$lambda$0(AIPhotosStyleCacheDao_Impl impl, AIPhotosStyleCacheBean bean,
            SQLiteConnection _connection) {
        impl.__insertAdapterOfAIPhotosStyleCacheBean.insert(_connection, bean);
        return Unit.INSTANCE;
    }

    /**
     * Deletes only rows whose key equals the argument. The finally block closes the statement even
     * if step throws.
     */
    private static Unit deleteStyleCache$lambda$0(String sql, String key, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindText(1, key);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * The key is bound before columns are resolved, and the statement is stepped once. The first
     * matching row becomes the bean, any further matches are ignored, and the result stays null
     * when nothing matches.
     */
    private static AIPhotosStyleCacheBean getStyleCacheBean$lambda$0(String sql, String key,
            SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        AIPhotosStyleCacheBean result;
        try {
            _stmt.bindText(1, key);
            int columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            int columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
            int columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
            int columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            result = null;
            if (_stmt.step()) {
                String rowKey = _stmt.getText(columnIndexOfKey);
                String hashcode = _stmt.getText(columnIndexOfHashcode);
                String json = _stmt.getText(columnIndexOfJson);
                String uid = _stmt.getText(columnIndexOfUid);
                // The temp columns turn SQL NULL into Java null; the integer ones are narrowed
                // from long to int and boxed only when present.
                String temp1String = _stmt.isNull(columnIndexOfTemp1String) ? null
                        : _stmt.getText(columnIndexOfTemp1String);
                String temp2String = _stmt.isNull(columnIndexOfTemp2String) ? null
                        : _stmt.getText(columnIndexOfTemp2String);
                Integer temp1Integer = _stmt.isNull(columnIndexOfTemp1Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp1Integer));
                Integer temp2Integer = _stmt.isNull(columnIndexOfTemp2Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp2Integer));
                result = new AIPhotosStyleCacheBean(rowKey, hashcode, json, uid, temp1String, temp2String,
                        temp1Integer, temp2Integer);
            }
        } finally {
            _stmt.close();
        }
        return result;
    }

    /**
     * Uses the same single-row mapping as the suspending lookup, so an observer also receives null
     * when no row has the key.
     */
    private static AIPhotosStyleCacheBean getStyleCacheBeanLiveData$lambda$0(String sql, String key,
            SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        AIPhotosStyleCacheBean result;
        try {
            _stmt.bindText(1, key);
            int columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
            int columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
            int columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
            int columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            result = null;
            if (_stmt.step()) {
                String rowKey = _stmt.getText(columnIndexOfKey);
                String hashcode = _stmt.getText(columnIndexOfHashcode);
                String json = _stmt.getText(columnIndexOfJson);
                String uid = _stmt.getText(columnIndexOfUid);
                String temp1String = _stmt.isNull(columnIndexOfTemp1String) ? null
                        : _stmt.getText(columnIndexOfTemp1String);
                String temp2String = _stmt.isNull(columnIndexOfTemp2String) ? null
                        : _stmt.getText(columnIndexOfTemp2String);
                Integer temp1Integer = _stmt.isNull(columnIndexOfTemp1Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp1Integer));
                Integer temp2Integer = _stmt.isNull(columnIndexOfTemp2Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp2Integer));
                result = new AIPhotosStyleCacheBean(rowKey, hashcode, json, uid, temp1String, temp2String,
                        temp1Integer, temp2Integer);
            }
        } finally {
            _stmt.close();
        }
        return result;
    }

    public static Unit insertBean(AIPhotosStyleCacheDao_Impl impl, AIPhotosStyleCacheBean bean,
            SQLiteConnection _connection) {
        return addStyleCacheBean$lambda$0(impl, bean, _connection);
    }

    /**
     * The column name is quoted with backticks because KEY is an SQL keyword.
     */
    public static Unit deleteByKey(String key, SQLiteConnection _connection) {
        return deleteStyleCache$lambda$0("DELETE FROM cache_table_ai_photos_style WHERE `key` = ?", key, _connection);
    }

    /**
     * The LiveData lookup uses the same SQL as queryByKey, but it goes through its own worker.
     */
    public static AIPhotosStyleCacheBean queryLiveDataByKey(String key, SQLiteConnection _connection) {
        return getStyleCacheBeanLiveData$lambda$0("SELECT * FROM cache_table_ai_photos_style WHERE `key` = ?", key,
                _connection);
    }

    public static AIPhotosStyleCacheBean queryByKey(String key, SQLiteConnection _connection) {
        return getStyleCacheBean$lambda$0("SELECT * FROM cache_table_ai_photos_style WHERE `key` = ?", key,
                _connection);
    }

    /**
     * The arguments false and true request a writable connection inside a transaction. The
     * suspension marker is passed up unchanged; otherwise the insert has finished and Unit is
     * returned.
     */
    @Override
    public Object addStyleCacheBean(AIPhotosStyleCacheBean bean, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true,
                _connection -> insertBean(this, bean, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Removing a key that is not present is not an error; the delete simply affects no rows.
     */
    @Override
    public Object deleteStyleCache(String key, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true,
                _connection -> deleteByKey(key, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs read-only without a transaction and returns either the bean, null or the suspension
     * marker.
     */
    @Override
    public Object getStyleCacheBean(String key, Continuation<? super AIPhotosStyleCacheBean> continuation) {
        return DBUtil.performSuspending(__db, true, false, _connection -> queryByKey(key, _connection), continuation);
    }

    /**
     * The query is bound to the key captured here, so each distinct key needs its own LiveData.
     */
    @Override
    public LiveData<AIPhotosStyleCacheBean> getStyleCacheBeanLiveData(String key) {
        // Re-runs the query whenever the observed table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"cache_table_ai_photos_style"}, false, 
                _connection -> queryLiveDataByKey(key, _connection));
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Always returns an empty list, so this DAO declares no required type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
