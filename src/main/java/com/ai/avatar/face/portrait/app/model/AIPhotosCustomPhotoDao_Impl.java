/*
 * Runs the insert, delete and select statements for AIPhotosCustomPhotoBean rows in
 * ai_photos_custom_photo. Each public suspending method passes a lambda to
 * DBUtil.performSuspending, which supplies a SQLiteConnection. The lambda calls a public static
 * wrapper that fixes the SQL text, and the wrapper forwards to a private $lambda$0 worker that
 * prepares, binds, steps and closes the statement. Writes run on a writable connection inside a
 * transaction, and reads run read-only without one. The LiveData method registers its query with
 * the database's invalidation tracker instead. Apart from the RoomDatabase, the only state shared
 * between calls is the insert adapter built in the constructor.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

public final class AIPhotosCustomPhotoDao_Impl implements AIPhotosCustomPhotoDao {
    /**
     * Database that backs every performSuspending call and whose invalidation tracker drives the
     * LiveData query.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert; it owns the INSERT OR REPLACE text
     * and the column binding order.
     */
    private final EntityInsertAdapter<AIPhotosCustomPhotoBean> __insertAdapterOfAIPhotosCustomPhotoBean;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public AIPhotosCustomPhotoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfAIPhotosCustomPhotoBean = new AIPhotosCustomPhotoDao_Impl$1();
    }

    /**
     * Delegates to the adapter, which prepares its query on the given connection, binds the bean
     * and executes it.
     */
    private static Unit addCustomPhotoBean$lambda$0(AIPhotosCustomPhotoDao_Impl impl, AIPhotosCustomPhotoBean bean,
            SQLiteConnection _connection) {
        impl.__insertAdapterOfAIPhotosCustomPhotoBean.insert(_connection, bean);
        return Unit.INSTANCE;
    }

    /**
     * Takes no parameters. The finally block closes the statement even when step throws, so a
     * failed delete does not leave it open.
     */
    private static Unit deleteAll$lambda$0(String sql, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * The id is bound as parameter 1; an id with no matching row deletes nothing and raises no
     * error.
     */
    private static Unit deleteCustomPhotoBeanThroughId$lambda$0(String sql, int id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, id);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every row whose photosPath equals the argument is removed, so several rows sharing one path
     * all go in a single call.
     */
    private static Unit deleteCustomPhotoBeanThroughPath$lambda$0(String sql, String photosPath,
            SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindText(1, photosPath);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column indexes are resolved once before the loop, and getColumnIndexOrThrow fails at once if
     * the result lacks a column; each step then maps one row into a bean. An empty table yields an
     * empty list, not null.
     */
    private static List<AIPhotosCustomPhotoBean> getCustomPhotoBeanList$lambda$0(String sql,
            SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        List<AIPhotosCustomPhotoBean> result;
        try {
            int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
            int columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
            int columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            result = new ArrayList<>();
            while (_stmt.step()) {
                // The stored long is narrowed to int, so an id outside the int range would wrap.
                int id = (int) _stmt.getLong(columnIndexOfId);
                // uid, photosPath and proportion are read with no isNull check, matching the
                // adapter, which always binds them as text.
                String uid = _stmt.getText(columnIndexOfUid);
                String photosPath = _stmt.getText(columnIndexOfPhotosPath);
                String proportion = _stmt.getText(columnIndexOfProportion);
                // The temp columns turn SQL NULL into Java null; the integer ones are boxed only
                // when a value is present.
                String temp1String = _stmt.isNull(columnIndexOfTemp1String) ? null
                        : _stmt.getText(columnIndexOfTemp1String);
                String temp2String = _stmt.isNull(columnIndexOfTemp2String) ? null
                        : _stmt.getText(columnIndexOfTemp2String);
                Integer temp1Integer = _stmt.isNull(columnIndexOfTemp1Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp1Integer));
                Integer temp2Integer = _stmt.isNull(columnIndexOfTemp2Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp2Integer));
                result.add(new AIPhotosCustomPhotoBean(id, uid, photosPath, proportion, temp1String, temp2String,
                        temp1Integer, temp2Integer));
            }
        } finally {
            _stmt.close();
        }
        return result;
    }

    /**
     * Maps rows the same way as the full-list worker, but runs under the LiveData query, which
     * adds a LIMIT.
     */
    private static List<AIPhotosCustomPhotoBean> getCustomPhotoBeanLiveData$lambda$0(String sql,
            SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        List<AIPhotosCustomPhotoBean> result;
        try {
            int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
            int columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
            int columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            result = new ArrayList<>();
            while (_stmt.step()) {
                int id = (int) _stmt.getLong(columnIndexOfId);
                String uid = _stmt.getText(columnIndexOfUid);
                String photosPath = _stmt.getText(columnIndexOfPhotosPath);
                String proportion = _stmt.getText(columnIndexOfProportion);
                String temp1String = _stmt.isNull(columnIndexOfTemp1String) ? null
                        : _stmt.getText(columnIndexOfTemp1String);
                String temp2String = _stmt.isNull(columnIndexOfTemp2String) ? null
                        : _stmt.getText(columnIndexOfTemp2String);
                Integer temp1Integer = _stmt.isNull(columnIndexOfTemp1Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp1Integer));
                Integer temp2Integer = _stmt.isNull(columnIndexOfTemp2Integer) ? null
                        : Integer.valueOf((int) _stmt.getLong(columnIndexOfTemp2Integer));
                result.add(new AIPhotosCustomPhotoBean(id, uid, photosPath, proportion, temp1String, temp2String,
                        temp1Integer, temp2Integer));
            }
        } finally {
            _stmt.close();
        }
        return result;
    }

    /**
     * These static wrappers pin the SQL text for each operation, so each lambda in the public
     * methods stays a single call.
     */
    public static Unit deleteThroughPath(String photosPath, SQLiteConnection _connection) {
        return deleteCustomPhotoBeanThroughPath$lambda$0("DELETE FROM ai_photos_custom_photo WHERE photosPath=?",
                photosPath, _connection);
    }

    public static Unit deleteThroughId(int id, SQLiteConnection _connection) {
        return deleteCustomPhotoBeanThroughId$lambda$0("DELETE FROM ai_photos_custom_photo WHERE id=?", id,
                _connection);
    }

    public static Unit insertBean(AIPhotosCustomPhotoDao_Impl impl, AIPhotosCustomPhotoBean bean,
            SQLiteConnection _connection) {
        return addCustomPhotoBean$lambda$0(impl, bean, _connection);
    }

    /**
     * Ordering by id descending with LIMIT 10 returns the ten highest ids. For example, rows with
     * ids 1 to 15 come back as 15 down to 6.
     */
    public static List<AIPhotosCustomPhotoBean> queryLiveDataList(SQLiteConnection _connection) {
        return getCustomPhotoBeanLiveData$lambda$0("SELECT * FROM ai_photos_custom_photo ORDER BY id DESC LIMIT 10",
                _connection);
    }

    public static Unit deleteAllRows(SQLiteConnection _connection) {
        return deleteAll$lambda$0("DELETE FROM ai_photos_custom_photo", _connection);
    }

    public static List<AIPhotosCustomPhotoBean> queryList(SQLiteConnection _connection) {
        // Uses the same descending order with no limit, so every row is returned.
        return getCustomPhotoBeanList$lambda$0("SELECT * FROM ai_photos_custom_photo ORDER BY id DESC", _connection);
    }

    /**
     * The arguments false and true ask for a writable connection inside a transaction. If the work
     * suspends, the COROUTINE_SUSPENDED marker is handed up so the caller resumes later. Otherwise
     * the insert already finished, and Unit is returned.
     */
    @Override
    public Object addCustomPhotoBean(AIPhotosCustomPhotoBean bean, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true,
                _connection -> insertBean(this, bean, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the whole table with one unconditional DELETE inside a write transaction.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true,
                _connection -> deleteAllRows(_connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true,
                _connection -> deleteThroughId(id, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughPath(String photosPath, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(__db, false, true,
                _connection -> deleteThroughPath(photosPath, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads pass true and false: a read-only connection with no transaction. The outcome is
     * returned unchanged, either the finished list or the suspension marker.
     */
    @Override
    public Object getCustomPhotoBeanList(Continuation<? super List<AIPhotosCustomPhotoBean>> continuation) {
        return DBUtil.performSuspending(__db, true, false, _connection -> queryList(_connection), continuation);
    }

    /**
     * The false argument means each recomputation runs outside a transaction, on a connection
     * supplied to the lambda.
     */
    @Override
    public LiveData<List<AIPhotosCustomPhotoBean>> getCustomPhotoBeanLiveData() {
        // Re-runs the query whenever the observed table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ai_photos_custom_photo"}, false, 
                _connection -> queryLiveDataList(_connection));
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
