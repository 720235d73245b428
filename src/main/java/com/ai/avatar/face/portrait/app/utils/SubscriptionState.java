/*
 * Keeps a subscription flag in the default MMKV store and mirrors it in a LiveData. Also checks an
 * email for an exact, case-sensitive match against a fixed comma-separated list.
 */
package com.ai.avatar.face.portrait.app.utils;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionState {
    private static final String KEY_SUB_FROM_SERVER = "pref_is_sub_from_server";
    /**
     * Seeded from MMKV when the class loads; subFromServerCache is the same object under a second
     * name.
     */
    public static final MutableLiveData subFromServerLiveData = new MutableLiveData(Boolean.valueOf(isSubFromServer()));
    public static final MutableLiveData subFromServerCache = subFromServerLiveData;

    public static boolean isReviewAccount(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return StringsKt.split("reviewer@mail.example,reviewer1@mail.example,reviewer2@mail.example,reviewer3@mail.example,reviewer4@mail.example", new String[]{","}, false, 0).contains(email);
    }

    public static boolean isSubFromServer() {
        return MMKV.defaultMMKV().decodeBool(KEY_SUB_FROM_SERVER, false);
    }

    public static void setSubFromServer(boolean value) {
        // Returns early when the value is unchanged, so observers are notified only on a real
        // change. postValue lets this run off the main thread.
        if (isSubFromServer() == value) {
            return;
        }
        MMKV.defaultMMKV().encode(KEY_SUB_FROM_SERVER, value);
        subFromServerLiveData.postValue(value);
    }
}
