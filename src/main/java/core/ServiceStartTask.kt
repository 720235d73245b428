package core

import com.ai.avatar.face.portrait.app.BaseApplication
import helper.JobHelper

/** Run once the permanent service is up: schedules the job that restarts it when it is killed. */
object ServiceStartTask {
    @JvmField
    val task = Runnable { JobHelper.schedule(BaseApplication.instance) }
}
