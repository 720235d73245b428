/*
 * Starts a secondary edit for a request on the retouch view model. It shows the request id as
 * status and clears the error flag, then in secondary edit mode dispatches an applying task state;
 * otherwise it resolves the task on the IO dispatcher and publishes the stack under the new
 * request id.
 */
package app.retouch

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.TaskState
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.TaskType
import com.ai.avatar.face.portrait.app.utils.TaskRunner
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolve state and dispatch the task.
 */
internal suspend fun RetouchViewModel.runSecondaryEdit(requestId: String) {
    // Without a pending task nothing changes, not even the status.
    val currentTask = pendingTask ?: return
    uiState.a(
        getCurrentState().copy(
            statusMessage = requestId,
            hasError = false
        )
    )
    if (getCurrentState().editMode == EditMode.SECONDARY_EDIT) {
        val taskType = when (currentTask.editType) {
            // Every edit type other than ENHANCE maps to RETOUCH_RETAKE.
            EditType.ENHANCE -> TaskType.RETOUCH_ENHANCE
            else -> TaskType.RETOUCH_RETAKE
        }
        dispatchTaskState(
            TaskState.applying(
                taskType,
                requestId,
                currentTask.negativePrompt,
                Gson().toJson(currentTask),
            )
        )
        // Returning here leaves stackState and requestId as they were.
        return
    }

    val resolved = withContext(Dispatchers.IO) {
        SecondaryEditSessionHelper
            .resolveState(requestId, currentTask)
    }

    val replaceRequestId = currentTask.replaceRequestId
        ?.takeIf { it.isNotBlank() && it != requestId }
    // A blank replace id, or one equal to this request, clears nothing.
    replaceRequestId?.let { TaskRunner.clearTaskState(it) }

    val imageState = getCurrentState().stackState
    val rootMeta = imageState.images.firstOrNull()?.retouchMeta
    // An original image at the top gets the resolved path on the first entry
    val adjustedState = if (rootMeta?.type == EditType.ORIGINAL) {
        // Only the first image gets the resolved original path.
        imageState.copy(
            images = imageState.images.mapIndexed { index, item ->
                if (index == 0) item.copy(imagePath = resolved.originalPath) else item
            }
        )
    } else {
        imageState
    }

    uiState.a(
        getCurrentState().copy(
            stackState = adjustedState,
            requestId = requestId
        )
    )

}
