/*
 * Writes final avatar task results into stored task records and clears the matching edit session
 * afterward. submitTaskResult and startImageTask pick result and display paths from their inputs,
 * then pass them to normalizeAndSubmit or resolveAndSubmit. Those route to updateEntityResults,
 * which finds the task by requestId, fills empty lists from stored values, encodes them and saves
 * the task. cancelOtherRequests deletes records for other requestIds found in a session, and
 * confirmAvatarResult sets the confirmed flag. resolveImageSource maps a local path or HTTP(S) URL
 * to a DisplayResult.
 */
package com.ai.avatar.face.portrait.app.utils

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import com.ai.avatar.face.portrait.app.model.encodeStoredPathList
import app.animation.AppHelper

object AvatarTaskUtils {

    /**
     * The instance is created on the first .value read. In confirmAvatarResult and
     * updateEntityResults that read happens inside runCatching, so a failure while creating it
     * yields false.
     */
    val apiLazy: Lazy<AvatarListRepository> = lazy { LazyProvider(1).invoke() as AvatarListRepository }

    /**
     * 删除除当前任务以外的其他任务记录。
     *
     * @param currentRequestId 当前任务 requestId
     * @param completedImages  当前会话图片列表
     * @param skippedRequestIds 不需删除的任务 requestId 集合
     */
    suspend fun cancelOtherRequests(
        currentRequestId: String,
        completedImages: List<ImageStackEntry>,
        skippedRequestIds: Set<String>
    ) {
        // A blank current id or an empty session deletes nothing.
        if (currentRequestId.isBlank() || completedImages.isEmpty()) return
        // Example: image ids [a, "", b, a, null] with current a and no skipped ids delete only b.
        // Null and blank ids are dropped, and duplicates collapse so each id is deleted once.
        val otherRequestIds = completedImages
            .mapNotNull { img -> img.requestId?.takeIf { !it.isBlank() } }
            .filter { otherRequestId ->
                otherRequestId != currentRequestId && otherRequestId !in skippedRequestIds
            }
            .distinct()
        // Deletes run one at a time in list order, and an exception from any delete stops the
        // rest.
        otherRequestIds.forEach { otherRequestId ->
            apiLazy.value.deleteByRequestId(otherRequestId)
        }
    }

    /**
     * 提交任务结果并清理会话。
     *
     * @param requestId    任务 requestId
     * @param resultPaths  所有结果文件路径列表
     * @param displayPaths 展示用路径列表
     */
    suspend fun submitTaskResult(
        requestId: String,
        resultPaths: ArrayList<String>,
        displayPaths: ArrayList<String>
    ): Boolean {
        val success = normalizeAndSubmit(requestId, resultPaths, displayPaths)
        // The session is cleared whatever the submit result was.
        SecondaryEditSessionHelper.clear(requestId)
        return success
    }

    /**
     * 按会话图片更新任务结果并清理会话。
     *
     * @param requestId       任务 requestId
     * @param sessionState    会话状态（含当前图片列表）
     * @param activeImagePath 当前激活图片路径（优先使用）
     * @param fallbackPath    兜底路径
     */
    suspend fun startImageTask(
        requestId: String,
        sessionState: ImageStackState,
        activeImagePath: String?,
        fallbackPath: String?
    ): Boolean {
        // Example: resolveAndSubmit prefers its third argument, so with a non-blank sourcePath "s"
        // and active path "p", "s" is stored as the result list and "p" as the display list.
        val resultPath = activeImagePath?.takeIf { !it.isBlank() }
            ?: sessionState.images.firstOrNull()?.path
            ?: ""
        // fallbackPath is used only when there is no first image or its source is null. A blank
        // source is passed on and replaced later by resultPath.
        val sourcePath = sessionState.images.firstOrNull()?.source ?: fallbackPath
        val success = resolveAndSubmit(requestId, resultPath, sourcePath)
        SecondaryEditSessionHelper.clear(requestId)
        return success
    }

    /**
     * 确认任务结果。
     */
    suspend fun confirmAvatarResult(requestId: String): Boolean {
        if (requestId.isBlank()) return false
        return runCatching {
            val repository = apiLazy.value
            // This return leaves the whole function, so a missing task gives false.
            val localTask = AvatarListRepository.findByRequestId(requestId) ?: return false
            // The task is saved only when the flag changes, so a repeated confirm writes nothing
            // but still returns true.
            if (!localTask.isResultConfirmed) {
                localTask.isResultConfirmed = true
                AvatarListRepository.saveEntity(localTask)
            }
            true
        }.getOrDefault(false)
    }

