/*
 * A broadcast receiver that dismisses the notification with id 101 on any broadcast it receives.
 * The intent's contents are never examined.
 */
package com.ai.avatar.face.portrait.app.keep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notify.PushNotifier;
import app.notify.PushType;

public final class RemoveTipsNotiReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context skips the work. Any exception during the cancel is swallowed, so
        // onReceive does not throw.
        if (context != null) {
            try {
                Object lock = PushNotifier.LOCK;
                PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
                PushType pushType = PushType.PUSH_NEW_REFACE;
                pushNotifier.cancelNotification(context, 101);
            } catch (Exception unused) {
            }
        }
    }
}
