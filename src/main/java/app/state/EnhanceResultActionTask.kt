package app.state

import app.enhance.ResultCallback
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.utils.TaskState

/**
 * Takes up the "enhance again" task of the enhance result screen whose request id is already known
 * ([kind] 13): the screen shows the applying state as for a new task, and the polled result goes to
 * the same result callback (kind 2) that a fresh start uses.
 */
class EnhanceResultActionTask(
    @JvmField val activity: EnhanceResultActivity,
    @JvmField val requestId: String,
    @JvmField val state: TaskState,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        activity.cancelled = false
        activity.requesting = true
        activity.inProgress = true
        activity.pendingTaskId = requestId
        activity.setActionsVisible(false)
        activity.binding.loadingOverlay.showApplying()
        val onResult = ResultCallback(activity, 2)
        activity.viewModel.value.getEnhanceResult(requestId) { bean, code -> onResult.invoke(bean, code) }
    }
}
