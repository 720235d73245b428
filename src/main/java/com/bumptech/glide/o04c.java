package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import com.ai.avatar.face.portrait.app.BaseApplication;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.UUID;

import app.notify.PushNotifier;

/**
 * The app's user id, notification helper, default preferences and cache folder.
 */
public final class o04c {
    private static final String KEY_UID = "pref_default_uid"; // ConstantsKt.PREF_DEFAULT_UID

    private o04c() {
    }

    /** The user id sent with every request: made once per install and kept. */
    public static String p088() {
        MMKV mmkv = MMKV.defaultMMKV();
        String uid = mmkv.decodeString(KEY_UID, "");
        if (uid == null || uid.isEmpty()) {
            uid = UUID.randomUUID().toString().replace("-", "");
            mmkv.encode(KEY_UID, uid);
        }
        return uid;
    }

    /** The app's notification poster. */
    public static PushNotifier a() {
        return (PushNotifier) ((kotlin.Lazy<?>) PushNotifier.lazyInstance).getValue();
    }

    /** The app's default shared preferences. */
    public static SharedPreferences c(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The app's cache folder. */
    public static File b() {
        return BaseApplication.instance.getCacheDir();
    }
}
