/*
 * Works out which section and item of a list of MundoSectionsBean a result screen should open on
 * first. findInitialPosition has loadResultInfo turn the activity's type and intent extras into a
 * ResultInfo. Blank ids are filled from AvatarListRepository and, for AI photos, from aiPhotoDao,
 * both looked up by requestId. When a styleId or tempId is known, findMatch picks an item of the
 * same toolType with a matching id. Without ids, some activity types fall back to the first item
 * of their toolType, and every miss returns a PositionResult built with no arguments.
 */
package app.mundo

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import app.database.migration.DatabaseMigrations

object MundoResultLocator {

    suspend fun findInitialPosition(
        activity: FragmentActivity,
        sections: List<MundoSectionsBean>,
    ): PositionResult {
        // Empty sections and unrecognised activities both return the argument-less result before
        // any lookup runs.
        if (sections.isEmpty()) return PositionResult()

        val result = loadResultInfo(activity) ?: return PositionResult()

        // 优先用 styleId/tempId 匹配，cateId 作为同款资源锚点；有 id 时未匹配不再兜底
        val identities = result.identities()
        // Once any id is known, a miss returns the argument-less result and the tool-only fallback
        // below is never tried.
        if (identities.isNotEmpty()) {
            val cand = findMatch(
                sections = sections,
                toolType = result.toolType,
                cateId = result.cateId,
                identities = identities
            ) ?: return PositionResult()
            // itemIndex becomes -1 when selectConcreteItem is false, so only the section is
            // targeted. For example, a match at section 2, item 5 gives (2, 5) when it is true and
            // (2, -1) when it is false.
            return PositionResult(
                sectionIndex = cand.sectionPosition,
                itemIndex = (if (result.selectConcreteItem) cand.itemPosition else null) ?: -1,
                matched = true
            )
        }

        // 仅作为兜底：允许结果页退化到同类大类锚点
        if (result.allowToolOnlyMatch) {
            // Sections are scanned in order and the first item with the same toolType wins. For
            // example, if the earliest such item is at section 1, index 3, the result is (1, 3).
            sections.forEachIndexed { i, section ->
                val j = section.resource.indexOfFirst { it.toolType == result.toolType }
                if (j >= 0) {
                    return PositionResult(i, if (result.selectConcreteItem) j else -1, matched = true)
                }
            }
        }

        return PositionResult()
    }

    /**
     * Holds the merged, trimmed values that decide matching.
     */
    private data class ResultInfo(
        val toolType: Int,
        val cateId: String,
        val styleId: String,
        val tempId: String,
        val selectConcreteItem: Boolean,
        val allowToolOnlyMatch: Boolean
    ) {
        /**
         * Blank ids are dropped, so a styleId of "  " with a tempId of "42" gives ["42"]. An empty
         * list sends findInitialPosition to the fallback path.
         */
        fun identities() = listOf(styleId, tempId).filterNot { it.isBlank() }
    }

