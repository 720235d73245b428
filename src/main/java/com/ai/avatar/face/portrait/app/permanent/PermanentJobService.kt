/*
 * Job service that calls JobHelper.start when run. Returning false from both callbacks marks the
 * job as finished and requests no reschedule.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.app.job.JobParameters
import android.app.job.JobService

import helper.JobHelper

class PermanentJobService:JobService() {
  override fun onStartJob(params: JobParameters?):Boolean {
    JobHelper.start(this)
    return false
  }

  override fun onStopJob(params: JobParameters?):Boolean {
    return false
  }

}
