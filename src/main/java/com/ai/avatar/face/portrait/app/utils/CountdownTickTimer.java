/*
 * An Android CountDownTimer that fires every 100 ms and forwards each remaining time in
 * milliseconds, and then the finish, to a MediaLoaderHelper.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.os.CountDownTimer;

public final class CountdownTickTimer extends CountDownTimer {
    public final MediaLoaderHelper holder;

    public CountdownTickTimer(long millisInFuture, MediaLoaderHelper holder) {
        // Fixed 100 ms interval, so a 2000 ms countdown gives about 20 notifyTick calls before
        // finishTimer.
        super(millisInFuture, 100L);
        this.holder = holder;
    }

    @Override
    public final void onFinish() {
        this.holder.finishTimer();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.holder.notifyTick(millisUntilFinished);
    }
}
