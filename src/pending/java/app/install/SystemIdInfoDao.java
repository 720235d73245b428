/*
 * Fetches the SystemIdInfo for a work spec id and generation with a blocking, read-only Room call
 * on the shared database.
 */
package app.install;

import com.ai.avatar.face.portrait.app.utils.TaskDatabaseOperation;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfoDao {
    public final DaoStatement __preparedStmtOfRemoveSystemIdInfo;
    public final RoomDatabase __db;

    public SystemIdInfoDao(RoomDatabase database) {
        this.__db = database;
        this.__preparedStmtOfRemoveSystemIdInfo = new DaoStatement(2);
    }

    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        String str = id.workSpecId;
        int i = id.generation;
        // Checks the id after unpacking, so a null id fails before the database is touched; the
        // WorkGenerationalId constructor has already rejected null.
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        return (SystemIdInfo) DBUtil.performBlocking(this.__db, true, false, new TaskDatabaseOperation(str, i, 1));
    }
}
