/*
 * Uses a content provider as a startup hook, since Android creates providers when the app process
 * starts. onCreate stores the context, initializes MMKV and other startup code, and starts a
 * remote config fetch. It then compares the version code stored in MMKV with the installed
 * package's version code and records first-install or upgrade state. The data methods only check
 * uri and throw, so the provider answers no queries.
 */
package com.ai.avatar.face.portrait.app.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.session.o02z;

import com.tencent.mmkv.MMKV;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.startup.AppInitializer;
import app.feedback.FeedbackHelper;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public final class StartProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Every data operation fails in the same way after the uri null check.
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final boolean onCreate() {
        int versionCode;
        Context context = getContext();
        // Fails fast on a null context instead of passing null to the initializers below.
        Intrinsics.checkNotNull(context);
        FeedbackHelper.appContext = context;
        // MMKV must be initialized before any of the defaultMMKV() calls further down.
        MMKV.initialize(context);
        AppInitializer.initialize(context);
        // Remote config: apply a one-hour minimum fetch interval, then fetch
        o02z.k().setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
        o02z.k().fetch();

        // A stored value of -1 means no version has been recorded yet, such as the first launch
        // after a fresh install.
        int localVersionCode = MMKV.defaultMMKV().decodeInt("curr_version_code", -1);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, versionCode stays -1 and the branches below store that value.
            versionCode = -1;
        }
        // On a fresh install the current and first-install version codes both get the installed
        // code, and prev_version_code gets -1 because localVersionCode is -1 in this branch.
        if (localVersionCode == -1) {
            MMKV.defaultMMKV().encode("curr_version_code", versionCode);
            MMKV.defaultMMKV().encode("first_install_version_code", versionCode);
            MMKV.defaultMMKV().encode("prev_version_code", localVersionCode);

            long time = System.currentTimeMillis();
            MMKV.defaultMMKV().encode("first_install_time", time);
            Analytics.logInstallEvent("install_new");
        } else if (localVersionCode != versionCode) {
            MMKV.defaultMMKV().encode("curr_version_code", versionCode);
            MMKV.defaultMMKV().encode("prev_version_code", localVersionCode);
            MMKV.defaultMMKV().encode("is_first_start_after_upgrade", true);
            MMKV.defaultMMKV().encode("pref_should_show_update_dialog", true);
            MMKV.defaultMMKV().encode("pref_should_show_whats_new_dialog", true);

            // user open app with version changed
            Analytics.logInstallEvent("install_update");

            // Both first-open flags are reset to false on every version change.
            MMKV.defaultMMKV().encode("pref_bool_first_open_service", false);
            MMKV.defaultMMKV().encode("pref_bool_first_open_activity", false);
        } else {
            // With an unchanged version the flag is cleared, so it stays true only for the first
            // start after a change.
            MMKV.defaultMMKV().encode("is_first_start_after_upgrade", false);
        }
        return true;
    }


    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException((String) null);
    }
}
