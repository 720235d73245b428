/*
 * Broadcast receiver that cancels notification id 103, the id RegularPushWork posts its push
 * under. It skips null contexts and swallows exceptions from the notifier.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.notify.PushNotifier as NotificationHelper

class CancelPushNotificationReceiver:BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if(context!=null){
      try{
        NotificationHelper.getInstance().cancelNotification(context,103)
      }catch (_:Exception){

      }
    }
  }
}
