/*
 * Sets the result screen's ratios from the stored entity's original size, read on the IO
 * dispatcher. A ratio is applied only when it is valid, and locked ratios stay unchanged.
 */
package obvovan

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ObvoVanResultActivity.loadSize(entityId: String) {
    val ratio = withContext(Dispatchers.IO) { loadRatio(entityId) }
    if (ratio != null && isValidSize(ratio)) {
        if (!firstLocked) firstRatio = ratio
        if (!secondLocked) secondRatio = ratio
        refreshUi()
    }
}

private suspend fun ObvoVanResultActivity.loadRatio(entityId: String): String? {
    val entity = avatarListRepository.findByRequestId(entityId) ?: return null
    val width = entity.originWidth
    val height = entity.originHeight
    // Both sides must be positive; otherwise formatRatio of the original gives the ratio.
    return if (width > 0 && height > 0) {
        "$width:$height"
    } else {
        formatRatio(entity.original)
    }
}
