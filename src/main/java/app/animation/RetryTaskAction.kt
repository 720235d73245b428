package app.animation

import android.content.Context
import app.restore.RestoreResultCallback
import app.viewmodel.EnhanceViewModel
import app.viewmodel.PollingViewModel
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType

/**
 * Takes up a task of the restore result screen whose request id is already known ([kind] 3, the
 * only screen that builds it): an HD enhance is polled again through the enhance view model, a
 * repair through the polling view model, and the result goes to the screen's result callback (2
 * for a repair, 3 for an HD step), as a fresh start of the same task would.
 */
class RetryTaskAction(
    @JvmField val context: Context,
    @JvmField val requestId: String,
    @JvmField val type: TaskType,
    @JvmField val state: TaskState,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val activity = context as RestoreResultActivity
        activity.currentTaskType = type
        activity.currentRequestId = requestId
        activity.taskCancelable = false
        activity.showLoading(true)
        if (type == TaskType.RESTORE_ENHANCE) {
            val onResult = RestoreResultCallback(activity, 3)
            (activity.restoreViewModel.value as EnhanceViewModel).getEnhanceResult(requestId) { bean, code ->
                onResult.invoke(bean, code)
            }
        } else {
            val onResult = RestoreResultCallback(activity, 2)
            (activity.enhanceViewModel.value as PollingViewModel).startPolling(requestId, 0, true, false, {}) { bean, code ->
                onResult.invoke(bean, code)
            }
        }
    }
}
