package avatarjobs

import app.aitools.HistoryFragment
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens a job of the Mine tab after a card click (ActionDispatcher, at most once per request id
 * within 800 ms): the loading view stays up while its results are fetched and the job's page opens.
 * The completion is the launcher's form and is not kept.
 */
class AvatarDownloadCoroutine(
    @JvmField val fragment: HistoryFragment,
    @JvmField val entity: AvatarListChildEntity,
    @JvmField val requestId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.isLayoutReady = true
        fragment.showLoading(true)
        try {
            fragment.tryOpenResult(entity)
        } finally {
            fragment.isLayoutReady = false
            fragment.hideLoadingView()
        }
    }
}
