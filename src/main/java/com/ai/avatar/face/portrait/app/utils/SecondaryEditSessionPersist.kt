/*
 * Writes a secondary edit session through the repository's session DAO. Before the write it runs
 * the same discarded cache and database queries as the lookup functions.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import app.util3.CommonUtils

/**
 * The entity goes to upsert unchanged; this function adds no checks of its own.
 */
internal suspend fun persistEntity(entity: SecondaryEditSessionEntity) {
    // Touch the cached DAO queries before writing the session.
    AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
    CommonUtils.prefetchStyles(DatabaseMigrations.database)
    DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
    CommonUtils.prefetchPhotos(DatabaseMigrations.database)
    DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
    DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
    // Runs only after all six preceding calls return; an exception from any of them skips the
    // write.
    AvatarListRepository.getSecondaryEditSessionDao().upsert(entity)
}
