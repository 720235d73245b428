/*
 * Runs one of several post-enhance actions for an EnhanceResultActivity, chosen by caseIndex.
 * Cases 0 and 2 submit work built from the current stack and then end the screen through
 * finishAndReport. Cases 1, 3 and 5 hand off to static helpers on the activity. Case 4 waits for a
 * remove-object result, builds an intent for it, saves a draft and launches the intent. Any other
 * index behaves like case 1 and loads the result stack.
 */
package app.enhance

import com.ai.avatar.face.portrait.app.constants.MundoFunc
import app.removeobject.result.ResultIntentFactory
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper

class EnhanceResultCoroutine(
    private val caseIndex: Int,
    private val activity: EnhanceResultActivity
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // The task is submitted with the top stack source first. The secondary-edit
                // session is cleared only after that and before the screen finishes, so submission
                // still runs while the session exists.
                AvatarTaskUtils.resolveAndSubmit(
                    activity.taskId, activity.getInputPath().orEmpty(),
                    activity.binding.stackController.getTopSource()
                )
                SecondaryEditSessionHelper.clear(activity.taskId)
                EnhanceResultActivity.finishAndReport(activity)
            }
            1 -> {
                EnhanceResultActivity.loadResultStack(activity)
            }
            2 -> {
                // The stack controller's saved state is passed along with both the image and
                // result paths.
                AvatarTaskUtils.startImageTask(
                    activity.taskId, activity.binding.stackController.saveState(),
                    activity.imagePath, activity.resultPath
                )
                EnhanceResultActivity.finishAndReport(activity)
            }
            3 -> {
                EnhanceResultActivity.syncPendingResults(activity)
            }
            4 -> {
                // Suspends until the remove step returns. A null path stops this case without
                // building an intent, saving a draft or launching anything.
                val resultPath = activity.awaitRemoveResult("enhance_result_remove", "enhance/remove")
                if (resultPath != null) {
                    val intent = ResultIntentFactory.createIntent(
                        activity,
                        resultPath,
                        activity.getInputPath(),
                        activity.binding.stackController.getTopRequestId(),
                        activity.taskId, 0, null
                    )
                    // The draft is saved only when an intent was built, and always before the
                    // launch. It records the stack's top request id as previousRequestId and the
                    // activity's current result info.
                    if (intent != null) {
                        SecondaryEditSessionHelper.saveRemoveObjectDraftAsync(
                            taskId = activity.taskId,
                            sourcePage = com.ai.avatar.face.portrait.app.utils.Page.ENHANCE_RESULT,
                            sourceFunction = MundoFunc.ENHANCE.value,
                            src = resultPath,
                            sourceType = activity.sourceType,
                            previousRequestId = activity.binding.stackController.getTopRequestId(),
                            startPage = com.ai.avatar.face.portrait.app.utils.Page.ENHANCE_RESULT,
                            persistedResultInfo = activity.getCurrentResultInfo()
                        )
                        // The outcome of the launched screen comes back through the activity's
                        // resultLauncher.
                        activity.resultLauncher.launch(intent)
                    }
                }
            }
            5 -> {
                EnhanceResultActivity.shareResult(activity)
            }
            else -> {
                // Unknown indexes fall back to the same stack load as case 1.
                EnhanceResultActivity.loadResultStack(activity)
            }
        }
    }
}
