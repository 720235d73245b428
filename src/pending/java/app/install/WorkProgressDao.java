package app.install;

import e8.l_2;

/**
 * Holds only the database and statement tag 6, and adds no methods of its own.
 */
public final class WorkProgressDao {
    public final DaoStatement __preparedStmtOfDelete;
    public final l_2 __db;

    public WorkProgressDao(l_2 database) {
        this.__db = database;
        this.__preparedStmtOfDelete = new DaoStatement(6);
    }
}
