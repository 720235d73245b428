package app.install;

import app.action.LottieAssetKey;

import e8.l_2;

import java.util.List;

import analytics.o09h;

public final class WorkSpecTagDao {
    public final l_2 __db;
    public final DaoStatement __preparedStmt;

    public WorkSpecTagDao(l_2 database) {
        this.__db = database;
        this.__preparedStmt = new DaoStatement(0);
    }

    /**
     * Reads through o09h.o with LottieAssetKey tag 24. The result is cast to a raw List, so its
     * elements are not checked.
     */
    public final List getTags(String str) {
        return (List) o09h.o(this.__db, true, false, new LottieAssetKey(str, 24));
    }
}
