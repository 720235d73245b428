/*
 * Runs one of several FilterResultActivity actions as a coroutine body, chosen by the integer
 * variant given at construction. Variant 0 submits the top image path and the image stack's top
 * source through AvatarTaskUtils.resolveAndSubmit, clears the secondary edit session for the
 * request id, and then handles the back press. Variants 1 and 5 call launchEdit, 3 calls
 * restoreSession, and every other value calls startAnimate.
 */
package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FilterResultSuspendLambda(
    private val activity: FilterResultActivity, private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The launchers' form; the completion is always null and is not kept. */
    constructor(activity: FilterResultActivity, completion: Continuation<*>?, variant: Int) : this(activity, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Submit the final frame, then clear the edit session before leaving.
                val effectiveRequestId = activity.requestId
                // orEmpty turns a null top image path into an empty string, so resolveAndSubmit
                // always gets a non-null frame path.
                val firstFrame = activity.getTopImagePath().orEmpty()
                val originalFirstFrame = activity.binding.imageStack.getTopSource()
                AvatarTaskUtils.resolveAndSubmit(
                    effectiveRequestId, firstFrame, originalFirstFrame
                )
                SecondaryEditSessionHelper.clear(activity.requestId)
                activity.handleBackPress()
            }

            1 -> activity.launchEdit()

            2 -> activity.startAnimate()

            3 -> {
                activity.restoreSession()
            }

            4 -> activity.startAnimate()

            5 -> activity.launchEdit()

            else -> activity.startAnimate()
        }
    }
}
