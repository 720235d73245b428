/*
 * Runs background polling for server-side secondary edit tasks (filter, enhance, retake, restore,
 * AI photo regenerate, remove object), one poll per edit session keyed by mainRequestId.
 * launchTaskJob reads the session's stored task state and starts pollTaskStatus in the shared IO
 * scope; jobs and taskKeys record which request each session is polling. Each loop pass reloads
 * the session, queries the request, and moves the task's stage. On success an on…Result handler
 * writes the result into that page's saved state and resets the task to idle, while failures go to
 * finishWithError or pauseTask. Because everything is saved through SecondaryEditSessionHelper and
 * AvatarListRepository, restorePersistedRunningTasks and launchBackgroundTask can start polls
 * again from the stored sessions.
 */
package com.ai.avatar.face.portrait.app.utils

import android.app.Application
import android.content.Context
import android.support.v4.media.session.o02z
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.AvatarResultBean
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.bumptech.glide.o05v
import com.google.gson.reflect.TypeToken
import home.AiTaskStatus
import home.ErrorCode as UiErrorCode
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.avatarcache.AvatarListRepository
import app.retouch.EditType
import app.retouch.RetouchEditState
import app.retouch.RetouchOperationMeta
import app.retouch.RetouchOperationRequest
import app.retouch.RetouchRootState
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import viewmodel.SecondaryEditTaskApi

object SecondaryEditSessionManager {

    /**
     * SupervisorJob keeps one failing poll coroutine from cancelling the others; Dispatchers.IO
     * suits the repeated database and network calls.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Live poll job per session, keyed by mainRequestId; cancelTask removes and cancels the entry.
     */
    val jobs = ConcurrentHashMap<String, Job>()
    /**
     * For each mainRequestId, the "type:requestId" key of the task its job is polling;
     * launchTaskJob compares it to avoid starting a duplicate poll.
     */
    val taskKeys = ConcurrentHashMap<String, String>()

