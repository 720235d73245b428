/*
 * Reads, writes and clears the banner cache table through Room. Each public method hands work to a
 * static run* entry point, which passes fixed SQL to a private body that prepares, steps and
 * closes one statement on the connection Room supplies. The insert and the delete run through
 * DBUtil.performSuspending as writable transactions, and the one-shot read runs read-only without
 * a transaction. The LiveData read runs again whenever Room's invalidation tracker sees the table
 * change. Both reads return only the first row the query yields, or null when the table is empty.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.reflect.KClass;

public final class AvatarBannerCacheDao_Impl implements AvatarBannerCacheDao {
    /**
     * This database supplies the connections, the transactions and the invalidation tracker used
     * by every method here.
     */
    private final RoomDatabase __db;
    /**
     * The adapter is built once in the constructor and reused for every insert.
     */
    private final EntityInsertAdapter<AvatarBannerCacheBean> __insertAdapterOfAvatarBannerCacheBean;

    /**
     * This single instance is created with a null marker, which the Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    public AvatarBannerCacheDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfAvatarBannerCacheBean = new AvatarBannerCacheDao_Impl$1();
    }

    @Override
    public LiveData getAvatarBannerCacheBeanLiveData() {
        LiveData liveData;
        // The false argument keeps the compute function outside a transaction. The LiveData
        // queries the table again each time the tracker marks cache_table_avatar_banner
        // invalidated, and it emits the first row or null.
        liveData = __db.getInvalidationTracker().createLiveData(new String[]{"cache_table_avatar_banner"}, false, AvatarBannerCacheDao_Impl::runGetAvatarBannerCacheBeanLiveData);
        return liveData;
    }

    /**
     * This read body is shared by the LiveData query. It builds a bean from at most the first row
     * of the result.
     */
    private static final AvatarBannerCacheBean getAvatarBannerCacheBeanLiveData$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare($sql);
            try {
                // Column indexes are resolved by name, so the result is correct whatever order
                // SELECT * returns the columns in. A missing column throws before any row is read.
                int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
                int _columnIndexOfHashcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashcode");
                int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
                int _columnIndexOfOriginalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalUrl");
                int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
                int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
                int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
                int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
                AvatarBannerCacheBean _result = null;
                // A single step reads at most one row. Extra rows are ignored, and an empty table
                // leaves _result null.
                if (_stmt.step()) {
                    String _tmpKey = _stmt.getText(_columnIndexOfKey);
                    String _tmpHashcode = _stmt.getText(_columnIndexOfHashcode);
                    String _tmpJson = _stmt.getText(_columnIndexOfJson);
                    String _tmpOriginalUrl = _stmt.getText(_columnIndexOfOriginalUrl);
                    String _tmpUid = _stmt.getText(_columnIndexOfUid);
                    // Only the temp columns are checked with isNull. A NULL temp1_integer becomes
                    // null, while a stored 3 becomes Integer 3, narrowed from long by an int cast.
                    String _tmpTemp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
                    String _tmpTemp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
                    Integer _tmpTemp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp1Integer));
                    Integer _tmpTemp2Integer = _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp2Integer));
                    _result = new AvatarBannerCacheBean(_tmpKey, _tmpHashcode, _tmpJson, _tmpOriginalUrl, _tmpUid, _tmpTemp1String, _tmpTemp2String, _tmpTemp1Integer, _tmpTemp2Integer);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when reading a column or building
                // the bean throws.
                _stmt.close();
            }
        } catch (Throwable th2) {
            // Any caught throwable, checked or unchecked, leaves unchanged through rethrow$.
            throw rethrow$(th2);
        }
    }

    @Override
    public Object addAvatarBannerCacheBean(AvatarBannerCacheBean avatarBannerCacheBean, Continuation<? super Unit> continuation) {
        // The lambda captures this so that the static entry point can reach this instance's insert
        // adapter.
        Function1<SQLiteConnection, Unit> coroutineBlock = connection -> runAddAvatarBannerCacheBean(this, avatarBannerCacheBean, connection);
        // The arguments are isReadOnly false and inTransaction true, so the insert runs on a
        // writable connection inside a transaction.
        Object objExecute = DBUtil.performSuspending(
                __db,
                false,
                true,
                coroutineBlock,
                continuation);
        // When the call suspends, COROUTINE_SUSPENDED is passed up so the caller suspends too. A
        // completed insert reports Unit.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    private static final Unit addAvatarBannerCacheBean$lambda$0(AvatarBannerCacheDao_Impl this$0, AvatarBannerCacheBean $avatarBannerCacheBean, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        // The adapter binds the bean through AvatarBannerCacheDao_Impl$1 and then executes its
        // INSERT OR REPLACE.
        this$0.__insertAdapterOfAvatarBannerCacheBean.insert(it, $avatarBannerCacheBean);
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteAvatarBannerCacheBean(Continuation<? super Unit> continuation) {
        // This is a method reference to the static entry point, which supplies the DELETE text.
        Function1<SQLiteConnection, Unit> dispatcher = AvatarBannerCacheDao_Impl::runDeleteAvatarBannerCacheBean;
        // The delete uses the same writable, transactional mode as the insert.
        Object result = DBUtil.performSuspending(
                __db,
                false,
                true,
                dispatcher,
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteAvatarBannerCacheBean$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare($sql);
            try {
                // One step runs the DELETE. It has no WHERE clause, so it removes every row, and
                // an empty table is not an error.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    @Override
    public Object getAvatarBannerCacheBean(Continuation<? super AvatarBannerCacheBean> continuation) {
        Function1<SQLiteConnection, AvatarBannerCacheBean> dispatcher = AvatarBannerCacheDao_Impl::runGetAvatarBannerCacheBean;

        // The read runs read-only and outside a transaction. The result is returned as is, so the
        // caller receives the bean, null, or COROUTINE_SUSPENDED if the call suspended.
        Object result = DBUtil.performSuspending(
                __db,
                true,
                false,
                dispatcher,
                continuation);
        return result;
    }

    /**
     * This body works the same way as the LiveData read: columns are found by name, at most one
     * row is read, and an empty table gives null.
     */
    private static final AvatarBannerCacheBean getAvatarBannerCacheBean$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare($sql);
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
                AvatarBannerCacheBean _result = null;
                if (_stmt.step()) {
                    String _tmpKey = _stmt.getText(_columnIndexOfKey);
                    String _tmpHashcode = _stmt.getText(_columnIndexOfHashcode);
                    String _tmpJson = _stmt.getText(_columnIndexOfJson);
                    String _tmpOriginalUrl = _stmt.getText(_columnIndexOfOriginalUrl);
                    String _tmpUid = _stmt.getText(_columnIndexOfUid);
                    String _tmpTemp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
                    String _tmpTemp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
                    Integer _tmpTemp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp1Integer));
                    Integer _tmpTemp2Integer = _stmt.isNull(_columnIndexOfTemp2Integer) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfTemp2Integer));
                    _result = new AvatarBannerCacheBean(_tmpKey, _tmpHashcode, _tmpJson, _tmpOriginalUrl, _tmpUid, _tmpTemp1String, _tmpTemp2String, _tmpTemp1Integer, _tmpTemp2Integer);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    // Static entry points that run the statements of this DAO on a connection
    public static Unit runDeleteAvatarBannerCacheBean(SQLiteConnection connection) {
        // Removes every row of the banner table.
        return deleteAvatarBannerCacheBean$lambda$0("DELETE FROM cache_table_avatar_banner", connection);
    }

    public static Unit runAddAvatarBannerCacheBean(AvatarBannerCacheDao_Impl impl, AvatarBannerCacheBean bean, SQLiteConnection connection) {
        return addAvatarBannerCacheBean$lambda$0(impl, bean, connection);
    }

    /**
     * The LiveData read and the one-shot read each pass the same SELECT to their own body.
     */
    public static AvatarBannerCacheBean runGetAvatarBannerCacheBeanLiveData(SQLiteConnection connection) {
        return getAvatarBannerCacheBeanLiveData$lambda$0("SELECT * FROM cache_table_avatar_banner", connection);
    }

    public static AvatarBannerCacheBean runGetAvatarBannerCacheBean(SQLiteConnection connection) {
        return getAvatarBannerCacheBean$lambda$0("SELECT * FROM cache_table_avatar_banner", connection);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(...), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // This public constructor takes the Kotlin marker and delegates to the private
            // constructor.
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            // Returning the shared empty list means this DAO needs no type converters.
            return EmptyList.INSTANCE;
        }

        private Companion() {
        }
    }
}
