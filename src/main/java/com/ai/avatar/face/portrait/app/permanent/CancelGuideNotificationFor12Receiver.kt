/*
 * Broadcast receiver that asks the shared notifier singleton to cancel its guide notification. It
 * does nothing when the context is null and swallows any exception.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.notify.PushNotifier as NotificationHelper

class CancelGuideNotificationFor12Receiver:BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if(context!=null){
      try{
        NotificationHelper.getInstance().cancelGuideNotificationFor12(context)
      }catch (_:Exception){

      }
    }
  }
}
