package app.install;

import app.action.LottieAssetKey;

import androidx.room.RoomDatabase;

import java.util.List;

import androidx.room.util.DBUtil;

public final class WorkSpecTagDao {
    public final RoomDatabase __db;
    public final DaoStatement __preparedStmt;

    public WorkSpecTagDao(RoomDatabase database) {
        this.__db = database;
        this.__preparedStmt = new DaoStatement(0);
    }

    /**
     * Reads through DBUtil.performBlocking with LottieAssetKey tag 24. The result is cast to a raw List, so its
     * elements are not checked.
     */
    public final List getTags(String str) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new LottieAssetKey(str, 24));
    }
}
