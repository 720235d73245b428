package helper

import android.app.ActivityManager
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import com.ai.avatar.face.portrait.app.permanent.PermanentJobService
import com.ai.avatar.face.portrait.app.permanent.PermanentService

/** Keeps the permanent notification service running: a periodic job checks it and restarts it. */
object JobHelper {
    private const val JOB_ID = 1100

    /** Starts PermanentService unless it already runs in this process. */
    @JvmStatic
    fun start(context: Context) {
        startIfNotRunning(context, PermanentService::class.java)
    }

    /** Schedules PermanentJobService to run every 15 minutes (the shortest period the system allows). */
    @JvmStatic
    fun schedule(context: Context) {
        schedule(context, PermanentJobService::class.java, JOB_ID)
    }

    @JvmStatic
    fun schedule(context: Context, jobService: Class<out JobService>, jobId: Int) {
        try {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // An existing job with this id is left as it is.
            if (scheduler.getPendingJob(jobId) != null) return
            val job = JobInfo.Builder(jobId, ComponentName(context, jobService))
                .setPeriodic(15 * 60 * 1000L)
                .build()
            scheduler.schedule(job)
        } catch (_: Exception) {
        }
    }

    /** Starts the service unless it already runs in this process; a refused start is ignored. */
    @JvmStatic
    fun startIfNotRunning(context: Context, service: Class<out Service>) {
        val component = ComponentName(context, service)
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        val running = manager.getRunningServices(Int.MAX_VALUE)
            ?.any { it.service == component && it.pid == Process.myPid() } ?: false
        if (!running) {
            try {
                context.startService(Intent(context, service))
            } catch (_: Exception) {
            }
        }
    }
}
