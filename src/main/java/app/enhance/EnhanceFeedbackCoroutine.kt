/*
 * Carries out one of three feedback actions on an EnhanceResultActivity, chosen by caseIndex when
 * the object is invoked as a coroutine block. Cases 0 and 1 record a LIKED or DISLIKED state under
 * the "Enhance" key for the activity's task, then pass the same image path and request ids on to
 * o06f. Case 2 resolves a result image, may remember a note for it, and pushes it onto the
 * activity's stack controller. Any caseIndex outside 0..2 does nothing.
 */
package app.enhance

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.bumptech.glide.o06f
import kotlinx.coroutines.CoroutineScope

/**
 * All inputs are fixed at construction. In cases 0 and 1, source only feeds the image-path lookup;
 * in case 2 it is both the note text and the source pushed with the image.
 */
class EnhanceFeedbackCoroutine(
    private val caseIndex: Int,
    private val activity: EnhanceResultActivity,
    private val source: String?,
    private val resultId: String? = null
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launch block: the Java callers hand the action to lifecycleScope.launch. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // The saved state and the o06f.c0 call share this path and read the same top
                // request id. Nothing suspends between the two reads, so both see one value. The
                // state is stored before o06f.c0 runs, so it stays saved even if that call throws.
                val imagePath = o06f.I(activity.binding.stackController.getTopRequestId(), source)
                FeedbackStateStore.saveFeedbackState(
                    "Enhance",
                    activity.taskId,
                    imagePath,
                    FeedbackType.LIKED
                )
                o06f.c0(
                    activity,
                    activity.mainRequestId,
                    activity.binding.stackController.getTopRequestId(),
                    imagePath,
                    activity.canShare
                )
            }
            // Same steps as case 0, but with DISLIKED and o06f.W.
            1 -> {
                val imagePath = o06f.I(activity.binding.stackController.getTopRequestId(), source)
                FeedbackStateStore.saveFeedbackState(
                    "Enhance",
                    activity.taskId,
                    imagePath,
                    FeedbackType.DISLIKED
                )
                o06f.W(
                    activity,
                    activity.mainRequestId,
                    activity.binding.stackController.getTopRequestId(),
                    imagePath,
                    activity.canShare
                )
            }
            2 -> {
                activity.prepareSource()
                // A null resultId is resolved as an empty id.
                val resolved = AvatarTaskUtils.resolveImageSource(activity, resultId.orEmpty(), "secondary_edit/result")
                if (source != null) {
                    // A note is kept only when source is non-null and source.isBlank() is false. It
                    // is keyed by display path, so a later note for the same path replaces it.
                    val note = if (!source.isBlank()) source else null
                    if (note != null) {
                        activity.feedbackNotes[resolved.displayPath] = note
                    }
                }
                // The raw source is pushed even when it is blank; only the note skips blanks.
                // refreshStack comes after the push, so it works on the new top entry.
                activity.binding.stackController.pushImage(resolved.displayPath, source, resolved.remoteSource)
                EnhanceResultActivity.refreshStack(activity)
            }
        }
    }
}
