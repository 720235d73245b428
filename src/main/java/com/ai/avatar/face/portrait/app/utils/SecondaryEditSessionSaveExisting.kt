/*
 * Looks up a stored secondary edit session by main request id, with the same steps as
 * findExistingCompositeEntity. It runs a fixed series of cache and database queries whose results
 * are discarded, then the repository lookup.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import app.util3.CommonUtils

/**
 * Must be called from a coroutine; the nullable result comes directly from findByMainRequestId.
 */
internal suspend fun findExistingEntity(mainRequestId: String): SecondaryEditSessionEntity? {
    // Touch the cached DAO queries before looking up the session.
    AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
    CommonUtils.prefetchStyles(DatabaseMigrations.database)
    DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
    CommonUtils.prefetchPhotos(DatabaseMigrations.database)
    DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
    DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
    // The calls above always run first, in this order, even when no session is found.
    return AvatarListRepository.findByMainRequestId(mainRequestId)
}