    /**
     * Reified T lets TypeToken capture the full generic type, so Gson can rebuild nested lists and
     * maps in the state classes; with no page it reads the entity's own pageStateJson, otherwise
     * the helper's stored state for that page (used for RETOUCH).
     */
    private inline fun <reified T> parseState(
        entity: SecondaryEditSessionEntity,
        page: Page? = null
    ): T {
        val json = if (page == null) entity.pageStateJson else SecondaryEditSessionHelper.getPageState(entity, page)
        return SecondaryEditSessionHelper.gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Hands the stored task's requestId, or an empty string when it is null, to o02z.p100 and
     * returns its nullable Long; the result handlers pass it to o02z.w.
     */
    fun getRequestIdLong(entity: SecondaryEditSessionEntity): Long? {
        val requestId = SecondaryEditSessionHelper.parseTaskState(entity).requestId
        return o02z.p100(requestId.orEmpty())
    }

    /**
     * Used after a failed query result: only code -102 keeps the task for later, and every other
     * code ends it through finishWithError.
     */
    suspend fun updateTaskStageOrHandle(entity: SecondaryEditSessionEntity, code: Int) {
        // -102: the request failed for lack of network, so the task is paused instead of failed
        if (code == -102) {
            pauseTask(entity)
        } else {
            finishWithError(entity, code)
        }
    }

    /**
     * Stores the paused form of the current task state (built from it by
     * TaskState.pausedForNetwork) before cancelling the poll; the state is written first so the
     * stored session reflects the pause before the job stops.
     */
    suspend fun pauseTask(entity: SecondaryEditSessionEntity) {
        val state = SecondaryEditSessionHelper.parseTaskState(entity)
        SecondaryEditSessionHelper.updateTaskState(
            entity.mainRequestId,
            TaskState.pausedForNetwork(state)
        )
        cancelTask(entity.mainRequestId)
    }

    /**
     * Order matters: markRetouchPending resets the retouch list entity, failTaskAsync records the
     * failure code on the session, and cancelTask comes last. When this runs inside the poll job,
     * cancelTask cancels that same job, so later suspending calls in it would throw.
     */
    suspend fun finishWithError(entity: SecondaryEditSessionEntity, code: Int) {
        val requestId = SecondaryEditSessionHelper.parseTaskState(entity).requestId.orEmpty()
        o02z.p099(requestId)
        markRetouchPending(entity)
        SecondaryEditSessionHelper.failTaskAsync(code, entity.mainRequestId)
        cancelTask(entity.mainRequestId)
    }

    /**
     * Adds one result to an AI photo page snapshot and returns a new copy; the receiver is never
     * changed in place.
     */
    fun SecondaryEditSessionHelper.AiPhotoPageStateSnapshot.appendPageHistory(
        path: String,
        requestId: String
    ): SecondaryEditSessionHelper.AiPhotoPageStateSnapshot {
        // A blank path, such as an empty resource_uri list, leaves the snapshot as it was.
        if (path.isBlank()) return this
        // Clears trash because a new result invalidates anything discarded before it, records
        // which request produced the path, and resets imageLoadState so the page loads the new
        // image again.
        return copy(
            history = history + path,
            trash = emptyList(),
            requestIds = requestIds + (path to requestId),
            imageLoadState = "UNKNOWN"
        )
    }

    /**
     * Takes the first resource_uri, downloads it through resolveResultUrl, and appends it to the
     * current pager entry of whichever AI photo page the session is on; any other current page
     * ends the task as an error.
     */
    suspend fun onAvatarResult(entity: SecondaryEditSessionEntity, data: AvatarResultBean) {
        o02z.t(null, "image_confirm_regenerate_success")
        o02z.w("aiphoto_succeed", getRequestIdLong(entity))
        // Enum valueOf throws IllegalArgumentException if entity.currentPage is not a Page name,
        // so the stored page must always be a valid constant.
        val currentPage = Page.valueOf(entity.currentPage)
        val path = resolveResultUrl(data.resource_uri?.firstOrNull().orEmpty())
        when (currentPage) {
            Page.AI_PHOTO_RESULT_CONFIRM -> {
                val state = parseState<SecondaryEditSessionHelper.AiPhotoResultConfirmState>(entity)
                val pageStates = state.pageStates.toMutableList()
                // coerceIn keeps a stale position in range, e.g. position 5 with 3 entries gives 2
                // and -1 gives 0; coerceIn on an empty indices range throws, so pageStates must
                // hold at least one entry.
                val idx = state.currentPosition.coerceIn(pageStates.indices)
                pageStates[idx] =
                    pageStates[idx].appendPageHistory(path, data.request_id)
                // Saving with TaskState.idle() both stores the new page state and marks the task
                // finished, so a later launchTaskJob on this session finds nothing running.
                SecondaryEditSessionHelper.save(
                    mainRequestId = entity.mainRequestId,
                    currentPage = currentPage,
                    rootPage = Page.valueOf(entity.rootPage),
                    rootToolType = entity.rootToolType,
                    pageState = state.copy(pageStates = pageStates),
                    taskState = TaskState.idle()
                )
            }

            Page.AI_PHOTOS_DETAIL -> {
                val state = parseState<SecondaryEditSessionHelper.AiPhotosDetailState>(entity)
                val pageStates = state.pageStates.toMutableList()
                val idx = state.currentPosition.coerceIn(pageStates.indices)
                pageStates[idx] =
                    pageStates[idx].appendPageHistory(path, data.request_id)
                SecondaryEditSessionHelper.save(
                    mainRequestId = entity.mainRequestId,
                    currentPage = currentPage,
                    rootPage = Page.valueOf(entity.rootPage),
                    rootToolType = entity.rootToolType,
                    pageState = state.copy(pageStates = pageStates),
                    taskState = TaskState.idle()
                )
            }

            else -> {
                // Only the two AI photo pages can take this result, so a session that moved
                // elsewhere is failed rather than written to a page state of the wrong shape.
                finishWithError(entity, UiErrorCode.ERROR_OTHER.code)
                return
            }
        }
    }

    /**
     * Routes an enhance result to the page the session currently shows; ENHANCE_RESULT and
     * RESTORE_RESULT push it onto their image stack, RESULT_EDIT also records the tool type,
     * RETOUCH goes through applyRetouch, and any other page fails the task.
     */
    suspend fun onEnhanceResult(
        entity: SecondaryEditSessionEntity,
        taskType: TaskType,
        data: EnhanceImageResultBean
    ) {
        o02z.w("enhance_succeed", getRequestIdLong(entity))
        // Only the RESULT_EDIT_ENHANCE task type logs this second event; the other enhance types
        // log just the first.
        if (taskType == TaskType.RESULT_EDIT_ENHANCE) {
            o02z.t(null, "hd_generate_success")
        }
        val currentPage = Page.valueOf(entity.currentPage)
        when (currentPage) {
            Page.ENHANCE_RESULT -> {
                val state = parseState<EnhanceResultState>(entity)
                // appendToStack leaves the stack unchanged when the response holds no URL, so an
                // empty url list still idles the task without adding an entry.
                val stackState = appendToStack(state.stackState, data.url.firstOrNull().orEmpty(), data.request_id)
                SecondaryEditSessionHelper.save(
                    mainRequestId = entity.mainRequestId,
                    currentPage = Page.ENHANCE_RESULT,
                    rootPage = Page.valueOf(entity.rootPage),
                    rootToolType = entity.rootToolType,
                    pageState = state.copy(stackState = stackState),
                    taskState = TaskState.idle()
                )
            }

            // This branch resolves the URL itself instead of calling appendToStack, because the
            // resolved path is also needed as the key for imageToolTypes.
            Page.RESULT_EDIT -> {
                val state = parseState<ResultEditState>(entity)
                val originalUrl = data.url.firstOrNull().orEmpty()
                // resolveResultUrl returns the raw URL when the download gives nothing, so
                // latestPath is blank only if the response had no URL at all.
                val latestPath = resolveResultUrl(originalUrl)
                // A new entry keeps the local path, the request id and the remote URL, and the
                // stack's second list is reset to empty.
                val stackState = if (latestPath.isBlank()) {
                    state.stackState
                } else {
                    val entry = ImageStackEntry(latestPath, data.request_id, originalUrl)
                    state.stackState.copy(state.stackState.images + entry, emptyList())
                }
                // Tags the new image with the ENHANCE tool value so the page knows which tool made
                // each image in the stack.
                val imageToolTypes = if (latestPath.isBlank()) {
                    state.imageToolTypes
                } else {
                    state.imageToolTypes + (latestPath to MundoFunc.ENHANCE.value)
                }
                // A blank request id keeps the previous currentRequestId, and the prompt is
                // cleared since enhance takes no prompt.
                SecondaryEditSessionHelper.save(
                    mainRequestId = entity.mainRequestId,
                    currentPage = Page.RESULT_EDIT,
                    rootPage = Page.valueOf(entity.rootPage),
                    rootToolType = entity.rootToolType,
                    pageState = state.copy(
                        currentRequestId = data.request_id.takeIf { it.isNotBlank() } ?: state.currentRequestId,
                        prompt = "",
                        stackState = stackState,
                        imageToolTypes = imageToolTypes
                    ),
                    taskState = TaskState.idle()
                )
            }

            // Passes the raw URL; applyRetouch does the download and fails the task itself if the
            // path ends up blank.
            Page.RETOUCH -> {
                val path = data.url.firstOrNull().orEmpty()
                applyRetouch(entity, data.request_id, path, EditType.ENHANCER)
            }

            Page.RESTORE_RESULT -> {
                val state = parseState<RestoreResultState>(entity)
                val stackState = appendToStack(state.stackState, data.url.firstOrNull().orEmpty(), data.request_id)
                SecondaryEditSessionHelper.save(
                    mainRequestId = entity.mainRequestId,
                    currentPage = Page.RESTORE_RESULT,
                    rootPage = Page.valueOf(entity.rootPage),
                    rootToolType = entity.rootToolType,
                    pageState = state.copy(stackState = stackState),
                    taskState = TaskState.idle()
                )
            }

            else -> finishWithError(entity, UiErrorCode.ERROR_OTHER.code)
        }
    }

    /**
     * Moves a running task to QUEUEING or APPLYING on the session, but only for the request that
     * is still stored.
     */
    suspend fun updateTaskStage(
        entity: SecondaryEditSessionEntity,
        type: TaskType,
        requestId: String,
        stage: TaskStage
    ) {
        val current = SecondaryEditSessionHelper.parseTaskState(entity)
        // A poll for an older request or another task type must not overwrite the state of the
        // task that replaced it.
        if (current.type != type || current.requestId != requestId) return
        // Skips the write when nothing would change, e.g. a second PROCESSING reply while already
        // APPLYING with statusCode 200; with any other statusCode the same stage is written again.
        if (current.stage == stage && current.statusCode == 200) return
        // Stages other than QUEUEING and APPLYING keep the current state unchanged, but that state
        // is still saved below.
        val updated = when (stage) {
            TaskStage.QUEUEING -> {
                TaskState.queueing(type, requestId, current.prompt, current.extraJson)
            }

            TaskStage.APPLYING -> {
                TaskState.applying(type, requestId, current.prompt, current.extraJson)
            }

            else -> current
        }
        SecondaryEditSessionHelper.updateTaskState(entity.mainRequestId, updated)
    }

    @Synchronized
    fun launchTaskJob(entity: SecondaryEditSessionEntity) {
        val task = SecondaryEditSessionHelper.parseTaskState(entity)
        val requestId = task.requestId.orEmpty()
        // A finished, idle or paused task, or one without a request id, must not be polled, so any
        // leftover job is stopped.
        if (task.status != TaskStatus.RUNNING || requestId.isBlank()) {
            cancelTask(entity.mainRequestId)
            return
        }
        o02z.y(requestId)
        // Type plus request id, e.g. "RESULT_EDIT_ENHANCE:abc"; a new request or a new type for
        // the same session gives a different key and replaces the job.
        val key = "${task.type}:$requestId"
        // the same task is already being polled
        if (taskKeys[entity.mainRequestId] == key && jobs[entity.mainRequestId]?.isActive == true) return
        // Ends the old poll before storing the new key and job, so at most one tracked job exists
        // per session.
        cancelTask(entity.mainRequestId)
        taskKeys[entity.mainRequestId] = key
        // The type is read with !! inside the coroutine, so a RUNNING task is expected to carry a
        // type.
        jobs[entity.mainRequestId] = scope.launch {
            pollTaskStatus(entity.mainRequestId, task.type!!, requestId)
        }
    }

    /** Polls again for every stored session whose task still runs, as after a restart or a lost network. */
    fun restorePersistedRunningTasks() {
        // Takes one snapshot of all sessions (first emission of observeAll); a DAO failure becomes
        // null and so restarts nothing, and launchTaskJob skips sessions whose task is not
        // running.
        scope.launch {
            val sessions = runCatching { AvatarListRepository.getSecondaryEditSessionDao().observeAll().first() }.getOrNull()
            sessions.orEmpty().forEach { launchTaskJob(it) }
        }
    }

    @JvmStatic
    fun launchBackgroundTask() {
        // Same steps as restorePersistedRunningTasks: read one snapshot of the sessions and call
        // launchTaskJob for each.
        scope.launch {
            // On reconnect (NetworkStateReceiver): the polls of the edit tasks still running go on,
            // as after a restart; a task already polled keeps its job.
            val sessions = runCatching { AvatarListRepository.getSecondaryEditSessionDao().observeAll().first() }.getOrNull()
            sessions.orEmpty().forEach { launchTaskJob(it) }
        }
    }

    /**
     * The result page of a remove task polls its request itself (ResultRemoveActivity's
     * queryRemoveResult) and finishes the task with the result it loads: the session's own poll of
     * that request is cleared, so the page's query alone finishes it. Leaving the page saves the
     * running task again, which starts the session's poll anew.
     */
    fun clearAiPhotoCover(entity: SecondaryEditSessionEntity) {
        cancelTask(entity.mainRequestId)
    }

    /**
     * Removing the map entries also clears the key, so the next launchTaskJob for this session
     * starts a fresh job; an id with no job does nothing.
     */
    fun cancelTask(mainRequestId: String) {
        jobs.remove(mainRequestId)?.cancel()
        taskKeys.remove(mainRequestId)
    }

    /**
     * Only sessions started from the retouch page touch the avatar list entity: it is reloaded by
     * mainRequestId, given status 1 and an empty retouchPendingBasePath, then saved.
     */
    suspend fun markRetouchPending(entity: SecondaryEditSessionEntity) {
        if (entity.rootPage != Page.RETOUCH.name) return
        val repository = AvatarListRepository
        val latest = repository.findByRequestId(entity.mainRequestId) ?: return
        latest.status = 1
        latest.retouchPendingBasePath = ""
        repository.saveEntity(latest)
    }

    /**
     * Downloads a result URL into the app's "secondary_edit/result" storage and returns the local
     * path, or the raw URL when ImageDownloader returns null; a blank input is returned as is
     * without a download.
     */
    suspend fun resolveResultUrl(rawUrl: String): String {
        if (rawUrl.isBlank()) return rawUrl
        val app = BaseApplication.instance
        return ImageDownloader.downloadImageToFile(app, rawUrl, "secondary_edit/result") ?: rawUrl
    }

    /**
     * Pushes one result onto an image stack and returns the new stack; the entry keeps both the
     * resolved path and the original URL, and the stack's second list is emptied.
     */
    suspend fun appendToStack(
        stackState: ImageStackState,
        url: String,
        requestId: String
    ): ImageStackState {
        // A blank URL means the response carried no image, so the stack is returned unchanged.
        if (url.isBlank()) return stackState
        val path = resolveResultUrl(url)
        return stackState.copy(
            stackState.images + ImageStackEntry(path, requestId, url),
            emptyList()
        )
    }

    /**
     * Adds a result to the retouch page's edit history, linking it to the previous operation, and
     * idles the task; it can run more than once for the same request, as after a restart, because
     * results already present are only idled.
     */
    suspend fun applyRetouch(
        entity: SecondaryEditSessionEntity,
        requestId: String,
        path: String,
        editType: EditType
    ) {
        // A download failure still gives back the raw URL, so this error path is taken only for an
        // empty URL.
        val resolvedPath = resolveResultUrl(path)
        if (resolvedPath.isBlank()) {
            finishWithError(entity, UiErrorCode.ERROR_OTHER.code)
            return
        }
        // Reads the RETOUCH page's own stored state rather than pageStateJson, so this works
        // whichever page is current.
        val state = parseState<RetouchRootState>(entity, Page.RETOUCH)
        val currentStack = state.editState.stackState
        // this result was already applied
        if (currentStack.images.any { it.requestId == requestId }) {
            SecondaryEditSessionHelper.updateTaskState(entity.mainRequestId, TaskState.idle())
            return
        }
        // The task's extraJson may hold the RetouchOperationRequest that started it; unreadable
        // JSON becomes null, and then editType and the task prompt stand in for its type and
        // prompt.
        val task = SecondaryEditSessionHelper.parseTaskState(entity)
        val operation = runCatching {
            SecondaryEditSessionHelper.gson.fromJson(task.extraJson, RetouchOperationRequest::class.java)
        }.getOrNull()
        val operationType = operation?.type ?: editType
        val currentImage = currentStack.images.lastOrNull()
        // The last image's operation id becomes the parent, so the operations form a chain; the
        // first retouch result gets an empty parent.
        val parentOperationId = currentImage?.retouchMeta?.id.orEmpty()
        // The id is the lowercased type name plus the current millisecond time, e.g.
        // "enhancer_<millis>" for EditType.ENHANCER.
        val operationId = "${operationType.name.lowercase()}_${System.currentTimeMillis()}"
        val retouchEntry = ImageStackEntry(
            resolvedPath,
            requestId,
            path,
            RetouchOperationMeta(
                operationId,
                operationType,
                operation?.prompt ?: task.prompt.orEmpty(),
                operation?.styleName ?: "",
                System.currentTimeMillis(),
                parentOperationId, 0
            )
        )
        // Mask 516 keeps originalPath and hasUnviewedResult of the stored edit state.
        val updatedState = RetouchRootState(
            state.mainRequestId,
            RetouchEditState.copy(state.editState, "", requestId, "", o02z.p022(currentStack, retouchEntry), false, 516)
        )
        // Always saves with RETOUCH as the current page and an idle task, whatever the task type
        // was.
        SecondaryEditSessionHelper.save(
            entity.mainRequestId,
            Page.RETOUCH,
            Page.valueOf(entity.rootPage),
            entity.rootToolType,
            updatedState,
            taskState = TaskState.idle()
        )
    }

    /**
     * Appends the first filter result URL to the filter page's stack and keeps the current page as
     * stored; no page check is made here.
     */
    suspend fun onFilterResult(entity: SecondaryEditSessionEntity, data: FilterImageResultBean) {
        o02z.t(null, "image_confirm_regenerate_success")
        o02z.w("filter_succeed", getRequestIdLong(entity))

        val state = parseState<FilterResultConfirmState>(entity)
        val path = data.url.firstOrNull().orEmpty()
        // An empty url list leaves the stack unchanged through appendToStack.
        val nextStack = appendToStack(state.stackState, path, data.request_id)
        SecondaryEditSessionHelper.save(
            mainRequestId = entity.mainRequestId,
            currentPage = Page.valueOf(entity.currentPage),
            rootPage = Page.valueOf(entity.rootPage),
            rootToolType = entity.rootToolType,
            pageState = state.copy(stackState = nextStack),
            taskState = TaskState.idle()
        )
    }

    /**
     * A remove-object success carries only a result reference, so the image is fetched through a
     * second request before the page state changes.
     */
    suspend fun onRemoveObjectResult(entity: SecondaryEditSessionEntity, data: SearchResultBean) {
        val state = parseState<RemoveObjectState>(entity)
        val baseOriginal = data.resultList.firstOrNull().orEmpty()
        // The download is run on IO explicitly; its result is checked for failure and for missing
        // data separately.
        val result = withContext(Dispatchers.IO) {
            SecondaryEditTaskApi.downloadRemoveObjectResult(baseOriginal)
        }
        // A failed download is handled like a failed query, so code -102 pauses the task instead
        // of failing it.
        if (result.isFailed()) {
            updateTaskStageOrHandle(entity, result.errorCode ?: UiErrorCode.ERROR_OTHER.code)
            return
        }
        val baseImage = result.data
        if (baseImage == null) {
            finishWithError(entity, UiErrorCode.ERROR_OTHER.code)
            return
        }

        // The action stack gets one snapshot per result and the selection moves to it, e.g. 2
        // entries before gives 3 entries with selectedIndex 2; trashStack is cleared.
        val updatedActionStack =
            state.actionStack + RemoveObjectResultSnapshot(baseImage)
        // Both the server reference and the downloaded image map to the same request id, so either
        // one can be looked up later.
        val updatedImageRequestIds = state.imageRequestIds.toMutableMap().apply {
            put(baseOriginal, data.request_id)
            put(baseImage, data.request_id)
        }
        // For retouch-rooted sessions the list entity is reset before the result is saved, the
        // same reset finishWithError performs.
        markRetouchPending(entity)
        SecondaryEditSessionHelper.save(
            mainRequestId = entity.mainRequestId,
            currentPage = Page.RESULT_REMOVE_OBJECT,
            rootPage = Page.valueOf(entity.rootPage),
            rootToolType = entity.rootToolType,
            pageState = state.copy(
                selectedIndex = updatedActionStack.lastIndex,
                availableResultRequestId = data.request_id.takeIf { it.isNotBlank() },
                imageRequestIds = updatedImageRequestIds,
                actionStack = updatedActionStack,
                trashStack = emptyList()
            ),
            taskState = TaskState.idle()
        )
    }

    /**
     * Appends the first restore URL to the restore page's stack; like the enhance handler's
     * RESTORE_RESULT branch, it always saves RESTORE_RESULT as the current page.
     */
    suspend fun onRestoreResult(entity: SecondaryEditSessionEntity, data: RestoreResultBean) {
        o02z.w("repair_succeed", getRequestIdLong(entity))
        val state = parseState<RestoreResultState>(entity)
        val path = data.url.firstOrNull().orEmpty()
        val stack = appendToStack(state.stackState, path, data.request_id)
        SecondaryEditSessionHelper.save(
            mainRequestId = entity.mainRequestId,
            currentPage = Page.RESTORE_RESULT,
            rootPage = Page.valueOf(entity.rootPage),
            rootToolType = entity.rootToolType,
            pageState = state.copy(stackState = stack),
            taskState = TaskState.idle()
        )
    }

    /**
     * Retouch retakes go to applyRetouch as CUSTOM_EDIT; all other retakes update the result edit
     * page.
     */
    suspend fun onRetakeResult(entity: SecondaryEditSessionEntity, data: AIRetakeResultBean) {
        o02z.t(null, "retake_edit_success")
        o02z.w("retake_succeed", getRequestIdLong(entity))
        val task = SecondaryEditSessionHelper.parseTaskState(entity)
        if (task.type == TaskType.RETOUCH_RETAKE) {
            val path = data.url.firstOrNull().orEmpty()
            applyRetouch(entity, data.request_id, path, EditType.CUSTOM_EDIT)
            return
        }

        // Uses the same stack append as the RESULT_EDIT enhance branch, but tags images with
        // RETAKE and also stores the prompt used for each image.
        val state = parseState<ResultEditState>(entity)
        val rawOriginalUrl = data.url.firstOrNull().orEmpty()
        val newImagePath = resolveResultUrl(rawOriginalUrl)
        val updatedStack = if (newImagePath.isBlank()) {
            state.stackState
        } else {
            val entry = ImageStackEntry(newImagePath, data.request_id, rawOriginalUrl)
            state.stackState.copy(state.stackState.images + entry, emptyList())
        }
        // Prompt stored per image: the task's prompt first, then the response's, then the page's,
        // e.g. task "" and response "smile" give "smile", while task "hat" gives "hat".
        val retakePrompt = task.prompt.orEmpty().ifBlank {
            data.prompt.ifBlank { state.prompt }
        }
        // The page prompt prefers the response's prompt and skips the task's, so with task "hat"
        // and response "smile" the page shows "smile".
        val nextPrompt = data.prompt.ifBlank { state.prompt }
        val imageToolTypes = if (newImagePath.isBlank()) {
            state.imageToolTypes
        } else {
            state.imageToolTypes + (newImagePath to MundoFunc.RETAKE.value)
        }
        // A null retakePrompts from older saved state is treated as an empty map.
        val retakePrompts = if (newImagePath.isBlank()) {
            state.retakePrompts ?: emptyMap()
        } else {
            (state.retakePrompts ?: emptyMap()) + (newImagePath to retakePrompt)
        }
        // Always saves RESULT_EDIT as the current page; a blank response request id keeps the
        // previous currentRequestId.
        SecondaryEditSessionHelper.save(
            mainRequestId = entity.mainRequestId,
            currentPage = Page.RESULT_EDIT,
            rootPage = Page.valueOf(entity.rootPage),
            rootToolType = entity.rootToolType,
            pageState = state.copy(
                currentRequestId = data.request_id.takeIf { it.isNotBlank() } ?: state.currentRequestId,
                prompt = nextPrompt,
                stackState = updatedStack,
                imageToolTypes = imageToolTypes,
                retakePrompts = retakePrompts
            ),
            taskState = TaskState.idle()
        )
    }

    /**
     * Polls one request at most 100 times, 3000 ms apart (about 300 seconds plus request time),
     * and fails the task if it is still running when the loop ends.
     */
    suspend fun pollTaskStatus(
        mainRequestId: String,
        type: TaskType,
        requestId: String
    ) {
        var attempt = 0
        // scope.isActive checks the shared scope rather than this job; a job stopped by cancelTask
        // instead ends at its next delay or withContext with CancellationException, which skips
        // the failure step after the loop.
        while (scope.isActive && attempt < 100) {
            // The session is reloaded on every pass so that changes saved elsewhere, such as a
            // finished task or a new request, are seen.
            val sessionEntity = AvatarListRepository.findByMainRequestId(mainRequestId) ?: break
            val task = SecondaryEditSessionHelper.parseTaskState(sessionEntity)
            // Stops once the stored task is no longer this running request; the check after the
            // loop then finds nothing to fail.
            if (task.status != TaskStatus.RUNNING || task.requestId != requestId) break
            when (type) {
                // In this branch both QUEUING and PROCESSING are stored as APPLYING.
                TaskType.FILTER_REGENERATE -> {
                    val result = withContext(Dispatchers.IO) { SecondaryEditTaskApi.queryFilterResult(requestId) }
                    // A failed query returns at once, through pause or error, without reaching the
                    // failure step after the loop.
                    if (result.isFailed()) {
                        updateTaskStageOrHandle(sessionEntity, result.errorCode ?: UiErrorCode.ERROR_OTHER.code)
                        return
                    }
                    val data = result.data
                    if (data != null) {
                        when (data.status) {
                            AiTaskStatus.QUEUING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.PROCESSING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            // The handler saves the result and idles the task; cancelTask then
                            // drops this job's map entries, and the return follows before any
                            // further suspension.
                            AiTaskStatus.SUCCESS.code -> {
                                onFilterResult(sessionEntity, data)
                                cancelTask(mainRequestId)
                                return
                            }

                            // All of these server outcomes end the task, with the server status
                            // passed on as the error code.
                            AiTaskStatus.FAILED.code,
                            AiTaskStatus.CANCEL.code,
                            AiTaskStatus.NSFW.code,
                            AiTaskStatus.SENSITIVE_WORD.code,
                            AiTaskStatus.SENSITIVE_IMAGE.code,
                            AiTaskStatus.GUIDELINE_VIOLATION.code -> {
                                finishWithError(sessionEntity, data.status)
                                cancelTask(mainRequestId)
                                return
                            }

                            else -> Unit
                        }
                    }
                }

                // All four enhance task types share one query and one handler; onEnhanceResult
                // picks the target by the session's current page.
                TaskType.ENHANCE_REGENERATE,
                TaskType.RESULT_EDIT_ENHANCE,
                TaskType.RETOUCH_ENHANCE,
                TaskType.RESTORE_ENHANCE -> {
                    val result = withContext(Dispatchers.IO) { SecondaryEditTaskApi.queryEnhanceResult(requestId) }
                    if (result.isFailed()) {
                        updateTaskStageOrHandle(sessionEntity, result.errorCode ?: UiErrorCode.ERROR_OTHER.code)
                        return
                    }
                    val data = result.data
                    if (data != null) {
                        when (data.status) {
                            // Enhance and restore queries store QUEUING as QUEUEING; the filter,
                            // retake and AI photo branches use APPLYING for it.
                            AiTaskStatus.QUEUING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.QUEUEING
                            )

                            AiTaskStatus.PROCESSING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.SUCCESS.code -> {
                                onEnhanceResult(sessionEntity, type, data)
                                cancelTask(mainRequestId)
                                return
                            }

                            AiTaskStatus.FAILED.code,
                            AiTaskStatus.CANCEL.code,
                            AiTaskStatus.NSFW.code,
                            AiTaskStatus.SENSITIVE_WORD.code,
                            AiTaskStatus.SENSITIVE_IMAGE.code,
                            AiTaskStatus.GUIDELINE_VIOLATION.code -> {
                                finishWithError(sessionEntity, data.status)
                                cancelTask(mainRequestId)
                                return
                            }

                            else -> Unit
                        }
                    }
                }

                // Both retake types share the query; onRetakeResult sends RETOUCH_RETAKE to the
                // retouch page.
                TaskType.RESULT_EDIT_RETAKE,
                TaskType.RETOUCH_RETAKE -> {
                    val result = withContext(Dispatchers.IO) { SecondaryEditTaskApi.queryRetakeResult(requestId) }
                    if (result.isFailed()) {
                        updateTaskStageOrHandle(sessionEntity, result.errorCode ?: UiErrorCode.ERROR_OTHER.code)
                        return
                    }
                    val data = result.data
                    if (data != null) {
                        when (data.status) {
                            AiTaskStatus.QUEUING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.PROCESSING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.SUCCESS.code -> {
                                onRetakeResult(sessionEntity, data)
                                cancelTask(mainRequestId)
                                return
                            }

                            AiTaskStatus.FAILED.code,
                            AiTaskStatus.CANCEL.code,
                            AiTaskStatus.NSFW.code,
                            AiTaskStatus.SENSITIVE_WORD.code,
                            AiTaskStatus.SENSITIVE_IMAGE.code,
                            AiTaskStatus.GUIDELINE_VIOLATION.code -> {
                                finishWithError(sessionEntity, data.status)
                                cancelTask(mainRequestId)
                                return
                            }

                            else -> Unit
                        }
                    }
                }

                TaskType.RESTORE_REGENERATE -> {
                    val result = withContext(Dispatchers.IO) { SecondaryEditTaskApi.queryRestoreResult(requestId) }
                    if (result.isFailed()) {
                        updateTaskStageOrHandle(sessionEntity, result.errorCode ?: UiErrorCode.ERROR_OTHER.code)
                        return
                    }
                    val data = result.data
                    if (data != null) {
                        when (data.status) {
                            AiTaskStatus.QUEUING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.QUEUEING
                            )

                            AiTaskStatus.PROCESSING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.SUCCESS.code -> {
                                onRestoreResult(sessionEntity, data)
                                cancelTask(mainRequestId)
                                return
                            }

                            AiTaskStatus.FAILED.code,
                            AiTaskStatus.CANCEL.code,
                            AiTaskStatus.NSFW.code,
                            AiTaskStatus.SENSITIVE_WORD.code,
                            AiTaskStatus.SENSITIVE_IMAGE.code,
                            AiTaskStatus.GUIDELINE_VIOLATION.code -> {
                                finishWithError(sessionEntity, data.status)
                                cancelTask(mainRequestId)
                                return
                            }

                            else -> Unit
                        }
                    }
                }

                // This query returns the data directly and reports problems by throwing, so its
                // errors are handled by the catch clauses below instead of an isFailed check.
                TaskType.AI_PHOTO_REGENERATE -> {
                    val data = try {
                        val context: Context = BaseApplication.instance
                        // Fills o05v.p011 with a GlobalViewModel built on the application when it
                        // is null, before the query runs.
                        if (o05v.p011 == null) {
                            o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                        }
                        withContext(Dispatchers.IO) { SecondaryEditTaskApi.queryAiPhotoResult(requestId) }
                    } catch (e: IOException) {
                        pauseTask(sessionEntity)
                        return
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        finishWithError(sessionEntity, UiErrorCode.ERROR_OTHER.code)
                        return
                    }
                    if (data != null) {
                        when (data.status) {
                            AiTaskStatus.QUEUING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.PROCESSING.code -> updateTaskStage(
                                sessionEntity, type, requestId, TaskStage.APPLYING
                            )

                            AiTaskStatus.SUCCESS.code -> {
                                onAvatarResult(sessionEntity, data)
                                cancelTask(mainRequestId)
                                return
                            }

                            AiTaskStatus.FAILED.code,
                            AiTaskStatus.CANCEL.code,
                            AiTaskStatus.NSFW.code,
                            AiTaskStatus.SENSITIVE_WORD.code,
                            AiTaskStatus.SENSITIVE_IMAGE.code,
                            AiTaskStatus.GUIDELINE_VIOLATION.code -> {
                                finishWithError(sessionEntity, data.status)
                                cancelTask(mainRequestId)
                                return
                            }

                            else -> Unit
                        }
                    }
                }

                // Remove-object polling uses the same status handling, but its data is never
                // skipped.
                TaskType.REMOVE_OBJECT_CREATE -> {
                    val result = withContext(Dispatchers.IO) { SecondaryEditTaskApi.queryRemoveObjectResult(requestId) }
                    if (result.isFailed()) {
                        updateTaskStageOrHandle(sessionEntity, result.errorCode ?: UiErrorCode.ERROR_OTHER.code)
                        return
                    }
                    // A null body becomes a default SearchResultBean, so its status still goes
                    // through the branches below.
                    val data = result.data ?: SearchResultBean()
                    when (data.status) {
                        AiTaskStatus.QUEUING.code -> updateTaskStage(
                            sessionEntity, type, requestId, TaskStage.QUEUEING
                        )

                        AiTaskStatus.PROCESSING.code -> updateTaskStage(
                            sessionEntity, type, requestId, TaskStage.APPLYING
                        )

                        AiTaskStatus.SUCCESS.code -> {
                            onRemoveObjectResult(sessionEntity, data)
                            cancelTask(mainRequestId)
                            return
                        }

                        AiTaskStatus.FAILED.code,
                        AiTaskStatus.CANCEL.code,
                        AiTaskStatus.NSFW.code,
                        AiTaskStatus.SENSITIVE_WORD.code,
                        AiTaskStatus.SENSITIVE_IMAGE.code,
                        AiTaskStatus.GUIDELINE_VIOLATION.code -> {
                            finishWithError(sessionEntity, data.status)
                            cancelTask(mainRequestId)
                            return
                        }

                        else -> Unit
                    }
                }
            }
            // Status values not listed above only cost an attempt, so an unknown status still
            // counts toward the 100-attempt limit.
            attempt++
            delay(3000L)
        }

        // polling stopped: fail the task if it is still running
        val sessionEntity = AvatarListRepository.findByMainRequestId(mainRequestId) ?: return
        // The task is re-read because it may have changed during the last delay; only the same
        // running type and request is failed.
        val task = SecondaryEditSessionHelper.parseTaskState(sessionEntity)
        if (task.status == TaskStatus.RUNNING &&
            task.type == type &&
            task.requestId == requestId
        ) {
            o02z.p099(requestId)
            SecondaryEditSessionHelper.failTaskAsync(UiErrorCode.ERROR_OTHER.code, mainRequestId)
        }
        // Clears this session's map entries; when the session record is missing the method returns
        // above without this step.
        cancelTask(mainRequestId)
    }
}
