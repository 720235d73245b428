package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.encodeStoredPathList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored record of a confirmed AI photo batch, as the confirm screen leaves it. */
object AiPhotoResultStore {

    /**
     * Writes the confirmed results of [requestId] into its record: resultPath holds the results in
     * page order, photoPaths the result each one was made from. A request with no record is left
     * alone.
     */
    suspend fun saveEditedResults(requestId: String, results: List<String>, sources: List<String>) {
        withContext(Dispatchers.IO) {
            val entity = AvatarListRepository.findByRequestId(requestId) ?: return@withContext
            entity.resultPath = encodeStoredPathList(results, unwrapSingle = false, keepBlank = true)
            entity.photoPaths = encodeStoredPathList(sources, unwrapSingle = false, keepBlank = true)
            AvatarListRepository.saveEntity(entity)
        }
    }

    /**
     * Drops the edit work kept in the record of [requestId] while its results were being confirmed
     * (the retouch stack, its position and its pending base image), so the batch is not restored
     * again.
     */
    suspend fun clearResults(requestId: String) {
        withContext(Dispatchers.IO) {
            val entity = AvatarListRepository.findByRequestId(requestId) ?: return@withContext
            entity.retouchStackJson = ""
            entity.retouchCurrentIndex = 0
            entity.retouchPendingBasePath = ""
            AvatarListRepository.saveEntity(entity)
        }
    }
}
