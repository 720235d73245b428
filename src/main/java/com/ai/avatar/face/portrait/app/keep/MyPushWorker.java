/*
 * A background job that posts a notification with a custom layout and id 103, which opens
 * SplashActivity. It posts only when the app holds notification permission. On API 26 and later it
 * first rebuilds the channel used for the post. A failure while building or posting is swallowed.
 * Outside that guard, the job then asks PushNotifier to schedule the next regular push.
 */
package com.ai.avatar.face.portrait.app.keep;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.o02z;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notify.ChannelFactory;
import app.notify.PushNotifier;
import app.notify.PushType;

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

public final class MyPushWorker extends Worker {
    public final Context context;

    public MyPushWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        int i;
        Object lock = PushNotifier.LOCK;
        PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
        Context context = this.context;
        // Without notification permission nothing is posted, but the reschedule at the end still
        // runs.
        if (CommonUtils.hasNotificationPermission(context)) {
            try {
                o02z.t(null, "alive_notify_show");
                PushType pushType = PushType.PUSH_NEW_REFACE;
                if (Build.VERSION.SDK_INT >= 26) {
                    // Replace an existing push channel with a freshly created one
                    try {
                        NotificationManagerCompat notificationManager = pushNotifier.getNotificationManager(context);
                        // The channel with this id is deleted only if it already exists. A failure
                        // in the lookup or the delete is ignored here, so the new channel below is
                        // still created.
                        if ((Build.VERSION.SDK_INT >= 26 ? notificationManager.getNotificationChannel("notification_channel_id_push_new1") : null) != null) {
                            NotificationManagerCompat notificationManager2 = pushNotifier.getNotificationManager(context);
                            if (Build.VERSION.SDK_INT >= 26) {
                                notificationManager2.deleteNotificationChannel("notification_channel_id_push_new1");
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // initChannels runs before createPushChannel. The channel is registered before
                    // the notification is posted, because on API 26 and later a notification is
                    // shown only on a registered channel.
                    ChannelFactory.initChannels();
                    NotificationChannel createPushChannel = ChannelFactory.createPushChannel();
                    NotificationManagerCompat notificationManager3 = pushNotifier.getNotificationManager(context);
                    if (Build.VERSION.SDK_INT >= 26) {
                        notificationManager3.createNotificationChannel(createPushChannel);
                    }
                }
                // A tap launches SplashActivity with extra_notification_from set to 2.
                // SixtyMinWorker tags its own notification with 5.
                Intent intent = new Intent(context, SplashActivity.class);
                intent.addFlags(268468224);
                intent.putExtra("extra_notification_from", 2);
                // The PendingIntent flag value is chosen by API level: 31 and above get one value,
                // older versions another.
                if (Build.VERSION.SDK_INT >= 31) {
                    i = 201326592;
                } else {
                    i = 134217728;
                }
                // Request code 203, together with an equal intent, identifies this PendingIntent,
                // so repeated runs match the same one instead of creating new ones.
                PendingIntent activity = PendingIntent.getActivity(context, 203, intent, i);
                // Two layouts are built, one with true and one with false. Which one serves as the
                // collapsed view and which as the expanded view depends on the API level below.
                RemoteViews buildPushRemoteViews = PushNotifier.buildPushRemoteViews(context, true);
                RemoteViews buildPushRemoteViews2 = PushNotifier.buildPushRemoteViews(context, false);
                NotificationCompat.Builder buildNotification = PushNotifier.buildNotification(context, "notification_channel_id_push_new1", activity);
                // The false variant is always the builder's collapsed view. The contentView chosen
                // below overrides it after build.
                buildNotification.setCustomContentView(buildPushRemoteViews2);
                RemoteViews contentView;
                // Traced by version: below 26, the big view is the false variant and contentView
                // is the true one. From 26 to 30, the false variant is used for both. From 31, the
                // true variant is used for both.
                if (Build.VERSION.SDK_INT < 26) {
                    contentView = buildPushRemoteViews;
                    buildNotification.setCustomBigContentView(buildPushRemoteViews2);
                } else if (Build.VERSION.SDK_INT < 31) {
                    contentView = buildPushRemoteViews2;
                    buildNotification.setCustomBigContentView(buildPushRemoteViews2);
                } else {
                    contentView = buildPushRemoteViews;
                    buildNotification.setCustomBigContentView(buildPushRemoteViews);
                }
                Notification notification = buildNotification.build();
                // This field is written after build(), replacing whatever collapsed view the
                // builder stored there.
                notification.contentView = contentView;
                // Posting with the fixed id 103 replaces an earlier notification from this worker
                // instead of stacking. RemovePushNotiReceiver cancels this same id.
                pushNotifier.getNotificationManager(context).notify(103, notification);
            } catch (Exception unused2) {
            }
        }
        Object lockAgain = PushNotifier.LOCK;
        com.bumptech.glide.o04c.a();
        // Rescheduling sits outside both the permission check and the try, so it runs on every
        // execution, even when nothing was shown.
        PushNotifier.scheduleRegularPush(context);
        return new Result.Success();
    }
}
