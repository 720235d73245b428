package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.TaskType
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
            1 -> activity.openEditor()
            2 -> activity.loadSession()
            3 -> activity.confirmAndSave()
            4 -> activity.confirmAndSave()
            5 -> activity.confirmAndSave()
            6 -> activity.openEditor()
            7 -> activity.openEditor()
            else -> updateCover()
        }
    }

    private suspend fun regenerateTask() {
        // Starts the regenerate request on the main thread; its result comes back through the
        // activity's view model callback.
        withContext(Dispatchers.Main) {
            activity.retryStartRegenerate()
        }
    }

    private suspend fun updateCover() {
        // If there is no current page state or no current result, an empty string is sent as the
        // result.
        AvatarUtils.updateCoverResult(
            activity.batchRequestId,
            activity.currentPageState()?.current.orEmpty(),
            activity.regenerateCoverIndex(),
        )
    }
}
