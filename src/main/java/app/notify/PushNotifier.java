/*
 * Posts the app's notifications. Each show* method checks permission and builds an Intent to
 * SplashActivity tagged with a source code and the request's url and id. It then hands the Intent
 * to showNotification, which takes the request code, channel and notification id from the
 * PushType. buildInstallNotification instead returns a guide notification with custom RemoteViews,
 * for the caller to show. The shared instance from getInstance caches a NotificationManagerCompat
 * from the first context it is given, and scheduleRegularPush keeps a single 12-hour periodic
 * MyPushWorker job.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import androidx.work.WorkManager;

import com.ai.avatar.face.portrait.app.BaseApplication;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.keep.MyPushWorker;
import com.ai.avatar.face.portrait.app.keep.RemovePushNotiReceiver;
import com.ai.avatar.face.portrait.app.keep.RemoveTipsNotiReceiver;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.LazyThreadSafetyMode;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class PushNotifier {

    public static final Object LOCK = new Object();

    /**
     * Created on the first getInstance call; SYNCHRONIZED mode makes concurrent first calls share
     * one instance.
     */
    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushNotifier::new);

    /**
     * Filled by getNotificationManager from the first context it receives; contexts passed later
     * are not used for it.
     */
    public NotificationManagerCompat notificationManager;

    /**
     * @param context The context used to access system services.
     */
    public final void showHugNotification(BaseApplication context, String url, String requestId) {
        // A null url throws at once; requestId is passed on unchecked. Without notification
        // permission the method returns and nothing is posted.
        Intrinsics.checkNotNullParameter(url, "url");

        if (!CommonUtils.hasNotificationPermission(context)) {
            return;
        }

        PushType pushType = PushType.PUSH_HUG;
        // Source codes in this class are 1 (install guide), 10, 11, 12 and 15, and each path uses
        // a different one; 12 is this hug path.
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra("extra_notification_from", 12)
                .putExtra("requestId", requestId)
                .putExtra("url", url);

        String title = context.getString(R.string.app_name);
        String text = context.getString(R.string.hug_noti_out_app);
        this.showNotification(context, pushType, intent, title, text);
    }

    /**
     * Same flow as showHugNotification, with source code 10, the PUSH_AGING_VIDEO request code,
     * channel and id, and the aging-video text.
     */
    public final void showAgingVideoNotification(BaseApplication application, String url, String requestId) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!CommonUtils.hasNotificationPermission(application)) {
            return;
        }
        PushType pushType = PushType.PUSH_AGING_VIDEO;
        Intent intent = new Intent(application, SplashActivity.class)
                .putExtra("extra_notification_from", 10)
                .putExtra("requestId", requestId)
                .putExtra("url", url);

        String title = application.getString(R.string.app_name);
        String text = application.getString(R.string.aging_video_noti_out_app);
        this.showNotification(application, pushType, intent, title, text);
    }

    /**
     * Like the other show methods, but it also passes first_frame_url, which is not checked and
     * may be null; the source code is 15.
     */
    public final void showAiVideoNotification(BaseApplication application, String url, String requestId, String firstFrameUrl) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!CommonUtils.hasNotificationPermission(application)) {
            return;
        }
        PushType pushType = PushType.PUSH_AI_VIDEO;
        Intent intent = new Intent(application, SplashActivity.class)
                .putExtra("extra_notification_from", 15)
                .putExtra("requestId", requestId)
                .putExtra("url", url)
                .putExtra("first_frame_url", firstFrameUrl);

        String title = application.getString(R.string.app_name);
        String text = application.getString(R.string.ai_video_noti_out_app);
        this.showNotification(application, pushType, intent, title, text);
    }

    /**
     * Same flow again, with source code 11 and the PUSH_ANIMATE settings and text.
     */
    public final void showAnimateNotification(BaseApplication application, String url, String requestId) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!CommonUtils.hasNotificationPermission(application)) {
            return;
        }
        PushType pushType = PushType.PUSH_ANIMATE;
        Intent intent = new Intent(application, SplashActivity.class)
                .putExtra("extra_notification_from", 11)
                .putExtra("requestId", requestId)
                .putExtra("url", url);

        String title = application.getString(R.string.app_name);
        String text = application.getString(R.string.animate_photos_noti_out_app);
        this.showNotification(application, pushType, intent, title, text);
    }

    /** The app's one notifier (created on first use). */
    public static PushNotifier getInstance() {
        // The cast is needed because the holder field is typed Object.
        return (PushNotifier) ((kotlin.Lazy) lazyInstance).getValue();
    }

    /** PendingIntent flags: immutable from Android 12, where a mutability flag is required. */
    public final int pendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /** The ongoing notification that the keep-alive services run in the foreground with (id 100). */
    public final Notification createNotification(Context context) {
        // Casts the application context to BaseApplication, so it throws ClassCastException if the
        // app's Application is not a BaseApplication.
        return buildInstallNotification((BaseApplication) context.getApplicationContext());
    }

    /** Removes the guide notification (id 101), as its own close button does on Android 12+. */
    public final void cancelGuideNotificationFor12(Context context) {
        cancelNotification(context, 101);
    }

    /**
     * Any exception from getting the manager or cancelling is printed and swallowed, so callers
     * never see a failure.
     */
    public final void cancelNotification(Context context, int id) {
        try {
            NotificationManagerCompat notificationManager = this.getNotificationManager(context);
            notificationManager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the manager on the first call and reuses it on every later call.
     */
    public final NotificationManagerCompat getNotificationManager(Context context) {
        if (this.notificationManager == null) {
            this.notificationManager = NotificationManagerCompat.from(context);
        }

        NotificationManagerCompat notificationManagerCompat = this.notificationManager;
        if (notificationManagerCompat != null) {
            return notificationManagerCompat;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManagerCompat");
            throw null;
        }
    }

    /**
     * The PendingIntent, channel and notification id all come from pushType, so a second push of
     * the same type replaces the first in the shade instead of adding another.
     */
    public final void showNotification(Context context, PushType pushType, Intent intent, String title, String text) {
        NotificationManagerCompat notificationManager = this.getNotificationManager(context);

        // Checked again here because this method is public and can be reached without the show*
        // guards.
        if (CommonUtils.hasNotificationPermission(context)) {
            // Any exception while building or posting is dropped silently, so a failed push leaves
            // no trace.
            try {
                int pendingIntentRequestCode = pushType.requestCode;
                String channelId = pushType.channelId;
                // Android 12+ requires a mutability flag. Older releases use CANCEL_CURRENT, which
                // cancels a matching earlier PendingIntent and makes a new one instead of updating
                // its extras.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_CANCEL_CURRENT;

                PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingIntentRequestCode, intent, flags);

                // The channel is registered on every post so it exists before notify; registering
                // an existing id again does not reset the user's changes to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelFactory.initChannels();
                    NotificationChannel pushChannel = ChannelFactory.createChannel(
                            channelId, pushType.channelName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(pushChannel);
                    }
                }
                NotificationCompat.Builder builder = buildNotification(context, channelId, pendingIntent);
                builder.setContentTitle(title);
                builder.setContentText(text);
                int id = pushType.notificationId;
                Notification notification = builder.build();
                notificationManager.notify(id, notification);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Returns the guide notification without posting it. It opens SplashActivity in a fresh task
     * with source code 1 through request code 201. On Android 8+ it first registers the guide
     * channel.
     */
    public final Notification buildInstallNotification(BaseApplication context) {
        android.support.v4.media.session.o02z.t(null, "install_notify_show");
        PushType pushType = PushType.PUSH_NEW_REFACE;
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelFactory.initChannels();
            NotificationChannel guideChannel = ChannelFactory.createGuideChannel();
            NotificationManagerCompat notificationManager = this.getNotificationManager(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(guideChannel);
            }
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the app's existing task and starts
        // SplashActivity fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("extra_notification_from", 1);

        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 201, intent, flags);

        // The small layout is only attached below Android 8; from Android 8 on, the large layout
        // serves as both the collapsed and the expanded view.
        RemoteViews smallViews = buildGuideRemoteViews(context, true);
        RemoteViews largeViews = buildGuideRemoteViews(context, false);

        NotificationCompat.Builder builder =
                buildNotification(context,
                        "notification_channel_id_guide", pendingIntent);


        builder.setCustomContentView(largeViews);
        builder.setCustomBigContentView(largeViews);

        Notification result = builder.build();
        // Assigning contentView after build() overrides the collapsed view that
        // setCustomContentView supplied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            result.contentView = smallViews;
        }
        Intrinsics.checkNotNullExpressionValue(result, "build(...)");
        return result;
    }


    /**
     * Creates the notification builder for all types of notifications
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, PendingIntent contentIntent) {
        // Settings shared by every notification built here: channel id, brand colour, max
        // priority, tap action, and auto-cancel so a tap also removes the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // Small icon drawable resource
        builder.setSmallIcon(2131231410);
        builder.setColor(ContextCompat.getColor(context, R.color.primary_purple_color));
        // PRIORITY_MAX only matters below Android 8; on newer releases the channel's
        // IMPORTANCE_HIGH decides instead.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setVisibility(1);
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The pattern reads: wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms. It is
            // set only below Android 8 because channels own vibration from then on.
            builder.setVibrate(new long[]{0, 1000, 500, 1000});
        }
        return builder;
    }


    /**
     * The small view holds only the guide text. The large view adds the app name, an open label,
     * and a close button that broadcasts to RemoveTipsNotiReceiver.
     */
    public static RemoteViews buildGuideRemoteViews(BaseApplication context, boolean isSmallNoti) {
        RemoteViews views;
        if (isSmallNoti) {
            views = new RemoteViews(context.getPackageName(), R.layout.noti_guide_below_31_s);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.noti_guide_below_31_l);
            // The push close button also uses request code 0, but the two intents target different
            // receivers, so their PendingIntents stay separate.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, RemoveTipsNotiReceiver.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

            views.setTextViewText(R.id.top_tv, context.getResources().getString(R.string.app_name));
            views.setTextViewText(R.id.open_tv, context.getResources().getString(R.string.open));
            views.setOnClickPendingIntent(R.id.close_btn, pendingIntent);
        }

        // Html.fromHtml makes markup in the string resource render instead of showing as literal
        // tags; both sizes get this text.
        views.setTextViewText(R.id.tv_content, Html.fromHtml(context.getResources().getString(R.string.noti_guide)));
        return views;
    }

    /**
     * Built the same way as the guide views. Both sizes get the HTML title and text. Only the
     * large view adds the app name, a lets_go label, and a close button broadcasting to
     * RemovePushNotiReceiver.
     */
    public static RemoteViews buildPushRemoteViews(Context context, boolean isSmallNoti) {
        RemoteViews views;
        if (isSmallNoti) {
            views = new RemoteViews(context.getPackageName(), R.layout.noti_push_s);
            views.setTextViewText(R.id.title, Html.fromHtml(context.getResources().getString(R.string.noti_push_title)));
            views.setTextViewText(R.id.tv_content, Html.fromHtml(context.getResources().getString(R.string.noti_push_text)));
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.noti_push_l);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, RemovePushNotiReceiver.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            views.setTextViewText(R.id.top_tv, context.getResources().getString(R.string.app_name));
            views.setTextViewText(R.id.title, Html.fromHtml(context.getResources().getString(R.string.noti_push_title)));
            views.setTextViewText(R.id.tv_content, Html.fromHtml(context.getResources().getString(R.string.noti_push_text)));
            views.setTextViewText(R.id.open_tv, context.getResources().getString(R.string.lets_go));
            views.setOnClickPendingIntent(R.id.close_btn, pendingIntent);
        }
        return views;
    }

    public static void scheduleRegularPush(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // 12 hours in milliseconds
        // The first run waits the 12 hours too: the worker calls this again when it has posted, and REPLACE with no delay
        // would run it (and post the push) again at once, over and over, so a closed push came straight back.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(MyPushWorker.class, 43200000L, timeUnit).setInitialDelay(43200000L, timeUnit).addTag("RegularPushWork").build();
        WorkManager workManager = WorkManager.getInstance(context);
        // The unique name with REPLACE keeps at most one RegularPushWork: calling again cancels
        // the pending job and restarts the 12-hour clock from now.
        workManager.enqueueUniquePeriodicWork("RegularPushWork", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }
}
