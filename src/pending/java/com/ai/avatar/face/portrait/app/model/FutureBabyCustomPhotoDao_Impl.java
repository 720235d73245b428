package com.ai.avatar.face.portrait.app.model;

import androidx.lifecycle.LiveData;

import e8.l_2;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;

import analytics.o09h;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

/**
 * Each query runs with the connection it is given. Every prepared statement is closed in a finally
 * block, even when execution throws.
 */
public final class FutureBabyCustomPhotoDao_Impl implements FutureBabyCustomPhotoDao {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final l_2 __db;
    private final e8.o04c<FutureBabyCustomPhotoBean> __insertAdapterOfFutureBabyCustomPhotoBean;

    public FutureBabyCustomPhotoDao_Impl(l_2 __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfFutureBabyCustomPhotoBean = new e8.o04c<FutureBabyCustomPhotoBean>() {
            @Override
            public void bind(n8.o03x statement, FutureBabyCustomPhotoBean entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.p044(1, entity.getId());
                statement.k(2, entity.getUid());
                statement.k(3, entity.getPhotosPath());
                statement.k(4, entity.getProportion());
                String temp1_string = entity.getTemp1_string();
                if (temp1_string == null) {
                    statement.p066(5);
                } else {
                    statement.k(5, temp1_string);
                }
                String temp2_string = entity.getTemp2_string();
                if (temp2_string == null) {
                    statement.p066(6);
                } else {
                    statement.k(6, temp2_string);
                }
                Integer temp1_integer = entity.getTemp1_integer();
                if (temp1_integer == null) {
                    statement.p066(7);
                } else {
                    statement.p044(7, temp1_integer.intValue());
                }
                Integer temp2_integer = entity.getTemp2_integer();
                if (temp2_integer == null) {
                    statement.p066(8);
                } else {
                    statement.p044(8, temp2_integer.intValue());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so the database picks the id for a new
                // row. Any other id is written as given. With OR REPLACE, a row that conflicts on
                // a unique column is deleted before the new one goes in.
                return "INSERT OR REPLACE INTO `future_baby_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }

    private static final Unit addCustomPhotoBean$lambda$0(FutureBabyCustomPhotoDao_Impl futureBabyCustomPhotoDao_Impl, FutureBabyCustomPhotoBean futureBabyCustomPhotoBean, n8.o01z _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        futureBabyCustomPhotoDao_Impl.__insertAdapterOfFutureBabyCustomPhotoBean.insert(_connection, futureBabyCustomPhotoBean);
        return Unit.INSTANCE;
    }

    private static final Unit deleteCustomPhotoBeanThroughId$lambda$0(String str, int i, n8.o01z _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            n8.o03x sqliteStatementPrepare = _connection.c0(str);
            // The int id widens to long for binding, so every int value fits.
            long j = i;
            try {
                sqliteStatementPrepare.p044(1, j);
                sqliteStatementPrepare.Y();
            } finally {
                sqliteStatementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked ones too, so callers see the real
            // failure type.
            throw sneakyThrow(th);
        }
    }

    private static final Unit deleteCustomPhotoBeanThroughPath$lambda$0(String str, String str2, n8.o01z _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            n8.o03x sqliteStatementPrepare = _connection.c0(str);
            try {
                sqliteStatementPrepare.k(1, str2);
                sqliteStatementPrepare.Y();
            } finally {
                sqliteStatementPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final List getCustomPhotoBeanList$lambda$0(String str, n8.o01z _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            n8.o03x sqliteStatementPrepare = _connection.c0(str);
            try {
                // Columns are found by name once, before the loop, so the order of SELECT * does
                // not matter. Renaming a column breaks these lookups.
                int columnIndex = q01b.o01z.v(sqliteStatementPrepare, "id");
                int columnIndex2 = q01b.o01z.v(sqliteStatementPrepare, "uid");
                int columnIndex3 = q01b.o01z.v(sqliteStatementPrepare, "photosPath");
                int columnIndex4 = q01b.o01z.v(sqliteStatementPrepare, "proportion");
                int columnIndex5 = q01b.o01z.v(sqliteStatementPrepare, "temp1_string");
                int columnIndex6 = q01b.o01z.v(sqliteStatementPrepare, "temp2_string");
                int columnIndex7 = q01b.o01z.v(sqliteStatementPrepare, "temp1_integer");
                int columnIndex8 = q01b.o01z.v(sqliteStatementPrepare, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                // An empty table gives an empty list, never null.
                while (sqliteStatementPrepare.Y()) {
                    // The stored long is cut to int. Values outside the int range would wrap.
                    int i = (int) sqliteStatementPrepare.getLong(columnIndex);
                    String text = sqliteStatementPrepare.P(columnIndex2);
                    String text2 = sqliteStatementPrepare.P(columnIndex3);
                    String text3 = sqliteStatementPrepare.P(columnIndex4);
                    // Nullable columns are checked first, so SQL NULL comes back as null, not an
                    // empty string or 0.
                    String text4 = sqliteStatementPrepare.isNull(columnIndex5) ? null : sqliteStatementPrepare.P(columnIndex5);
                    String text5 = sqliteStatementPrepare.isNull(columnIndex6) ? null : sqliteStatementPrepare.P(columnIndex6);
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

    private static final List getCustomPhotoBeanLiveData$lambda$0(String str, n8.o01z _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            n8.o03x sqliteStatementPrepare = _connection.c0(str);
            try {
                int columnIndex = q01b.o01z.v(sqliteStatementPrepare, "id");
                int columnIndex2 = q01b.o01z.v(sqliteStatementPrepare, "uid");
                int columnIndex3 = q01b.o01z.v(sqliteStatementPrepare, "photosPath");
                int columnIndex4 = q01b.o01z.v(sqliteStatementPrepare, "proportion");
                int columnIndex5 = q01b.o01z.v(sqliteStatementPrepare, "temp1_string");
                int columnIndex6 = q01b.o01z.v(sqliteStatementPrepare, "temp2_string");
                int columnIndex7 = q01b.o01z.v(sqliteStatementPrepare, "temp1_integer");
                int columnIndex8 = q01b.o01z.v(sqliteStatementPrepare, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                while (sqliteStatementPrepare.Y()) {
                    int i = (int) sqliteStatementPrepare.getLong(columnIndex);
                    String text = sqliteStatementPrepare.P(columnIndex2);
                    String text2 = sqliteStatementPrepare.P(columnIndex3);
                    String text3 = sqliteStatementPrepare.P(columnIndex4);
                    String text4 = sqliteStatementPrepare.isNull(columnIndex5) ? null : sqliteStatementPrepare.P(columnIndex5);
                    String text5 = sqliteStatementPrepare.isNull(columnIndex6) ? null : sqliteStatementPrepare.P(columnIndex6);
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
        Object objExecute = o09h.q(this.__db, false, true, _connection -> addCustomPhotoBean$lambda$0(this, futureBabyCustomPhotoBean, _connection), continuation);
        // If the work suspended, that marker must go back to the caller so the coroutine resumes
        // later. Otherwise the call has finished.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughId(int i, Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM future_baby_custom_photo WHERE id=?";
        Object objExecute = o09h.q(this.__db, false, true, _connection -> deleteCustomPhotoBeanThroughId$lambda$0(sql, i, _connection), continuation);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public Object deleteCustomPhotoBeanThroughPath(String str, Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM future_baby_custom_photo WHERE photosPath=?";
        Object objExecute = o09h.q(this.__db, false, true, _connection -> deleteCustomPhotoBeanThroughPath$lambda$0(sql, str, _connection), continuation);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }

    @Override
    public Object getCustomPhotoBeanList(Continuation<? super List<FutureBabyCustomPhotoBean>> continuation) {
        final String sql = "SELECT * FROM future_baby_custom_photo ORDER BY id DESC";
        // Rows come back newest id first, with no limit.
        return o09h.q(this.__db, true, false, _connection -> getCustomPhotoBeanList$lambda$0(sql, _connection), continuation);
    }

    @Override
    public LiveData getCustomPhotoBeanLiveData() {
        // Unlike getCustomPhotoBeanList, this gives at most the 10 rows with the highest id. The
        // table name is passed with the query.
        final String sql = "SELECT * FROM future_baby_custom_photo ORDER BY id DESC LIMIT 10";
        return this.__db.p077().p011(new String[]{"future_baby_custom_photo"}, _connection -> getCustomPhotoBeanLiveData$lambda$0(sql, _connection));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<bo.o02z> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
