/*
 * Runs app-wide startup from a ContentProvider's onCreate, then records install and upgrade state
 * in MMKV. It hands the context to AdEventNotifier, initialises MMKV before any MMKV read, runs
 * AppInitializer, and configures and fetches Firebase Remote Config. It then compares the stored
 * version code with the installed one to tell a fresh install, an upgrade and a normal start
 * apart, logging an install event for the first two. Every query, getType, insert, delete and
 * update call throws UnsupportedOperationException, so the provider serves no data.
 */
package com.evroria.air

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri

import messaging.AdEventNotifier

import analytics.Analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tencent.mmkv.MMKV

import app.startup.AppInitializer

class InitializerProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        AdEventNotifier.context = context!!
        // Must run before any MMKV.defaultMMKV() call below.
        MMKV.initialize(context!!)

        AppInitializer.initialize(context!!)

        // firebase remote config
        RemoteConfigHolder.getInstance().apply {
            // Limits fetches to at most one per 3600 seconds; fetch on its own stores values
            // without activating them.
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
            )
        }
        RemoteConfigHolder.getInstance().fetch()
        // -1 means no curr_version_code has been stored yet, which is treated as a fresh install.
        var prefVersionCode = MMKV.defaultMMKV().decodeInt("curr_version_code", -1)
        var currentVersionCode: Int
        try {
            val packageInfo = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
            currentVersionCode = packageInfo.versionCode
        } catch (_: PackageManager.NameNotFoundException) {
            // A missing package stores -1, so the next start is again treated as a fresh install.
            currentVersionCode = -1
        }
        // Fresh install: the current code becomes both the current and the first-install version,
        // prev is stored as -1, and the install time is kept in milliseconds.
        if (prefVersionCode == -1) {
            MMKV.defaultMMKV().encode("curr_version_code", currentVersionCode)
            MMKV.defaultMMKV().encode("first_install_version_code", currentVersionCode)
            MMKV.defaultMMKV().encode("prev_version_code", prefVersionCode)
            MMKV.defaultMMKV().encode("first_install_time", System.currentTimeMillis())

            Analytics.logInstallEvent("install_new")
        } else if (prefVersionCode != currentVersionCode) {
            // Any change counts, including a lower code. Example: stored 12 and installed 13 gives
            // curr 13 and prev 12, sets the upgrade and dialog flags, and resets both first-open
            // flags to false.
            MMKV.defaultMMKV().encode("curr_version_code", currentVersionCode)
            MMKV.defaultMMKV().encode("prev_version_code", prefVersionCode)

            MMKV.defaultMMKV().encode("is_first_start_after_upgrade", true)
            MMKV.defaultMMKV().encode("pref_should_show_update_dialog", true)
            MMKV.defaultMMKV().encode("pref_should_show_whats_new_dialog", true)

            Analytics.logInstallEvent("install_update")

            MMKV.defaultMMKV().encode("pref_bool_first_open_service", false)
            MMKV.defaultMMKV().encode("pref_bool_first_open_activity", false)

        } else {
            // Same version: clears the upgrade flag, so only the first start after an update sees
            // it true.
            MMKV.defaultMMKV().encode("is_first_start_after_upgrade", false)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException()
    }
}
