/*
 * Job that restarts MyLiveService when it is not already running in this process. If startService
 * throws on Android O or later, the intent goes to a StartLiveServiceIdleHandler queued on the
 * current thread's message queue. MyLiveService in turn passes this job class to
 * JobHelper.schedule.
 */
package com.ai.avatar.face.portrait.app.keep

import android.app.ActivityManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.os.Process
import liveservice.StartLiveServiceIdleHandler

class MyLiveJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        val cn = ComponentName(this, MyLiveService::class.java)
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val ls = am.getRunningServices(Int.MAX_VALUE)
        // The service counts as running only when an entry matches both this component and this
        // process id, and a null list counts as not running.
        val mig = ls?.any { it.service == cn && it.pid == Process.myPid() } ?: false
        if (!mig) {
            val intent = Intent(this, MyLiveService::class.java)
            try {
                startService(intent)
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        Looper.myQueue().addIdleHandler(StartLiveServiceIdleHandler(this, intent))
                    } catch (e: Exception) {

                    }
                }
            }
        }
        // Returning false tells the scheduler the work is already finished, so jobFinished is
        // never called.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
