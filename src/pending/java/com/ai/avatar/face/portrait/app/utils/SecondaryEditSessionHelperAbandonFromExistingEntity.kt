/*
 * Abandons an edit record. It looks the record up on IO, climbs its parent links to an ancestor
 * and clears that chain. It then deletes the record's own task cards, output, cache row and
 * session row.
 */
package com.ai.avatar.face.portrait.app.utils

import app.avatarcache.AvatarListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun abandonFrom(
        mainRequestId: String,
        page: SecondaryEditSessionHelper.Page,
    ) {
        val existingEntity = withContext(Dispatchers.IO) {
            AvatarListRepository.findByMainRequestId(mainRequestId)
        } ?: return
        val startPage = page
        var cursor: String? = existingEntity.parentId

        // The walk stops at a missing record, at a record with no parent, or at an AI-photo parent
        // for startPage, and cursor keeps that record's id. Example: in C→B→A where A has no
        // parent, abandoning C leaves the cursor on A.
        while (!cursor.isNullOrBlank()) {
            val parent = AvatarListRepository.findByMainRequestId(cursor) ?: break
            val parentId = parent.parentId
            if (parentId.isNullOrBlank()) break
            if (SecondaryEditPage.isAiPhotoParent(parent, startPage)) break
            cursor = parentId
        }

        cursor?.let { pid ->
            collectChainToStartPage(pid, startPage).forEachIndexed { index, entity ->
                clearTaskCards(entity.mainRequestId)
                // The first element only loses its task cards, while later elements also lose
                // their cache, output and session rows.
                if (index > 0) {
                    AvatarListRepository.avatarListCacheDao.deleteByMainRequestId(entity.mainRequestId)
                    if (entity.isVideoPage()) clearVideoEntityAndFiles(entity)
                    if (!entity.isVideoPage()) deleteAvatarOutputIfAny(entity.response)
                    AvatarListRepository.secondaryEditSessionDao.deleteByMainRequestId(entity.mainRequestId)
                }
            }
        }

        clearTaskCards(mainRequestId)
        // The output type here follows the starting page rather than the record's own page check.
        if (startPage.isVideoPage()) {
            clearVideoEntityAndFiles(existingEntity)
        } else {
            deleteAvatarOutputIfAny(existingEntity.response)
        }
        AvatarListRepository.avatarListCacheDao.deleteByMainRequestId(mainRequestId)
        AvatarListRepository.secondaryEditSessionDao.deleteByMainRequestId(mainRequestId)
    }
