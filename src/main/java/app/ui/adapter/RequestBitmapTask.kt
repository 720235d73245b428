package app.ui.adapter

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps a list row's loaded remote image as its local result: the bitmap is written to the cache
 * folder and the row's stored entity gets that file as its result path, so later binds load it
 * from disk. The request id stays in the adapter's pendingIds, so one row is saved at most once.
 * The completion is the launcher's form and is not kept.
 */
class RequestBitmapTask(
    @JvmField val adapter: AiPhotoListAdapter,
    @JvmField val requestId: String,
    @JvmField val bitmap: Bitmap,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = AiPhotoListAdapter.saveBitmapToCache(adapter, bitmap) ?: return
        val entity = adapter.cacheHelper.findByRequestId(requestId) ?: return
        // A result that arrived meanwhile is kept.
        if (entity.resultPath.isNotBlank()) {
            return
        }
        entity.resultPath = path
        adapter.cacheHelper.saveEntity(entity)
    }
}
