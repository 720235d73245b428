/*
 * Implements the data-access object for the `video_custom_photo` table on top of a Room database.
 * Each suspending method passes a function of a `SQLiteConnection` to `DBUtil.performSuspending`.
 * That function goes through a public static `run*` entry point into a private `*InConnection`
 * helper, which prepares the SQL, binds parameters, steps the statement and closes it. Inserts
 * reuse one `EntityInsertAdapter` built in the constructor. The `LiveData` query instead registers
 * the same kind of function with the invalidation tracker, which re-runs it when the table
 * changes. All reads map rows to `VideoCustomPhotoBean` the same way, column by column.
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
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoCustomPhotoDao_Impl implements VideoCustomPhotoDao {
    /**
     * Shared companion instance; its only member reports that this DAO needs no type converters.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Database handle that every write, read and the `LiveData` query runs against.
     */
    private final RoomDatabase __db;
    /**
     * Built once per DAO instance and reused by every `addCustomPhotoBean` call, which is why
     * `runAddCustomPhotoBean` needs the instance and not just a connection.
     */
    private final EntityInsertAdapter<VideoCustomPhotoBean> __insertAdapterOfVideoCustomPhotoBean;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<KClass> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }

    public VideoCustomPhotoDao_Impl(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.__db = database;
        // Room calls `createQuery` to get the SQL and then `bind` to fill its eight placeholders
        // from one bean.
        this.__insertAdapterOfVideoCustomPhotoBean = new EntityInsertAdapter<VideoCustomPhotoBean>() {
            @Override
            public void bind(SQLiteStatement statement, VideoCustomPhotoBean entity) {
                // Placeholder indices 1 to 8 follow the column order written in `createQuery`, so
                // changing one list without the other shifts values into the wrong columns.
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // The id goes through `nullif(?, 0)` in the SQL, so a bean whose id is 0 is
                // written with NULL in the id column rather than 0.
                statement.bindLong(1, (long) entity.getId());
                // `uid`, `photosPath` and `proportion` are bound with `bindText` without a null
                // check, unlike the four optional columns below.
                statement.bindText(2, entity.getUid());
                statement.bindText(3, entity.getPhotosPath());
                statement.bindText(4, entity.getProportion());
                String string = entity.getTemp1_string();
                // Each of the four optional values is bound as SQL NULL when absent, so reads can
                // turn it back into null via `isNull`.
                if (string == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, string);
                }
                String string2 = entity.getTemp2_string();
                if (string2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, string2);
                }
                Integer numValueOf = entity.getTemp1_integer();
                if (numValueOf == null) {
                    statement.bindNull(7);
                } else {
                    // The boxed Integer is unboxed and widened to long, because SQLite integers
                    // are bound through `bindLong`.
                    statement.bindLong(7, (long) numValueOf.intValue());
                }
                Integer numValueOf2 = entity.getTemp2_integer();
                if (numValueOf2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) numValueOf2.intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose key clashes with an existing row replace that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `video_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Runs the shared insert adapter on the given connection and returns `Unit`, so it fits a
     * function that must return a value.
     */
    private static final Unit addCustomPhotoBeanInConnection(VideoCustomPhotoDao_Impl videoCustomPhotoDao_Impl, VideoCustomPhotoBean videoCustomPhotoBean, SQLiteConnection sqliteConnection) {
        Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
        videoCustomPhotoDao_Impl.__insertAdapterOfVideoCustomPhotoBean.insert(sqliteConnection, videoCustomPhotoBean);
        return Unit.INSTANCE;
    }

    /**
     * Prepares the statement, and a single `step` executes the DELETE; `finally` closes the
     * statement even when `step` throws.
     */
    private static final Unit deleteAllInConnection(String str, SQLiteConnection sqliteConnection) {
        try {
            Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
            SQLiteStatement statementPrepareStatement = sqliteConnection.prepare(str);
            try {
                statementPrepareStatement.step();
                return Unit.INSTANCE;
            } finally {
                statementPrepareStatement.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is through `sneakyThrow` instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the id to placeholder 1 and runs the delete once; if no row has that id, nothing is
     * removed and no error is raised.
     */
    private static final Unit deleteCustomPhotoBeanThroughIdInConnection(String str, int i, SQLiteConnection sqliteConnection) {

        Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
        SQLiteStatement statementPrepareStatement = sqliteConnection.prepare(str);
        try {
            statementPrepareStatement.bindLong(1, (long) i);
            statementPrepareStatement.step();
            return Unit.INSTANCE;
        } finally {
            statementPrepareStatement.close();
        }
    }

    /**
     * Deletes every row whose `photosPath` equals the given text exactly, so several rows can go
     * at once.
     */
    private static final Unit deleteCustomPhotoBeanThroughPathInConnection(String str, String str2, SQLiteConnection sqliteConnection) {

        Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
        SQLiteStatement statementPrepareStatement = sqliteConnection.prepare(str);
        try {
            statementPrepareStatement.bindText(1, str2);
            statementPrepareStatement.step();
            return Unit.INSTANCE;
        } finally {
            statementPrepareStatement.close();
        }
    }

    /**
     * Each column index is resolved by name once, before the loop; `getColumnIndexOrThrow` throws
     * if the result has no such column.
     */
    private static final List<VideoCustomPhotoBean> getCustomPhotoBeanListInConnection(String str, SQLiteConnection sqliteConnection) {
        try {
            Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
            SQLiteStatement statementPrepareStatement = sqliteConnection.prepare(str);
            try {
                int iV = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "id");
                int iV2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "uid");
                int iV3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "photosPath");
                int iV4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "proportion");
                int iV5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp1_string");
                int iV6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp2_string");
                int iV7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp1_integer");
                int iV8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                // Each `step` that returns true moves to the next row, so an empty table yields an
                // empty list.
                while (statementPrepareStatement.step()) {
                    // The id is read as a long and cast to int. The four optional columns are
                    // checked with `isNull` first, so a NULL `temp1_integer` gives a null Integer,
                    // while a stored 5 gives `Integer.valueOf(5)`.
                    arrayList.add(new VideoCustomPhotoBean((int) statementPrepareStatement.getLong(iV), statementPrepareStatement.getText(iV2), statementPrepareStatement.getText(iV3), statementPrepareStatement.getText(iV4), statementPrepareStatement.isNull(iV5) ? null : statementPrepareStatement.getText(iV5), statementPrepareStatement.isNull(iV6) ? null : statementPrepareStatement.getText(iV6), statementPrepareStatement.isNull(iV7) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(iV7)), statementPrepareStatement.isNull(iV8) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(iV8))));
                }
                return arrayList;
            } finally {
                statementPrepareStatement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Row mapping is identical to `getCustomPhotoBeanListInConnection`; only the SQL passed in
     * differs.
     */
    private static final List<VideoCustomPhotoBean> getCustomPhotoBeanLiveDataInConnection(String str, SQLiteConnection sqliteConnection) {
        try {
            Intrinsics.checkNotNullParameter(sqliteConnection, "_connection");
            SQLiteStatement statementPrepareStatement = sqliteConnection.prepare(str);
            try {
                int iV = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "id");
                int iV2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "uid");
                int iV3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "photosPath");
                int iV4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "proportion");
                int iV5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp1_string");
                int iV6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp2_string");
                int iV7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp1_integer");
                int iV8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementPrepareStatement, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                while (statementPrepareStatement.step()) {
                    arrayList.add(new VideoCustomPhotoBean((int) statementPrepareStatement.getLong(iV), statementPrepareStatement.getText(iV2), statementPrepareStatement.getText(iV3), statementPrepareStatement.getText(iV4), statementPrepareStatement.isNull(iV5) ? null : statementPrepareStatement.getText(iV5), statementPrepareStatement.isNull(iV6) ? null : statementPrepareStatement.getText(iV6), statementPrepareStatement.isNull(iV7) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(iV7)), statementPrepareStatement.isNull(iV8) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(iV8))));
                }
                return arrayList;
            } finally {
                statementPrepareStatement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Static entry points used by the shared lambda classes that run the queries.
    public static List<VideoCustomPhotoBean> runGetCustomPhotoBeanList(SQLiteConnection sqliteConnection) {
        // Newest-first by id: stored ids 3, 7 and 5 come back as 7, 5, 3.
        return getCustomPhotoBeanListInConnection("SELECT * FROM video_custom_photo ORDER BY id DESC", sqliteConnection);
    }

    public static Unit runDeleteCustomPhotoBeanThroughId(int i, SQLiteConnection sqliteConnection) {

        // Deletes by primary key through a bound parameter, not by building the id into the SQL
        // text.
        return deleteCustomPhotoBeanThroughIdInConnection("DELETE FROM video_custom_photo WHERE id=?", i, sqliteConnection);
    }

    public static Unit runDeleteCustomPhotoBeanThroughPath(String str, SQLiteConnection sqliteConnection) {

        // Deletes by exact path match through a bound text parameter.
        return deleteCustomPhotoBeanThroughPathInConnection("DELETE FROM video_custom_photo WHERE photosPath=?", str, sqliteConnection);
    }

    public static Unit runDeleteAll(SQLiteConnection sqliteConnection) {
        return deleteAllInConnection("DELETE FROM video_custom_photo", sqliteConnection);
    }

    /**
     * Takes the DAO instance because the insert adapter is an instance field.
     */
    public static Unit runAddCustomPhotoBean(VideoCustomPhotoDao_Impl videoCustomPhotoDao_Impl, VideoCustomPhotoBean videoCustomPhotoBean, SQLiteConnection sqliteConnection) {
        return addCustomPhotoBeanInConnection(videoCustomPhotoDao_Impl, videoCustomPhotoBean, sqliteConnection);
    }

    public static List runGetCustomPhotoBeanLiveData(SQLiteConnection sqliteConnection) {
        // LIMIT 10 caps the result at the ten highest ids; with ids 1 to 15 stored, it returns 15
        // down to 6.
        return getCustomPhotoBeanLiveDataInConnection("SELECT * FROM video_custom_photo ORDER BY id DESC LIMIT 10", sqliteConnection);
    }

    @Override
    public Object addCustomPhotoBean(final VideoCustomPhotoBean videoCustomPhotoBean, Continuation<? super Unit> continuation) {
        // Every write here passes false, true to DBUtil.performSuspending, while the read in getCustomPhotoBeanList
        // passes true, false.
        Object objQ = DBUtil.performSuspending(this.__db, false, true, connection -> runAddCustomPhotoBean(this, videoCustomPhotoBean, connection), continuation);
        // `performSuspending` may return the coroutine suspension marker. That marker is handed
        // back so the caller suspends; any other result means the insert finished, and `Unit` is
        // returned.
        return objQ == CoroutineSingletons.COROUTINE_SUSPENDED ? objQ : Unit.INSTANCE;
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Routes through the static `runDeleteAll` entry point; the suspension marker is checked
        // as in `addCustomPhotoBean`.
        Object objQ = DBUtil.performSuspending(this.__db, false, true, VideoCustomPhotoDao_Impl::runDeleteAll, continuation);
        return objQ == CoroutineSingletons.COROUTINE_SUSPENDED ? objQ : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughId(final int i, Continuation<? super Unit> continuation) {
        // The lambda captures the id, so each call builds its own function for the connection.
        Object objQ = DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteCustomPhotoBeanThroughId(i, connection), continuation);
        return objQ == CoroutineSingletons.COROUTINE_SUSPENDED ? objQ : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughPath(final String str, Continuation<? super Unit> continuation) {
        Object objQ = DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteCustomPhotoBeanThroughPath(str, connection), continuation);
        return objQ == CoroutineSingletons.COROUTINE_SUSPENDED ? objQ : Unit.INSTANCE;
    }

    @Override
    public Object getCustomPhotoBeanList(Continuation<? super List<VideoCustomPhotoBean>> continuation) {
        // The result is returned unchanged, which is either the list of beans or the suspension
        // marker.
        return DBUtil.performSuspending(this.__db, true, false, VideoCustomPhotoDao_Impl::runGetCustomPhotoBeanList, continuation);
    }

    @Override
    public LiveData<List<VideoCustomPhotoBean>> getCustomPhotoBeanLiveData() {
        // The tracker watches only `video_custom_photo`, and each reported change re-runs the
        // ten-row query so observers receive a fresh list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"video_custom_photo"}, false, VideoCustomPhotoDao_Impl::runGetCustomPhotoBeanLiveData);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type `T` is unchecked, which lets a checked throwable escape
        // without being declared. The `RuntimeException` return type exists only so callers can
        // write `throw sneakyThrow(...)`; the method never returns normally.
        throw (T) thrown;
    }
}
