package app.aitools

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Removes a job of the Mine tab. Kind 0 (a click on a row without a request id, which can never be
 * fetched again) drops the row with its local files; kind 1 (the confirmed delete of a long
 * press) also deletes the record on the server (a failed request is dropped), then the row and
 * its files, hides the loading view and shows the list again. The completion is the launcher's
 * form and is not kept.
 */
class AvatarDeleteCoroutine(
    @JvmField val fragment: HistoryFragment,
    @JvmField val entity: AvatarListChildEntity,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0 || entity.requestId.isBlank()) {
            withContext(Dispatchers.Main) {
                fragment.deleteLocalFiles(entity)
                fragment.isLayoutReady = false
                fragment.hideLoadingView()
                if (kind != 0) fragment.loadEntities(null)
            }
            return
        }
        val requestId = entity.requestId
        withContext(Dispatchers.IO) {
            runCatching {
                ApiServices.api.deleteRecord(bodyMapOf("request_id" to requestId, "type" to 1).toMutableMap())
            }
            AvatarListRepository().deleteByRequestId(requestId)
        }
        // The confirmed delete runs on the IO pool (ClickActionInvoker kind 20): the page changes on
        // the main thread.
        withContext(Dispatchers.Main) {
            fragment.isLayoutReady = false
            fragment.hideLoadingView()
            fragment.loadEntities(null)
        }
    }
}
