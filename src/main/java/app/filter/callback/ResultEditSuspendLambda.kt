/*
 * Runs the suspending steps of ResultEditActivity as a coroutine body, chosen by variant: 0 runs
 * the pending task, 1 opens the remove-object screen, 2 restores the session, and any other value
 * starts an enhance. Both remove and enhance resolve the source path with the same two arguments
 * and return quietly when it is null. The remove flow writes the secondary edit session and clears
 * the image stack's trash before it launches the intent through the activity's resultLauncher.
 */
package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import kotlinx.coroutines.CoroutineScope
import app.removeobject.result.ResultIntentFactory

class ResultEditSuspendLambda(
    private val activity: ResultEditActivity, private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the unused completion before the variant. */
    constructor(activity: ResultEditActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(activity, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                activity.runPendingTask()
            }

            1 -> {
                // Remove object: save session, launch ResultRemoveActivity
                activity.dismissPromptInput()

                val sourcePath = activity.resolveSourcePath("result_edit", "result_edit/source")
                if (sourcePath == null) return

                // If no intent can be built, the method returns before anything is saved, so no
                // session is written for a screen that never opens.
                val intent = ResultIntentFactory.createIntent(
                    activity,
                    sourcePath,
                    activity.originPath,
                    null,
                    activity.mainRequestId,
                    activity.selectedIndex,
                    null
                ) ?: return

                // The session is saved with the blocking call before the launch, recording the
                // root page and tool, the source and origin paths, both request ids, the selected
                // index, and the state from buildResultEditState(null).
                SecondaryEditSessionHelper.saveBlocking(
                    mainRequestId = activity.mainRequestId,
                    sourcePage = activity.rootPage,
                    sourceToolType = activity.rootToolType,
                    resultPath = sourcePath,
                    effectOrigin = activity.originPath,
                    requestId = activity.requestId,
                    selectedIndex = activity.selectedIndex,
                    page = com.ai.avatar.face.portrait.app.utils.Page.RESULT_EDIT,
                    state = activity.buildResultEditState(null)
                )
                activity.binding.imageStack.clearTrash()
                activity.resultLauncher.launch(intent)
            }

            2 -> {
                activity.restoreSession()
            }

            else -> {
                // Enhance: start a new enhance task for the current image
                val sourcePath = activity.resolveSourcePath("result_edit", "result_edit/source")
                if (sourcePath == null) return
                // A second task never starts while an enhance or a retake is already running.
                if (activity.enhanceRunning || activity.retakeRunning) return
                // When this check fails, the failure dialog is shown with code -102 and no flags
                // are changed.
                if (!com.bumptech.glide.o05v.c(activity)) {
                    activity.showFailureDialog(-102)
                    return
                }

                // enhanceRunning is set first, so this branch and ResultEditCallback variant 7
                // both refuse to start another task while this one runs. Setting taskPending to
                // false lets ResultEditCallback variant 4 record the request id that arrives next.
                activity.enhanceRunning = true
                activity.taskPending = false
                activity.taskType = com.ai.avatar.face.portrait.app.utils.TaskType.RESULT_EDIT_ENHANCE
                activity.updateButtons(false)
                activity.updateInputState()
                // The task state is set to creating before the request starts; variant 4 of
                // ResultEditCallback later replaces it with the queueing state for the returned
                // id.
                activity.updateTaskState(
                    com.ai.avatar.face.portrait.app.utils.TaskState.creating(
                        com.ai.avatar.face.portrait.app.utils.TaskType.RESULT_EDIT_ENHANCE
                    )
                )
                activity.showQueuePopup()
                activity.startEnhanceRequest(sourcePath)
            }
        }
    }
}
