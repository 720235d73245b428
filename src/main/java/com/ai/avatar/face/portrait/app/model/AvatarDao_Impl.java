/*
 * Implements AvatarDao over Room. Each public method hands a lambda to DBUtil.performSuspending,
 * which runs it on a connection from the shared database. The lambdas call static run* entry
 * points, which pass fixed SQL to private bodies that prepare a statement, bind any argument, step
 * it and close it. Inserts and deletes run as writable transactions. The list query runs read-only
 * without a transaction and maps every matching row to a new AvatarBean.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.jvm.functions.Function1;


import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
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

public final class AvatarDao_Impl implements AvatarDao {
    /**
     * This database supplies the connections and transactions for every call.
     */
    private final RoomDatabase __db;
    /**
     * The insert adapter is built once in the constructor and reused by each addAvatarBean call.
     */
    private final EntityInsertAdapter<AvatarBean> __insertAdapterOfAvatarBean;

    public static final Companion Companion = new Companion(null);

    public AvatarDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfAvatarBean = new AvatarDao_Impl$1();
    }

    @Override
    public Object addAvatarBean(AvatarBean avatarBean, Continuation<? super Unit> continuation) {
        // The lambda captures this so that the static entry point can reach this instance's insert
        // adapter.
        Function1<SQLiteConnection, Unit> coroutineBlock = connection -> runAddAvatarBean(this, avatarBean, connection);
        // isReadOnly is false and inTransaction is true, so the write runs inside a transaction on
        // a writable connection.
        Object objExecute = DBUtil.performSuspending(
                __db,
                false,
                true,
                coroutineBlock,
                continuation);
        // A suspended call passes the COROUTINE_SUSPENDED marker back to the caller. Otherwise the
        // completed write reports Unit.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    private static final Unit addAvatarBean$lambda$0(AvatarDao_Impl this$0, AvatarBean $avatarBean, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        // Binds the bean through AvatarDao_Impl$1 and runs its INSERT OR REPLACE.
        this$0.__insertAdapterOfAvatarBean.insert(it, $avatarBean);
        return Unit.INSTANCE;
    }

    @Override
    public Object getNoRequestIdAvatarList(Continuation<? super List<AvatarBean>> continuation) {
        Function1<SQLiteConnection, List<AvatarBean>> dispatcher = AvatarDao_Impl::runGetNoRequestIdAvatarList;
        // The query runs read-only with no transaction, and the list, or COROUTINE_SUSPENDED, is
        // returned unchanged.
        Object result = DBUtil.performSuspending(
                __db,
                true,
                false,
                dispatcher,
                continuation);
        return result;
    }

    /**
     * Reads every row that matches the filter into an ArrayList, in cursor order. When no row
     * matches, the result is an empty list rather than null.
     */
    private static final List getNoRequestIdAvatarList$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare($sql);
            try {
                // All eighteen indexes are resolved by name before any step, so the column order
                // of SELECT * does not matter. A missing column throws at once.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
                int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                int _columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
                int _columnIndexOfRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestId");
                int _columnIndexOfResultList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resultList");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
                int _columnIndexOfAvatarNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarNum");
                int _columnIndexOfStyleNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleNum");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPurchaseType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseType");
                int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
                int _columnIndexOfPurchaseToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseToken");
                int _columnIndexOfStyleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleId");
                int _columnIndexOfStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "style");
                int _columnIndexOfStyleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleUrl");
                int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
                List _result = new ArrayList();
                // Each step advances one row until the cursor is exhausted. For example, if rows
                // with ids 3, 7 and 5 match, ORDER BY id DESC yields beans 7, 5 and 3.
                while (_stmt.step()) {
                    // Integer columns are read as long and cast to int, so a stored value outside
                    // the int range keeps only its low 32 bits.
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
                    String _tmpUid = _stmt.getText(_columnIndexOfUid);
                    String _tmpPhotosPath = _stmt.getText(_columnIndexOfPhotosPath);
                    String _tmpRequestId = _stmt.getText(_columnIndexOfRequestId);
                    String _tmpResultList = _stmt.getText(_columnIndexOfResultList);
                    int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                    int _tmpSex = (int) _stmt.getLong(_columnIndexOfSex);
                    int _tmpAvatarNum = (int) _stmt.getLong(_columnIndexOfAvatarNum);
                    int _tmpStyleNum = (int) _stmt.getLong(_columnIndexOfStyleNum);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    String _tmpPurchaseType = _stmt.getText(_columnIndexOfPurchaseType);
                    String _tmpProductId = _stmt.getText(_columnIndexOfProductId);
                    String _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken);
                    int _tmpStyleId = (int) _stmt.getLong(_columnIndexOfStyleId);
                    String _tmpStyle = _stmt.getText(_columnIndexOfStyle);
                    String _tmpStyleUrl = _stmt.getText(_columnIndexOfStyleUrl);
                    String _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
                    AvatarBean _item = new AvatarBean(_tmpId, _tmpOrderId, _tmpUid, _tmpPhotosPath, _tmpRequestId, _tmpResultList, _tmpStatus, _tmpSex, _tmpAvatarNum, _tmpStyleNum, _tmpType, _tmpPurchaseType, _tmpProductId, _tmpPurchaseToken, _tmpStyleId, _tmpStyle, _tmpStyleUrl, _tmpTaskId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally frees the statement on both the normal path and the throwing
                // path.
                _stmt.close();
            }
        } catch (Throwable th2) {
            // Any throwable, checked or unchecked, leaves unchanged through rethrow$.
            throw rethrow$(th2);
        }
    }

    @Override
    public Object deleteAvatarByOrderId(String str, Continuation<? super Unit> continuation) {
        // The lambda captures the order id for the static entry point, which binds it.
        Function1<SQLiteConnection, Unit> key = connection -> runDeleteAvatarByOrderId(str, connection);
        Object result = DBUtil.performSuspending(
                __db,
                false,
                true,
                key,
                continuation
        );
        // Suspension is passed through, and a finished delete reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteAvatarByOrderId$lambda$0(String $sql, String $orderId, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            // The order id fills the only placeholder, and one step executes the delete. If no row
            // matches, nothing is deleted and nothing fails.
            _stmt.bindText(1, $orderId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object deleteAvatarByTaskId(String str, Continuation<? super Unit> continuation) {
        Function1<SQLiteConnection, Unit> key = connection -> runDeleteAvatarByTaskId(str, connection);
        // This delete uses the same writable, transactional mode as the order-id delete.
        Object result = DBUtil.performSuspending(
                __db,
                false,
                true,
                key,
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteAvatarByTaskId$lambda$0(String $sql, String $task_id, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            // Binds the task id to its placeholder. The delete removes every row with that
            // task_id, which may be none.
            _stmt.bindText(1, $task_id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    // Static entry points that run the statements of this DAO on a connection
    public static Unit runDeleteAvatarByOrderId(String orderId, SQLiteConnection connection) {

        // Deletes every avatar row whose orderId equals the argument.
        return deleteAvatarByOrderId$lambda$0("DELETE FROM avatar_table WHERE orderId = ?", orderId, connection);
    }

    public static Unit runDeleteAvatarByTaskId(String taskId, SQLiteConnection connection) {

        return deleteAvatarByTaskId$lambda$0("DELETE FROM avatar_table WHERE task_id = ?", taskId, connection);
    }

    public static List runGetNoRequestIdAvatarList(SQLiteConnection connection) {
        // Selects rows with an empty requestId and a non-empty photosPath, highest id first. A
        // NULL requestId does not equal '', so such rows are left out, as are rows whose
        // photosPath is ''.
        return getNoRequestIdAvatarList$lambda$0("SELECT * FROM avatar_table WHERE requestId = '' AND photosPath != '' ORDER BY id DESC",
                connection);
    }

    /**
     * Lets the insert lambda reach the private body, and through it the adapter of the instance
     * passed in.
     */
    public static Unit runAddAvatarBean(AvatarDao_Impl impl, AvatarBean bean, SQLiteConnection connection) {
        return addAvatarBean$lambda$0(impl, bean, connection);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable. The RuntimeException return type lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * This constructor takes the Kotlin marker and delegates to the private one. The static
         * field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            // This DAO needs no type converters, so the shared empty list is returned.
            return EmptyList.INSTANCE;
        }

        private Companion() {
        }
    }
}
