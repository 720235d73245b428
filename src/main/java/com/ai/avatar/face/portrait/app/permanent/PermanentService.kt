/*
 * Unbound service that, once created, posts ServiceStartTask.task to the main thread after two
 * seconds. On each start command it promotes itself to the foreground under notification id 100.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import core.ServiceStartTask

import app.notify.PushNotifier as NotificationHelper

class PermanentService : Service() {
  override fun onBind(intent: Intent?): IBinder? {

    return null
  }
  override fun onCreate() {
    super.onCreate()
    startProcess()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    try {
    startForeground(100, NotificationHelper.getInstance().createNotification(this))
    } 
    catch (_: Exception) {
    }
    // START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
    // and its delayed task again.
    return START_STICKY
  }

  private fun startProcess() {
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(ServiceStartTask.task, 2000)
  }
}
