/*
 * Applies one result step for an old-photo restore screen, with the step chosen by mode when the
 * action is built. The action is itself a suspend function on a CoroutineScope, so it can be
 * launched directly, and invoking it runs one branch of run. Mode 0 and every other mode except 1
 * and 2 push a result onto the activity's image stack. Modes 1 and 2 record feedback for the image
 * currently on top of that stack.
 */
package app.restore

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.bumptech.glide.o06f
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RestoreResultAction(
    private val activity: RestoreResultActivity,
    private val resultUrl: String?,
    private val imagePath: String?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Leaves resultUrl null, so mode 0 pushes no URL and adds no map entry.
     */
    constructor(activity: RestoreResultActivity, imagePath: String?, mode: Int) :
        this(activity, null, imagePath, mode)

    /** The form the Java callers start as a coroutine body; the completion before the mode is always null. */
    constructor(
        activity: RestoreResultActivity,
        resultUrl: String?,
        imagePath: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        mode: Int
    ) : this(activity, resultUrl, imagePath, mode)

    /**
     * The scope is ignored; all work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any mode other than 0, 1 or 2, negatives included, takes the else branch.
        when (mode) {
            0 -> {
                RestoreResultActivity.clearTrashedImages(activity)
                // In this branch the map key is the local path and the value is the URL, the
                // reverse of the else branch.
                resultUrl?.takeIf { it.isNotBlank() }?.let {
                    activity.urlToRequestId[imagePath] = it
                }
                activity.binding.imageStack.pushImage(
                    imagePath,
                    resultUrl,
                    null
                )
                RestoreResultActivity.resetTaskState(activity)
                activity.showLoading(false)
            }
            // Marks the top result as liked
            1 -> {
                // The id is built from the stack's current top when this runs, so feedback applies
                // to whatever result is showing then.
                val resultId = o06f.I(activity.binding.imageStack.topRequestId, imagePath)
                FeedbackStateStore.saveFeedbackState("Fix Old Photo", activity.taskId, resultId, FeedbackType.LIKED)
                o06f.c0(activity, "Fix Old Photo", activity.binding.imageStack.topRequestId, resultId)
            }
            // Marks the top result as disliked
            2 -> {
                val resultId = o06f.I(activity.binding.imageStack.topRequestId, imagePath)
                FeedbackStateStore.saveFeedbackState("Fix Old Photo", activity.taskId, resultId, FeedbackType.DISLIKED)
                o06f.W(activity, "Fix Old Photo", activity.binding.imageStack.topRequestId, resultId)
            }
            else -> {
                RestoreResultActivity.clearTrashedImages(activity)
                // A null resultUrl is passed on as an empty string.
                val resultSource = AvatarTaskUtils.resolveImageSource(
                    activity,
                    resultUrl.orEmpty(),
                    "secondary_edit/result"
                )
                imagePath?.takeIf { it.isNotBlank() }?.let {
                    activity.urlToRequestId[resultSource.displayPath] = it
                }
                activity.binding.imageStack.pushImage(
                    resultSource.displayPath,
                    imagePath,
                    resultSource.remoteSource
                )
                // Unlike mode 0, this branch does not call showLoading(false).
                RestoreResultActivity.resetTaskState(activity)
            }
        }
    }
}
