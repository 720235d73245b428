/*
 * Stores and reads edit sessions in the Room table secondary_edit_session_table, using the
 * RoomDatabase passed to the constructor. Suspending calls run through DBUtil.performSuspending:
 * writes run in a read-write transaction, and reads run read-only without one. The two observe
 * methods build Flows with FlowUtil.createFlow, which re-run their query whenever that table is
 * invalidated. Each public method passes Room a one-argument lambda; a public static wrapper pairs
 * it with its SQL text, and a private body prepares, binds, steps and closes a statement. Rows are
 * mapped back into SecondaryEditSessionEntity by column name.
 */
package com.ai.avatar.face.portrait.app.model;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;


import java.util.ArrayList;
import java.util.List;

public final class SecondaryEditSessionDao_Impl implements SecondaryEditSessionDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Every query and write goes through this database handle; the constructor rejects null before
     * storing it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every upsert; its column list and bind order
     * must stay in step with the table's nine columns.
     */
    private final EntityInsertAdapter<SecondaryEditSessionEntity> __insertAdapterOfSecondaryEditSessionEntity;

    /**
     * Each static wrapper like this one fixes the SQL string for a private body, so the public
     * method can hand Room a lambda that takes only the connection.
     */
    public static final Unit deleteAllFor$lambda$6(SQLiteConnection it) {
        return deleteAll$lambda$0("DELETE FROM secondary_edit_session_table", it);
    }

    /**
     * The single ? is filled by the body with str, the mainRequestId to delete.
     */
    public static final Unit deleteByMainRequestIdFor$lambda$4(String str, SQLiteConnection it) {
        return deleteByMainRequestId$lambda$0("DELETE FROM secondary_edit_session_table WHERE mainRequestId = ?", str, it);
    }

    public static final List<SecondaryEditSessionEntity> getAllFor$lambda$7(SQLiteConnection it) {
        return getAll$lambda$0("SELECT * FROM secondary_edit_session_table", it);
    }

    /**
     * LIMIT 1 caps the result at one row even if several rows share the same mainRequestId.
     */
    public static final SecondaryEditSessionEntity getByMainRequestIdFor$lambda$5(String str, SQLiteConnection it) {
        return getByMainRequestId$lambda$0("SELECT * FROM secondary_edit_session_table WHERE mainRequestId = ? LIMIT 1", str, it);
    }

    /**
     * ORDER BY updatedAt DESC puts the largest value first; rows with updatedAt 200 and 100 come
     * out as 200, then 100.
     */
    public static final List<SecondaryEditSessionEntity> observeAllFor$lambda$9(SQLiteConnection it) {
        return observeAll$lambda$0("SELECT * FROM secondary_edit_session_table ORDER BY updatedAt DESC", it);
    }

    public static final SecondaryEditSessionEntity observeByMainRequestIdFor$lambda$8(String str, SQLiteConnection it) {
        return observeByMainRequestId$lambda$0("SELECT * FROM secondary_edit_session_table WHERE mainRequestId = ? LIMIT 1", str, it);
    }

    /**
     * The DAO instance is passed along because the body needs its insert adapter, which is an
     * instance field.
     */
    public static final Unit upsertFor$lambda$3(SecondaryEditSessionDao_Impl secondaryEditSessionDao_Impl, SecondaryEditSessionEntity secondaryEditSessionEntity, SQLiteConnection it) {
        return upsert$lambda$0(secondaryEditSessionDao_Impl, secondaryEditSessionEntity, it);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Arguments false, true mean a writer connection inside a transaction; the body deletes
        // every row, and an empty table is not an error.
        Object result = DBUtil.performSuspending(__db, false, true, connection -> deleteAllFor$lambda$6(connection), continuation);
        // performSuspending returns the COROUTINE_SUSPENDED marker when the call suspends, and
        // that marker must go back to the caller so the coroutine is resumed later; otherwise the
        // finished delete yields Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteByMainRequestId(String str, Continuation<? super Unit> continuation) {
        // Deletes every row whose mainRequestId equals str; zero matching rows simply leaves the
        // table unchanged.
        Object result = DBUtil.performSuspending(__db, false, true, connection -> deleteByMainRequestIdFor$lambda$4(str, connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object getAll(Continuation<? super List<SecondaryEditSessionEntity>> continuation) {
        // Read-only and outside a transaction; the result, or the suspension marker, is returned
        // as is because the body's list already matches the declared type.
        return DBUtil.performSuspending(__db, true, false, connection -> getAllFor$lambda$7(connection), continuation);
    }

    @Override
    public Object getByMainRequestId(String str, Continuation<? super SecondaryEditSessionEntity> continuation) {
        // Completes with null when no row has this mainRequestId.
        return DBUtil.performSuspending(__db, true, false, connection -> getByMainRequestIdFor$lambda$5(str, connection), continuation);
    }

    @Override
    public Flow<List<SecondaryEditSessionEntity>> observeAll() {
        // The first false means the query runs without a transaction; the table-name array tells
        // Room which table's changes trigger a re-query and a new emitted list.
        return FlowUtil.createFlow(__db, false, new String[]{"secondary_edit_session_table"}, connection -> observeAllFor$lambda$9(connection));
    }

    @Override
    public Flow<SecondaryEditSessionEntity> observeByMainRequestId(String mainRequestId) {
        // Throws at once on null, when the Flow is requested rather than when it is first
        // collected.
        Intrinsics.checkNotNullParameter(mainRequestId, "mainRequestId");
        // Each emission re-reads the row, so collectors get null while no row matches and a fresh
        // entity after each change to the table.
        return FlowUtil.createFlow(__db, false, new String[]{"secondary_edit_session_table"}, connection -> observeByMainRequestIdFor$lambda$8(mainRequestId, connection));
    }

    @Override
    public Object upsert(SecondaryEditSessionEntity secondaryEditSessionEntity, Continuation<? super Unit> continuation) {
        // Runs in a write transaction like deleteAll, with the same handling of the suspension
        // marker.
        Object result = DBUtil.performSuspending(__db, false, true, connection -> upsertFor$lambda$3(this, secondaryEditSessionEntity, connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public SecondaryEditSessionDao_Impl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
        this.__insertAdapterOfSecondaryEditSessionEntity = new EntityInsertAdapter<SecondaryEditSessionEntity>() {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts with an existing key replace it
                // instead of failing, so one statement serves both new and existing sessions; the
                // nine placeholders line up with bind indexes 1 to 9.
                return "INSERT OR REPLACE INTO `secondary_edit_session_table` (`mainRequestId`,`currentPage`,`rootPage`,`rootToolType`,`pageStateJson`,`pageStatesJson`,`navigationStackJson`,`taskStateJson`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, SecondaryEditSessionEntity entity) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Indexes are 1-based and follow the column order in createQuery; moving a column
                // in one place but not the other writes values into the wrong columns.
                statement.bindText(1, entity.getMainRequestId());
                statement.bindText(2, entity.getCurrentPage());
                statement.bindText(3, entity.getRootPage());
                // rootToolType is an int widened to long for bindLong; updatedAt is bound the same
                // way at index 9.
                statement.bindLong(4, entity.getRootToolType());
                statement.bindText(5, entity.getPageStateJson());
                statement.bindText(6, entity.getPageStatesJson());
                statement.bindText(7, entity.getNavigationStackJson());
                statement.bindText(8, entity.getTaskStateJson());
                statement.bindLong(9, entity.getUpdatedAt());
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns an empty list because every column maps to a String, int or long, so no type
         * converters are needed.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }

    private static final Unit upsert$lambda$0(SecondaryEditSessionDao_Impl this$0, SecondaryEditSessionEntity secondaryEditSessionEntity, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        // The adapter prepares its INSERT OR REPLACE on this connection, binds the entity's fields
        // and steps it once.
        this$0.__insertAdapterOfSecondaryEditSessionEntity.insert(it, secondaryEditSessionEntity);
        return Unit.INSTANCE;
    }

    private static final Unit deleteAll$lambda$0(final String $sql, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        final SQLiteStatement _stmt = it.prepare($sql);
        try {
            // One step runs the DELETE; the finally block closes the statement even if step
            // throws, so it is not left open on the connection.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteByMainRequestId$lambda$0(final String $sql, final String $mainRequestId, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        final SQLiteStatement _stmt = it.prepare($sql);
        try {
            // The parameter is bound before step, since the statement runs on that first step.
            _stmt.bindText(1, $mainRequestId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    private static final List<SecondaryEditSessionEntity> getAll$lambda$0(final String $sql, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        final SQLiteStatement _stmt = it.prepare($sql);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping holds
            // whatever column order SELECT * yields; a missing column throws here before any row
            // is read.
            int _columnIndexOfMainRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainRequestId");
            int _columnIndexOfCurrentPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPage");
            int _columnIndexOfRootPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootPage");
            int _columnIndexOfRootToolType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootToolType");
            int _columnIndexOfPageStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStateJson");
            int _columnIndexOfPageStatesJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStatesJson");
            int _columnIndexOfNavigationStackJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationStackJson");
            int _columnIndexOfTaskStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskStateJson");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            ArrayList<SecondaryEditSessionEntity> _tmpResult = new ArrayList<>();
            // step returns true for each row and false after the last, so an empty table gives an
            // empty list, never null.
            while (_stmt.step()) {
                String _tmpMainRequestId = _stmt.getText(_columnIndexOfMainRequestId);
                String _tmpCurrentPage = _stmt.getText(_columnIndexOfCurrentPage);
                String _tmpRootPage = _stmt.getText(_columnIndexOfRootPage);
                // The integer column is read as a long and narrowed to the entity's int field.
                int _tmpRootToolType = (int) _stmt.getLong(_columnIndexOfRootToolType);
                String _tmpPageStateJson = _stmt.getText(_columnIndexOfPageStateJson);
                String _tmpPageStatesJson = _stmt.getText(_columnIndexOfPageStatesJson);
                String _tmpNavigationStackJson = _stmt.getText(_columnIndexOfNavigationStackJson);
                String _tmpTaskStateJson = _stmt.getText(_columnIndexOfTaskStateJson);
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                SecondaryEditSessionEntity item = new SecondaryEditSessionEntity(_tmpMainRequestId, _tmpCurrentPage, _tmpRootPage, _tmpRootToolType, _tmpPageStateJson, _tmpPageStatesJson, _tmpNavigationStackJson, _tmpTaskStateJson, _tmpUpdatedAt);
                _tmpResult.add(item);
            }
            // The finally block still closes the statement after this return value is computed.
            return _tmpResult;
        } finally {
            _stmt.close();
        }
    }

    private static final SecondaryEditSessionEntity getByMainRequestId$lambda$0(final String $sql, final String $mainRequestId, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        final SQLiteStatement _stmt = it.prepare($sql);
        try {
            // The mainRequestId is bound to the single ? before any step runs the query.
            _stmt.bindText(1, $mainRequestId);
            int _columnIndexOfMainRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainRequestId");
            int _columnIndexOfCurrentPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPage");
            int _columnIndexOfRootPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootPage");
            int _columnIndexOfRootToolType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootToolType");
            int _columnIndexOfPageStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStateJson");
            int _columnIndexOfPageStatesJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStatesJson");
            int _columnIndexOfNavigationStackJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationStackJson");
            int _columnIndexOfTaskStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskStateJson");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            // Stays null when step finds no row, and null is what the caller receives.
            SecondaryEditSessionEntity secondaryEditSessionEntity = null;
            // An if rather than a while: only the first row is read, which matches the LIMIT 1 in
            // the SQL.
            if (_stmt.step()) {
                String _tmpMainRequestId = _stmt.getText(_columnIndexOfMainRequestId);
                String _tmpCurrentPage = _stmt.getText(_columnIndexOfCurrentPage);
                String _tmpRootPage = _stmt.getText(_columnIndexOfRootPage);
                int _tmpRootToolType = (int) _stmt.getLong(_columnIndexOfRootToolType);
                String _tmpPageStateJson = _stmt.getText(_columnIndexOfPageStateJson);
                String _tmpPageStatesJson = _stmt.getText(_columnIndexOfPageStatesJson);
                String _tmpNavigationStackJson = _stmt.getText(_columnIndexOfNavigationStackJson);
                String _tmpTaskStateJson = _stmt.getText(_columnIndexOfTaskStateJson);
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                secondaryEditSessionEntity = new SecondaryEditSessionEntity(_tmpMainRequestId, _tmpCurrentPage, _tmpRootPage, _tmpRootToolType, _tmpPageStateJson, _tmpPageStatesJson, _tmpNavigationStackJson, _tmpTaskStateJson, _tmpUpdatedAt);
            }
            return secondaryEditSessionEntity;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps rows exactly as getAll does; the newest-first order comes only from the ORDER BY in the
     * SQL passed in.
     */
    private static final List<SecondaryEditSessionEntity> observeAll$lambda$0(final String $sql, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        final SQLiteStatement _stmt = it.prepare($sql);
        try {
            int _columnIndexOfMainRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainRequestId");
            int _columnIndexOfCurrentPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPage");
            int _columnIndexOfRootPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootPage");
            int _columnIndexOfRootToolType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootToolType");
            int _columnIndexOfPageStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStateJson");
            int _columnIndexOfPageStatesJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStatesJson");
            int _columnIndexOfNavigationStackJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationStackJson");
            int _columnIndexOfTaskStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskStateJson");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            ArrayList<SecondaryEditSessionEntity> _tmpResult = new ArrayList<>();
            // Runs again on every table invalidation, so each emission is a freshly built list.
            while (_stmt.step()) {
                String _tmpMainRequestId = _stmt.getText(_columnIndexOfMainRequestId);
                String _tmpCurrentPage = _stmt.getText(_columnIndexOfCurrentPage);
                String _tmpRootPage = _stmt.getText(_columnIndexOfRootPage);
                int _tmpRootToolType = (int) _stmt.getLong(_columnIndexOfRootToolType);
                String _tmpPageStateJson = _stmt.getText(_columnIndexOfPageStateJson);
                String _tmpPageStatesJson = _stmt.getText(_columnIndexOfPageStatesJson);
                String _tmpNavigationStackJson = _stmt.getText(_columnIndexOfNavigationStackJson);
                String _tmpTaskStateJson = _stmt.getText(_columnIndexOfTaskStateJson);
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                SecondaryEditSessionEntity item = new SecondaryEditSessionEntity(_tmpMainRequestId, _tmpCurrentPage, _tmpRootPage, _tmpRootToolType, _tmpPageStateJson, _tmpPageStatesJson, _tmpNavigationStackJson, _tmpTaskStateJson, _tmpUpdatedAt);
                _tmpResult.add(item);
            }
            return _tmpResult;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Called by the Flow on start and after each change to the table, preparing and closing a new
     * statement every time.
     */
    private static final SecondaryEditSessionEntity observeByMainRequestId$lambda$0(final String $sql, final String $mainRequestId, SQLiteConnection it) {
        Intrinsics.checkNotNullParameter(it, "_connection");
        final SQLiteStatement _stmt = it.prepare($sql);
        try {
            _stmt.bindText(1, $mainRequestId);
            int _columnIndexOfMainRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainRequestId");
            int _columnIndexOfCurrentPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPage");
            int _columnIndexOfRootPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootPage");
            int _columnIndexOfRootToolType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootToolType");
            int _columnIndexOfPageStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStateJson");
            int _columnIndexOfPageStatesJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageStatesJson");
            int _columnIndexOfNavigationStackJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "navigationStackJson");
            int _columnIndexOfTaskStateJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskStateJson");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            SecondaryEditSessionEntity secondaryEditSessionEntity = null;
            // Only the first row is mapped; with no match the Flow emits null.
            if (_stmt.step()) {
                String _tmpMainRequestId = _stmt.getText(_columnIndexOfMainRequestId);
                String _tmpCurrentPage = _stmt.getText(_columnIndexOfCurrentPage);
                String _tmpRootPage = _stmt.getText(_columnIndexOfRootPage);
                int _tmpRootToolType = (int) _stmt.getLong(_columnIndexOfRootToolType);
                String _tmpPageStateJson = _stmt.getText(_columnIndexOfPageStateJson);
                String _tmpPageStatesJson = _stmt.getText(_columnIndexOfPageStatesJson);
                String _tmpNavigationStackJson = _stmt.getText(_columnIndexOfNavigationStackJson);
                String _tmpTaskStateJson = _stmt.getText(_columnIndexOfTaskStateJson);
                long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                secondaryEditSessionEntity = new SecondaryEditSessionEntity(_tmpMainRequestId, _tmpCurrentPage, _tmpRootPage, _tmpRootToolType, _tmpPageStateJson, _tmpPageStatesJson, _tmpNavigationStackJson, _tmpTaskStateJson, _tmpUpdatedAt);
            }
            return secondaryEditSessionEntity;
        } finally {
            _stmt.close();
        }
    }
}
