package tasks

import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity
import home.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the result of an AI photo request (api/v2/getAvatarResult) and hands it to [onLoaded] on
 * the main thread; null when it cannot be read. The completion and kind arguments of the callers
 * are not used.
 */
class ResultLoadTask(
    private val activity: AIPhotosDetailActivity,
    private val requestId: String,
    private val onLoaded: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            ApiServices.api.getAvatarResult(bodyMapOf("request_id" to requestId).toMutableMap()).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        withContext(Dispatchers.Main) { onLoaded(result) }
    }
}
