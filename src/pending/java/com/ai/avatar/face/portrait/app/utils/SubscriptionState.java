package com.ai.avatar.face.portrait.app.utils;

import androidx.lifecycle.v_2;

import com.tencent.mmkv.MMKV;

import eo.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionState {
    private static final String KEY_SUB_FROM_SERVER = "pref_is_sub_from_server";
    /**
     * The initial value is read from storage once, when the class loads.
     */
    public static final v_2 subFromServerLiveData = new v_2(Boolean.valueOf(isSubFromServer()));
    /**
     * This is the same object as the field above, not a separate copy.
     */
    public static final v_2 subFromServerCache = subFromServerLiveData;

    public static boolean isReviewAccount(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Exact, case-sensitive match against a fixed comma-separated list. A null email throws.
        return StringUtils.split("reviewer@mail.example,reviewer1@mail.example,reviewer2@mail.example,reviewer3@mail.example,reviewer4@mail.example", new String[]{","}, 0, 6).contains(email);
    }

    public static boolean isSubFromServer() {
        return MMKV.p099().p033(KEY_SUB_FROM_SERVER, false);
    }

    public static void setSubFromServer(boolean value) {
        // Skipping an unchanged value means observers are notified only on a real change.
        if (isSubFromServer() == value) {
            return;
        }
        MMKV.p099().d(KEY_SUB_FROM_SERVER, value);
        subFromServerLiveData.p099(value);
    }
}
