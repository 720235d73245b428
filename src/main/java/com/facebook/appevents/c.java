package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.mediation.AdConfig;
import app.mediation.AdNetwork;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

import java.io.File;

/**
 * The app's page events, its ad network, image sharing and the remove-object result page.
 */
public final class c {
    private c() {
    }

    /** Logs an analytics event by name. */
    public static void p(String name) {
        android.support.v4.media.session.o02z.t(null, name);
    }

    /** Logs an analytics event by name. */
    public static void g(String name) {
        android.support.v4.media.session.o02z.t(null, name);
    }

    /** The ad network that serves slots without their own: the mediation of the ad config. */
    public static AdNetwork p011() {
        return AdConfig.mediation;
    }

    /** Shares an image file through the app's file provider. */
    public static void j(Activity activity, String imagePath) {
        if (imagePath == null || imagePath.isEmpty()) return;
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(imagePath));
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** The intent of the remove-object result page. */
    public static Intent p033(Context context, String localResultPath, String remoteResultPath, String requestId, String originalPath) {
        return new Intent(context, RemoveObjectResultActivity.class)
                .putExtra("remove_result_local", localResultPath)
                .putExtra("remove_result_remote", remoteResultPath)
                .putExtra("remove_result_request", requestId)
                .putExtra("remove_result_original", originalPath);
    }
}
