/*
 * Touches several DAO LiveData getters and the style and photo prefetch helpers, then walks every
 * stored secondary edit session. A session marked RUNNING without a requestId is reset to idle and
 * not relaunched, and every other session is handed to launchTaskJob.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import app.util3.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager as SecondaryEditSessionRepository

object SecondaryEditSessionCleaner {
    suspend fun cleanUp() {
        AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
        CommonUtils.prefetchStyles(DatabaseMigrations.database)

        DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
        CommonUtils.prefetchPhotos(DatabaseMigrations.database)

        DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()

        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()

        val sessions = AvatarListRepository.getSecondaryEditSessionDao().getAll()
        sessions.forEach { session ->
            // 清理残缺任务（处于运行状态但没有 requestId）
            val state = SecondaryEditSessionHelper.parseTaskState(session)
            // Because of orEmpty, a null requestId and a whitespace-only one both count as missing
            // and trigger the reset.
            if (state.status == TaskStatus.RUNNING && state.requestId.orEmpty().isBlank()) {
                // 清理无效 pending 状态
                val mainRequestId = session.mainRequestId
                SecondaryEditSessionHelper.updateTaskStateBlocking(mainRequestId, TaskState.idle())
                // Skips launchTaskJob for this session only, and the loop goes on.
                return@forEach
            } else {
                // 其余会话交由 launchTaskJob 处理
                SecondaryEditSessionRepository.launchTaskJob(session)
            }
        }
    }
}
