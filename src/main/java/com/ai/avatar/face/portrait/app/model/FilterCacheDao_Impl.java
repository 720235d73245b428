/*
 * Stores FilterCacheBean rows in the cache_table_filter table on a Room database. Each DAO method
 * passes a static run entry point to DBUtil.performSuspending or to the invalidation tracker. The
 * entry point calls a private body that prepares, binds, steps and closes one statement on the
 * supplied connection. Inserts reuse one EntityInsertAdapter created in the constructor. Reads map
 * only the first row of an unordered SELECT, or return null when the table is empty. The delete
 * takes no argument and removes every row.
 */
package com.ai.avatar.face.portrait.app.model;


import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.List;

public final class FilterCacheDao_Impl implements FilterCacheDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Database whose connections and invalidation tracker all statements here go through.
     */
    private final RoomDatabase __db;
    /**
     * Created once and shared by every addFilterCacheBean call.
     */
    private final EntityInsertAdapter<FilterCacheBean> __insertAdapterOfFilterCacheBean;

    public FilterCacheDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfFilterCacheBean = new EntityInsertAdapter<FilterCacheBean>() {

            @Override
            public String createQuery() {
                // There is no nullif here, so key is stored exactly as bound. OR REPLACE makes an
                // insert whose row clashes on a unique constraint replace the stored row rather
                // than fail.
                return "INSERT OR REPLACE INTO `cache_table_filter` (`key`,`hashcode`,`json`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, FilterCacheBean filterCacheBean) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(filterCacheBean, "entity");
                // key, hashcode, json and uid go in as text with no null check; the four temp
                // columns below are bound as NULL when their getters return null.
                statement.bindText(1, filterCacheBean.getKey());
                statement.bindText(2, filterCacheBean.getHashcode());
                statement.bindText(3, filterCacheBean.getJson());
                statement.bindText(4, filterCacheBean.getUid());
                if (filterCacheBean.getTemp1_string() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, filterCacheBean.getTemp1_string());
                }
                if (filterCacheBean.getTemp2_string() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, filterCacheBean.getTemp2_string());
                }
                if (filterCacheBean.getTemp1_integer() == null) {
                    statement.bindNull(7);
                } else {
                    // The Integer is unboxed and widened to long for binding.
                    statement.bindLong(7, (long) filterCacheBean.getTemp1_integer().intValue());
                }
                if (filterCacheBean.getTemp2_integer() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) filterCacheBean.getTemp2_integer().intValue());
                }
            }
        };
    }

    private static final Unit addFilterCacheBean$lambda$0(FilterCacheDao_Impl filterCacheDao_Impl, FilterCacheBean filterCacheBean, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Runs the shared adapter's insert for this bean on the connection Room supplied.
        filterCacheDao_Impl.__insertAdapterOfFilterCacheBean.insert(_connection, filterCacheBean);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFilterCacheBean$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The DELETE has no WHERE and is stepped once, so every row is removed, and an empty
            // table is not an error. The statement is closed in finally either way.
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Passes the failure on unchanged, checked exceptions included.
            throw rethrow(throwable);
        }
    }

    private static final FilterCacheBean getFilterCacheBean$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                // Columns are located by name before any step; a missing column throws.
                int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
                int hashcodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hashcode");
                int jsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "json");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int temp1StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_string");
                int temp2StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_string");
                int temp1IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_integer");
                int temp2IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_integer");
                // Only one step is taken, so an empty table returns null. With several rows, only
                // the first one returned by the unordered SELECT is mapped and the rest are
                // ignored.
                if (statement.step()) {
                    String key = statement.getText(keyIndex);
                    String hashcode = statement.getText(hashcodeIndex);
                    String json = statement.getText(jsonIndex);
                    String uid = statement.getText(uidIndex);
                    // Starts as null and is set only when the column holds a value; the other
                    // nullable columns use the same isNull test inline.
                    Integer temp2Integer = null;
                    String temp1String = statement.isNull(temp1StringIndex) ? null : statement.getText(temp1StringIndex);
                    String temp2String = statement.isNull(temp2StringIndex) ? null : statement.getText(temp2StringIndex);
                    // Stored integers are read as long and narrowed to int.
                    Integer temp1Integer = statement.isNull(temp1IntegerIndex) ? null : Integer.valueOf((int) statement.getLong(temp1IntegerIndex));
                    if (!statement.isNull(temp2IntegerIndex)) {
                        temp2Integer = Integer.valueOf((int) statement.getLong(temp2IntegerIndex));
                    }
                    return new FilterCacheBean(key, hashcode, json, uid, temp1String, temp2String, temp1Integer, temp2Integer);
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Passes the failure on unchanged, checked exceptions included.
            throw rethrow(throwable);
        }
    }

    /**
     * Same mapping as getFilterCacheBean$lambda$0, used as the compute function of the LiveData.
     */
    private static final FilterCacheBean getFilterCacheBeanLiveData$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
                int hashcodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hashcode");
                int jsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "json");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int temp1StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_string");
                int temp2StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_string");
                int temp1IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_integer");
                int temp2IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_integer");
                if (statement.step()) {
                    String key = statement.getText(keyIndex);
                    String hashcode = statement.getText(hashcodeIndex);
                    String json = statement.getText(jsonIndex);
                    String uid = statement.getText(uidIndex);
                    Integer temp2Integer = null;
                    String temp1String = statement.isNull(temp1StringIndex) ? null : statement.getText(temp1StringIndex);
                    String temp2String = statement.isNull(temp2StringIndex) ? null : statement.getText(temp2StringIndex);
                    Integer temp1Integer = statement.isNull(temp1IntegerIndex) ? null : Integer.valueOf((int) statement.getLong(temp1IntegerIndex));
                    if (!statement.isNull(temp2IntegerIndex)) {
                        temp2Integer = Integer.valueOf((int) statement.getLong(temp2IntegerIndex));
                    }
                    return new FilterCacheBean(key, hashcode, json, uid, temp1String, temp2String, temp1Integer, temp2Integer);
                }
                // With an empty table the LiveData gets null as its value.
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Static entry points that run each statement on the given connection.
    public static Unit runDeleteFilterCacheBean(SQLiteConnection connection) {
        // The delete is neither limited nor filtered, so it clears the whole table.
        return deleteFilterCacheBean$lambda$0("DELETE FROM cache_table_filter", connection);
    }

    public static FilterCacheBean runGetFilterCacheBean(SQLiteConnection connection) {
        // Same SQL as the LiveData query, so both map the same first row.
        return getFilterCacheBean$lambda$0("SELECT * FROM cache_table_filter", connection);
    }

    public static Unit runAddFilterCacheBean(FilterCacheDao_Impl filterCacheDao_Impl, FilterCacheBean filterCacheBean, SQLiteConnection connection) {
        return addFilterCacheBean$lambda$0(filterCacheDao_Impl, filterCacheBean, connection);
    }

    public static FilterCacheBean runGetFilterCacheBeanLiveData(SQLiteConnection connection) {
        return getFilterCacheBeanLiveData$lambda$0("SELECT * FROM cache_table_filter", connection);
    }

    @Override // com.ai.avatar.face.portrait.app.model.FilterCacheDao
    public Object addFilterCacheBean(FilterCacheBean filterCacheBean, Continuation<? super Unit> continuation) {
        // false, true select a writable connection inside a transaction. COROUTINE_SUSPENDED is
        // handed back so the caller suspends, and any finished result becomes Unit.
        Object execute = DBUtil.performSuspending(this.__db, false, true, connection -> runAddFilterCacheBean(this, filterCacheBean, connection), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.FilterCacheDao
    public Object deleteFilterCacheBean(Continuation<? super Unit> continuation) {
        // Same write-in-transaction call, wrapping the delete of all rows.
        Object execute = DBUtil.performSuspending(this.__db, false, true, FilterCacheDao_Impl::runDeleteFilterCacheBean, continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.FilterCacheDao
    public Object getFilterCacheBean(Continuation<? super FilterCacheBean> continuation) {
        // Runs read-only with no transaction; the bean, null, or the COROUTINE_SUSPENDED marker is
        // returned unchanged.
        return DBUtil.performSuspending(this.__db, true, false, FilterCacheDao_Impl::runGetFilterCacheBean, continuation);
    }

    @Override // com.ai.avatar.face.portrait.app.model.FilterCacheDao
    public LiveData getFilterCacheBeanLiveData() {
        // The LiveData recomputes the single-row read whenever the invalidation tracker reports a
        // change to cache_table_filter, for example after an add or delete through this DAO.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"cache_table_filter"}, false, FilterCacheDao_Impl::runGetFilterCacheBeanLiveData)
;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable propagates as is. The declared
        // RuntimeException return exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Takes an unused marker and delegates to the private constructor; the static Companion
         * field is built with it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            // Reports that this DAO uses no type converter classes.
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }
}
