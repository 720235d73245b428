/*
 * Room implementation of RestoreCustomPhotoDao over the restore_custom_photo table. Each interface
 * method wraps a lambda in DBUtil.performSuspending, or in an invalidation-tracker LiveData for
 * the observable query. That lambda calls a public static run method, which hands a fixed SQL
 * string to a private block that prepares, binds, steps and closes a statement. Inserts go through
 * one EntityInsertAdapter built in the constructor, so the db and that adapter are the only
 * instance state. Both read blocks map rows to RestoreCustomPhotoBean the same way, ordered by id
 * descending.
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

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.KClass;

public final class RestoreCustomPhotoDao_Impl implements RestoreCustomPhotoDao {
    /**
     * Exposes getRequiredConverters; the null argument only selects the marker-taking constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Source of the connections, transactions and invalidation tracker that every method uses.
     */
    private final RoomDatabase db;
    /**
     * Built once per DAO and reused by every addCustomPhotoBean call through
     * addCustomPhotoBeanBlock.
     */
    private final EntityInsertAdapter<RestoreCustomPhotoBean> insertAdapterOfRestoreCustomPhotoBean;

    public RestoreCustomPhotoDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertAdapterOfRestoreCustomPhotoBean = new EntityInsertAdapter<RestoreCustomPhotoBean>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a bean id of 0 as NULL, the form used for generated keys. A
                // nonzero id that already exists makes OR REPLACE overwrite that row.
                return "INSERT OR REPLACE INTO `restore_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, RestoreCustomPhotoBean entity) {
                // Parameter indexes are 1-based and follow the column list in createQuery, so
                // reordering either side misbinds values.
                statement.bindLong(1, entity.getId());
                // uid, photosPath and proportion are bound with no null check, unlike the four
                // temp columns below.
                statement.bindText(2, entity.getUid());
                statement.bindText(3, entity.getPhotosPath());
                statement.bindText(4, entity.getProportion());
                String temp1_string = entity.getTemp1_string();
                // Each nullable temp field binds SQL NULL when absent, which the read blocks turn
                // back into null.
                if (temp1_string == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, temp1_string);
                }
                String temp2_string = entity.getTemp2_string();
                if (temp2_string == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, temp2_string);
                }
                Integer temp1_integer = entity.getTemp1_integer();
                if (temp1_integer == null) {
                    statement.bindNull(7);
                } else {
                    // Integer values are widened to long for bindLong; reading narrows them back
                    // to int.
                    statement.bindLong(7, temp1_integer.intValue());
                }
                Integer temp2_integer = entity.getTemp2_integer();
                if (temp2_integer == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, temp2_integer.intValue());
                }
            }
        };
    }

    /**
     * Runs the given SELECT on the caller's connection and returns every row as a
     * RestoreCustomPhotoBean, or an empty list when no rows match.
     */
    private static final List getCustomPhotoBeanListBlock(String _sql, SQLiteConnection _connection) {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        int columnIndexOrThrow5;
        int columnIndexOrThrow6;
        int columnIndexOrThrow7;
        int columnIndexOrThrow8;
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            SQLiteStatement _stmt2 = _stmt;
            // Indexes are looked up by name, so they stay correct however SELECT * orders columns,
            // and this throws if any of the eight columns is absent.
            columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
            columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "uid");
            columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "photosPath");
            columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "proportion");
            columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp1_string");
            columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp2_string");
            columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp1_integer");
            columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp2_integer");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                // The stored long is narrowed to the bean's int id.
                int _tmpId = (int) _stmt.getLong(columnIndexOrThrow);
                String _tmpUid = _stmt.getText(columnIndexOrThrow2);
                String _tmpPhotosPath = _stmt.getText(columnIndexOrThrow3);
                String _tmpProportion = _stmt.getText(columnIndexOrThrow4);
                // isNull is checked first so SQL NULL yields null rather than a converted value.
                String _tmpTemp1_string = _stmt.isNull(columnIndexOrThrow5) ? null : _stmt.getText(columnIndexOrThrow5);
                String _tmpTemp2_string = _stmt.isNull(columnIndexOrThrow6) ? null : _stmt.getText(columnIndexOrThrow6);
                // num carries temp2_integer and stays null unless that column holds a value.
                Integer num = null;
                Integer _tmpTemp1_integer = _stmt.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOrThrow7));
                if (!_stmt.isNull(columnIndexOrThrow8)) {
                    num = Integer.valueOf((int) _stmt.getLong(columnIndexOrThrow8));
                }
                RestoreCustomPhotoBean restoreCustomPhotoBean = new RestoreCustomPhotoBean(_tmpId, _tmpUid, _tmpPhotosPath, _tmpProportion, _tmpTemp1_string, _tmpTemp2_string, _tmpTemp1_integer, num);
                _result.add(restoreCustomPhotoBean);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same row mapping as getCustomPhotoBeanListBlock; only the SQL passed in, with its LIMIT,
     * differs.
     */
    private static final List getCustomPhotoBeanLiveDataBlock(String _sql, SQLiteConnection _connection) {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        int columnIndexOrThrow5;
        int columnIndexOrThrow6;
        int columnIndexOrThrow7;
        int columnIndexOrThrow8;
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            SQLiteStatement _stmt2 = _stmt;
            columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
            columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "uid");
            columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "photosPath");
            columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "proportion");
            columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp1_string");
            columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp2_string");
            columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp1_integer");
            columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "temp2_integer");
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(columnIndexOrThrow);
                String _tmpUid = _stmt.getText(columnIndexOrThrow2);
                String _tmpPhotosPath = _stmt.getText(columnIndexOrThrow3);
                String _tmpProportion = _stmt.getText(columnIndexOrThrow4);
                String _tmpTemp1_string = _stmt.isNull(columnIndexOrThrow5) ? null : _stmt.getText(columnIndexOrThrow5);
                String _tmpTemp2_string = _stmt.isNull(columnIndexOrThrow6) ? null : _stmt.getText(columnIndexOrThrow6);
                Integer num = null;
                Integer _tmpTemp1_integer = _stmt.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOrThrow7));
                if (!_stmt.isNull(columnIndexOrThrow8)) {
                    num = Integer.valueOf((int) _stmt.getLong(columnIndexOrThrow8));
                }
                RestoreCustomPhotoBean restoreCustomPhotoBean = new RestoreCustomPhotoBean(_tmpId, _tmpUid, _tmpPhotosPath, _tmpProportion, _tmpTemp1_string, _tmpTemp2_string, _tmpTemp1_integer, num);
                _result.add(restoreCustomPhotoBean);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // Static entry points invoked by the connection lambdas handed to Room.
    public static List<RestoreCustomPhotoBean> runGetCustomPhotoBeanList(SQLiteConnection connection) {
        // Orders by id descending, so rows with higher ids come first.
        return getCustomPhotoBeanListBlock("SELECT * FROM restore_custom_photo ORDER BY id DESC", connection);
    }

    /**
     * Takes the DAO instance because the insert adapter is an instance field, while this entry
     * point is static.
     */
    public static Unit runAddCustomPhotoBean(RestoreCustomPhotoDao_Impl restoreCustomPhotoDao_Impl, RestoreCustomPhotoBean restoreCustomPhotoBean, SQLiteConnection connection) {
        return addCustomPhotoBeanBlock(restoreCustomPhotoDao_Impl, restoreCustomPhotoBean, connection);
    }

    private static final Unit addCustomPhotoBeanBlock(RestoreCustomPhotoDao_Impl restoreCustomPhotoDao_Impl, RestoreCustomPhotoBean restoreCustomPhotoBean, SQLiteConnection _connection) {
        // Uses the connection given by performSuspending, so the insert runs inside that call's
        // write transaction.
        restoreCustomPhotoDao_Impl.insertAdapterOfRestoreCustomPhotoBean.insert(_connection, restoreCustomPhotoBean);
        return Unit.INSTANCE;
    }

    /**
     * Removes the row with this id; an id with no row deletes nothing.
     */
    public static Unit runDeleteCustomPhotoBeanThroughId(int id, SQLiteConnection connection) {
        return deleteCustomPhotoBeanThroughIdBlock("DELETE FROM restore_custom_photo WHERE id=?", id, connection);
    }

    /**
     * Removes every row whose photosPath equals the argument, which may be several rows or none.
     */
    public static Unit runDeleteCustomPhotoBeanThroughPath(String photosPath, SQLiteConnection connection) {
        return deleteCustomPhotoBeanThroughPathBlock("DELETE FROM restore_custom_photo WHERE photosPath=?", photosPath, connection);
    }

    public static List runGetCustomPhotoBeanLiveData(SQLiteConnection connection) {
        // LIMIT 10 caps the observed list at the ten highest ids, unlike getCustomPhotoBeanList,
        // which returns all rows.
        return getCustomPhotoBeanLiveDataBlock("SELECT * FROM restore_custom_photo ORDER BY id DESC LIMIT 10", connection);
    }

    private static final Unit deleteCustomPhotoBeanThroughPathBlock(String _sql, String photosPath, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindText(1, photosPath);
            // A single step executes the DELETE; there are no result rows to read.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object deleteCustomPhotoBeanThroughId(final int id, Continuation<? super Unit> continuation) {
        // The arguments false and true ask for a writable connection inside a transaction, on
        // which the lambda runs the delete.
        Object objPerformWrite = DBUtil.performSuspending(this.db, false, true, connection -> RestoreCustomPhotoDao_Impl.runDeleteCustomPhotoBeanThroughId(id, connection), continuation);
        // Passes through the suspension marker when the coroutine suspends, otherwise reports
        // Unit.
        return objPerformWrite == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformWrite : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughPath(final String photosPath, Continuation<? super Unit> continuation) {
        Object objPerformWrite = DBUtil.performSuspending(this.db, false, true, connection -> RestoreCustomPhotoDao_Impl.runDeleteCustomPhotoBeanThroughPath(photosPath, connection), continuation);
        return objPerformWrite == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformWrite : Unit.INSTANCE;
    }

    @Override
    public Object getCustomPhotoBeanList(Continuation<? super List<RestoreCustomPhotoBean>> continuation) {
        // Read-only and outside a transaction. The list is returned as is, or the suspension
        // marker if the call suspends.
        return DBUtil.performSuspending(this.db, true, false, connection -> RestoreCustomPhotoDao_Impl.runGetCustomPhotoBeanList(connection), continuation);
    }

    @Override
    public Object addCustomPhotoBean(final RestoreCustomPhotoBean restoreCustomPhotoBean, Continuation<? super Unit> continuation) {
        // Captures this so the static block can reach this DAO's insert adapter.
        Object objPerformWrite = DBUtil.performSuspending(this.db, false, true, connection -> RestoreCustomPhotoDao_Impl.runAddCustomPhotoBean(this, restoreCustomPhotoBean, connection), continuation);
        return objPerformWrite == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformWrite : Unit.INSTANCE;
    }

    @Override
    public LiveData getCustomPhotoBeanLiveData() {
        // The LiveData reruns the limited query whenever a write invalidates restore_custom_photo;
        // false runs that query outside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"restore_custom_photo"}, false, connection -> RestoreCustomPhotoDao_Impl.runGetCustomPhotoBeanLiveData(connection));
    }

    private static final Unit deleteCustomPhotoBeanThroughIdBlock(String _sql, int id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Binds id as a long into the single placeholder.
            _stmt.bindLong(1, id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The list is empty, so building this DAO needs no type converters.
         */
        public final List<KClass> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
