/*
 * Looks up a stored secondary edit session by its main request id. First it calls a fixed series
 * of cache and database queries and discards their results.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import app.util3.CommonUtils

/**
 * Suspends, so it must be called from a coroutine; the nullable result passes straight through
 * from the repository lookup.
 */
internal suspend fun findExistingCompositeEntity(mainRequestId: String): SecondaryEditSessionEntity? {
    // Touch the cached DAO queries before looking up the session.
    AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
    CommonUtils.prefetchStyles(DatabaseMigrations.database)
    DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
    CommonUtils.prefetchPhotos(DatabaseMigrations.database)
    DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
    DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
    // Only this lookup's result is used; the six calls above run first, in this order, on every
    // call.
    return AvatarListRepository.findByMainRequestId(mainRequestId)
}
