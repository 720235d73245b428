/*
 * Deletes the session rows keyed by a main request id, and runs the DAO call on the IO dispatcher.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 清除续作会话行 */
    suspend fun clear(mainRequestId: String) {
        withContext(Dispatchers.IO) {
            AvatarListRepository.getSecondaryEditSessionDao().deleteByMainRequestId(mainRequestId)
        }
    }
