/*
 * A broadcast receiver that dismisses notification 103, the one MyPushWorker posts, on any
 * broadcast it receives. The intent's contents are not read.
 */
package com.ai.avatar.face.portrait.app.keep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notify.PushNotifier;
import app.notify.PushType;

public final class RemovePushNotiReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context skips the work. Any exception from cancelling is swallowed, so onReceive
        // never throws.
        if (context != null) {
            try {
                Object lock = PushNotifier.LOCK;
                PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
                PushType pushType = PushType.PUSH_NEW_REFACE;
                pushNotifier.cancelNotification(context, 103);
            } catch (Exception unused) {
            }
        }
    }
}
