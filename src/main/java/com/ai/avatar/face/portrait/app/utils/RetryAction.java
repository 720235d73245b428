package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;

import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry button of a create-failed dialog: kind 0 follows the no-network hint, kind 1 the
 * generic failure. Both run the screen's retry, if it gave one, while the screen is still open.
 */
public final class RetryAction implements Callback {
    public final Activity activity;
    public final Function0 onRetry;
    public final int kind;

    public RetryAction(Activity activity, Function0 onRetry, int kind) {
        this.activity = activity;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (onRetry != null && !activity.isFinishing() && !activity.isDestroyed()) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
