/*
 * Stores, replaces, reads and clears the cached reface row in the SQLite table cache_table_reface,
 * which has nine columns including two JSON text columns. Suspending calls go through
 * DBUtil.performSuspending, and the observable read goes through the RoomDatabase invalidation
 * tracker. In every path, Room gets a callback that reaches a private static worker through a
 * public run* method. Each worker prepares a statement, steps it once, maps or discards the
 * result, and always closes the statement. Every insert reuses one EntityInsertAdapter created in
 * the constructor.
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

public final class RefaceCacheDao_Impl implements RefaceCacheDao {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Source of the connections every worker runs on, and of the tracker that refreshes the
     * LiveData.
     */
    private final RoomDatabase __db;
    /**
     * Holds the insert SQL and the binding logic; built once and shared by all add calls.
     */
    private final EntityInsertAdapter<RefaceCacheBean> __insertAdapterOfRefaceCacheBean;

    public RefaceCacheDao_Impl(RoomDatabase database) {
        // Rejects a null database before any field is written.
        Intrinsics.checkNotNullParameter(database, "__db");
        this.__db = database;
        this.__insertAdapterOfRefaceCacheBean = new EntityInsertAdapter<RefaceCacheBean>() {
            @Override
            public String createQuery() {
                // On a uniqueness or primary-key conflict, OR REPLACE makes SQLite drop the old
                // row and insert this one, so adding a bean whose key is already stored overwrites
                // it.
                return "INSERT OR REPLACE INTO `cache_table_reface` (`key`,`hashcode`,`categoriesJson`,`moreCategoriesJson`,`uid`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Fills nine 1-based placeholders in the same order as the column list in createQuery;
            // changing either list alone misplaces every later value.
            @Override
            public void bind(SQLiteStatement statement, RefaceCacheBean value) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(value, "entity");
                // Key, hashcode, both JSON strings and uid are bound as text without a null check,
                // so they are treated as required.
                statement.bindText(1, value.getKey());
                statement.bindText(2, value.getHashcode());
                statement.bindText(3, value.getCategoriesJson());
                statement.bindText(4, value.getMoreCategoriesJson());
                statement.bindText(5, value.getUid());
                // Placeholders 6 to 9 hold the optional temp fields, and each null becomes SQL
                // NULL instead of reaching bindText or bindLong.
                String temp1String = value.getTemp1_string();
                if (temp1String == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, temp1String);
                }
                String temp2String = value.getTemp2_string();
                if (temp2String == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, temp2String);
                }
                Integer temp1Integer = value.getTemp1_integer();
                if (temp1Integer == null) {
                    statement.bindNull(8);
                } else {
                    // The int is widened to long for bindLong, so 42 binds as 42L with no loss.
                    statement.bindLong(8, temp1Integer.intValue());
                }
                Integer temp2Integer = value.getTemp2_integer();
                if (temp2Integer == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, temp2Integer.intValue());
                }
            }
        };
    }

    /**
     * Runs the shared adapter's insert on this connection and returns Unit so it matches Room's
     * callback type.
     */
    private static final Unit addRefaceCacheBean$lambda$0(RefaceCacheDao_Impl dao, RefaceCacheBean bean,
            SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.__insertAdapterOfRefaceCacheBean.insert(_connection, bean);
        return Unit.INSTANCE;
    }

    /**
     * A single step executes the DELETE, which produces no rows. Its one caller passes SQL without
     * a WHERE clause, so the table is emptied.
     */
    private static final Unit deleteRefaceCacheBean$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement stmt = _connection.prepare(sql);
            try {
                stmt.step();
            } finally {
                // The finally block frees the prepared statement even if step fails.
                stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow$ instead of
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One-shot read: builds a bean from the first result row, or returns null if the table has no
     * rows.
     */
    private static final RefaceCacheBean getRefaceCacheBean$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement stmt = _connection.prepare(sql);
            RefaceCacheBean bean;
            try {
                // Name-based lookup makes the read independent of column order; if a name is
                // absent the lookup throws before any row is read.
                int keyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
                int hashcodeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hashcode");
                int categoriesJsonColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "categoriesJson");
                int moreCategoriesJsonColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "moreCategoriesJson");
                int uidColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uid");
                int temp1StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_string");
                int temp2StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_string");
                int temp1IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_integer");
                int temp2IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_integer");
                // Only one step is taken, so with three rows present the bean reflects only the
                // row SQLite returns first and the rest are ignored.
                if (stmt.step()) {
                    // Optional columns are checked with isNull first. Integer columns are read as
                    // long and cast down to int.
                    bean = new RefaceCacheBean(stmt.getText(keyColumnIndex), stmt.getText(hashcodeColumnIndex), stmt.getText(categoriesJsonColumnIndex), stmt.getText(moreCategoriesJsonColumnIndex), stmt.getText(uidColumnIndex), stmt.isNull(temp1StringColumnIndex) ? null : stmt.getText(temp1StringColumnIndex), stmt.isNull(temp2StringColumnIndex) ? null : stmt.getText(temp2StringColumnIndex), stmt.isNull(temp1IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp1IntegerColumnIndex)), stmt.isNull(temp2IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp2IntegerColumnIndex)));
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
     * Identical mapping, handed to the LiveData as its query, so it executes again on every
     * tracker refresh.
     */
    private static final RefaceCacheBean getRefaceCacheBeanLiveData$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement stmt = _connection.prepare(sql);
            RefaceCacheBean bean;
            try {
                int keyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "key");
                int hashcodeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hashcode");
                int categoriesJsonColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "categoriesJson");
                int moreCategoriesJsonColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "moreCategoriesJson");
                int uidColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uid");
                int temp1StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_string");
                int temp2StringColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_string");
                int temp1IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp1_integer");
                int temp2IntegerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "temp2_integer");
                if (stmt.step()) {
                    bean = new RefaceCacheBean(stmt.getText(keyColumnIndex), stmt.getText(hashcodeColumnIndex), stmt.getText(categoriesJsonColumnIndex), stmt.getText(moreCategoriesJsonColumnIndex), stmt.getText(uidColumnIndex), stmt.isNull(temp1StringColumnIndex) ? null : stmt.getText(temp1StringColumnIndex), stmt.isNull(temp2StringColumnIndex) ? null : stmt.getText(temp2StringColumnIndex), stmt.isNull(temp1IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp1IntegerColumnIndex)), stmt.isNull(temp2IntegerColumnIndex) ? null : Integer.valueOf((int) stmt.getLong(temp2IntegerColumnIndex)));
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
    public static RefaceCacheBean runGetRefaceCacheBean(SQLiteConnection connection) {
        // Both SELECT entry points read the whole table and rely on the one-row mapping above.
        return getRefaceCacheBean$lambda$0("SELECT * FROM cache_table_reface", connection);
    }

    /**
     * The DAO is passed in because the static worker needs this instance's insert adapter.
     */
    public static Unit runAddRefaceCacheBean(RefaceCacheDao_Impl dao, RefaceCacheBean bean, SQLiteConnection connection) {
        return addRefaceCacheBean$lambda$0(dao, bean, connection);
    }

    public static Unit runDeleteRefaceCacheBean(SQLiteConnection connection) {
        // This SQL has no filter and clears the whole cache table.
        return deleteRefaceCacheBean$lambda$0("DELETE FROM cache_table_reface", connection);
    }

    public static RefaceCacheBean runGetRefaceCacheBeanLiveData(SQLiteConnection connection) {
        // The table read here must be the same one named in createLiveData, or writes would not
        // refresh observers.
        return getRefaceCacheBeanLiveData$lambda$0("SELECT * FROM cache_table_reface", connection);
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceCacheDao
    public Object getRefaceCacheBean(Continuation<? super RefaceCacheBean> continuation) {
        // Read-only and without a transaction. The result is the bean, null, or the suspension
        // marker while the coroutine waits.
        return DBUtil.performSuspending(this.__db, true, false, RefaceCacheDao_Impl::runGetRefaceCacheBean, continuation);
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceCacheDao
    public LiveData<RefaceCacheBean> getRefaceCacheBeanLiveData() {
        // Each reported change to cache_table_reface re-runs the SELECT for active observers, so
        // inserts and deletes through this DAO reach them automatically. The false flag keeps the
        // query outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"cache_table_reface"}, false, RefaceCacheDao_Impl::runGetRefaceCacheBeanLiveData);
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceCacheDao
    public Object addRefaceCacheBean(final RefaceCacheBean refaceCacheBean, Continuation<? super Unit> continuation) {
        // The insert runs in a read-write transaction, and the lambda captures this DAO and the
        // bean to reach the static worker.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runAddRefaceCacheBean(this, refaceCacheBean, connection), continuation);
        // COROUTINE_SUSPENDED must be returned as is so the caller suspends. Otherwise the write
        // already completed, and Unit replaces whatever performSuspending returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.RefaceCacheDao
    public Object deleteRefaceCacheBean(Continuation<? super Unit> continuation) {
        // Same read-write transactional mode as the insert.
        Object result = DBUtil.performSuspending(this.__db, false, true, RefaceCacheDao_Impl::runDeleteRefaceCacheBean
, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws the given Throwable cast to T so the compiler demands no throws clause. The declared
     * RuntimeException is never returned; it only makes throw rethrow$(...) compile.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The Companion singleton is created at class load.
        Companion = new Companion(null);
        $stable = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker is ignored; this just forwards to the private constructor.
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            // Reports no required type converters.
            return EmptyList.INSTANCE;
        }

        private Companion() {}
    }
}
