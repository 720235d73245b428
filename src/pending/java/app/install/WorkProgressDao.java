/*
 * Holds the Room database and a delete statement object built with the number 6, and declares no
 * query methods.
 */
package app.install;

import androidx.room.RoomDatabase;

public final class WorkProgressDao {
    public final DaoStatement __preparedStmtOfDelete;
    public final RoomDatabase __db;

    public WorkProgressDao(RoomDatabase database) {
        this.__db = database;
        this.__preparedStmtOfDelete = new DaoStatement(6);
    }
}
