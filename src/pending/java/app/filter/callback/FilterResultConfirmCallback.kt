/*
 * Handles FilterResultConfirmActivity's UI events through one (Any?) -> Unit callback whose
 * variant picks the action: back, loading an image into the compare view, accepting a regenerate
 * request id, confirm, regenerate, and enhance. Confirm, regenerate and enhance each launch a
 * separate suspend block on the activity's lifecycle scope instead of doing the work here.
 */
package app.filter.callback

import android.support.v4.media.session.o02z
import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import kotlinx.coroutines.launch
import app.coroutine2.SuspendTask

class FilterResultConfirmCallback(
    private val activity: FilterResultConfirmActivity, private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?): Unit {
        when (variant) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Variants 1 and 2 require v to be a String; anything else throws
                // ClassCastException at the cast.
                val path = v as String
                // FilterResultConfirmAction variants 3, 4 and 5 are passed as callbacks to
                // loadImage, which decides when each runs.
                activity.binding.compareView.loadImage(
                    path,
                    FilterResultConfirmAction(activity, 3),
                    FilterResultConfirmAction(activity, 4),
                    FilterResultConfirmAction(activity, 5)
                )
            }

            2 -> {
                val rid = v as String
                // The request id is accepted only while no regeneration is running. In that case
                // taskPending is cleared, the id is stored, and the applying state is saved before
                // the loading view is shown.
                if (!activity.isRegenerating) {
                    activity.taskPending = false
                    activity.pendingRequestId = rid
                    activity.saveTaskState(
                        SecondaryEditSessionHelper.TaskState.applying(
                            SecondaryEditSessionHelper.TaskType.FILTER_REGENERATE, rid
                        )
                    )
                    activity.showTaskLoading()
                }
            }

            3 -> {
                o02z.t(null, "image_confirm_confirm_click")
                // ConfirmSuspendLambda variant 2 runs on lifecycleScope, so it is cancelled when
                // the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(block = ConfirmSuspendLambda(activity, 2))
            }

            4 -> {
                // Regenerate
                o02z.t(null, "image_confirm_regenerate_click")
                o02z.t(null, "filter_result_retry_click")
                activity.lifecycleScope.launch(block = RegenerateSuspendLambda(activity, 1))
            }

            else -> {
                // Enhance the top image
                o02z.t(null, "image_confirm_enhance_click")
                // When the stack has no top image, nothing is launched and the tap is ignored.
                val resultImagePath = activity.binding.imageStack.getTopImage()
                if (resultImagePath != null) {
                    activity.lifecycleScope.launch(
                        block = SuspendTask(
                            activity, resultImagePath, 25
                        )
                    )
                }
            }
        }
    }
}
