/*
 * Reads and writes Preference rows through DBUtil.performBlocking on a single Room database, using
 * a read-only call for lookups and a transactional write for inserts.
 */
package app.install;

import app.action.LottieAssetKey;

import com.ai.avatar.face.portrait.app.utils.DispatchLambda;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

public final class PreferenceDao {
    public final DaoStatement __insertionAdapterOfPreference;
    public final RoomDatabase __db;

    public PreferenceDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPreference = new DaoStatement(1);
    }

    public final Long getLong(String str) {
        // Read-only and outside a transaction; the boxed result may be null, so callers must not
        // unbox it blindly.
        return (Long) DBUtil.performBlocking(this.__db, true, false, new LottieAssetKey(str, 26));
    }

    public final void insert(Preference preference) {
        // Runs as a writable transaction and hands this DAO and the row to the block.
        DBUtil.performBlocking(this.__db, false, true, new DispatchLambda(28, this, preference));
    }
}
