/*
 * Foreground service that shows a LiveNotifications notification on each start command and, two
 * seconds after creation, passes MyLiveJobService to JobHelper.schedule on the main looper.
 */
package com.ai.avatar.face.portrait.app.keep

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import helper.JobHelper
import liveservice.LiveNotifications

class MyLiveService : Service() {
    override fun onCreate() {
        super.onCreate()
        Handler(Looper.getMainLooper()).postDelayed({ JobHelper.schedule(this, MyLiveJobService::class.java, 1101) }, 2000)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startForeground(100, LiveNotifications.getBuilder().build(this))
        } catch (e: Exception) {

        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
