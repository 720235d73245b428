/*
 * Stores and reads AiPhotoBean rows in the SQLite table ai_photos_table through Room. Each public
 * method builds its SQL and hands a lambda to DBUtil.performSuspending, which runs it on a
 * connection from __db. Reads pass (true, false), meaning read-only and no transaction, and writes
 * pass (false, true), meaning writable inside a transaction. Each lambda prepares a statement,
 * binds arguments, steps through the rows and closes the statement in a finally block. Row mapping
 * looks up every column index by name before reading, and inserts go through the adapter built
 * once in the constructor.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.reflect.KClass;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;

public final class AiPhotoDao_Impl implements AiPhotoDao {
    /**
     * Single shared instance that reports this DAO's converter needs.
     */
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Database whose connections run every query here; assigned once in the constructor and never
     * replaced.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by addAiPhotoBean; created once and
     * reused for every insert.
     */
    private final EntityInsertAdapter<AiPhotoBean> __insertAdapterOfAiPhotoBean;

    /**
     * Inserts or replaces one bean on a writable connection inside a transaction, so a failure
     * leaves no partial write.
     */
    @Override
    public Object addAiPhotoBean(AiPhotoBean aiPhotoBean, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true,
                _connection -> addAiPhotoBean$lambda$0(this, aiPhotoBean, _connection), continuation);
        // When the call suspends, the marker must be returned unchanged so the coroutine can
        // resume later; otherwise the insert has already finished and the method yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on the connection supplied by performSuspending; the adapter prepares the statement,
     * binds the entity and executes it.
     */
    private static final Unit addAiPhotoBean$lambda$0(AiPhotoDao_Impl impl, AiPhotoBean aiPhotoBean, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        impl.__insertAdapterOfAiPhotoBean.insert(_connection, aiPhotoBean);
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-null database; the check throws before any field is set.
     */
    public AiPhotoDao_Impl(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.__db = roomDatabase;
        this.__insertAdapterOfAiPhotoBean = new EntityInsertAdapter<AiPhotoBean>() {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique key is overwritten instead of
                // failing. nullif(?, 0) stores an id of 0 as NULL, which SQLite turns into a fresh
                // rowid for an INTEGER PRIMARY KEY column; for example, id 0 inserts a new row
                // while id 7 writes or overwrites row 7.
                return "INSERT OR REPLACE INTO `ai_photos_table` (`id`,`orderId`,`uid`,`photosPath`,`requestId`,`resultList`,`status`,`sex`,`faceNum`,`faceNums`,`avatarNum`,`styleNum`,`type`,`purchaseType`,`productId`,`purchaseToken`,`styleId`,`style`,`styleUrl`,`reusable`,`refer_request_id`,`task_id`,`toolType`,`tempId`,`proportionJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, AiPhotoBean entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Bound into the nullif placeholder, so a bean that has not been saved yet (id 0)
                // receives a key from the database.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getOrderId());
                statement.bindText(3, entity.getUid());
                statement.bindText(4, entity.getPhotosPath());
                statement.bindText(5, entity.getRequestId());
                statement.bindText(6, entity.getResultList());
                statement.bindLong(7, entity.getStatus());
                statement.bindLong(8, entity.getSex());
                statement.bindLong(9, entity.getFaceNum());
                statement.bindText(10, entity.getFaceNums());
                statement.bindLong(11, entity.getAvatarNum());
                statement.bindLong(12, entity.getStyleNum());
                statement.bindLong(13, entity.getType());
                statement.bindText(14, entity.getPurchaseType());
                statement.bindText(15, entity.getProductId());
                statement.bindText(16, entity.getPurchaseToken());
                statement.bindLong(17, entity.getStyleId());
                statement.bindText(18, entity.getStyle());
                statement.bindText(19, entity.getStyleUrl());
                statement.bindLong(20, entity.getReusable());
                statement.bindText(21, entity.getRefer_request_id());
                statement.bindText(22, entity.getTask_id());
                statement.bindLong(23, entity.getToolType());
                statement.bindLong(24, entity.getTempId());
                statement.bindText(25, entity.getProportionJson());
            }
        };
    }

    // Type converters required by this DAO; it needs none.
    public static final class Companion {
        private Companion() {
        }

        public final List<KClass<?>> getRequiredConverters() {
            return (List) CollectionsKt.emptyList();
        }
    }

    /**
     * Returns rows whose requestId is the empty string and that have a non-empty photosPath or
     * refer_request_id, newest id first. A NULL requestId does not match, because NULL = '' is not
     * true in SQL; a row with requestId '' and photosPath 'a.jpg' does match.
     */
    @Override
    public Object getNoRequestIdAiPhotoList(Continuation<? super List<AiPhotoBean>> continuation) {
        final String sql = "SELECT * FROM ai_photos_table WHERE requestId = '' AND (photosPath != '' OR refer_request_id != '' ) ORDER BY id DESC";
        // The result is either the list or the suspension marker, and both are returned as they
        // are.
        return DBUtil.performSuspending(this.__db, true, false,
                _connection -> getNoRequestIdAiPhotoList$lambda$0(sql, _connection), continuation);
    }

    /**
     * Maps every result row to an AiPhotoBean; an empty result gives an empty list, not null.
     */
    private static final List<AiPhotoBean> getNoRequestIdAiPhotoList$lambda$0(String sql, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement prepare = _connection.prepare(sql);
        try {
            // Indices are looked up by column name once, before the loop, so the mapping does not
            // depend on the column order of SELECT *; a missing column throws here before any row
            // is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "orderId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "uid");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "photosPath");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "requestId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "resultList");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sex");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "faceNum");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "faceNums");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "avatarNum");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "styleNum");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "purchaseType");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productId");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "purchaseToken");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "styleId");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "style");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "styleUrl");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "reusable");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "refer_request_id");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "task_id");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "toolType");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "tempId");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proportionJson");
            ArrayList<AiPhotoBean> arrayList = new ArrayList<>();
            // step() moves to the next row and returns false after the last one, which ends the
            // loop.
            while (prepare.step()) {
                // Integer columns come back as long and are narrowed to int to fit the bean's
                // constructor.
                int id = (int) prepare.getLong(columnIndexOrThrow);
                String orderId = prepare.getText(columnIndexOrThrow2);
                String uid = prepare.getText(columnIndexOrThrow3);
                String photosPath = prepare.getText(columnIndexOrThrow4);
                String requestId = prepare.getText(columnIndexOrThrow5);
                String resultList = prepare.getText(columnIndexOrThrow6);
                // Constructor arguments follow the table's 25 columns in order; a mismatch here
                // would silently swap fields of the same type.
                AiPhotoBean aiPhotoBean = new AiPhotoBean(id, orderId, uid, photosPath, requestId, resultList, (int) prepare.getLong(columnIndexOrThrow7), (int) prepare.getLong(columnIndexOrThrow8), (int) prepare.getLong(columnIndexOrThrow9), prepare.getText(columnIndexOrThrow10), (int) prepare.getLong(columnIndexOrThrow11), (int) prepare.getLong(columnIndexOrThrow12), (int) prepare.getLong(columnIndexOrThrow13), prepare.getText(columnIndexOrThrow14), prepare.getText(columnIndexOrThrow15), prepare.getText(columnIndexOrThrow16), (int) prepare.getLong(columnIndexOrThrow17), prepare.getText(columnIndexOrThrow18), prepare.getText(columnIndexOrThrow19), (int) prepare.getLong(columnIndexOrThrow20), prepare.getText(columnIndexOrThrow21), prepare.getText(columnIndexOrThrow22), (int) prepare.getLong(columnIndexOrThrow23), (int) prepare.getLong(columnIndexOrThrow24), prepare.getText(columnIndexOrThrow25));
                arrayList.add(aiPhotoBean);
            }
            return arrayList;
        } finally {
            // Runs even when a column lookup or read throws, so the statement is always released.
            prepare.close();
        }
    }

    /**
     * Deletes every row whose task_id equals taskId, writable and inside a transaction; when no
     * row matches, nothing changes and no error is raised.
     */
    @Override
    public Object deleteAiPhotoByTaskId(final String taskId, Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM ai_photos_table WHERE task_id = ?";
        Object result = DBUtil.performSuspending(this.__db, false, true,
                _connection -> deleteAiPhotoByTaskId$lambda$0(sql, taskId, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteAiPhotoByTaskId$lambda$0(String sql, String taskId, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement prepare = _connection.prepare(sql);
        try {
            // taskId is bound to the placeholder rather than spliced into the SQL text, and a
            // single step() executes the DELETE.
            prepare.bindText(1, taskId);
            prepare.step();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns the first row whose requestId equals the argument, or null when none matches.
     */
    @Override
    public Object getAiPhotoByRequestId(final String requestId, Continuation<? super AiPhotoBean> continuation) {
        // LIMIT 1 with no ORDER BY means that if several rows share a requestId, which one is
        // returned is not fixed.
        final String sql = "SELECT * FROM ai_photos_table WHERE requestId = ? LIMIT 1";
        return DBUtil.performSuspending(this.__db, true, false,
                _connection -> getAiPhotoByRequestId$lambda$0(sql, requestId, _connection), continuation);
    }

    private static final AiPhotoBean getAiPhotoByRequestId$lambda$0(String sql, String queryRequestId, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement prepare = _connection.prepare(sql);
        try {
            prepare.bindText(1, queryRequestId);
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "orderId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "uid");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "photosPath");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "requestId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "resultList");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sex");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "faceNum");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "faceNums");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "avatarNum");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "styleNum");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "purchaseType");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productId");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "purchaseToken");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "styleId");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "style");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "styleUrl");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "reusable");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "refer_request_id");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "task_id");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "toolType");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "tempId");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proportionJson");
            // A single step is enough because at most one row can come back; false means no match
            // and leads to the null below.
            if (prepare.step()) {
                int id = (int) prepare.getLong(columnIndexOrThrow);
                String orderId = prepare.getText(columnIndexOrThrow2);
                String uid = prepare.getText(columnIndexOrThrow3);
                String photosPath = prepare.getText(columnIndexOrThrow4);
                String requestId = prepare.getText(columnIndexOrThrow5);
                String resultList = prepare.getText(columnIndexOrThrow6);
                int status = (int) prepare.getLong(columnIndexOrThrow7);
                int sex = (int) prepare.getLong(columnIndexOrThrow8);
                int faceNum = (int) prepare.getLong(columnIndexOrThrow9);
                String faceNums = prepare.getText(columnIndexOrThrow10);
                int avatarNum = (int) prepare.getLong(columnIndexOrThrow11);
                int styleNum = (int) prepare.getLong(columnIndexOrThrow12);
                int type = (int) prepare.getLong(columnIndexOrThrow13);
                String purchaseType = prepare.getText(columnIndexOrThrow14);
                String productId = prepare.getText(columnIndexOrThrow15);
                String purchaseToken = prepare.getText(columnIndexOrThrow16);
                int styleId = (int) prepare.getLong(columnIndexOrThrow17);
                String style = prepare.getText(columnIndexOrThrow18);
                String styleUrl = prepare.getText(columnIndexOrThrow19);
                int reusable = (int) prepare.getLong(columnIndexOrThrow20);
                String referRequestId = prepare.getText(columnIndexOrThrow21);
                String taskId = prepare.getText(columnIndexOrThrow22);
                int toolType = (int) prepare.getLong(columnIndexOrThrow23);
                int tempId = (int) prepare.getLong(columnIndexOrThrow24);
                String proportionJson = prepare.getText(columnIndexOrThrow25);
                return new AiPhotoBean(id, orderId, uid, photosPath, requestId, resultList, status, sex, faceNum, faceNums, avatarNum, styleNum, type, purchaseType, productId, purchaseToken, styleId, style, styleUrl, reusable, referRequestId, taskId, toolType, tempId, proportionJson);
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists photosPath from every row in no stated order, including empty strings; an empty table
     * gives an empty list.
     */
    @Override
    public Object getAllPhotosPath(Continuation<? super List<String>> continuation) {
        final String sql = "SELECT photosPath FROM ai_photos_table";
        return DBUtil.performSuspending(this.__db, true, false,
                _connection -> getAllPhotosPath$lambda$0(sql, _connection), continuation);
    }

    private static final List<String> getAllPhotosPath$lambda$0(String sql, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement prepare = _connection.prepare(sql);
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            while (prepare.step()) {
                // Only one column is selected, so index 0 is used directly without a name lookup.
                arrayList.add(prepare.getText(0));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
