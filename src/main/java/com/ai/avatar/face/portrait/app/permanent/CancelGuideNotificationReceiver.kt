/*
 * Broadcast receiver that cancels the notification with id 101 through the notifier singleton. A
 * null context is ignored and any exception from the cancel is swallowed.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.notify.PushNotifier as NotificationHelper

class CancelGuideNotificationReceiver:BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if(context!=null){
      try{
        NotificationHelper.getInstance().cancelNotification(context,101)
      }catch (_:Exception){

      }
    }
  }
}
