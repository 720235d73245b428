package app.install;

import app.action.LottieAssetKey;

import com.ai.avatar.face.portrait.app.utils.DispatchLambda;

import e8.l_2;

import analytics.o09h;

public final class PreferenceDao {
    /**
     * Holds DaoStatement tag 1; the insert itself runs through DispatchLambda below.
     */
    public final DaoStatement __insertionAdapterOfPreference;
    public final l_2 __db;

    public PreferenceDao(l_2 database) {
        this.__db = database;
        this.__insertionAdapterOfPreference = new DaoStatement(1);
    }

    /**
     * Cast to boxed Long, so a null result passes the cast and callers must handle it.
     */
    public final Long getLong(String str) {
        return (Long) o09h.o(this.__db, true, false, new LottieAssetKey(str, 26));
    }

    /**
     * Tag 28 selects the work, which receives this DAO and the preference.
     */
    public final void insert(Preference preference) {
        o09h.o(this.__db, false, true, new DispatchLambda(28, this, preference));
    }
}
