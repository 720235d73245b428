package app.retouch

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity

// kind 0 restores the history request from the launch intent; any other kind syncs the retouch result
class RetouchLaunchCoroutine(private val activity: RetouchActivity, private val kind: Int) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                // A missing extra becomes an empty string, which is passed on to restoreJob.
                val historyRequestId = activity.intent.getStringExtra("extra_history_request_id") ?: ""
                activity.restoreJob(historyRequestId)
            }
            else -> activity.retouchViewModel.syncRetouchResult()
        }
    }
}
