package app.restore

import android.view.View
import app.databinding.ResultBinding
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of the restore and retake result screens, picked by [kind]. Kind 0: a finished
 * restore (activity, bean, request id) becomes a new step from its first URL, as a finished HD step
 * does. Kind 2: the retake result (request id, result url, activity) shows the like or dislike
 * stored for it, with the buttons as RetakeFeedbackListener leaves them after a click. The
 * completion the Java callers pass before the kind is always null and is not kept.
 */
class TaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val activity = first as RestoreResultActivity
                val bean = second as RestoreResultBean
                val requestId = third as String
                activity.applyResultImage(bean.url[0], requestId)
            }
            2 -> {
                val requestId = first as String
                val resultUrl = second as String?
                val activity = third as RetakeResultActivity
                val state = FeedbackStateStore.getFeedbackState("Retake", requestId, resultUrl)
                if (state == FeedbackType.NONE || activity.isFinishing || activity.isDestroyed) return
                val binding = activity.binding as ResultBinding
                // One rating per result: the rated icon stays, the other button is hidden.
                if (state == FeedbackType.LIKED) {
                    binding.likeButton.setImageResource(2131231294)
                    binding.dislikeButton.visibility = View.INVISIBLE
                } else {
                    binding.dislikeButton.setImageResource(2131231287)
                    binding.likeButton.visibility = View.INVISIBLE
                }
                binding.likeButton.isEnabled = false
                binding.dislikeButton.isEnabled = false
            }
        }
    }
}