    /**
     * 标准化并提交结果路径。
     */
    suspend fun normalizeAndSubmit(
        requestId: String,
        candidatePaths: List<String>,
        pathList: List<String>
    ): Boolean {
        // Blank candidates are dropped before indexing, so pathList is matched to filtered
        // positions. Example: candidates ["", r1, r2] with pathList [d0, "", d2] give [d0, r2].
        val normalizedCandidates = candidatePaths
            .filter { !it.isBlank() }
            .takeIf { it.isNotEmpty() } ?: return false
        val resolvedPathList = ArrayList<String>(normalizedCandidates.size)
        normalizedCandidates.forEachIndexed { index, candidatePath ->
            val normalizedPathEntry = pathList.getOrNull(index)?.takeIf { !it.isBlank() }
            resolvedPathList.add(normalizedPathEntry ?: candidatePath)
        }
        // The merged list becomes the result list and the candidates become the display list.
        return updateEntityResults(requestId, resolvedPathList, normalizedCandidates)
    }

    /**
     * 解析路径并提交。
     */
    suspend fun resolveAndSubmit(
        requestId: String,
        candidatePath: String?,
        fallbackCandidate: String?
    ): Boolean {
        // A non-blank fallbackCandidate wins over candidatePath, and a null path becomes an empty
        // list.
        val resolvedPath = fallbackCandidate?.takeIf { !it.isBlank() }
            ?: candidatePath
        return updateEntityResults(
            requestId,
            listOfNotNull(resolvedPath),
            listOfNotNull(candidatePath)
        )
    }

    /**
     * 解析图片来源：HTTP URL 交由 MediaFileUtils 处理；本地路径直接返回。
     */
    suspend fun resolveImageSource(
        context: Context,
        sourceTag: String,
        rawPath: String?
    ): DisplayResult {
        if (sourceTag.isBlank()) return DisplayResult(sourceTag, null, null)
        val localFolderPath = when {
            // A path counts as local only if it starts with "/" and AppHelper.isLocalFile accepts
            // it.
            sourceTag.startsWith("/", false) && AppHelper.isLocalFile(sourceTag) -> {
                // 本地文件：直接使用，不需要额外下载
                sourceTag
            }
            sourceTag.startsWith("http://", true) ||
                sourceTag.startsWith("https://", true) -> {
                // The block's value is used directly unless it signals suspension. In that case
                // the coroutine waits until runIoTask resumes the continuation.
                suspendCoroutineUninterceptedOrReturn<String?> { MediaFileUtils.runIoTask(context, sourceTag, rawPath, it) }
            }
            else -> null
        }
        // If nothing local was resolved, for example with a relative path, the raw tag is shown
        // and the local path stays null.
        val displayPath = localFolderPath ?: sourceTag
        // 原始路径是远程 URL 时一并返回
        val resultPath = if (sourceTag.startsWith("http://", true) ||
            sourceTag.startsWith("https://", true)
        ) sourceTag else null
        return DisplayResult(displayPath, localFolderPath, resultPath)
    }

    /**
     * 更新任务实体的最终结果路径，并处理非法路径的降级。
     */
    suspend fun updateEntityResults(
        requestId: String,
        normalizedPaths: List<String>,
        pathList: List<String>
    ): Boolean {
        // Result paths are trimmed and blanks are dropped. Display paths are trimmed but blanks
        // are kept as placeholders.
        val safeResultPaths = normalizedPaths
            .map { it.trim() }
            .filter { !it.isBlank() }
        val safeDisplayPaths = pathList.map { it.trim() }
        if (requestId.isBlank()) return false
        // The call fails early only when there is neither a result path nor a non-blank display
        // path.
        if (safeResultPaths.isEmpty()) {
            if (safeDisplayPaths.isEmpty() ||
                safeDisplayPaths.all { it.isBlank() }
            ) {
                return false
            }
        }
        return runCatching {
            val repository = apiLazy.value
            val localTask = AvatarListRepository.findByRequestId(requestId) ?: return false
            // Empty results fall back to the stored resultList, then to the non-blank display
            // paths.
            val effectiveResultPaths = safeResultPaths.ifEmpty {
                val storedRes = decodeStoredPathList(localTask.resultList)
                if (storedRes.isNotEmpty()) storedRes else
                    safeDisplayPaths.filter { !it.isBlank() }
            }
            // An empty input display list reuses the stored resultPath.
            val displayCandidate = if (safeDisplayPaths.isNotEmpty()) safeDisplayPaths
            else decodeStoredPathList(localTask.resultPath)
            val effectiveDisplayPaths = when {
                displayCandidate.isEmpty() -> emptyList()
                displayCandidate.any { it.isBlank() } -> displayCandidate
                else -> displayCandidate.filter { !it.isBlank() }
            }
            localTask.resultList = encodeStoredPathList(effectiveResultPaths)
            // Example: display [a] gives unwrapSingle true and keepBlank false. Display [a, ""]
            // gives unwrapSingle false and keepBlank true.
            val singleItem = effectiveDisplayPaths.size == 1 &&
                !effectiveDisplayPaths[0].isBlank()
            val hasOmitted = effectiveDisplayPaths.any { it.isBlank() }
            localTask.resultPath = encodeStoredPathList(
                effectiveDisplayPaths,
                unwrapSingle = singleItem,
                keepBlank = hasOmitted
            )
            AvatarListRepository.saveEntity(localTask)
            true
        }.getOrDefault(false)
    }
}
