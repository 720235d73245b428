/*
 * Persists EnhanceCustomPhotoBean rows in the enhance_custom_photo table on a Room database. Each
 * DAO method hands a static run entry point to DBUtil.performSuspending or to the invalidation
 * tracker, which supplies a SQLiteConnection. The entry point calls a private body that prepares,
 * binds, steps and closes one statement. Inserts go through a single EntityInsertAdapter built in
 * the constructor and shared by every add call. The list query and the LiveData query map rows to
 * beans with the same code; the LiveData one is capped at ten rows and rerun when the table
 * changes.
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
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;

public final class EnhanceCustomPhotoDao_Impl implements EnhanceCustomPhotoDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Database whose connections, transactions and invalidation tracker every query here goes
     * through.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for each insert; it owns the INSERT text and the
     * column binding order.
     */
    private final EntityInsertAdapter<EnhanceCustomPhotoBean> __insertAdapterOfEnhanceCustomPhotoBean;

    public EnhanceCustomPhotoDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfEnhanceCustomPhotoBean = new EntityInsertAdapter<EnhanceCustomPhotoBean>() {

            @Override
            public String createQuery() {
                // Placeholders 1 to 8 follow the column list. nullif turns an id of 0 into NULL
                // before storing. OR REPLACE deletes and replaces a row that clashes on a unique
                // constraint instead of failing.
                return "INSERT OR REPLACE INTO `enhance_custom_photo` (`id`,`uid`,`photosPath`,`proportion`,`temp1_string`,`temp2_string`,`temp1_integer`,`temp2_integer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, EnhanceCustomPhotoBean enhanceCustomPhotoBean) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(enhanceCustomPhotoBean, "entity");
                // The int id is widened to long; a 0 here reaches the nullif in the query above.
                statement.bindLong(1, (long) enhanceCustomPhotoBean.getId());
                // uid, photosPath and proportion are bound as text without a null check, unlike
                // the four temp columns below.
                statement.bindText(2, enhanceCustomPhotoBean.getUid());
                statement.bindText(3, enhanceCustomPhotoBean.getPhotosPath());
                statement.bindText(4, enhanceCustomPhotoBean.getProportion());
                // Each nullable temp column is bound as SQL NULL when its getter returns null,
                // otherwise as text or as a long widened from the Integer.
                if (enhanceCustomPhotoBean.getTemp1_string() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, enhanceCustomPhotoBean.getTemp1_string());
                }
                if (enhanceCustomPhotoBean.getTemp2_string() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, enhanceCustomPhotoBean.getTemp2_string());
                }
                if (enhanceCustomPhotoBean.getTemp1_integer() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) enhanceCustomPhotoBean.getTemp1_integer().intValue());
                }
                if (enhanceCustomPhotoBean.getTemp2_integer() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) enhanceCustomPhotoBean.getTemp2_integer().intValue());
                }
            }
        };
    }

    private static final Unit addCustomPhotoBean$lambda$0(EnhanceCustomPhotoDao_Impl enhanceCustomPhotoDao_Impl, EnhanceCustomPhotoBean enhanceCustomPhotoBean, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Runs the shared adapter's insert with this bean's values on the connection Room handed
        // in.
        enhanceCustomPhotoDao_Impl.__insertAdapterOfEnhanceCustomPhotoBean.insert(_connection, enhanceCustomPhotoBean);
        return Unit.INSTANCE;
    }

    private static final Unit deleteCustomPhotoBeanThroughId$lambda$0(String sql, int id, SQLiteConnection _connection) {

        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The statement is bound to the id, stepped once to run the DELETE, then closed in finally
        // even if binding or stepping throws. An id that matches no row deletes nothing and raises
        // no error.
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            statement.bindLong(1, (long) id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final Unit deleteCustomPhotoBeanThroughPath$lambda$0(String sql, String photosPath, SQLiteConnection _connection) {

        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Same pattern as the delete by id, keyed on an exact photosPath text match.
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            statement.bindText(1, photosPath);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final List getCustomPhotoBeanList$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                // Column positions are looked up by name once before the loop, and a missing
                // column throws instead of reading the wrong index.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int photosPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photosPath");
                int proportionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proportion");
                int temp1StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_string");
                int temp2StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_string");
                int temp1IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_integer");
                int temp2IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                // step returns false after the last row, so an empty table yields an empty list
                // rather than null.
                while (statement.step()) {
                    // id is read as long and narrowed to int. Nullable columns are checked with
                    // isNull first, so an absent value becomes null rather than empty text or 0.
                    int id = (int) statement.getLong(idIndex);
                    String uid = statement.getText(uidIndex);
                    String photosPath = statement.getText(photosPathIndex);
                    String proportion = statement.getText(proportionIndex);
                    arrayList.add(new EnhanceCustomPhotoBean(id, uid, photosPath, proportion, statement.isNull(temp1StringIndex) ? null : statement.getText(temp1StringIndex), statement.isNull(temp2StringIndex) ? null : statement.getText(temp2StringIndex), statement.isNull(temp1IntegerIndex) ? null : Integer.valueOf((int) statement.getLong(temp1IntegerIndex)), statement.isNull(temp2IntegerIndex) ? null : Integer.valueOf((int) statement.getLong(temp2IntegerIndex))));
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // Passes any failure on unchanged, checked exceptions included, through the generic
            // rethrow helper.
            throw rethrow(throwable);
        }
    }

    /**
     * Same row mapping as getCustomPhotoBeanList$lambda$0; it runs whatever SQL it is given, here
     * the LIMIT 10 query.
     */
    private static final List getCustomPhotoBeanLiveData$lambda$0(String sql, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int photosPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photosPath");
                int proportionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proportion");
                int temp1StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_string");
                int temp2StringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_string");
                int temp1IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp1_integer");
                int temp2IntegerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp2_integer");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    int id = (int) statement.getLong(idIndex);
                    String uid = statement.getText(uidIndex);
                    String photosPath = statement.getText(photosPathIndex);
                    String proportion = statement.getText(proportionIndex);
                    arrayList.add(new EnhanceCustomPhotoBean(id, uid, photosPath, proportion, statement.isNull(temp1StringIndex) ? null : statement.getText(temp1StringIndex), statement.isNull(temp2StringIndex) ? null : statement.getText(temp2StringIndex), statement.isNull(temp1IntegerIndex) ? null : Integer.valueOf((int) statement.getLong(temp1IntegerIndex)), statement.isNull(temp2IntegerIndex) ? null : Integer.valueOf((int) statement.getLong(temp2IntegerIndex))));
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Static entry points that run each statement on the given connection.
    public static List runGetCustomPhotoBeanLiveData(SQLiteConnection connection) {
        // Newest first by id and capped at ten rows: with ids 1 to 15 stored, observers get ids 15
        // down to 6.
        return getCustomPhotoBeanLiveData$lambda$0("SELECT * FROM enhance_custom_photo ORDER BY id DESC LIMIT 10", connection);
    }

    public static Unit runDeleteCustomPhotoBeanThroughPath(String photosPath, SQLiteConnection connection) {
        return deleteCustomPhotoBeanThroughPath$lambda$0("DELETE FROM enhance_custom_photo WHERE photosPath=?", photosPath, connection);
    }

    public static Unit runDeleteCustomPhotoBeanThroughId(int id, SQLiteConnection connection) {
        return deleteCustomPhotoBeanThroughId$lambda$0("DELETE FROM enhance_custom_photo WHERE id=?", id, connection);
    }

    public static List<EnhanceCustomPhotoBean> runGetCustomPhotoBeanList(SQLiteConnection connection) {
        // Same order as the LiveData query but with no row limit.
        return getCustomPhotoBeanList$lambda$0("SELECT * FROM enhance_custom_photo ORDER BY id DESC", connection);
    }

    public static Unit runAddCustomPhotoBean(EnhanceCustomPhotoDao_Impl enhanceCustomPhotoDao_Impl, EnhanceCustomPhotoBean enhanceCustomPhotoBean, SQLiteConnection connection) {
        return addCustomPhotoBean$lambda$0(enhanceCustomPhotoDao_Impl, enhanceCustomPhotoBean, connection);
    }

    @Override // com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao
    public Object addCustomPhotoBean(EnhanceCustomPhotoBean enhanceCustomPhotoBean, Continuation<? super Unit> continuation) {
        // The arguments false, true ask for a writable connection inside a transaction. If
        // performSuspending returns COROUTINE_SUSPENDED, that marker is passed back so the caller
        // suspends; any other result is replaced by Unit.
        Object execute = DBUtil.performSuspending(this.__db, false, true, connection -> runAddCustomPhotoBean(this, enhanceCustomPhotoBean, connection), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao
    public Object deleteCustomPhotoBeanThroughId(int id, Continuation<? super Unit> continuation) {
        // Same write-in-transaction call as the insert, wrapping the delete by id.
        Object execute = DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteCustomPhotoBeanThroughId(id, connection), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao
    public Object deleteCustomPhotoBeanThroughPath(String photosPath, Continuation<? super Unit> continuation) {
        // Same write-in-transaction call, wrapping the delete by path.
        Object execute = DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteCustomPhotoBeanThroughPath(photosPath, connection), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao
    public Object getCustomPhotoBeanList(Continuation<? super List<EnhanceCustomPhotoBean>> continuation) {
        // Runs read-only and outside a transaction; the list, or the COROUTINE_SUSPENDED marker,
        // is returned as is.
        return DBUtil.performSuspending(this.__db, true, false, EnhanceCustomPhotoDao_Impl::runGetCustomPhotoBeanList, continuation);
    }

    @Override // com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao
    public LiveData getCustomPhotoBeanLiveData() {
        // Room reruns the capped query whenever the invalidation tracker sees enhance_custom_photo
        // change, so observers get a fresh list after each insert or delete through this DAO. The
        // false means the query does not run in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"enhance_custom_photo"}, false, EnhanceCustomPhotoDao_Impl::runGetCustomPhotoBeanLiveData);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable leaves
        // unwrapped. The RuntimeException return type only lets callers write throw rethrow(...);
        // nothing is ever returned.
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Takes an unused marker and delegates to the private no-argument constructor; the static
         * Companion field is built with it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List<KClass<?>> getRequiredConverters() {
            // Reports that this DAO needs no type converter classes.
            return CollectionsKt.emptyList();
        }

        private Companion() {
        }
    }
}
