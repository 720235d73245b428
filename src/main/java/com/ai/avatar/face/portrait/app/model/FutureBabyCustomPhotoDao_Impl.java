/*
 * Backs FutureBabyCustomPhotoDao with Room on the future_baby_custom_photo table. Each public
 * method hands a block to DBUtil.performSuspending, or, for the LiveData query, to the database's
 * InvalidationTracker. That block receives an SQLiteConnection, prepares the SQL, binds arguments,
 * steps and closes the statement. Writes run on a writable connection inside a transaction, and
 * reads run read-only without one. The two select blocks map rows to FutureBabyCustomPhotoBean by
 * looking up each column by name, and any throwable from a block leaves through sneakyThrow
 * unchanged.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class FutureBabyCustomPhotoDao_Impl implements FutureBabyCustomPhotoDao {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Database whose connections, transactions and invalidation tracker every method goes through.
     */
    private final RoomDatabase __db;
    private final EntityInsertAdapter<FutureBabyCustomPhotoBean> __insertAdapterOfFutureBabyCustomPhotoBean;

    public FutureBabyCustomPhotoDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        // Binds an entity's eight fields to the eight placeholders of createQuery in the same
        // column order; moving a column in only one of the two places would put values in the
        // wrong columns.
        this.__insertAdapterOfFutureBabyCustomPhotoBean = new EntityInsertAdapter<FutureBabyCustomPhotoBean>() {
            @Override
            public void bind(SQLiteStatement statement, FutureBabyCustomPhotoBean entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // An id of 0 reaches nullif(?, 0) as NULL, so SQLite picks a new rowid; any other
                // id makes INSERT OR REPLACE overwrite the row with that id. For example, a bean
                // with id 0 adds a row, and one with id 7 replaces row 7 if it exists.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getUid());
                statement.bindText(3, entity.getPhotosPath());
                statement.bindText(4, entity.getProportion());
                String temp1_string = entity.getTemp1_string();
                // The four temp fields are nullable, so each is bound as NULL when absent instead
                // of passing null to bindText or bindLong; uid, photosPath and proportion are
                // bound directly.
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
                    statement.bindLong(7, temp1_integer.intValue());
                }
                Integer temp2_integer = entity.getTemp2_integer();
                if (temp2_integer == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, temp2_integer.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `future_baby_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }

    private static final Unit addCustomPhotoBean$lambda$0(FutureBabyCustomPhotoDao_Impl futureBabyCustomPhotoDao_Impl, FutureBabyCustomPhotoBean futureBabyCustomPhotoBean, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Runs the insert on the connection handed in by performSuspending, so it takes part in
        // that call's transaction.
        futureBabyCustomPhotoDao_Impl.__insertAdapterOfFutureBabyCustomPhotoBean.insert(_connection, futureBabyCustomPhotoBean);
        return Unit.INSTANCE;
    }

    private static final Unit deleteCustomPhotoBeanThroughId$lambda$0(String str, int i, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The statement is closed in finally, so it is released even if binding or stepping
            // throws; an id that matches no row deletes nothing and raises no error.
            SQLiteStatement sqliteStatementPrepare = _connection.prepare(str);
            // Widened to long because bindLong takes a long.
            long j = i;
            try {
                sqliteStatementPrepare.bindLong(1, j);
                sqliteStatementPrepare.step();
            } finally {
                sqliteStatementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final Unit deleteCustomPhotoBeanThroughPath$lambda$0(String str, String str2, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sqliteStatementPrepare = _connection.prepare(str);
            try {
                // Every row whose photosPath equals the argument is removed, so duplicates of one
                // path all go at once.
                sqliteStatementPrepare.bindText(1, str2);
                sqliteStatementPrepare.step();
            } finally {
                sqliteStatementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final List<FutureBabyCustomPhotoBean> getCustomPhotoBeanList$lambda$0(String str, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sqliteStatementPrepare = _connection.prepare(str);
            try {
                // Column positions are looked up by name once, before the loop; a column missing
                // from the result throws instead of reading the wrong slot.
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "id");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "uid");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "photosPath");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "proportion");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp1_string");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp2_string");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp1_integer");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                // Each step moves to the next row until none remain; an empty table gives an empty
                // list.
                while (sqliteStatementPrepare.step()) {
                    // id comes back as a 64-bit integer and is narrowed to int to match the bean's
                    // constructor.
                    int i = (int) sqliteStatementPrepare.getLong(columnIndex);
                    String text = sqliteStatementPrepare.getText(columnIndex2);
                    String text2 = sqliteStatementPrepare.getText(columnIndex3);
                    String text3 = sqliteStatementPrepare.getText(columnIndex4);
                    // Nullable columns are tested with isNull first, so an SQL NULL becomes a Java
                    // null instead of being read as text or as 0.
                    String text4 = sqliteStatementPrepare.isNull(columnIndex5) ? null : sqliteStatementPrepare.getText(columnIndex5);
                    String text5 = sqliteStatementPrepare.isNull(columnIndex6) ? null : sqliteStatementPrepare.getText(columnIndex6);
                    Integer numValueOf = sqliteStatementPrepare.isNull(columnIndex7) ? null : Integer.valueOf((int) sqliteStatementPrepare.getLong(columnIndex7));
                    Integer numValueOf2 = sqliteStatementPrepare.isNull(columnIndex8) ? null : Integer.valueOf((int) sqliteStatementPrepare.getLong(columnIndex8));
                    arrayList.add(new FutureBabyCustomPhotoBean(i, text, text2, text3, text4, text5, numValueOf, numValueOf2));
                }
                return arrayList;
            } finally {
                sqliteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same row mapping as getCustomPhotoBeanList$lambda$0, run again by the LiveData each time the
     * table is invalidated.
     */
    private static final List getCustomPhotoBeanLiveData$lambda$0(String str, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sqliteStatementPrepare = _connection.prepare(str);
            try {
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "id");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "uid");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "photosPath");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "proportion");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp1_string");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp2_string");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp1_integer");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                while (sqliteStatementPrepare.step()) {
                    int i = (int) sqliteStatementPrepare.getLong(columnIndex);
                    String text = sqliteStatementPrepare.getText(columnIndex2);
                    String text2 = sqliteStatementPrepare.getText(columnIndex3);
                    String text3 = sqliteStatementPrepare.getText(columnIndex4);
                    String text4 = sqliteStatementPrepare.isNull(columnIndex5) ? null : sqliteStatementPrepare.getText(columnIndex5);
                    String text5 = sqliteStatementPrepare.isNull(columnIndex6) ? null : sqliteStatementPrepare.getText(columnIndex6);
                    Integer numValueOf = sqliteStatementPrepare.isNull(columnIndex7) ? null : Integer.valueOf((int) sqliteStatementPrepare.getLong(columnIndex7));
                    Integer numValueOf2 = sqliteStatementPrepare.isNull(columnIndex8) ? null : Integer.valueOf((int) sqliteStatementPrepare.getLong(columnIndex8));
                    arrayList.add(new FutureBabyCustomPhotoBean(i, text, text2, text3, text4, text5, numValueOf, numValueOf2));
                }
                return arrayList;
            } finally {
                sqliteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object addCustomPhotoBean(FutureBabyCustomPhotoBean futureBabyCustomPhotoBean, Continuation<? super Unit> continuation) {
        // The arguments false, true ask for a writable connection inside a transaction. While the
        // coroutine is suspended, the suspension marker is passed up unchanged; once the insert
        // has run, the result becomes Unit.
        Object objExecute = DBUtil.performSuspending(this.__db, false, true, _connection -> addCustomPhotoBean$lambda$0(this, futureBabyCustomPhotoBean, _connection), continuation);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughId(int i, Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM future_baby_custom_photo WHERE id=?";
        // Same write setup as addCustomPhotoBean; the lambda captures the id and binds it as the
        // only parameter.
        Object objExecute = DBUtil.performSuspending(this.__db, false, true, _connection -> deleteCustomPhotoBeanThroughId$lambda$0(sql, i, _connection), continuation);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughPath(String str, Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM future_baby_custom_photo WHERE photosPath=?";
        // The path is captured by the lambda and bound as text; the same suspension-marker
        // handling as the other writes applies.
        Object objExecute = DBUtil.performSuspending(this.__db, false, true, _connection -> deleteCustomPhotoBeanThroughPath$lambda$0(sql, str, _connection), continuation);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public Object getCustomPhotoBeanList(Continuation<? super List<FutureBabyCustomPhotoBean>> continuation) {
        // Sorted by highest id first, so with auto-assigned ids the most recently added rows come
        // first.
        final String sql = "SELECT * FROM future_baby_custom_photo ORDER BY id DESC";
        // The arguments true, false ask for a read-only connection with no transaction, and the
        // list built by the block is returned as the result.
        return DBUtil.performSuspending(this.__db, true, false, _connection -> getCustomPhotoBeanList$lambda$0(sql, _connection), continuation);
    }

    @Override
    public LiveData getCustomPhotoBeanLiveData() {
        // Same order as getCustomPhotoBeanList, but capped at 10 rows.
        final String sql = "SELECT * FROM future_baby_custom_photo ORDER BY id DESC LIMIT 10";
        // The LiveData watches the future_baby_custom_photo table and reruns the query when it is
        // invalidated, such as after the inserts and deletes above; false means the query is not
        // wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"future_baby_custom_photo"}, false, _connection
 -> getCustomPhotoBeanLiveData$lambda$0(sql, _connection));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports to Room the type converters this DAO needs; the empty list means none.
     */
    public static final class Companion {
        private Companion() {
        }

        public final List<kotlin.reflect.KClass> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
