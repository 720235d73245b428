package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.AlertDialog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * More shared helpers: a message dialog, stream copy, the storage-setting flag, push intents,
 * font files and the premium check. It is also the base type of the feature media kinds
 * (LottieMedia, PhotoMedia, StaticImageMedia, VideoUrlSource, VideoRawSource in the utils package).
 */
public class o03x {
    protected o03x() {
    }

    /** The common message dialog (see o06f.R). */
    public static AlertDialog R(Activity activity, int messageRes, int okRes, Integer cancelRes, Function0<Unit> onOk,
                                Function0<Unit> onCancel, int mask) {
        return o06f.R(activity, messageRes, okRes, cancelRes, onOk, onCancel, mask);
    }

    /** Copies in to out; returns the number of bytes. Neither stream is closed. */
    public static long p066(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /** Remembers whether the next storage request opens the settings page (see o06f.g0). */
    public static void f0(boolean shouldOpenSetting) {
        o06f.g0(shouldOpenSetting);
    }

    /** Logs the arrival of a push message carried by intent. */
    public static void k(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("type", extras.getString("type", ""));
        android.support.v4.media.session.o02z.t(bundle, "push_receive");
    }

    /** The font file at uri mapped into memory, or null when it can't be opened. */
    public static MappedByteBuffer m(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) return null;
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether the user has an active subscription. */
    public static boolean O() {
        return o06f.O();
    }

    /** The view's parent in the view tree (null at the root), for walks up the tree such as o05v.p055. */
    public static Object g(android.view.View view) {
        return view.getParent();
    }
}
