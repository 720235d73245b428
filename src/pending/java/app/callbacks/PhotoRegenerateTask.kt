package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.TaskType
import app.common.TaskCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine tasks for [AIPhotoResultConfirmActivity], selected by [caseIndex].
 */
class PhotoRegenerateTask(
    private val activity: AIPhotoResultConfirmActivity,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AIPhotoResultConfirmActivity, caseIndex: Int) : this(activity, null, caseIndex)

    /** As a coroutine body (launch) and as a plain call inside one. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend operator fun invoke() = run()

    /**
     * Indices 3 to 5 all finish the result, and 1, 6 and 7 all load it. Any index outside 0..7
     * updates the cover.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> regenerateTask()
            1 -> AIPhotoResultConfirmActivity.loadResult(activity)
            2 -> AIPhotoResultConfirmActivity.showResult(activity)
            3 -> AIPhotoResultConfirmActivity.finishResult(activity)
            4 -> AIPhotoResultConfirmActivity.finishResult(activity)
            5 -> AIPhotoResultConfirmActivity.finishResult(activity)
            6 -> AIPhotoResultConfirmActivity.loadResult(activity)
            7 -> AIPhotoResultConfirmActivity.loadResult(activity)
            else -> updateCover()
        }
    }

    private suspend fun regenerateTask() {
        // run() suspends until the regenerate task returns on the IO dispatcher.
        withContext(Dispatchers.IO) {
            TaskCoroutine(
                requestId = activity.caseId,
                regenerateCallback = activity,
                taskType = TaskType.AI_PHOTO_REGENERATE,
            ).invoke()
        }
    }

    private suspend fun updateCover() {
        // If there is no current page state or no current result, an empty string is sent as the
        // result.
        AvatarUtils.updateCoverResult(
            activity.requestId,
            activity.currentPageState()?.getCurrentResult().orEmpty(),
            activity.getSelectedModelId(),
        )
    }
}
