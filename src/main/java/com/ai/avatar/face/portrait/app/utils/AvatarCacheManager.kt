package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads what the local result cache knows about a request. */
object AvatarCacheManager {

    /**
     * Hands the screen the original photo's size stored with the request, when the record has one;
     * nothing happens for an unknown request or a record without a size.
     */
    suspend fun resolveOriginalSize(activity: ObvoVanResultActivity, requestId: String) {
        val entity = withContext(Dispatchers.IO) { AvatarListRepository.findByRequestId(requestId) } ?: return
        if (entity.originWidth > 0 && entity.originHeight > 0) {
            withContext(Dispatchers.Main) { activity.onSizeChanged(entity.originWidth, entity.originHeight) }
        }
    }
}
