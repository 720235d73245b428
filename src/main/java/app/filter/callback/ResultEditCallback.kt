/*
 * Handles ResultEditActivity's UI events through one (Any?) -> Unit callback, with the variant
 * choosing the handler: back, selecting an image from the stack, enhance, remove object, queueing
 * an enhance request id, clearing the prompt, focusing the prompt for a retake, creating a retake,
 * and confirming. Only variants 1 and 4 read the argument, and they require it to be a String.
 * Enhance and create open AvatarUtils.showCostDialog, passing a ResultEditAction or
 * ResultEditPathAction as its callback. Remove object runs ResultEditSuspendLambda variant 1 on
 * the activity's lifecycle scope.
 */
package app.filter.callback

import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.o02z
import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import app.dispatch3.DispatchTask
import kotlinx.coroutines.launch
import app.filter.callback.ResultEditActionRunnable as ResultEditAction
import app.filter.callback.ResultEditStringRunnable as ResultEditPathAction

class ResultEditCallback(
    private val activity: ResultEditActivity, private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?): Unit {
        when (variant) {
            0 -> {
                // The prompt input is dismissed before the back press is dispatched, as most
                // handlers here do before they act.
                activity.dismissPromptInput()
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // The cast throws ClassCastException if v is null or not a String, so this variant
                // must be invoked with an image path.
                val path = v as String
                activity.recordToolType(path)
                activity.updateUndoButton()

                // Going back to the original image re-enables editing; other images are loaded for comparison
                val isOrigin = path == activity.originPath
                if (isOrigin) {
                    activity.binding.resultImageView.setOriginImage(activity.originPath)
                    activity.binding.resultImageView.showOrigin(true)
                    // The origin image is the one being shown, so the compare control is forced
                    // hidden.
                    activity.binding.resultImageView.setCompareForceHidden(true)
                    activity.interactionsEnabled = true
                    activity.updateControlsEnabled()
                    activity.updateButtons(true)
                    activity.updateInputState()
                    activity.updateConfirmButton(true)
                    activity.updateFeedbackState(path)
                } else {
                    // Three callbacks go to setImageUrl: ResultEditAction variants 2 and 3, and
                    // ResultEditPathAction variant 0, which carries this path. When each one runs
                    // is decided by setImageUrl.
                    activity.binding.resultImageView.setImageUrl(
                        path,
                        ResultEditAction(activity, 2) as () -> Unit,
                        ResultEditPathAction(activity, path, 0) as () -> Unit,
                        ResultEditAction(activity, 3) as () -> Unit
                    )
                }
            }

            2 -> {
                // Enhance: confirm the cost first
                o02z.t(null, "edit_detail_hd_click")
                activity.dismissPromptInput()
                // ResultEditAction variant 6 is handed to the cost dialog as its callback; no task
                // starts here.
                AvatarUtils.showCostDialog(
                    activity,
                    MundoFunc.ENHANCE,
                    callback = ResultEditAction(activity, 6)
                )
            }

            3 -> {
                o02z.t(null, "edit_detail_remove_click")
                // The remove flow is launched on lifecycleScope, so the coroutine is cancelled
                // when the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(block = ResultEditSuspendLambda(activity, 1))
            }

            4 -> {
                // The cast requires a String request id, as in variant 1.
                val rid = v as String
                // Queue the enhance task only when free
                if (!activity.taskPending) {
                    // taskType is cleared and requestId is set before updateTaskState, so the
                    // queueing state and later reads use this id.
                    activity.taskType = null
                    activity.requestId = rid
                    activity.updateTaskState(
                        com.ai.avatar.face.portrait.app.utils.TaskState.queueing(
                            com.ai.avatar.face.portrait.app.utils.TaskType.RESULT_EDIT_ENHANCE, rid
                        )
                    )
                    activity.showQueuePopup()
                }
            }

            5 -> {
                activity.dismissPromptInput()
                activity.hideQueuePopup()
                activity.binding.promptInput.setText("")
                activity.resetPromptFocus()
            }

            6 -> {
                o02z.t(null, "edit_detail_retake_click")
                if (!activity.binding.promptInput.hasFocus()) {
                    activity.binding.promptInput.requestFocus()
                    // The caret moves to the end of the text; a null text gives position 0.
                    activity.binding.promptInput.setSelection(
                        activity.binding.promptInput.text?.length ?: 0
                    )
                }

                // View.post defers DispatchTask 17 until after this handler returns, so it runs
                // after the focus and selection changes above.
                activity.binding.promptInput.post(DispatchTask(17, activity))
            }

            7 -> {
                // Retake: confirm the cost, then run with the current prompt
                o02z.t(null, "edit_detail_create_click")
                activity.dismissPromptInput()

                val promptValue = activity.getPromptText()
                // The retake is offered only when the prompt is non-empty, interactions are
                // enabled, and neither an enhance nor a retake is running; otherwise the tap only
                // dismisses the prompt. promptValue is captured here, so the callback gets the
                // text as it was at tap time.
                if (promptValue.isNotEmpty() && activity.getPromptText().isNotEmpty() && activity.interactionsEnabled && !activity.enhanceRunning && !activity.retakeRunning) {
                    AvatarUtils.showCostDialog(
                        activity,
                        MundoFunc.RETAKE,
                        callback = ResultEditPathAction(activity, promptValue, 1)
                    )
                }
            }

            8 -> {
                // Confirm: close the secondary edit and hand the result back
                o02z.t(null, "edit_confirm_btn_click")
                activity.dismissPromptInput()
                val resultPath = activity.getTopImagePath()
                // A result is returned only when the top path is not blank and hasMultipleImages
                // is true. Otherwise the activity finishes without setResult, so the caller gets
                // Android's default RESULT_CANCELED.
                if (!resultPath.isBlank() && activity.hasMultipleImages()) {
                    // The blocking session for this main request id and Page.RESULT_EDIT is
                    // abandoned before the result is set.
                    SecondaryEditSessionHelper.abandonFromBlocking(
                        activity.mainRequestId,
                        com.ai.avatar.face.portrait.app.utils.Page.RESULT_EDIT
                    )
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("extra_result_path", resultPath)
                            .putExtra("extra_result_url", activity.binding.imageStack.getTopSource() ?: resultPath)
                            .putExtra("extra_request_id", activity.requestId)
                            .putExtra("extra_selected_index", activity.selectedIndex)
                    )
                }
                // finish runs on every path through this variant, whether or not a result was set.
                activity.finish()
            }

            else -> {
                // Any other variant only dismisses the prompt input.
                activity.dismissPromptInput()
            }
        }
    }
}
