/*
 * Reads, replaces and clears the cached banner row in the SQLite table cache_table_reface_banner
 * through a RoomDatabase. Each public DAO method gives Room a connection callback. Suspending
 * reads and writes go through DBUtil.performSuspending, and the LiveData read goes through the
 * invalidation tracker. The callbacks reach private static workers through the public run*
 * methods. Each worker prepares a statement, steps it, maps the row if there is one, and closes
 * the statement in a finally block. Every insert shares one EntityInsertAdapter built in the
 * constructor.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class RefaceBannerCacheDao_Impl implements RefaceBannerCacheDao {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Database whose connections run every query here and whose invalidation tracker drives the
     * LiveData read.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every add call, so its SQL text and binding
     * order stay fixed for the life of the DAO.
     */
    private final EntityInsertAdapter<RefaceBannerCacheBean> __insertAdapterOfRefaceBannerCacheBean;

    public RefaceBannerCacheDao_Impl(RoomDatabase database) {
        // A null database throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(database, "__db");
        this.__db = database;
        this.__insertAdapterOfRefaceBannerCacheBean = new EntityInsertAdapter<RefaceBannerCacheBean>() {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness or primary-key constraint is not
                // rejected: SQLite deletes the existing row and inserts this one, so repeated adds
                // overwrite instead of failing.
                return "INSERT OR REPLACE INTO `cache_table_reface_banner` (`key`,`hashcode`,`json`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds the bean to eight placeholders. They are numbered from 1 and must follow the
            // column order in createQuery; reordering one list without the other stores values in
            // the wrong columns.
            @Override
            public void bind(SQLiteStatement statement, RefaceBannerCacheBean value) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(value, "entity");
                // The first four getters go to bindText with no null check, so key, hashcode, json
                // and uid are treated as always present.
                statement.bindText(1, value.getKey());
                statement.bindText(2, value.getHashcode());
                statement.bindText(3, value.getJson());
                statement.bindText(4, value.getUid());
                // The two temp strings and the two temp integers may be null, and each null is
                // bound as SQL NULL rather than passed to bindText or bindLong.
                String temp1String = value.getTemp1_string();
                if (temp1String == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, temp1String);
                }
                String temp2String = value.getTemp2_string();
                if (temp2String == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, temp2String);
                }
                Integer temp1Integer = value.getTemp1_integer();
                if (temp1Integer == null) {
                    statement.bindNull(7);
                } else {
                    // intValue is widened to long for bindLong, so 7 binds as 7L with no loss for
                    // any int.
                    statement.bindLong(7, temp1Integer.intValue());
                }
                Integer temp2Integer = value.getTemp2_integer();
                if (temp2Integer == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, temp2Integer.intValue());
                }
            }
        };
    }

    /**
     * Insert worker: runs the shared adapter's statement on the given connection and returns Unit
     * to fit the callback type Room expects.
     */
    private static final Unit addRefaceBannerCacheBean$lambda$0(RefaceBannerCacheDao_Impl dao,
            RefaceBannerCacheBean bean, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.__insertAdapterOfRefaceBannerCacheBean.insert(_connection, bean);
        return Unit.INSTANCE;
    }

    /**
     * Delete worker: one step runs the statement, since a DELETE yields no rows to iterate; its
     * only caller passes SQL with no WHERE clause, so every row goes.
     */
    private static final Unit deleteRefaceBannerCacheBean$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement stmt = _connection.prepare(sql);
            try {
                stmt.step();
            } finally {
                // Closing in finally releases the prepared statement even when step throws.
                stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Routing any Throwable through rethrow$ lets checked exceptions from the connection
            // propagate unchanged, without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One-shot read worker: returns a bean built from the first result row, or null when the table
     * is empty.
     */
    private static final RefaceBannerCacheBean getRefaceBannerCacheBean$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement stmt = _connection.prepare(sql);
            RefaceBannerCacheBean bean;
            try {
                // Columns are found by name, so the table's physical column order does not matter;
                // a missing column throws instead of reading a wrong index.
                int keyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
                int hashcodeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hashcode");
                int jsonColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "json");
                int uidColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uid");
                int temp1StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_string");
                int temp2StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_string");
                int temp1IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_integer");
                int temp2IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_integer");
                // step runs only once, so with two rows in the table only the one SQLite yields
                // first becomes the bean.
                if (stmt.step()) {
                    // Nullable columns are tested with isNull before reading. Integers are read as
                    // long and narrowed with an int cast.
                    bean = new RefaceBannerCacheBean(stmt.getText(keyColumnIndex), stmt.getText(hashcodeColumnIndex), stmt.getText(jsonColumnIndex), stmt.getText(uidColumnIndex), stmt.isNull(temp1StringColumnIndex) ? null : stmt.getText(temp1StringColumnIndex), stmt.isNull(temp2StringColumnIndex) ? null : stmt.getText(temp2StringColumnIndex), stmt.isNull(temp1IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp1IntegerColumnIndex)), stmt.isNull(temp2IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp2IntegerColumnIndex)));
                } else {
                    bean = null;
                }
            } finally {
                stmt.close();
            }
            return bean;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same mapping as the one-shot worker, used as the LiveData query, so it runs again on every
     * refresh the tracker triggers.
     */
    private static final RefaceBannerCacheBean getRefaceBannerCacheBeanLiveData$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement stmt = _connection.prepare(sql);
            RefaceBannerCacheBean bean;
            try {
                int keyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
                int hashcodeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hashcode");
                int jsonColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "json");
                int uidColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uid");
                int temp1StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_string");
                int temp2StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_string");
                int temp1IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_integer");
                int temp2IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_integer");
                if (stmt.step()) {
                    bean = new RefaceBannerCacheBean(stmt.getText(keyColumnIndex), stmt.getText(hashcodeColumnIndex), stmt.getText(jsonColumnIndex), stmt.getText(uidColumnIndex), stmt.isNull(temp1StringColumnIndex) ? null : stmt.getText(temp1StringColumnIndex), stmt.isNull(temp2StringColumnIndex) ? null : stmt.getText(temp2StringColumnIndex), stmt.isNull(temp1IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp1IntegerColumnIndex)), stmt.isNull(temp2IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp2IntegerColumnIndex)));
                } else {
                    bean = null;
                }
            } finally {
                stmt.close();
            }
            return bean;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Static entry points invoked by the shared lambda classes.
    public static Unit runDeleteRefaceBannerCacheBean(SQLiteConnection connection) {
        // The fixed SQL empties the whole banner table.
        return deleteRefaceBannerCacheBean$lambda$0("DELETE FROM cache_table_reface_banner", connection);
    }

    /**
     * The table in this SELECT must match the name passed to createLiveData; otherwise writes to
     * it would not refresh observers.
     */
    public static RefaceBannerCacheBean runGetRefaceBannerCacheBeanLiveData(SQLiteConnection connection) {
        return getRefaceBannerCacheBeanLiveData$lambda$0("SELECT * FROM cache_table_reface_banner", connection);
    }

    /**
     * Takes the DAO explicitly because the static insert worker needs this instance's adapter.
     */
    public static Unit runAddRefaceBannerCacheBean(RefaceBannerCacheDao_Impl dao, RefaceBannerCacheBean bean, SQLiteConnection connection) {
        return addRefaceBannerCacheBean$lambda$0(dao, bean, connection);
    }

    public static RefaceBannerCacheBean runGetRefaceBannerCacheBean(SQLiteConnection connection) {
        return getRefaceBannerCacheBean$lambda$0("SELECT * FROM cache_table_reface_banner", connection);
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao
    public Object getRefaceBannerCacheBean(Continuation<? super RefaceBannerCacheBean> continuation) {
        // Runs the read with isReadOnly true and without a transaction. The Object returned is the
        // bean, null, or the suspension marker when the coroutine must wait.
        return DBUtil.performSuspending(this.__db, true, false, RefaceBannerCacheDao_Impl::runGetRefaceBannerCacheBean, continuation);
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao
    public LiveData<RefaceBannerCacheBean> getRefaceBannerCacheBeanLiveData() {
        // Observers get a LiveData that re-runs the SELECT whenever the tracker reports a change
        // to cache_table_reface_banner, so adds and deletes through this DAO reach it with no
        // extra calls. Passing false leaves the query outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"cache_table_reface_banner"}, false, RefaceBannerCacheDao_Impl::runGetRefaceBannerCacheBeanLiveData);
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao
    public Object addRefaceBannerCacheBean(final RefaceBannerCacheBean refaceBannerCacheBean, Continuation<? super Unit> continuation) {
        // Writes run read-write inside a transaction. The lambda captures this DAO and the bean
        // for the static worker.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runAddRefaceBannerCacheBean(this, refaceBannerCacheBean, connection), continuation);
        // A suspended call must hand COROUTINE_SUSPENDED back to the caller unchanged. Any other
        // result means the insert already finished, and Unit is returned instead of the raw value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao
    public Object deleteRefaceBannerCacheBean(Continuation<? super Unit> continuation) {
        // Uses the same read-write, transactional mode as the insert.
        Object result = DBUtil.performSuspending(this.__db, false, true, RefaceBannerCacheDao_Impl::runDeleteRefaceBannerCacheBean
, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts any Throwable to the inferred type T and throws it, so checked exceptions escape
     * unwrapped. The RuntimeException return type is never produced; it only lets callers write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Companion is set when the class loads, before any instance exists.
        Companion = new Companion(null);
        $stable = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the private constructor and ignores the marker.
            this();
        }

        /**
         * An empty list reports that this DAO needs no type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        private Companion() {}
    }
}
