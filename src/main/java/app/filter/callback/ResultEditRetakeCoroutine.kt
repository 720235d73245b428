/*
 * Starts a retake on ResultEditActivity, either directly by request id or, in retakeFromSource,
 * after resolving the source path, checking the busy flags and updating the screen state first.
 */
package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType
import com.bumptech.glide.o05v

/** 二次编辑：开始重新制作。 */
internal suspend fun ResultEditActivity.retakeStart(requestId: String) {
    startRetake(requestId)
}

/** 二次编辑入口：取得源图后发起重新制作。 */
internal suspend fun ResultEditActivity.retakeFromSource(requestId: String) {
    val sourceUrl = resolveSourcePath("result_edit", "result_edit/source") ?: return
    if (retakeRunning || enhanceRunning) return
    if (!o05v.c(this)) {
        showFailureDialog(-102); return
    }
    // Set before the request is sent, so a repeated call returns at the busy check above.
    retakeRunning = true
    taskType = TaskType.RESULT_EDIT_RETAKE
    taskPending = false
    updateButtons(false)
    updateInputState()
    applyTaskState(TaskState.creating(TaskType.RESULT_EDIT_RETAKE, requestId), requestId, true)
    hideQueuePopup()
    startRetakeRequest(sourceUrl, requestId)
}
