/*
 * Loads the secondary edit session entity saved for a mainRequestId, after first calling several
 * DAO queries and the style and photo prefetch helpers on the shared database.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import app.util3.CommonUtils
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity

/**
 * 根据 mainRequestId 从数据库加载已有会话实体
 */
private suspend fun loadExistingEntity(mainRequestId: String): SecondaryEditSessionEntity? {
    AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
    CommonUtils.prefetchStyles(DatabaseMigrations.database)
    DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
    CommonUtils.prefetchPhotos(DatabaseMigrations.database)
    DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
    DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
    // This repository lookup gives the only value returned, and it may be null.
    return AvatarListRepository.findByMainRequestId(mainRequestId)
}
