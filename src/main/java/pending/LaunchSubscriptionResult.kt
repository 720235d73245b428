package pending

import androidx.lifecycle.lifecycleScope
import app.aitools.HistoryFragment
import app.avatarcache.AvatarListRepository
import app.callbacks.ResultOpenCoroutine
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the animate-photos result of a finished task (notification from 11): the first photo of its
 * record is the result image beside the video, then the result screen starts on the main thread.
 * completion and kind are the launch arguments of the caller and carry nothing.
 */
class LaunchSubscriptionResult(
    val requestId: String,
    val activity: MainActivity,
    val resultUrl: String,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entity = runCatching { AvatarListRepository.getAvatarListChildDao().getByRequestId(requestId) }.getOrNull()
        val imagePath = HistoryFragment.splitNonBlank(entity?.original).firstOrNull() ?: ""
        activity.lifecycleScope.launch(
            Dispatchers.Main,
            block = ResultOpenCoroutine(activity, requestId, resultUrl, imagePath, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
