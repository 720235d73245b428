package com.adsdk.android.ads.config;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Objects;

import app.mediation.AdConfig;

/**
 * Used only for onCreate, which the platform runs at process start before Application.onCreate, to
 * publish the app context as AdConfig.appContext, which the ad SDK reads.
 */
public final class OxInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Context previousContext = AdConfig.appContext;
        // requireNonNull throws here rather than storing a null context.
        AdConfig.appContext = Objects.requireNonNull(getContext());
        return true;
    }

    /**
     * No data is served: query, insert, update, delete and getType all return null or zero.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) { return null; }
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override
    public final String getType(Uri uri) { return null; }
}
