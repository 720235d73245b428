package app.install;

import com.ai.avatar.face.portrait.app.utils.TaskDatabaseOperation;

import e8.l_2;

import analytics.o09h;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfoDao {
    public final DaoStatement __preparedStmtOfRemoveSystemIdInfo;
    public final l_2 __db;

    public SystemIdInfoDao(l_2 database) {
        this.__db = database;
        this.__preparedStmtOfRemoveSystemIdInfo = new DaoStatement(2);
    }

    /**
     * The lookup uses both fields of the generational id; the id is passed to d_2.p055 before the
     * operation is built.
     */
    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        String str = id.workSpecId;
        int i = id.generation;
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        return (SystemIdInfo) o09h.o(this.__db, true, false, new TaskDatabaseOperation(str, i, 1));
    }
}