    private suspend fun loadResultInfo(activity: Activity): ResultInfo? {
        // Each supported activity type fixes its toolType and reads ids from its own extra keys.
        // The AI photo styleId extra counts only when it is positive.
        val draftInfo = when (activity) {
            is AIPhotosResultActivity -> ActivityIdentity(
                toolType = MundoFunc.AI_PHOTO.value,
                styleId = activity.intent.getIntExtra("styleId", 0).takeIf { it > 0 }?.toString().orEmpty(),
                selectConcreteItem = true,
                allowToolOnlyMatch = false
            )

            is FilterResultActivity -> ActivityIdentity(
                toolType = MundoFunc.AI_FILTER.value,
                cateId = activity.intent.getStringExtra("cateId").orEmpty(),
                styleId = activity.intent.getStringExtra("style").orEmpty()
            )

            is VideoResultActivity -> ActivityIdentity(
                toolType = MundoFunc.VIDEO.value,
                tempId = activity.intent.getStringExtra("extra_video_temp_id").orEmpty()
            )

            is ObvoVanResultActivity -> ActivityIdentity(
                toolType = MundoFunc.ANIMATE_PHOTOS.value,
                allowToolOnlyMatch = true
            )

            is EnhanceResultActivity -> ActivityIdentity(
                toolType = MundoFunc.ENHANCE.value,
                allowToolOnlyMatch = true
            )

            is RestoreResultActivity -> ActivityIdentity(
                toolType = MundoFunc.RESTORE.value,
                allowToolOnlyMatch = true
            )

            else -> return null
        }

        val requestId = activity.intent.getStringExtra("requestId").orEmpty()
        // A blank requestId skips the repository. A thrown lookup failure becomes null instead of
        // propagating.
        val avatarListInfo = if (requestId.isBlank()) {
            null
        } else {
            runCatching { AvatarListRepository.findByRequestId(requestId) }.getOrNull()
        }
        // The AI photo DAO is queried only when the extras gave no styleId and a requestId exists.
        // Failed, missing or non-positive results become "".
        val aiPhotoStyleId = if (draftInfo.toolType == MundoFunc.AI_PHOTO.value &&
            draftInfo.styleId.isBlank() &&
            !requestId.isBlank()
        ) {
            runCatching {
                DatabaseMigrations.database.aiPhotoDao.getAiPhotoByRequestId(requestId)?.styleId
            }.getOrNull()?.takeIf { it > 0 }?.toString().orEmpty()
        } else {
            ""
        }

        // Each id prefers the intent value, then the avatar record. For styleId, the avatar
        // record's style is tried first, then its positive numeric styleId, then the AI photo
        // record's styleId.
        return ResultInfo(
            toolType = draftInfo.toolType,
            cateId = draftInfo.cateId.ifBlank { avatarListInfo?.cateId.orEmpty() }.trim(),
            styleId = draftInfo.styleId.ifBlank {
                avatarListInfo?.style.orEmpty().ifBlank {
                    avatarListInfo?.styleId?.takeIf { it > 0 }?.toString().orEmpty()
                }.ifBlank { aiPhotoStyleId }
            }.trim(),
            tempId = draftInfo.tempId.ifBlank { avatarListInfo?.tempIdExt.orEmpty() }.trim(),
            selectConcreteItem = draftInfo.selectConcreteItem,
            allowToolOnlyMatch = draftInfo.allowToolOnlyMatch
        )
    }

    private fun findMatch(
        sections: List<MundoSectionsBean>,
        toolType: Int,
        cateId: String,
        identities: List<String>,
    ): MatchCandidate? {
        // An item is a candidate when its toolType is equal and any of its non-blank styleId or
        // tempId matches a result identity. Candidates are collected in section-then-item order.
        val candidates = buildList {
            sections.forEachIndexed { i, section ->
                section.resource.forEachIndexed { j, item ->
                    if (item.toolType != toolType) return@forEachIndexed
                    val itemIds = listOf(item.styleId, item.tempId).filterNot { it.isBlank() }
                    if (identities.any { identity -> itemIds.any { it.isMatchedId(identity) } }) {
                        add(MatchCandidate(i, j, item))
                    }
                }
            }
        }
        if (candidates.isEmpty()) return null
        // The first candidate whose cateId matches wins, otherwise the first candidate overall. A
        // blank cateId therefore always picks the first candidate.
        return candidates.firstOrNull { cateId.isBlank().not() && it.item.cateId.isMatchedId(cateId) }
            ?: candidates.first()
    }

    // 去掉首尾空白后比较，数值相同的 id 也视为同一个
    private fun String.isMatchedId(other: String): Boolean {
        val a = this.trim()
        val b = other.trim()
        // fast path：完全相同
        if (a == b) return true

        // 数值相同也算匹配，如 "09321" 与 "9321"
        val aLong = a.toLongOrNull()
        // The numeric comparison runs only when this side parses as a Long. Values outside the
        // Long range match only as identical text.
        if (aLong != null) {
            val bLong = b.toLongOrNull()
            return bLong != null && aLong == bLong
        }
        return false
    }

    /**
     * By default ids are blank, a concrete item is selected and the tool-only fallback is off.
     * Only ObvoVanResultActivity, EnhanceResultActivity and RestoreResultActivity turn the
     * fallback on.
     */
    private data class ActivityIdentity(
        val toolType: Int,
        val cateId: String = "",
        val styleId: String = "",
        val tempId: String = "",
        val selectConcreteItem: Boolean = true,
        val allowToolOnlyMatch: Boolean = false
    )

}
