package restore

import androidx.lifecycle.lifecycleScope
import app.aitools.HistoryFragment
import app.avatarcache.AvatarListRepository
import app.callbacks.ResultOpenCoroutine
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the restore result of a finished task (notification from 14) when the notification had no
 * local origin path: the path comes from the task's record, then the result screen starts on the
 * main thread. completion, mask and fromDemo are the launch arguments of the caller.
 */
class RestoreFetchTask(
    val activity: MainActivity,
    val requestId: String?,
    val resultUrl: String?,
    val completion: Any?,
    val mask: Int,
    val fromDemo: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = requestId ?: return
        val entity = runCatching { AvatarListRepository.getAvatarListChildDao().getByRequestId(id) }.getOrNull()
        val originPath = HistoryFragment.splitNonBlank(entity?.original).firstOrNull() ?: ""
        // ResultOpenCoroutine's requestId-first form takes the origin path, the request id and the
        // result url in the order of AppNavigator.startRestoreResult.
        activity.lifecycleScope.launch(
            Dispatchers.Main,
            block = ResultOpenCoroutine(originPath, activity, id, resultUrl, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
