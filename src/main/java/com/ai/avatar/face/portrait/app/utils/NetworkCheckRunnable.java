/*
 * Function0 that runs onConnected when com.bumptech.glide.o05v.c(activity) returns true, and
 * otherwise shows the no_internet_tips toast. It always returns Unit. The type field does not
 * change behaviour, because case 0 and default share one branch.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;

import com.ai.avatar.face.portrait.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCheckRunnable implements Function0 {
    public final int type;
    public final Activity activity;
    public final Function0 onConnected;

    public NetworkCheckRunnable(Activity activity, Function0 onConnected, int type) {
        this.type = type;
        this.activity = activity;
        this.onConnected = onConnected;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
            default:
                if (!com.bumptech.glide.o05v.c(this.activity)) {
                    Activity activity = this.activity;
                    String string = activity.getString(R.string.no_internet_tips);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(activity, string);
                } else {
                    Function0 callback = this.onConnected;
                    // With a null onConnected, this only shows the toast when the check fails.
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
