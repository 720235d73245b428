package app.filter.callback

import app.span.TypefaceSpanAction
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType

/**
 * Resumes a saved task of the result-edit screen: the screen shows the task again and asks for the
 * result of [requestId], which goes to the same handler a new task's result goes to (enhance:
 * ResultEditCallback2 mode 1; retake: TypefaceSpanAction with the task's prompt). Types other than
 * enhance and retake only show the saved state. [kind] is the call site's code; every kind resumes.
 */
class TaskResumeAction(
    private val type: TaskType,
    private val activity: ResultEditActivity,
    private val requestId: String,
    private val state: TaskState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.requestId = requestId
        activity.taskType = type
        activity.taskPending = false
        activity.applyTaskState(state, state.prompt)
        when (type) {
            TaskType.RESULT_EDIT_ENHANCE -> {
                activity.enhanceRunning = true
                activity.enhanceViewModel.getEnhanceResult(requestId) { bean, code -> ResultEditCallback2(activity, 1).invoke(bean, code) }
            }
            TaskType.RESULT_EDIT_RETAKE -> {
                activity.retakeRunning = true
                val prompt = state.prompt ?: activity.getPromptText()
                activity.retakeViewModel.fetchRetakeResult(requestId) { bean, code, words -> TypefaceSpanAction(1, activity, prompt)(bean, code, words) }
            }
            else -> {}
        }
    }
}
