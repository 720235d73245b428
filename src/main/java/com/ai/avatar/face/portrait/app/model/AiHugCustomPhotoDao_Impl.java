/*
 * Stores and reads AiHugCustomPhotoBean rows in the ai_hug_custom_photo SQLite table through Room.
 * It offers one insert-or-replace, deletes by id or by photo path, and three reads ordered by id
 * descending: all rows, rows of one picType, and a LiveData of the newest ten. Each public method
 * hands a static helper to DBUtil.performSuspending or to the invalidation tracker, which supplies
 * the SQLiteConnection. Writes ask for a writable connection inside a transaction, and reads for a
 * read-only one without a transaction. The three read helpers map rows to beans the same way, and
 * the only shared state is the RoomDatabase and the one insert adapter built from it.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import kotlin.reflect.KClass;

import androidx.room.EntityInsertAdapter;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AiHugCustomPhotoDao_Impl implements AiHugCustomPhotoDao {
    /**
     * getRequiredConverters returns an empty list, so no type converter classes are named for this
     * DAO.
     */
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Every method runs against this database; connections are obtained per call through DBUtil or
     * its invalidation tracker and are not kept between calls.
     */
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused by every insert; its placeholder order in
     * createQuery must match the binding order in bind.
     */
    private final EntityInsertAdapter<AiHugCustomPhotoBean> insertAdapterOfAiHugCustomPhotoBean;

    public static final class Companion {
        public List<KClass> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }

    public AiHugCustomPhotoDao_Impl(RoomDatabase roomDatabase) {
        // A null database fails here with an exception naming "__db", before either field is
        // assigned.
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.db = roomDatabase;
        this.insertAdapterOfAiHugCustomPhotoBean = new EntityInsertAdapter<AiHugCustomPhotoBean>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends a bound id of 0 as NULL, so a bean whose id is 0 is written
                // without an explicit id, while any other id is written as given; OR REPLACE makes
                // a row that clashes with an existing key or unique value replace it instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `ai_hug_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`picType`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, AiHugCustomPhotoBean entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Indexes are 1-based and follow the column list: id is 1, uid 2, photosPath 3,
                // proportion 4, picType 5, then the four temp columns 6 to 9.
                statement.bindLong(1, entity.getId());
                // uid, photosPath and proportion are bound as text with no null check, unlike the
                // four temp columns below.
                statement.bindText(2, entity.getUid());
                statement.bindText(3, entity.getPhotosPath());
                statement.bindText(4, entity.getProportion());
                statement.bindLong(5, entity.getPicType());
                String temp1_string = entity.getTemp1_string();
                // A null field binds SQL NULL so the column reads back as null in the read helpers
                // rather than as text.
                if (temp1_string == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, temp1_string);
                }
                String temp2_string = entity.getTemp2_string();
                if (temp2_string == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, temp2_string);
                }
                Integer temp1_integer = entity.getTemp1_integer();
                if (temp1_integer == null) {
                    statement.bindNull(8);
                } else {
                    // The Integer is widened to long for binding; the read helpers narrow it back
                    // with an int cast.
                    statement.bindLong(8, temp1_integer.intValue());
                }
                Integer temp2_integer = entity.getTemp2_integer();
                if (temp2_integer == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, temp2_integer.intValue());
                }
            }
        };
    }

    /**
     * Runs inside the transaction that addCustomPhotoBean asks performSuspending for; the adapter
     * prepares, binds and steps the insert on the given connection.
     */
    private static final Unit addCustomPhotoBean$lambda$0(final AiHugCustomPhotoDao_Impl dao, final AiHugCustomPhotoBean bean, final SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.insertAdapterOfAiHugCustomPhotoBean.insert(_connection, bean);
        return Unit.INSTANCE;
    }

    /**
     * One step executes the DELETE with id bound to its only placeholder; when no row has that id
     * nothing is removed and no error is raised.
     */
    private static final Unit deleteCustomPhotoBeanThroughId$lambda$0(final String _sql, final int id, final SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            _stmt.close();
        }
    }

    /**
     * Removes every row whose photosPath equals the bound text, so several rows sharing one path
     * all go in a single step.
     */
    private static final Unit deleteCustomPhotoBeanThroughPath$lambda$0(final String _sql, final String photosPath, final SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindText(1, photosPath);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Column indexes are resolved by name once before the loop, so the column order of SELECT *
     * does not matter, and a missing column throws before any row is read; an empty table yields
     * an empty list, not null.
     */
    private static final List<AiHugCustomPhotoBean> getCustomPhotoBeanList$lambda$0(final String _sql, final SQLiteConnection _connection) {
        Integer _tmpTemp2Integer;
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                int _columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
                int _columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
                int _columnIndexOfPicType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picType");
                int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
                int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
                int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
                int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
                List<AiHugCustomPhotoBean> _result = new ArrayList<>();
                // step returns true while a row is available and each pass builds one bean; for
                // stored ids 3, 7 and 5 under ORDER BY id DESC the list comes out as 7, 5, 3.
                while (_stmt.step()) {
                    // id and picType are read as long and narrowed to int, so a stored value
                    // outside the int range would wrap.
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpUid = _stmt.getText(_columnIndexOfUid);
                    String _tmpPhotosPath = _stmt.getText(_columnIndexOfPhotosPath);
                    String _tmpProportion = _stmt.getText(_columnIndexOfProportion);
                    int _tmpPicType = (int) _stmt.getLong(_columnIndexOfPicType);
                    // isNull is checked first because getText and getLong do not return null for a
                    // NULL column (getLong gives 0), so the check keeps NULL as a null field.
                    String _tmpTemp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
                    String _tmpTemp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
                    Integer _tmpTemp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : (int) _stmt.getLong(_columnIndexOfTemp1Integer);
                    if (_stmt.isNull(_columnIndexOfTemp2Integer)) {
                        _tmpTemp2Integer = null;
                    } else {
                        _tmpTemp2Integer = (int) _stmt.getLong(_columnIndexOfTemp2Integer);
                    }
                    _result.add(new AiHugCustomPhotoBean(_tmpId, _tmpUid, _tmpPhotosPath, _tmpProportion, _tmpPicType, _tmpTemp1String, _tmpTemp2String, _tmpTemp1Integer, _tmpTemp2Integer));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable throwable) {
            // Any throwable from preparing or reading, checked or not, is rethrown unchanged after
            // the inner finally has closed the statement.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same row mapping as the all-rows reader, but picType is bound to the WHERE placeholder
     * first; it declares Exception and its caller's lambda rethrows through sneakyThrow.
     */
    private static final List<AiHugCustomPhotoBean> getCustomPhotoBeanListByPicType$lambda$0(final String _sql, final int picType, final SQLiteConnection _connection) throws Exception {
        Integer _tmpTemp2Integer;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Binding has to happen before the first step, since step runs the query with whatever
            // is bound at that moment.
            _stmt.bindLong(1, picType);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
            int _columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
            int _columnIndexOfPicType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picType");
            int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
            int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
            int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
            int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
            List<AiHugCustomPhotoBean> _result = new ArrayList<>();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                String _tmpUid = _stmt.getText(_columnIndexOfUid);
                String _tmpPhotosPath = _stmt.getText(_columnIndexOfPhotosPath);
                String _tmpProportion = _stmt.getText(_columnIndexOfProportion);
                int _tmpPicType = (int) _stmt.getLong(_columnIndexOfPicType);
                String _tmpTemp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
                String _tmpTemp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
                Integer _tmpTemp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : (int) _stmt.getLong(_columnIndexOfTemp1Integer);
                if (_stmt.isNull(_columnIndexOfTemp2Integer)) {
                    _tmpTemp2Integer = null;
                } else {
                    _tmpTemp2Integer = (int) _stmt.getLong(_columnIndexOfTemp2Integer);
                }
                _result.add(new AiHugCustomPhotoBean(_tmpId, _tmpUid, _tmpPhotosPath, _tmpProportion, _tmpPicType, _tmpTemp1String, _tmpTemp2String, _tmpTemp1Integer, _tmpTemp2Integer));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same mapping as the all-rows reader; the LiveData calls it each time it runs its query, so
     * every emission is a fresh list.
     */
    private static final List<AiHugCustomPhotoBean> getCustomPhotoBeanLiveData$lambda$0(final String _sql, final SQLiteConnection _connection) {
        Integer _tmpTemp2Integer;
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                int _columnIndexOfPhotosPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosPath");
                int _columnIndexOfProportion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proportion");
                int _columnIndexOfPicType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picType");
                int _columnIndexOfTemp1String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_string");
                int _columnIndexOfTemp2String = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_string");
                int _columnIndexOfTemp1Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp1_integer");
                int _columnIndexOfTemp2Integer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp2_integer");
                List<AiHugCustomPhotoBean> _result = new ArrayList<>();
                while (_stmt.step()) {
                    int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                    String _tmpUid = _stmt.getText(_columnIndexOfUid);
                    String _tmpPhotosPath = _stmt.getText(_columnIndexOfPhotosPath);
                    String _tmpProportion = _stmt.getText(_columnIndexOfProportion);
                    int _tmpPicType = (int) _stmt.getLong(_columnIndexOfPicType);
                    String _tmpTemp1String = _stmt.isNull(_columnIndexOfTemp1String) ? null : _stmt.getText(_columnIndexOfTemp1String);
                    String _tmpTemp2String = _stmt.isNull(_columnIndexOfTemp2String) ? null : _stmt.getText(_columnIndexOfTemp2String);
                    Integer _tmpTemp1Integer = _stmt.isNull(_columnIndexOfTemp1Integer) ? null : (int) _stmt.getLong(_columnIndexOfTemp1Integer);
                    if (_stmt.isNull(_columnIndexOfTemp2Integer)) {
                        _tmpTemp2Integer = null;
                    } else {
                        _tmpTemp2Integer = (int) _stmt.getLong(_columnIndexOfTemp2Integer);
                    }
                    _result.add(new AiHugCustomPhotoBean(_tmpId, _tmpUid, _tmpPhotosPath, _tmpProportion, _tmpPicType, _tmpTemp1String, _tmpTemp2String, _tmpTemp1Integer, _tmpTemp2Integer));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object addCustomPhotoBean(AiHugCustomPhotoBean bean, Continuation<? super Unit> continuation) {
        // false and true ask for a writable connection inside a transaction; if the call suspends,
        // the COROUTINE_SUSPENDED marker is passed back so the caller suspends, otherwise the
        // insert has already finished and Unit is returned.
        Object result = DBUtil.performSuspending(this.db, false, true, _connection -> addCustomPhotoBean$lambda$0(this, bean, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> continuation) {
        // The lambda cannot throw a checked exception, so the helper's Exception is passed through
        // sneakyThrow unchanged; the write runs in a transaction like the insert.
        Object result = DBUtil.performSuspending(this.db, false, true, _connection -> {
            try {
                return deleteCustomPhotoBeanThroughId$lambda$0("DELETE FROM ai_hug_custom_photo WHERE id=?", id, _connection);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughPath(String photosPath, Continuation<? super Unit> continuation) {
        // Same connection and transaction settings as the delete by id, with the path bound as
        // text instead.
        Object result = DBUtil.performSuspending(this.db, false, true, _connection -> {
            try {
                return deleteCustomPhotoBeanThroughPath$lambda$0("DELETE FROM ai_hug_custom_photo WHERE photosPath=?", photosPath, _connection);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public LiveData<List<AiHugCustomPhotoBean>> getCustomPhotoBeanLiveData() {
        // The LiveData watches the ai_hug_custom_photo table and reruns the query when the tracker
        // reports a change to it, with false meaning no transaction; with ids 1 to 15 stored it
        // emits the beans for ids 15 down to 6.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ai_hug_custom_photo"}, false, _connection
 -> getCustomPhotoBeanLiveData$lambda$0("SELECT * FROM ai_hug_custom_photo ORDER BY id DESC LIMIT 10", _connection));
    }

    @Override
    public Object getCustomPhotoBeanList(Continuation<? super List<AiHugCustomPhotoBean>> continuation) {
        // true and false ask for a read-only connection with no transaction; the result is
        // returned as is, either the list or the suspension marker, with the list later delivered
        // through the continuation.
        return DBUtil.performSuspending(this.db, true, false, _connection -> getCustomPhotoBeanList$lambda$0("SELECT * FROM ai_hug_custom_photo ORDER BY id DESC", _connection), continuation);
    }

    @Override
    public Object getCustomPhotoBeanListByPicType(int picType, Continuation<? super List<AiHugCustomPhotoBean>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, _connection -> {
            try {
                // Only rows with the given picType are returned, newest id first; a picType with
                // no rows gives an empty list.
                return getCustomPhotoBeanListByPicType$lambda$0("SELECT * FROM ai_hug_custom_photo WHERE picType=? ORDER BY id DESC", picType, _connection);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }, continuation);
    }

    // Rethrows any throwable unchanged without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
