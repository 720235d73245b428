/*
 * Persists the SDK's ad-revenue and tROAS values in a private SharedPreferences file held in one
 * static field. migratePrefIfShould must run first: it opens the file and copies older values from
 * a legacy file and from the default preferences until a migrated flag is stored. Before that
 * call, every getter and setter raises Kotlin's UninitializedPropertyAccessException. Setters
 * write with apply, so a read straight after a write sees the new value in memory before it
 * reaches disk.
 */
package com.adsdk.oxdiscoveryplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PrefManager {

    /**
     * Shared by every call. It stays null until migratePrefIfShould sets it and is never reset
     * afterwards.
     */
    private static SharedPreferences sp;
    private static final String FILE_NAME = "AdSdkDiscovery";

    private static final String KEY_IAA_LAST_TIME = "iaa_last_time";
    private static final String KEY_IAA_LTV_VALUE = "iaa_ltv_value";
    private static final String KEY_IAA_VALUE = "iaa_value";
    private static final String KEY_TROAS_CACHE_001 = "troas_cache_001";
    private static final String KEY_TROAS_CACHE_M = "troas_cache_m";
    private static final String KEY_TROAS_CACHE_FB = "troas_cache_fb";
    private static final String KEY_TROAS_CACHE_N = "troas_cache_n";

    private static final String KEY_IS_PREF_MIGRATED = "is_pref_migrated";

    /**
     * These are the defaults passed to getLong/getFloat during migration, to tell an absent legacy
     * key from a stored one. A legacy value exactly equal to -9527 is therefore treated as absent
     * and is not copied.
     */
    private static final long INVALID_LONG = -9527;
    private static final float INVALID_FLOAT = -9527;

    public static final PrefManager INSTANCE = new PrefManager();

    private PrefManager() {
    }

    public final long getIaaLastTime() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            // The Intrinsics call always throws, so the following throw null is never reached; it
            // only tells the compiler that execution stops here.
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Returns -1 when no time has been stored.
        return sp.getLong(KEY_IAA_LAST_TIME, -1);
    }

    public final String getIaaLtvValue() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Returns null when the value was never stored or was cleared by setIaaLtvValue(null).
        return sp.getString(KEY_IAA_LTV_VALUE, null);
    }

    public final long getIaaValue() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Defaults to 0, unlike the -1 default for the last time.
        return sp.getLong(KEY_IAA_VALUE, 0);
    }

    public final float getTroasCache001() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Each tROAS getter returns 0 when its key has never been written.
        return sp.getFloat(KEY_TROAS_CACHE_001, 0);
    }

    public final float getTroasCacheFB() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return sp.getFloat(KEY_TROAS_CACHE_FB, 0);
    }

    public final float getTroasCacheM() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return sp.getFloat(KEY_TROAS_CACHE_M, 0);
    }

    public final float getTroasCacheN() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return sp.getFloat(KEY_TROAS_CACHE_N, 0);
    }

    /**
     * Once sp is set, later calls return at once, so migration is attempted at most once per
     * process even if its flag never got written.
     */
    public final void migratePrefIfShould(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (sp != null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
        // sp must be assigned before migratePreferences runs, because the setters it calls read
        // this field and would throw otherwise.
        PrefManager.sp = sp;

        migratePreferences(context);
    }

    public final void setIaaLastTime(long iaaLastTime) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putLong(KEY_IAA_LAST_TIME, iaaLastTime).apply();
    }

    public final void setIaaLtvValue(String iaaLtvValue) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        (iaaLtvValue == null ?
                sp.edit().remove(KEY_IAA_LTV_VALUE) :
                sp.edit().putString(KEY_IAA_LTV_VALUE, iaaLtvValue)
        ).apply();
    }

    public final void setIaaValue(long iaaValue) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putLong(KEY_IAA_VALUE, iaaValue).apply();
    }

    public final void setTroasCache001(float troasCache001) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putFloat(KEY_TROAS_CACHE_001, troasCache001).apply();
    }

    public final void setTroasCacheFB(float troasCacheFB) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putFloat(KEY_TROAS_CACHE_FB, troasCacheFB).apply();
    }

    public final void setTroasCacheM(float troasCacheM) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putFloat(KEY_TROAS_CACHE_M, troasCacheM).apply();
    }

    public final void setTroasCacheN(float troasCacheN) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putFloat(KEY_TROAS_CACHE_N, troasCacheN).apply();
    }

    private boolean isPrefMigrated() {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return sp.getBoolean(KEY_IS_PREF_MIGRATED, false);
    }

    /**
     * Copies IaaValue, IaaLastTime and IaaLtvValue from the legacy file, and the 001 and FB tROAS
     * caches from the default preferences; the M and N caches have no legacy source. Only keys
     * present in the old stores are written, so values already in the new file survive for keys
     * the old stores lack.
     */
    private void migratePreferences(Context context) {
        if (isPrefMigrated()) { // if pref is already migrated, just return
            return;
        }

        Context legacyContext = context;
        {
            // The legacy store is only read here; nothing is deleted from it.
            SharedPreferences px = legacyContext.getSharedPreferences("MavlADSDK_sp", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(px, "getSharedPreferences(...)");

            { // IaaValue
                long localValue = px.getLong("pref_iaa_value", INVALID_LONG);
                if (localValue != INVALID_LONG) {
                    setIaaValue(localValue);
                }
            }

            { // IaaLastTime
                long localValue = px.getLong("pref_iaa_last_time", INVALID_LONG);
                if (localValue != INVALID_LONG) {
                    setIaaLastTime(localValue);
                }
            }

            { // IaaLtvValue
                String localValue = px.getString("pref_iaa_ltv_value", null);
                if (localValue != null) {
                    setIaaLtvValue(localValue);
                }
            }
        }

        Context defaultPrefContext = context;
        {
            SharedPreferences px = PreferenceManager.getDefaultSharedPreferences(defaultPrefContext);
            {  // TroasCache001
                float localValue = px.getFloat("pref_TaichiTroasCache", INVALID_FLOAT);
                if (localValue != INVALID_FLOAT) {
                    setTroasCache001(localValue);
                }
            }

            {   // TroasCacheFB
                float localValue = px.getFloat("pref_TaichiTroasFBCache", INVALID_FLOAT);
                if (localValue != INVALID_FLOAT) {
                    setTroasCacheFB(localValue);
                }
            }
        }

        // The flag is written last. If any read above throws first, for instance a
        // ClassCastException because a key was stored with another type, the flag stays false and
        // the next process retries the migration.
        PrefManager.INSTANCE.setPrefMigrated(true);
    }

    private void setPrefMigrated(boolean prefMigrated) {
        SharedPreferences sp = PrefManager.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        sp.edit().putBoolean(KEY_IS_PREF_MIGRATED, prefMigrated).apply();
    }
}
