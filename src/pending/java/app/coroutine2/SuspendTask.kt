package app.coroutine2

import app.databinding.FutureBabyResultBinding
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the future-baby result screen; [kind] 13 reads the like or dislike stored for
 * the request and its url and shows it as FeedbackClickHandler leaves the buttons after a click.
 * The completion the Java caller passes before the kind is always null and is not kept.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val requestId = first as String
                val imgUrl = second as String?
                val activity = third as FutureBabyResultActivity
                val state = FeedbackStateStore.getFeedbackState("Future Baby", requestId, imgUrl)
                if (state == FeedbackType.NONE || activity.isFinishing || activity.isDestroyed) return
                val binding = activity.binding as FutureBabyResultBinding
                // The same icons and states as the like/dislike clicks leave: one rating per result.
                if (state == FeedbackType.LIKED) {
                    binding.likeButton.setImageResource(2131231294)
                    binding.dislikeButton.visibility = android.view.View.INVISIBLE
                } else {
                    binding.dislikeButton.setImageResource(2131231287)
                    binding.likeButton.visibility = android.view.View.INVISIBLE
                }
                binding.likeButton.isEnabled = false
                binding.dislikeButton.isEnabled = false
            }
        }
    }
}
