package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import app.util3.CommonUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.runBlocking

/**
 * Lookups, a blocking failure update and change observation over the secondary edit session table.
 */
object SecondaryEditSessionHelper {

    fun failTaskBlocking(
        mainRequestId: String,
        statusCode: Int,
        extraJson: String
    ) {
        // Blocks the calling thread until updateExistingSession returns.
        runBlocking {
            updateExistingSession(mainRequestId) {
                failTask(statusCode, extraJson)
            }
        }
    }

    suspend fun findByTaskRequestId(requestId: String): SecondaryEditSessionEntity? {
        // Scans every stored session in memory and returns the first match in getAll order, or
        // null if none match. The || short-circuits, so eo.c.P runs only when the task state's
        // requestId differs.
        return AvatarListRepository.getSecondaryEditSessionDao().getAll().firstOrNull { entity ->
            requestId == entity.parseTaskState().requestId ||
                requestId.contains(entity.pageStateJson, false) ||
                requestId.contains(entity.pageStatesJson, false)
        }
    }

    suspend fun findRunningByTaskRequestId(requestId: String): SecondaryEditSessionEntity? {
        // Unlike findByTaskRequestId, only a running task's requestId matches, and page state JSON
        // is never consulted.
        return AvatarListRepository.getSecondaryEditSessionDao().getAll().firstOrNull { entity ->
            val taskState = entity.parseTaskState()
            taskState.isRunning && requestId == taskState.requestId
        }
    }

    suspend fun observeSession(
        mainRequestId: String,
        onChanged: suspend (SecondaryEditSessionEntity?) -> Unit
    ) {
        // Suspends until the session flow completes or the caller is cancelled.
        coroutineScope {
            // Touch the cached data sources before observing the session.
            AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
            CommonUtils.prefetchStyles(DatabaseMigrations.database)
            DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
            CommonUtils.prefetchPhotos(DatabaseMigrations.database)
            DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()

            // Emissions with an unchanged describeEntity key are dropped. collectLatest cancels an
            // in-flight onChanged when a newer entity arrives.
            AvatarListRepository.getSecondaryEditSessionDao().observeByMainRequestId(mainRequestId)
                .distinctUntilChangedBy { it.describeEntity() }
                .collectLatest { onChanged(it) }
        }
    }

    /**
     * A null entity gives "null". A non-null key always has four colons, so it never equals that.
     * The JSON fields are compared by hashCode only, so a hash collision with the other fields
     * equal counts as unchanged.
     */
    private fun SecondaryEditSessionEntity?.describeEntity(): String {
        if (this == null) {
            return "null"
        }
        return "$updatedAt:$currentPage:$taskStateJson:${pageStateJson.hashCode()}:${pageStatesJson.hashCode()}"
    }

}
