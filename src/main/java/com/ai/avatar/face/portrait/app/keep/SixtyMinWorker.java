/*
 * A periodic job that posts the daily rewards notification at most once per day, and only during
 * hour 8. The day it last ran for is kept in MMKV under pref_last_daily_rewards_push_day and
 * compared with today's value on each run.
 */
package com.ai.avatar.face.portrait.app.keep;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.o02z;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notify.PushNotifier;
import app.notify.PushType;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

public final class SixtyMinWorker extends Worker {
    public final Context context;

    public SixtyMinWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        Context context = this.context;
        // The default of 0 applies when the key has never been written.
        int lastPushDay = MMKV.defaultMMKV().decodeInt("pref_last_daily_rewards_push_day", 0);
        Calendar instance = Calendar.getInstance();
        int today = instance.get(6);
        // Show the daily rewards notification once a day, during the 8 o'clock hour
        if (lastPushDay != today && instance.get(11) == 8) {
            Object lock = PushNotifier.LOCK;
            PushNotifier pushNotifier = com.bumptech.glide.o04c.a();
            // Permission is checked inside the daily branch. Without it nothing is shown, yet the
            // day is still recorded below. So that day is skipped even if permission is granted
            // later in the same hour.
            if (CommonUtils.hasNotificationPermission(context)) {
                PushType pushType = PushType.DAILY_REWARDS;
                // Tags this launch with extra_notification_from 5. MyPushWorker uses 2.
                Intent putExtra = new Intent(context, SplashActivity.class).putExtra("extra_notification_from", 5);
                o02z.t(null, "daily_notify_show");
                String string = context.getString(R.string.daily_rewards);
                String string2 = context.getString(R.string.daily_rewards_desc);
                pushNotifier.showNotification(context, pushType, putExtra, string, string2);
            }
            // Storing today's value after the attempt stops later runs in the same hour, and for
            // the rest of the day, from posting again.
            MMKV.defaultMMKV().encode("pref_last_daily_rewards_push_day", today);
        }
        // Success is returned whether or not anything was posted.
        return new Result.Success();
    }
}
