package app.aitools

import android.content.Context
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The confirmed delete of the Mine tab's multi-select: each selected job is deleted on the server
 * (a failed request is dropped) and with its row and local files, as a single delete does; then
 * the loading view is hidden, the selection mode is left and the list is shown again. The context
 * is the one the confirm dialog was shown in; the completion is the launcher's form and is not kept.
 */
class AvatarBatchDeleteCoroutine(
    @JvmField val fragment: HistoryFragment,
    @JvmField val entities: List<AvatarListChildEntity>,
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (entity in entities) {
            val requestId = entity.requestId
            if (requestId.isBlank()) {
                withContext(Dispatchers.Main) { fragment.deleteLocalFiles(entity) }
                continue
            }
            runCatching {
                ApiServices.api.deleteRecord(bodyMapOf("request_id" to requestId, "type" to 1).toMutableMap())
            }
            AvatarListRepository().deleteByRequestId(requestId)
        }
        withContext(Dispatchers.Main) {
            fragment.isLayoutReady = false
            fragment.hideLoadingView()
            fragment.adapter?.selectedIds?.clear()
            fragment.exitSelectionIfEmpty()
            fragment.loadEntities(null)
        }
    }
}
