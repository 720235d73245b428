/*
 * Blocking access to work spec rows on one Room database. The three lookups by id or name run
 * read-only and outside a transaction. Everything else runs writable inside a transaction,
 * including the two methods that return counts, so each call passes its two flags one way or the
 * other.
 */
package app.install;

import app.common.FeatureMediaLoadCallback;

import com.ai.avatar.face.portrait.app.utils.TaskDatabaseOperation;

import androidx.room.RoomDatabase;

import java.util.List;

import androidx.room.util.DBUtil;

/**
 * Every call goes through DBUtil.performBlocking with the shared database. Methods that reuse an operation class
 * differ only in the trailing integer, so that integer alone decides which statement runs.
 */
public final class WorkSpecDao {
    public final DaoStatement __preparedStmt;
    public final RoomDatabase __db;

    public WorkSpecDao(RoomDatabase database) {
        this.__db = database;
        this.__preparedStmt = new DaoStatement(5);
    }

    public final FeatureMediaLoadCallback getWorkSpec(String str) {
        // Same id argument as getWorkSpecById but a different trailing number, so the two calls
        // return differently typed results.
        return (FeatureMediaLoadCallback) DBUtil.performBlocking(this.__db, true, false, new ConsentState(str, 1));
    }

    public final CountdownTickTimer getWorkSpecById(String str) {
        return (CountdownTickTimer) DBUtil.performBlocking(this.__db, true, false, new ConsentState(str, 0));
    }

    public final List getIdsByName(String str) {
        // Unchecked raw List cast; the element type is not verified.
        return (List) DBUtil.performBlocking(this.__db, true, false, new ConsentState(str, 9));
    }

    public final int getRunAttemptCount(long j, String str) {
        // Runs writable and transactional even though it only returns a value, and narrows the
        // Number result to int.
        return ((Number) DBUtil.performBlocking(this.__db, false, true, new AvatarTaskCallback(j, str, 0))).intValue();
    }

    public final void setGeneration(int i, String str) {
        // Passes the id first and the generation second, while setState hands its operation the
        // int first.
        DBUtil.performBlocking(this.__db, false, true, new TaskDatabaseOperation(str, i, 2));
    }

    public final void setPeriodStart(long j, String str) {
        DBUtil.performBlocking(this.__db, false, true, new AvatarTaskCallback(j, str, 1));
    }

    public final int countByState(FeatureMediaLoadCallback workState, String str) {
        // The state object and the id go to the operation with the number 2, and the Number result
        // is narrowed with intValue.
        return ((Number) DBUtil.performBlocking(this.__db, false, true, new DynamicConfigManager(2, workState, str))).intValue();
    }

    public final void delete(String str) {
        // A write, unlike the other ConsentState calls in this class, so it runs in a transaction.
        DBUtil.performBlocking(this.__db, false, true, new ConsentState(str, 8));
    }

    public final void setState(int i, String str) {
        // Puts the int before the id in the operation's arguments, the reverse of setGeneration,
        // so the two calls cannot be swapped.
        DBUtil.performBlocking(this.__db, false, true, new TaskDatabaseOperation(i, str, 3));
    }
}
