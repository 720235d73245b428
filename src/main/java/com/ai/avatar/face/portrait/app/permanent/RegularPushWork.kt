/*
 * Worker that runs only when notification permission is granted. It logs an analytics event and
 * posts a high-priority custom-layout notification under id 103 that opens SplashActivity. On O
 * and later it first swaps the old push channel for the one the builder uses. Failures while
 * posting are swallowed, and the next run is scheduled either way.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ai.avatar.face.portrait.app.utils.CommonUtils

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity

import analytics.Analytics

import app.notify.PushNotifier as NotificationHelper

class RegularPushWork(val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
  override fun doWork(): Result {
    val notificationHelper= NotificationHelper.getInstance()
    if(CommonUtils.hasNotificationPermission(appContext)){
      try {
        Analytics.d("alive_notify_show", null, 1)
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Replace the old push channel with the current one
            try {
              if (notificationHelper.getNotificationManager(appContext).getNotificationChannel("notification_channel_id_push")!=null) {
                notificationHelper.getNotificationManager(appContext).deleteNotificationChannel("notification_channel_id_push")
            }
            }
            catch (_: Exception) {
            }
            // This channel id must match the one passed to the builder below, or on O and later
            // the notification has no valid channel.
            val channel = NotificationChannel("notification_channel_id_push_new1", "Push notification",
              NotificationManager.IMPORTANCE_HIGH)
            notificationHelper.getNotificationManager(appContext).createNotificationChannel(channel)
        }
        try {
          val intent = Intent(appContext, SplashActivity::class.java)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
          intent.putExtra("extra_notification_from", 2)
          val pendingIntent = PendingIntent.getActivity(appContext, 203, intent, notificationHelper.pendingIntentFlags())
          // Both layouts are built up front. Which one fills the collapsed and heads-up slots
          // depends on the SDK level checked below, while the expanded view always uses the false
          // one.
          val remoteViews = NotificationHelper.buildPushRemoteViews(appContext, true)
          val remoteViews1 = NotificationHelper.buildPushRemoteViews(appContext, false)
          val notification = NotificationCompat.Builder(appContext, "notification_channel_id_push_new1")
            .setSmallIcon(R.mipmap.app_icon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setCustomBigContentView(remoteViews1)

          // Below O the collapsed view uses the true layout, the heads-up view uses the false one,
          // and vibration is set here. From O up to S both slots use the false layout. On S and
          // later both slots use the true layout.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification.setVibrate(longArrayOf(0, 1000, 500, 1000))
              .setContent(remoteViews)
              .setCustomHeadsUpContentView(remoteViews1)
          } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            notification.setContent(remoteViews1)
              .setCustomHeadsUpContentView(remoteViews1)
          } else {
            notification.setContent(remoteViews)
              .setCustomHeadsUpContentView(remoteViews)
          }
          notificationHelper.getNotificationManager(appContext)
            .notify(103, notification.build())
        } catch (_: Exception) {
        }
      }
      catch (_:Exception){

      }
    }
    // This call sits outside the permission check, so it runs on every execution, including when
    // permission is missing or posting failed.
    NotificationHelper.scheduleRegularPush(appContext)
    return Result.success()
  }
}
