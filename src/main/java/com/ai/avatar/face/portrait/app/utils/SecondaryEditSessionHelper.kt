/*
 * Keeps a resumable record of a multi-page edit flow for each main request id. One
 * SecondaryEditSessionEntity row holds the current page, the root page and tool type, a JSON map
 * from page name to page-state JSON, a JSON list of page names forming the navigation stack, and a
 * task-state JSON. Each save path reads the row, merges the new page state into the map,
 * recomputes the stack with computeNavigationStack and writes through persistEntity, which upserts
 * the row and then hands it to SecondaryEditSessionRepository.launchTaskJob. On the way back,
 * findRecoveryTarget and buildResumeIntent pick a page from the stack, and buildIntent turns that
 * page's stored JSON into the Intent that reopens it. Each suspend operation also has an Async
 * form launched on a private IO scope and a Blocking form built on runBlocking, and the alias
 * methods near the end forward to these under other names.
 */
package com.ai.avatar.face.portrait.app.utils

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager as SecondaryEditSessionRepository
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import app.util3.CommonUtils
import app.navigation.AppNavigator as FilterResultIntents
import app.shape.ShapeFactory as RetouchIntents
import app.removeobject.result.ResultIntentFactory as ResultRemoveIntents
import app.retouch.RetouchEditState
import app.retouch.EditMode as RetouchMode
import app.retouch.RetouchRootState as RetouchState
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import androidx.annotation.Keep
import app.media.view.FeedbackState
import java.io.File

/**
 * Holds no copy of any session in memory: each method either fetches the row by mainRequestId or
 * works on an entity passed in. The mutable state shared between callers is only the lock in
 * sessionMutex and the jobs running in applicationScope.
 */
object SecondaryEditSessionHelper {
    /** The instance under the name the Java callers read. */
    @JvmField
    val instance: SecondaryEditSessionHelper = this

    // For each editing page, the pages that may directly precede it in the navigation stack.
    private val pageSuccessors = mapOf(
        Page.RESULT_EDIT to setOf(
            Page.FILTER_RESULT_CONFIRM,
            Page.FILTER_RESULT,
            Page.ENHANCE_RESULT,
            Page.RESTORE_RESULT,
            Page.AI_PHOTO_RESULT_CONFIRM,
            Page.AI_PHOTOS_DETAIL
        ),
        Page.RETOUCH to setOf(
            Page.FILTER_RESULT_CONFIRM,
            Page.FILTER_RESULT,
            Page.ENHANCE_RESULT,
            Page.RESTORE_RESULT,
            Page.REMOVE_OBJECT_RESULT,
            Page.AI_PHOTO_RESULT_CONFIRM,
            Page.AI_PHOTOS_DETAIL
        ),
        Page.RESULT_REMOVE_OBJECT to setOf(
            Page.REMOVE_OBJECT_RESULT,
            Page.RESULT_EDIT,
            Page.FILTER_RESULT_CONFIRM,
            Page.FILTER_RESULT,
            Page.ENHANCE_RESULT,
            Page.RESTORE_RESULT,
            Page.RETOUCH,
            Page.AI_PHOTO_RESULT_CONFIRM,
            Page.AI_PHOTOS_DETAIL
        )
    )

    @JvmField
    val gson = Gson()

    /**
     * Background scope for the Async methods. The SupervisorJob keeps one failed launch from
     * cancelling the scope or its other children. Nothing in this object cancels the scope, so a
     * launched write is not tied to the lifetime of the screen that started it.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Serialises each read-modify-write of a stored session.
    private val sessionMutex = Mutex()

    /**
     * Gson needs the full generic type to decode into Map<String, String>. The anonymous TypeToken
     * subclass captures that type at runtime, which a plain Map::class.java would lose.
     */
    private val pageStatesType = object : TypeToken<Map<String, String>>() {}.type
    /**
     * The same applies to the stack, which is stored as a JSON array of Page names rather than of
     * the enum itself.
     */
    private val navigationStackType = object : TypeToken<List<String>>() {}.type

    /**
     * Decodes the map from page name to state JSON. A null entity, a blank column, malformed JSON
     * and a JSON null all yield a fresh empty map, so callers can add and remove entries without
     * null checks.
     */
    private fun parsePageStates(entity: SecondaryEditSessionEntity?): MutableMap<String, String> {
        if (entity == null || entity.pageStatesJson.isBlank()) {
            return linkedMapOf()
        }
        // runCatching turns a Gson syntax or type error into null, and the elvis then replaces
        // that null with an empty LinkedHashMap. Insertion order is kept when the map is encoded
        // again.
        return runCatching {
            gson.fromJson<Map<String, String>>(entity.pageStatesJson, pageStatesType)?.toMutableMap()
        }.getOrNull() ?: linkedMapOf()
    }

    /**
     * Decodes the stack, bottom first. Each stored name is matched on its own with Page.valueOf,
     * and a name with no matching constant is dropped instead of failing the whole list:
     * ["FILTER_RESULT", "GONE", "RETOUCH"] becomes [FILTER_RESULT, RETOUCH]. Any other failure
     * gives an empty list, which callers treat as having no stack.
     */
    private fun parseNavigationStack(entity: SecondaryEditSessionEntity?): List<Page> {
        if (entity == null || entity.navigationStackJson.isBlank()) {
            return mutableListOf()
        }
        return runCatching {
            gson.fromJson<List<String>>(entity.navigationStackJson, navigationStackType)?.mapNotNull { stored ->
                runCatching { Page.valueOf(stored) }.getOrNull()
            }?.toMutableList()
        }.getOrNull() ?: mutableListOf()
    }

    /**
     * The inverse of parseNavigationStack. It stores enum names, so renaming a Page constant makes
     * older stored stacks lose that entry on their next read.
     */
    private fun serializeNavigationStack(pages: List<Page>): String {
        return gson.toJson(pages.map { it.name })
    }

    /**
     * Builds a colon-joined key from five task fields, writing a null requestId or extraJson as an
     * empty segment. Equal task states give equal keys, so callers can compare keys to tell one
     * failure from another.
     */
    fun taskStateKey(taskState: TaskState): String {
        return listOf(
            taskState.type,
            taskState.stage,
            taskState.requestId.orEmpty(),
            taskState.statusCode,
            taskState.extraJson.orEmpty()
        ).joinToString(separator = ":")
    }

    /**
     * Falls back to TaskState.idle() when the column can't be parsed or Gson returns null for it.
     * A missing task state therefore reads as idle, not as an error.
     */
    @JvmStatic
    fun parseTaskState(entity: SecondaryEditSessionEntity): TaskState {
        return runCatching {
            gson.fromJson(entity.taskStateJson, TaskState::class.java)
        }.getOrNull() ?: TaskState.idle()
    }

    /**
     * For a blank id, returns null at once without touching any cache. Otherwise it calls the
     * cache getters below in a fixed order, discards their results, and then looks the session up.
     * save, saveComposite, abandonFrom and updateExistingSession all read through here, so each of
     * their writes also pays for these calls.
     */
    suspend fun warmUpCachesAndFetch(mainRequestId: String): SecondaryEditSessionEntity? {
        if (mainRequestId.isBlank()) return null
        // Touch the cached LiveData sources before the session is read.
        AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
        CommonUtils.prefetchStyles(DatabaseMigrations.database)
        DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
        CommonUtils.prefetchPhotos(DatabaseMigrations.database)
        DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
        // Null when no row exists for the id; callers treat that as having no session.
        return AvatarListRepository.findByMainRequestId(mainRequestId)
    }

    /**
     * A one-shot read, not a subscription: it launches in the lifecycle scope, fetches on IO, and
     * calls result once if a session exists. Later changes to the row are not delivered. It
     * returns null without launching for a blank id; otherwise it returns the Job, which the
     * lifecycle scope cancels along with its owner.
     */
    fun observeSession(
        scope: LifecycleCoroutineScope,
        mainRequestId: String,
        result: suspend (SecondaryEditSessionEntity) -> Unit
    ): Job? {
        if (mainRequestId.isBlank()) return null
        return scope.launch {
            // return@launch ends the coroutine quietly when the id has no session, so result is
            // never called with null.
            val session =
                withContext(Dispatchers.IO) { warmUpCachesAndFetch(mainRequestId) } ?: return@launch
            result.invoke(session)
        }
    }

    /**
     * Looks first in the per-page map. If the page has no entry, it returns the single
     * pageStateJson column instead, which holds the state of whichever page last saved as current.
     */
    fun getPageState(
        entity: SecondaryEditSessionEntity,
        page: Page
    ): String? {
        return parsePageStates(entity)[page.name] ?: entity.pageStateJson
    }

    /**
     * True if the page has its own map entry or is the row's current page. The second test covers
     * a row whose map lacks an entry for its current page.
     */
    fun containsPage(
        entity: SecondaryEditSessionEntity,
        page: Page
    ): Boolean {
        return parsePageStates(entity).containsKey(page.name) || entity.currentPage == page.name
    }

    /**
     * Returns a stack with rootPage on top: every return below ends the result with rootPage, and
     * the entries before it are the part of current that is kept. Callers in this object pass the
     * session's root page as page and the page being saved as rootPage, so the saved page becomes
     * the top. pageSuccessors[rootPage] lists which pages may sit directly under it.
     */
    fun computeNavigationStack(
        current: List<Page>,
        page: Page,
        rootPage: Page
    ): List<Page> {
        // The same page in both slots collapses the stack to that one page:
        // computeNavigationStack(anything, FILTER_RESULT, FILTER_RESULT) gives [FILTER_RESULT].
        if (page == rootPage) return listOf(page)

        // Moves page to the end of current. An empty current gives [page], and a current already
        // ending in page is kept as is. Otherwise earlier copies of page are removed first, so
        // [FILTER_RESULT, RETOUCH, FILTER_RESULT, ENHANCE_RESULT] with page FILTER_RESULT becomes
        // [RETOUCH, ENHANCE_RESULT, FILTER_RESULT].
        val normalizedStack = if (current.isNullOrEmpty()) {
            listOf(page)
        } else if (current.last() == page) {
            current
        } else {
            current.filterNot { it == page } + page
        }

        // If rootPage is already in the stack, everything above it is cut off. For example,
        // [FILTER_RESULT, RETOUCH, RESULT_REMOVE_OBJECT] with page RESULT_REMOVE_OBJECT and
        // rootPage RETOUCH gives [FILTER_RESULT, RETOUCH], the shape of going back down to
        // RETOUCH.
        val rootIndex = normalizedStack.indexOf(rootPage)
        if (rootIndex >= 0) {
            return normalizedStack.take(rootIndex + 1)
        }

        // Otherwise the topmost entry allowed directly under rootPage becomes the anchor: entries
        // above it are dropped and rootPage is put on top of it. For current [FILTER_RESULT], page
        // FILTER_RESULT and rootPage RETOUCH, FILTER_RESULT is in pageSuccessors[RETOUCH], so the
        // result is [FILTER_RESULT, RETOUCH]. A rootPage with no entry in pageSuccessors never
        // finds an anchor.
        val predecessor = normalizedStack.reversed().firstOrNull { candidate ->
            pageSuccessors[rootPage]?.contains(candidate) == true
        }
        val dedupeAnchor = when {
            predecessor != null -> predecessor
            pageSuccessors[rootPage]?.contains(page) == true -> page
            else -> null
        }
        if (dedupeAnchor != null) {
            val anchorIndex = normalizedStack.indexOf(dedupeAnchor)
            if (anchorIndex >= 0) {
                return normalizedStack.take(anchorIndex + 1) + rootPage
            }
        }
        // With no allowed predecessor, the stack restarts as just [page, rootPage]. For example,
        // computeNavigationStack([ENHANCE_RESULT], FILTER_RESULT, RESTORE_RESULT) gives
        // [FILTER_RESULT, RESTORE_RESULT], and the ENHANCE_RESULT entry is dropped.
        return listOf(page, rootPage)
    }

    /**
     * Resets the task to idle, but only if the stored task is still creating. A task that isn't
     * creating is left alone, and so is an id with no session.
     */
    suspend fun handleGenerationTaskFailure(
        mainRequestId: String,
        errorCode: Int,
        errorMessage: String? = null,
    ) {
        if (mainRequestId.isBlank()) return
        // This read is done outside sessionMutex. updateTaskState reads the row again under the
        // lock before writing, so the write applies to the current row even if it changed in
        // between.
        val session =
            withContext(Dispatchers.IO) { warmUpCachesAndFetch(mainRequestId) } ?: return
        val taskState = parseTaskState(session)
        if (!taskState.isCreating) return

        updateTaskState(mainRequestId, TaskState.idle())
    }

    /**
     * Blocks the calling thread until the check and reset in handleGenerationTaskFailure finish.
     * The other failTaskBlocking overload records a failed task state instead of resetting it.
     */
    fun failTaskBlocking(
        errorCode: Int,
        mainRequestId: String,
    ) {
        if (mainRequestId.isBlank()) return
        runBlocking {
            handleGenerationTaskFailure(mainRequestId, errorCode)
        }
    }

    /**
     * The fire-and-forget form: it returns before the session is read, so a caller that reads the
     * session right afterwards may still see the creating task.
     */
    fun failTaskAsync(
        errorCode: Int,
        mainRequestId: String,
        errorMessage: String? = null,
    ) {
        if (mainRequestId.isBlank()) return
        applicationScope.launch {
            handleGenerationTaskFailure(mainRequestId, errorCode, errorMessage)
        }
    }

    /**
     * Asynchronous: when this returns, the reset has only been queued on applicationScope.
     */
    @JvmStatic
    fun clearTaskState(mainRequestId: String) {
        updateTaskStateAsync(mainRequestId, TaskState.idle())
    }

    /** Blocks the calling thread until the task state is written (the start-up cleaner). */
    fun updateTaskStateBlocking(mainRequestId: String, taskState: TaskState) {
        if (mainRequestId.isBlank()) return
        // runBlocking makes the caller wait for both the locked read and the upsert.
        runBlocking { updateTaskState(mainRequestId, taskState) }
    }

    /**
     * The same write as updateTaskStateBlocking, but queued on applicationScope. A blank id is
     * rejected before launching, so no coroutine is started for it.
     */
    fun updateTaskStateAsync(mainRequestId: String, taskState: TaskState) {
        if (mainRequestId.isBlank()) return
        applicationScope.launch { updateTaskState(mainRequestId, taskState) }
    }

    /**
     * A creating task whose row was last written before this process started can't still be
     * running here. It is reported as stale and a reset to idle is queued. With startTimeMillis
     * 2000, updatedAt 1000 gives true and updatedAt 2500 gives false. The passed entity is not
     * changed, so its taskStateJson still reads creating after the call.
     */
    fun isStaleCreating(entity: SecondaryEditSessionEntity): Boolean {
        val isCreating = parseTaskState(entity).isCreating
        return if (isCreating && entity.updatedAt < BaseApplication.startTimeMillis) {
            clearTaskState(entity.mainRequestId)
            true
        } else {
            false
        }
    }

    /**
     * Assembles a whole row from the given values, replacing what an existing row held. updatedAt
     * is stamped with the current time, which isStaleCreating and describeEntity both read.
     */
    private fun buildEntity(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any?,
        pageStatesJson: String,
        navigationStackJson: String,
        taskState: TaskState
    ): SecondaryEditSessionEntity {
        // pageState is encoded again here although the caller has already put it in the map, so
        // pageStateJson and the map entry for currentPage hold the same JSON. Gson writes a null
        // pageState as the text null.
        return SecondaryEditSessionEntity(
            mainRequestId = mainRequestId,
            currentPage = currentPage.name,
            rootPage = rootPage.name,
            rootToolType = rootToolType,
            pageStateJson = gson.toJson(pageState),
            navigationStackJson = navigationStackJson,
            pageStatesJson = pageStatesJson,
            taskStateJson = gson.toJson(taskState),
            updatedAt = System.currentTimeMillis()
        )
    }

    /**
     * A locked read-modify-write of one page. The page's state replaces its map entry, other
     * pages' entries stay, the stack is recomputed and the whole row is rewritten, task state
     * included. An omitted taskState therefore writes idle over whatever task was stored.
     */
    suspend fun save(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any?,
        taskState: TaskState = TaskState.idle()
    ) {
        if (mainRequestId.isBlank()) return

        // Mutex from kotlinx.coroutines is not reentrant. Nothing called inside this block may
        // call save, saveComposite or updateExistingSession, or it will wait on itself.
        sessionMutex.withLock {
        val existing =
            withContext(Dispatchers.IO) { warmUpCachesAndFetch(mainRequestId) }

        // existing is null on a first save; parsePageStates and parseNavigationStack then start
        // from an empty map and an empty stack.
        val states = parsePageStates(existing)
        states[currentPage.name] = gson.toJson(pageState)

        // The root page goes in the second slot and the saved page in the third, so the recomputed
        // stack ends with currentPage. See computeNavigationStack for how the lower entries are
        // kept or dropped.
        val stack = computeNavigationStack(
            parseNavigationStack(existing),
            rootPage,
            currentPage
        )
        val entity = buildEntity(
            mainRequestId = mainRequestId,
            currentPage = currentPage,
            rootPage = rootPage,
            rootToolType = rootToolType,
            pageState = pageState,
            pageStatesJson = gson.toJson(states),
            navigationStackJson = serializeNavigationStack(stack),
            taskState = taskState
        )
        // The upsert runs while the lock is still held, so a second save reads this row, not the
        // one before it.
        persistEntity(entity)
        }
    }

    /**
     * Returns at once; the save runs later on applicationScope. Two saveAsync calls therefore have
     * no guaranteed order between them, even though each one is atomic under sessionMutex.
     */
    fun saveAsync(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any?,
        taskState: TaskState = TaskState.idle()
    ) {
        if (mainRequestId.isBlank()) return
        applicationScope.launch {
            save(
                mainRequestId = mainRequestId,
                currentPage = currentPage,
                rootPage = rootPage,
                rootToolType = rootToolType,
                pageState = pageState,
                taskState = taskState
            )
        }
    }

    /**
     * Blocks the caller until the row is written. Unlike save, pageState can't be null and
     * taskState has no default.
     */
    fun saveBlocking(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any,
        taskState: TaskState
    ) {
        if (mainRequestId.isBlank()) return
        runBlocking {
            save(
                mainRequestId = mainRequestId,
                currentPage = currentPage,
                rootPage = rootPage,
                rootToolType = rootToolType,
                pageState = pageState,
                taskState = taskState
            )
        }
    }

    /**
     * Records that a result screen opens the result editor on one of its images: the editor
     * becomes the current page, with the image it starts from, while the result screen's own state
     * is kept under its page, so a restart can return to the result screen and reopen the editor.
     */
    suspend fun saveEditLaunch(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        originPath: String,
        currentRequestId: String?,
        selectedIndex: Int,
        page: Page,
        pageState: Any?
    ) {
        // Starts the editor with a one-entry image stack holding originPath and currentRequestId,
        // so the editor reopens on the image it was launched with. A blank mainRequestId is
        // rejected inside saveComposite.
        val editState = ResultEditState(
            mainRequestId = mainRequestId,
            originalPath = originPath,
            currentRequestId = currentRequestId,
            selectedIndex = selectedIndex,
            stackState = ImageStackState(listOf(ImageStackEntry(originPath, currentRequestId))),
        )
        // The state of page goes in as a snapshot while RESULT_EDIT becomes current. No
        // carryForwardSourcePage is given, so the stack is computed in one step from the stored
        // one up to RESULT_EDIT.
        saveComposite(
            mainRequestId = mainRequestId,
            currentPage = Page.RESULT_EDIT,
            rootPage = rootPage,
            rootToolType = rootToolType,
            currentPageState = editState,
            pageSnapshots = mapOf(page to pageState),
        )
    }

    /**
     * Deletes the row and then calls SecondaryEditSessionRepository.cancelTask for the id. A blank
     * id does neither.
     */
    suspend fun clear(mainRequestId: String) {
        if (mainRequestId.isBlank()) return
        // NonCancellable lets the delete finish even when the calling coroutine is cancelled part
        // way, so a cancelled caller doesn't leave the row behind.
        withContext(NonCancellable + Dispatchers.IO) {
            AvatarListRepository.getSecondaryEditSessionDao().deleteByMainRequestId(mainRequestId)
        }
        SecondaryEditSessionRepository.cancelTask(mainRequestId)
    }

    /**
     * Returns before the delete; the work runs on applicationScope.
     */
    @JvmStatic
    fun clearAsync(
        mainRequestId: String
    ) {
        if (mainRequestId.isBlank()) return
        applicationScope.launch { clear(mainRequestId) }
    }

    /**
     * Drops page and every page above it from both the stack and the page map, then makes the
     * entry just below page the current one. With stack [FILTER_RESULT, RETOUCH,
     * RESULT_REMOVE_OBJECT] and page RETOUCH, the row becomes current FILTER_RESULT with stack
     * [FILTER_RESULT], the RETOUCH and RESULT_REMOVE_OBJECT states are removed, and the task is
     * set to idle.
     */
    suspend fun abandonFrom(mainRequestId: String, page: Page) {
        if (mainRequestId.isBlank()) return

        val existing =
            withContext(Dispatchers.IO) { warmUpCachesAndFetch(mainRequestId) } ?: return
        // An empty or unreadable stored stack is rebuilt from the rootPage and currentPage
        // columns. Page.valueOf throws IllegalArgumentException if either column names no Page
        // constant.
        val stack = parseNavigationStack(existing).ifEmpty {
            computeNavigationStack(
                emptyList(),
                Page.valueOf(existing.rootPage),
                Page.valueOf(existing.currentPage)
            )
        }

        val pageIndex = stack.indexOf(page)
        // If page is at the bottom (index 0) or not in the stack at all, nothing below it can be
        // resumed, so the whole session is deleted.
        if (pageIndex <= 0) {
            clear(mainRequestId)
            return
        }

        val remainingStack = stack.take(pageIndex)
        if (remainingStack.isEmpty()) {
            clear(mainRequestId)
            return
        }

        // 清除 page 及其之后的所有页面状态
        val removedPages = stack.drop(pageIndex).map { it.name }.toSet()
        // Removes entries by page name. A name in removedPages with no map entry is a no-op.
        val pageStates = parsePageStates(existing).apply {
            removedPages.forEach { remove(it) }
        }

        // The page to resume is the new top. Its state comes from the map, or from pageStateJson
        // when that page was the row's current page.
        val target = remainingStack.last()
        val resumePageState = pageStates[target.name]
            ?: if (existing.currentPage == target.name) existing.pageStateJson else null
        // With no state for the page to resume, the session is deleted rather than left pointing
        // at a page with nothing to rebuild it from.
        if (resumePageState.isNullOrBlank()) {
            clear(mainRequestId)
            return
        }

        // copy keeps the row's other columns, such as rootToolType. rootPage becomes the bottom of
        // the shortened stack.
        persistEntity(
            existing.copy(
                currentPage = target.name,
                rootPage = remainingStack.first().name,
                pageStateJson = resumePageState,
                pageStatesJson = gson.toJson(pageStates),
                navigationStackJson = serializeNavigationStack(remainingStack),
                taskStateJson = gson.toJson(TaskState.idle()),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns before anything is read; the abandon runs on applicationScope.
     */
    fun abandonFromAsync(mainRequestId: String, page: Page) {
        if (mainRequestId.isBlank()) return
        applicationScope.launch { abandonFrom(mainRequestId, page) }
    }

    @JvmStatic
    fun abandonFromBlocking(mainRequestId: String, page: Page) {
        if (mainRequestId.isBlank()) return
        // Blocks the caller until the abandon has finished, including any delete it falls back to.
        runBlocking { abandonFrom(mainRequestId, page) }
    }

    /**
     * The general locked save: snapshots for other pages, the current page's state, the stack and
     * the task state all go out in one upsert. When carryForwardSourcePage names a page other than
     * currentPage, the stack is computed in two steps, first up to that source page and then up to
     * currentPage.
     */
    suspend fun saveComposite(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        currentPageState: Any?,
        pageSnapshots: Map<Page, Any?> = emptyMap(),
        carryForwardSourcePage: Page? = null,
        taskState: TaskState = TaskState.idle()
    ) {
        if (mainRequestId.isBlank()) return
        
        // There is one mutex for all ids, so saves for different sessions also wait for each
        // other, and save and saveComposite for one id run one after the other.
        sessionMutex.withLock {
        val existing =
            withContext(Dispatchers.IO) { warmUpCachesAndFetch(mainRequestId) }

        val states = parsePageStates(existing)
        // Snapshots are written first and the current page's state after them, so if pageSnapshots
        // also holds currentPage, currentPageState wins.
        pageSnapshots.forEach { (page, state) ->
            states[page.name] = gson.toJson(state)
        }
        states[currentPage.name] = gson.toJson(currentPageState)

        val existingStack = parseNavigationStack(existing)
        // takeUnless drops a source equal to currentPage, so that case takes the one-step path
        // below. Example: with an empty stored stack, rootPage FILTER_RESULT,
        // carryForwardSourcePage FILTER_RESULT and currentPage RETOUCH, the first call gives
        // [FILTER_RESULT] and the second gives [FILTER_RESULT, RETOUCH].
        val resolvedStack = carryForwardSourcePage
            ?.takeUnless { it == currentPage }
            ?.let { predecessor ->
                computeNavigationStack(
                    computeNavigationStack(existingStack, rootPage, predecessor),
                    rootPage,
                    currentPage
                )
            }
            ?: computeNavigationStack(existingStack, rootPage, currentPage)
        val entity = buildEntity(
            mainRequestId = mainRequestId,
            currentPage = currentPage,
            rootPage = rootPage,
            rootToolType = rootToolType,
            pageState = currentPageState,
            pageStatesJson = gson.toJson(states),
            navigationStackJson = serializeNavigationStack(resolvedStack),
            taskState = taskState
        )
        // Written inside the lock, as in save.
        persistEntity(entity)
        }
    }

    /**
     * Stores a retouch editor state as the current page with an idle task. A snapshot for the
     * source page is added only when both carryForwardSourcePage and extraPageSnapshot are set,
     * but the source still shapes the stack when its snapshot is null.
     */
    suspend fun saveRetouch(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        editState: RetouchEditState,
        carryForwardSourcePage: Page? = null,
        extraPageSnapshot: Any? = null
    ) {
        // buildMap gives an empty map when either value is null, and saveComposite treats that as
        // no snapshots.
        val pageSnapshots = buildMap<Page, Any?> {
            if (carryForwardSourcePage != null && extraPageSnapshot != null) {
                put(carryForwardSourcePage, extraPageSnapshot)
            }
        }
        saveComposite(
            mainRequestId = mainRequestId,
            currentPage = Page.RETOUCH,
            rootPage = rootPage,
            rootToolType = rootToolType,
            currentPageState = editState,
            pageSnapshots = pageSnapshots,
            carryForwardSourcePage = carryForwardSourcePage,
            taskState = TaskState.idle()
        )
    }

    /**
     * Builds a RemoveObjectState from the arguments in constructor order and saves it as
     * RESULT_REMOVE_OBJECT. extraPage serves both as the optional snapshot page and as the
     * carry-forward source for the stack.
     */
    suspend fun saveRemoveObjectDraft(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        originalFilePath: String,
        localCandidatePath: String?,
        originalPath: String? = null,
        resultVersion: Int = 0,
        extraPage: Page? = null,
        extraPageSnapshot: Any? = null,
        taskState: TaskState = TaskState.idle()
    ) {
        if (mainRequestId.isBlank()) return
        
        val pageState = RemoveObjectState(
            mainRequestId,
            originalFilePath,
            localCandidatePath,
            originalPath,
            resultVersion
        )
        val pageSnapshots = buildMap<Page, Any?> {
            if (extraPage != null && extraPageSnapshot != null) {
                put(extraPage, extraPageSnapshot)
            }
        }
        saveComposite(
            mainRequestId = mainRequestId,
            currentPage = Page.RESULT_REMOVE_OBJECT,
            rootPage = rootPage,
            rootToolType = rootToolType,
            currentPageState = pageState,
            pageSnapshots = pageSnapshots,
            carryForwardSourcePage = extraPage,
            taskState = taskState
        )
    }

    @JvmStatic
    @JvmOverloads
    fun saveRemoveObjectDraftAsync(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        originalFilePath: String,
        localCandidatePath: String?,
        originalPath: String? = null,
        resultVersion: Int = 0,
        extraPage: Page? = null,
        extraPageSnapshot: Any? = null,
        taskState: TaskState = TaskState.idle()
    ) {
        if (mainRequestId.isBlank()) return
        applicationScope.launch {
            saveRemoveObjectDraft(
                mainRequestId = mainRequestId,
                rootPage = rootPage,
                rootToolType = rootToolType,
                originalFilePath = originalFilePath,
                localCandidatePath = localCandidatePath,
                originalPath = originalPath,
                resultVersion = resultVersion,
                extraPage = extraPage,
                extraPageSnapshot = extraPageSnapshot,
                taskState = taskState
            )
        }
    }

    /**
     * A blank localCandidatePath is rejected up front, so this method saves no retouch state
     * without an image path. The edit state is built before launching, so it holds the arguments
     * as they were at call time.
     */
    fun saveRetouchDraftAsync(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        localCandidatePath: String,
        originalPath: String? = null,
        resultVersion: Int = 0,
        extraPage: Page? = null,
        extraPageSnapshot: Any? = null
    ) {
        if (mainRequestId.isBlank() || localCandidatePath.isBlank()) return
        val editState = RetouchEditState(
            RetouchMode.SECONDARY_EDIT,
            localCandidatePath,
            originalPath,
            resultVersion,
            null,
            null,
            null,
            ImageStackState(
                images = listOf(ImageStackEntry(localCandidatePath, originalPath, null))
            ),
            224 // the prompt, the tab and the face state take their defaults
        )
        applicationScope.launch {
            saveRetouch(
                mainRequestId = mainRequestId,
                rootPage = rootPage,
                rootToolType = rootToolType,
                editState = editState,
                carryForwardSourcePage = extraPage,
                extraPageSnapshot = extraPageSnapshot
            )
        }
    }

    /**
     * Reopens the top of the stored stack, or the root page when the stack is empty or unreadable.
     */
    fun buildResumeIntent(
        context: Context,
        session: SecondaryEditSessionEntity
    ): Intent? {
        val targetPage = parseNavigationStack(session).lastOrNull()
            ?: Page.valueOf(session.rootPage)
        return buildIntent(context, session, targetPage)
    }

    /**
     * Given the screen the user is on, returns the page directly above it in the stored stack
     * together with that page's intent, or null. With stack [FILTER_RESULT, RETOUCH] and hostPage
     * FILTER_RESULT, the target is RETOUCH. With hostPage RETOUCH there is nothing above it and
     * the result is null, as it is for a host that isn't in the stack.
     */
    fun findRecoveryTarget(
        context: Context,
        session: SecondaryEditSessionEntity,
        hostPage: Page
    ): RecoveryTarget? {
        // A stale creating session is not resumed; isStaleCreating has already queued its task
        // reset by the time this returns null.
        if (isStaleCreating(session)) return null
        
        val stack = parseNavigationStack(session).ifEmpty {
            computeNavigationStack(
                emptyList(),
                Page.valueOf(session.rootPage),
                Page.valueOf(session.currentPage)
            )
        }
        
        val currentIndex = stack.indexOf(hostPage)
        val targetPage = if (currentIndex >= 0 && currentIndex < stack.size - 1) {
            stack[currentIndex + 1]
        } else {
            null
        }
        
        // If buildIntent returns null for the target, as the RESULT_EDIT branch does without an
        // image path, the whole result is null.
        val intent = targetPage?.let { buildIntent(context, session, it) } ?: return null
        return RecoveryTarget(targetPage, intent)
    }

    /**
     * Rebuilds the launch Intent for one page from its stored JSON. Each branch decodes the page's
     * state through getPageState into its own state class and copies fields into extras under the
     * keys that page's activity reads. With no targetPage, the row's currentPage is used. The when
     * is used as a value with no else, so it has a case for each Page constant, and a new constant
     * needs a branch here.
     */
    fun buildIntent(
        context: Context,
        session: SecondaryEditSessionEntity,
        targetPage: Page? = null
    ): Intent? {
        val page = targetPage ?: Page.valueOf(session.currentPage)
        return when (page) {
            // Decodes FilterResultConfirmState. A null originalPaths is sent as an empty list
            // instead of being left out.
            Page.FILTER_RESULT_CONFIRM -> {
                val filterPageState =
                    gson.fromJson(
                        getPageState(session, Page.FILTER_RESULT_CONFIRM),
                        FilterResultConfirmState::class.java
                    )
                Intent(context, FilterResultConfirmActivity::class.java).apply {
                    putExtra("selected_gender", filterPageState.selectedGender)
                    putExtra("style", filterPageState.style)
                    putExtra("cateId", filterPageState.cateId)
                    putExtra("styleDisplay", filterPageState.styleDisplay)
                    putExtra("filePath", filterPageState.originFilePath)
                    putExtra("requestId", filterPageState.mainRequestId)
                    putExtra("filter_cate_name", filterPageState.cateName)
                    putExtra("faceNum", filterPageState.faceNum)
                    putExtra("extra_second_face_num", filterPageState.secondFaceNum)
                    putExtra("is_from_hotspot", filterPageState.isFromHotSpot)
                    putExtra("hotspot_source", filterPageState.hotSpotSource)
                    putExtra("resultUrl", filterPageState.originalResultUrl)
                    putStringArrayListExtra(
                        "originalPaths",
                        ArrayList(filterPageState.originalPaths.orEmpty())
                    )
                }
            }

            Page.RESULT_EDIT -> {
                val resultEditState =
                    gson.fromJson(
                        getPageState(session, Page.RESULT_EDIT),
                        ResultEditState::class.java
                    )
                val rootPage = session.rootPage
                val rootToolType = session.rootToolType
                val originPath = resultEditState.originalPath
                // Without an original image path the editor has nothing to open, so no intent is
                // built.
                if (originPath.isNullOrEmpty()) return null
                // The root page name and tool type come from the row, not from the page state.
                // FLAG_ACTIVITY_NEW_TASK is added when context isn't an Activity, as Android
                // requires when starting an activity from such a context.
                Intent(context, ResultEditActivity::class.java)
                    .putExtra("extra_origin_path", originPath)
                    .putExtra("extra_request_id", resultEditState.currentRequestId)
                    .putExtra("extra_main_request_id", resultEditState.mainRequestId)
                    .putExtra("extra_selected_index", resultEditState.selectedIndex)
                    .putExtra("extra_root_page", rootPage)
                    .putExtra("extra_root_tool_type", rootToolType)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    .putExtra("extra_main_request_id", resultEditState.mainRequestId)
            }

            Page.REMOVE_OBJECT_RESULT -> {
                val pageState = gson.fromJson(
                    getPageState(session, Page.REMOVE_OBJECT_RESULT),
                    RemoveObjectResultState::class.java
                )
                // The image path is the first stack image's path, or initialResultImagePath when
                // that path is missing or blank.
                val originalPath = pageState.stackState?.images?.firstOrNull()?.path.orEmpty()
                    .ifBlank { pageState.initialResultImagePath }
                // The result URL is the first stack image's source, or empty when there is none; a
                // blank one is replaced with remoteUrl in the call below.
                val resultUrl = pageState.stackState.images.firstOrNull()?.source ?: ""
                com.facebook.appevents.c.p033(
                    context,
                    originalPath,
                    resultUrl.ifBlank { pageState.remoteUrl },
                    pageState.mainRequestId,
                    pageState.originalPath,
                )
            }
            Page.RESULT_REMOVE_OBJECT -> {
                val pageState = gson.fromJson(
                    getPageState(session, Page.RESULT_REMOVE_OBJECT),
                    RemoveObjectState::class.java
                )
                // createIntent may return null, and the ?. then makes this branch return null; the
                // request id extra is only added to a non-null intent.
                ResultRemoveIntents.createIntent(
                    context,
                    pageState.originalFilePath,
                    pageState.userSelectedOriginFilePath,
                    pageState.sourceRequestId,
                    pageState.mainRequestId,
                    pageState.selectedIndex, null
                )?.putExtra("extra_main_request_id", pageState.mainRequestId)
            }
            Page.FILTER_RESULT -> {
                val pageState =
                    gson.fromJson(
                        getPageState(session, Page.FILTER_RESULT),
                        FilterResultState::class.java
                    )
                // The image path and the URL both come from the first stack image; with an empty
                // stack both are null.
                val initialResultImagePath = pageState.stackState?.images?.firstOrNull()?.path
                val resultUrl = pageState.stackState.images.firstOrNull()?.source
                // Arguments are positional. The seventh slot gets an empty string, and a null
                // originalPaths becomes an empty list.
                FilterResultIntents.createFilterResultIntent(
                    context,
                    pageState.styleId,
                    pageState.cateId,
                    pageState.styleName,
                    pageState.filePath,
                    initialResultImagePath,
                    "",
                    resultUrl,
                    pageState.mainRequestId,
                    pageState.cateName,
                    pageState.isFromHotSpot,
                    pageState.hotSpotSource,
                    pageState.isFromDemo,
                    pageState.faceNum,
                    pageState.secondFaceNum,
                    pageState.originalPaths ?: emptyList<String>()
                )
            }
            Page.ENHANCE_RESULT -> {
                val pageState =
                    gson.fromJson(
                        getPageState(session, Page.ENHANCE_RESULT),
                        EnhanceResultState::class.java
                    )
                // Enhance and restore pages reopen from their stored paths and flags only; no
                // image stack is passed on.
                Intent(context, EnhanceResultActivity::class.java)
                    .putExtra("original_image_path", pageState.originalPath)
                    .putExtra("result_image_path", pageState.initialResultImagePath)
                    .putExtra("requestId", pageState.mainRequestId)
                    .putExtra("extra_func", pageState.funcName)
                    .putExtra("extra_has_human_face", pageState.hasHumanFace)
                    .putExtra("is_from_demo", pageState.isFromDemo)
            }

            Page.RESTORE_RESULT -> {
                val pageState =
                    gson.fromJson(
                        getPageState(session, Page.RESTORE_RESULT),
                        RestoreResultState::class.java
                    )
                // The stored result path goes out under the url key.
                Intent(context, RestoreResultActivity::class.java)
                    .putExtra("origin_path", pageState.originalPath)
                    .putExtra("requestId", pageState.mainRequestId)
                    .putExtra("url", pageState.initialResultImagePath)
                    .putExtra("is_from_demo", pageState.isFromDemo)
            }

            Page.RETOUCH -> {
                val pageState =
                    gson.fromJson(getPageState(session, Page.RETOUCH), RetouchState::class.java)
                // DEDICATED mode reopens RetouchActivity with only the request id as its history
                // id. Any other mode goes to RetouchIntents with the edit state, the request ids,
                // the index, and the row's root page and tool type.
                if (pageState.editState.mode == RetouchMode.DEDICATED) {
                    return Intent(context, RetouchActivity::class.java)
                        .putExtra("extra_history_request_id", pageState.mainRequestId)
                } else {
                    return RetouchIntents.buildRetouchIntent(
                        context,
                        android.support.v4.media.session.o02z.a(pageState.editState),
                        pageState.editState.currentRequestId,
                        pageState.mainRequestId,
                        pageState.editState.selectedIndex,
                        session.rootPage,session.rootToolType
                    )
                }

            }
            Page.AI_PHOTO_RESULT_CONFIRM -> {
                val pageState =
                    gson.fromJson(
                        getPageState(session, Page.AI_PHOTO_RESULT_CONFIRM),
                        AiPhotoResultConfirmState::class.java
                    )
                // The elvis covers JSON that left these lists out: Gson can leave a Kotlin
                // non-null property null in that case.
                val originalPaths = runCatching { pageState.originalPaths }.getOrNull() ?: emptyList()
                val pageStates = runCatching { pageState.pageStates }.getOrNull() ?: emptyList()
                // Each page contributes the first entry of its history, or an empty string when
                // that history is empty, so resultList keeps one slot per page. Histories [[r1,
                // r2], []] give [r1, ""].
                val resultList = pageStates.map { item -> item.history.firstOrNull() ?: "" }
                // coverIndex is only put when it is set, so the intent carries no coverIndex extra
                // when no cover was chosen.
                Intent(context, AIPhotoResultConfirmActivity::class.java)
                    .putExtra("requestId", pageState.mainRequestId)
                    .putExtra("styleId", pageState.styleId)
                    .putExtra("styleName", pageState.styleName)
                    .putStringArrayListExtra("originalPaths", ArrayList(originalPaths))
                    .putStringArrayListExtra("resultList", ArrayList(resultList))
                    .putExtra("position", pageState.currentPosition)
                    .apply { pageState.coverIndex?.let { putExtra("coverIndex", it) } }
            }

            Page.AI_PHOTOS_DETAIL -> {
                val pageState =
                    gson.fromJson(
                        getPageState(session, Page.AI_PHOTOS_DETAIL),
                        AiPhotosDetailState::class.java
                    )
                // Guarded the same way as in the confirm page branch above.
                val pageStates = runCatching { pageState.pageStates }.getOrNull() ?: emptyList()
                val resultList = pageStates.map { item -> item.history.firstOrNull() ?: "" }
                val intent = Intent(context, AIPhotosResultActivity::class.java).apply {
                    putExtra("requestId", pageState.mainRequestId)
                    putExtra("isFromDemo", pageState.isFromDemo)
                    putExtra("position", pageState.currentPosition)
                    pageState.coverIndex?.let { putExtra("coverIndex", it) }
                }
                // Style, original path and results are only sent when there is at least one
                // result. Otherwise only the request id, demo flag, position and cover go out.
                if (resultList.isNotEmpty()) {
                    intent.putExtra("styleId", pageState.styleId)
                    intent.putExtra("styleName", pageState.styleName)
                    intent.putExtra("originalPath", pageState.originalPath)
                    intent.putStringArrayListExtra("resultList", ArrayList(resultList))
                }
                intent
            }
        }
    }

    /**
     * Replaces only taskStateJson; updatedAt and every other column keep their stored values, so
     * this write doesn't make an old creating task look fresh to isStaleCreating. It does nothing
     * when no row exists.
     */
    suspend fun updateTaskState(mainRequestId: String, taskState: TaskState) {
        updateExistingSession(mainRequestId) { entity ->
            entity.copy(taskStateJson = gson.toJson(taskState))
        }
    }

    /**
     * A locked read, transform and write. A missing row, or a null returned from transform, ends
     * without writing; withLock releases the lock on those early returns too.
     */
    private suspend fun updateExistingSession(
        mainRequestId: String,
        transform: (SecondaryEditSessionEntity) -> SecondaryEditSessionEntity?
    ) {
        if (mainRequestId.isBlank()) return

        sessionMutex.withLock {
            val existing =
                withContext(Dispatchers.IO) { warmUpCachesAndFetch(mainRequestId) } ?: return
            val updated = transform(existing) ?: return
            persistEntity(updated)
        }
    }

    /**
     * Every upsert in this object goes through here. NonCancellable stops a cancelled caller from
     * abandoning the upsert half way; launchTaskJob then gets the entity exactly as it was
     * written.
     */
    private suspend fun persistEntity(entity: SecondaryEditSessionEntity) {
        withContext(NonCancellable + Dispatchers.IO) {
            AvatarListRepository.getSecondaryEditSessionDao().upsert(entity)
        }
        SecondaryEditSessionRepository.launchTaskJob(entity)
    }


    /**
     * Records a failure instead of resetting: the new task state is TaskState.failed, built from
     * the stored state plus statusCode and extraJson, and written under the lock. It blocks the
     * caller until done; a blank id or a missing row writes nothing.
     */
    fun failTaskBlocking(
        mainRequestId: String,
        statusCode: Int,
        extraJson: String
    ) {
        runBlocking {
            updateExistingSession(mainRequestId) {
                it.copy(taskStateJson = gson.toJson(TaskState.failed(parseTaskState(it), statusCode, extraJson)))
            }
        }
    }

    /**
     * Matching is a case-sensitive substring test on the raw JSON text, so an id that appears
     * anywhere in a page state, even inside a longer value, counts as a match.
     */
    suspend fun findByTaskRequestId(requestId: String): SecondaryEditSessionEntity? {
        // Scans every stored session in memory and returns the first match in getAll order, or
        // null if none match. The || short-circuits, so contains runs only when the task state's
        // requestId differs.
        return AvatarListRepository.getSecondaryEditSessionDao().getAll().firstOrNull { entity ->
            requestId == parseTaskState(entity).requestId ||
                entity.pageStateJson.contains(requestId, false) ||
                entity.pageStatesJson.contains(requestId, false)
        }
    }

    /**
     * Stricter than findByTaskRequestId: the id must equal the task state's requestId exactly and
     * the task must be running. Page-state JSON is not searched.
     */
    suspend fun findRunningByTaskRequestId(requestId: String): SecondaryEditSessionEntity? {
        return AvatarListRepository.getSecondaryEditSessionDao().getAll().firstOrNull { entity ->
            val taskState = parseTaskState(entity)
            taskState.isRunning && requestId == taskState.requestId
        }
    }

    /**
     * Unlike the LifecycleCoroutineScope overload, this subscribes. It suspends until the DAO flow
     * ends or the caller is cancelled, and calls onChanged with each distinct version of the row,
     * null emissions included.
     */
    suspend fun observeSession(
        mainRequestId: String,
        onChanged: suspend (SecondaryEditSessionEntity?) -> Unit
    ) {
        // coroutineScope ties the collection to the caller's coroutine, so cancelling the caller
        // stops it.
        coroutineScope {
            // Touch the cached data sources before observing the session.
            AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
            CommonUtils.prefetchStyles(DatabaseMigrations.database)
            DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
            CommonUtils.prefetchPhotos(DatabaseMigrations.database)
            DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()

            // distinctUntilChangedBy skips emissions whose describeEntity key matches the previous
            // one. collectLatest cancels a still-running onChanged when a newer row arrives, so
            // onChanged must cope with being cut short.
            AvatarListRepository.getSecondaryEditSessionDao().observeByMainRequestId(mainRequestId)
                .distinctUntilChangedBy { it.describeEntity() }
                .collectLatest { onChanged(it) }
        }
    }

    /**
     * The change key for observeSession: updatedAt, currentPage and the full task JSON, plus hash
     * codes of the two state columns to keep the key short. A row with updatedAt 5 and currentPage
     * RETOUCH gives a key starting 5:RETOUCH:. A write that only changes task state still changes
     * the key, even though updatedAt stays the same.
     */
    private fun SecondaryEditSessionEntity?.describeEntity(): String {
        if (this == null) {
            return "null"
        }
        return "$updatedAt:$currentPage:$taskStateJson:${pageStateJson.hashCode()}:${pageStatesJson.hashCode()}"
    }


    // The AI photo state types below are nested here as a namespace.
    @Keep
    /*
     * The names the screens call these by.
     */

    /** Whether the session holds a state for [page]; see containsPage. */
    @JvmStatic
    fun hasPageState(entity: SecondaryEditSessionEntity, page: Page): Boolean = containsPage(entity, page)

    /** The stored state JSON of [page]; see getPageState. */
    @JvmStatic
    fun resolvePageStateJson(entity: SecondaryEditSessionEntity, page: Page): String? = getPageState(entity, page)

    /** Where a screen that finds this session should send the user; see findRecoveryTarget. */
    @JvmStatic
    fun resolveRecoveryTarget(context: Context, session: SecondaryEditSessionEntity, hostPage: Page): RecoveryTarget? =
        findRecoveryTarget(context, session, hostPage)

    /** The session's task state, idle when none is stored; see parseTaskState. */
    @JvmStatic
    fun getTaskState(entity: SecondaryEditSessionEntity): TaskState = parseTaskState(entity)

    /** The key that tells one task failure from another; see taskStateKey. */
    @JvmStatic
    fun failureKey(taskState: TaskState): String = taskStateKey(taskState)

    /** Marks the session's task as failed with [errorCode]; see failTaskAsync. */
    @JvmStatic
    fun reportTaskError(errorCode: Int, mainRequestId: String, errorMessage: String?) =
        failTaskAsync(errorCode, mainRequestId, errorMessage)

    /** Leaves [page]: the session forgets it and the pages after it; see abandonFromAsync. */
    @JvmStatic
    fun discardPage(mainRequestId: String, page: Page) = abandonFromAsync(mainRequestId, page)

    /** The stored state JSON of [page]; see getPageState. */
    @JvmStatic
    fun getPageStateJson(entity: SecondaryEditSessionEntity, page: Page): String? = getPageState(entity, page)

    /** Whether the session holds a state for [page]; see containsPage. */
    @JvmStatic
    fun hasState(entity: SecondaryEditSessionEntity, page: Page): Boolean = containsPage(entity, page)

    /** Puts the session's task back to idle, dropping a shown error; see clearTaskState. */
    @JvmStatic
    fun clearTaskError(mainRequestId: String) = clearTaskState(mainRequestId)

    /** Puts the session's task back to idle; see clearTaskState. */
    @JvmStatic
    fun resetTaskState(mainRequestId: String) = clearTaskState(mainRequestId)

    /** The stored session of [mainRequestId], or null; see warmUpCachesAndFetch. */
    suspend fun load(mainRequestId: String): SecondaryEditSessionEntity? = warmUpCachesAndFetch(mainRequestId)

    /** The stored session of [mainRequestId], or null; see warmUpCachesAndFetch. */
    suspend fun getSession(mainRequestId: String): SecondaryEditSessionEntity? = warmUpCachesAndFetch(mainRequestId)

    /** Removes the session of [mainRequestId] once its work is done; see clear. */
    suspend fun deleteSession(mainRequestId: String) = clear(mainRequestId)

    /** The stored session of [mainRequestId], or null; see warmUpCachesAndFetch. */
    suspend fun fetch(mainRequestId: String): SecondaryEditSessionEntity? = warmUpCachesAndFetch(mainRequestId)

    /** The stored session of [mainRequestId], or null; see warmUpCachesAndFetch. */
    suspend fun getEntity(mainRequestId: String): SecondaryEditSessionEntity? = warmUpCachesAndFetch(mainRequestId)

    /** Removes the session of [mainRequestId] once its result is taken; see clear. */
    suspend fun completeSession(mainRequestId: String) = clear(mainRequestId)

    /** Removes the session of [mainRequestId], rolling its edit back; see clear. */
    suspend fun clearSession(mainRequestId: String) = clear(mainRequestId)

    /** Writes the task state of the session of [mainRequestId]; see updateTaskStateAsync. */
    @JvmStatic
    fun saveTaskState(mainRequestId: String, taskState: TaskState) =
        updateTaskStateAsync(mainRequestId, taskState)

    /** Releases the edit session of [mainRequestId]: its row is removed; see clearAsync. */
    @JvmStatic
    fun release(mainRequestId: String) = clearAsync(mainRequestId)

    /** The failure key of [taskState], one per handled failure; see taskStateKey. */
    @JvmStatic
    fun taskKey(taskState: TaskState): String = taskStateKey(taskState)

    /** Whether a stale creating task must be reset first; see isStaleCreating. */
    @JvmStatic
    fun shouldResetTask(entity: SecondaryEditSessionEntity): Boolean = isStaleCreating(entity)

    /** Whether the stored task was left by an earlier process and is reset; see isStaleCreating. */
    @JvmStatic
    fun isTaskHandled(entity: SecondaryEditSessionEntity): Boolean = isStaleCreating(entity)

    /** Leaves [page]: the session forgets it and the pages after it; see abandonFromAsync. */
    @JvmStatic
    fun leavePage(mainRequestId: String, page: Page) = abandonFromAsync(mainRequestId, page)

    /** The page above [hostPage] to reopen, with its intent; see findRecoveryTarget. */
    @JvmStatic
    fun createRestoreIntent(context: Context, session: SecondaryEditSessionEntity, hostPage: Page): RecoveryTarget? =
        findRecoveryTarget(context, session, hostPage)

    /** The stored session of the filter confirm page's [requestId], or null; see warmUpCachesAndFetch. */
    suspend fun findFilterResultConfirmSessionByRequestId(requestId: String): SecondaryEditSessionEntity? =
        withContext(Dispatchers.IO) { warmUpCachesAndFetch(requestId) }

    /**
     * Follows the session of [mainRequestId] in [scope] and hands each stored version to result;
     * see observeSession. Returns null without launching when the id is blank.
     */
    fun observeFilterResultConfirmTaskState(
        scope: CoroutineScope,
        mainRequestId: String,
        result: suspend (SecondaryEditSessionEntity) -> Unit
    ): Job? {
        // Returns null without launching for a blank id; otherwise returns the Job, which runs
        // until scope is cancelled.
        if (mainRequestId.isBlank()) return null
        return scope.launch {
            // The lambda's nullable parameter picks the flow-based observeSession overload. Null
            // emissions are dropped, so result only ever sees existing sessions.
            observeSession(mainRequestId) { session -> if (session != null) result(session) }
        }
    }

    /** Saves a page of the session in the background; see saveAsync. */
    @JvmStatic
    fun saveSession(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any?,
        taskState: TaskState = TaskState.idle()
    ) = saveAsync(mainRequestId, currentPage, rootPage, rootToolType, pageState, taskState)

    /** Saves a page of the session in the background; see saveAsync. */
    @JvmStatic
    fun saveState(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any?,
        taskState: TaskState = TaskState.idle()
    ) = saveAsync(mainRequestId, currentPage, rootPage, rootToolType, pageState, taskState)

    /** Saves a page of the session before returning; see saveBlocking. */
    @JvmStatic
    fun saveStateNow(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any,
        taskState: TaskState
    ) = saveBlocking(mainRequestId, currentPage, rootPage, rootToolType, pageState, taskState)

    /** Saves the filter confirm page, which is its own root, in the background; see saveAsync. */
    fun saveFilterResultConfirmState(
        requestId: String,
        sourcePage: Page,
        currentPage: Page,
        subType: Int,
        state: Any?,
        taskState: TaskState = TaskState.idle()
    ) = saveAsync(requestId, currentPage, sourcePage, subType, state, taskState)

    /** Saves the page with an idle task in the background; see saveAsync. */
    fun saveAsyncWithIdleState(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        pageState: Any?
    ) = saveAsync(mainRequestId, currentPage, rootPage, rootToolType, pageState, TaskState.idle())

    /** Saves the page with [taskState], snapshots of no other page; see saveComposite. */
    suspend fun saveCompositeWithIdleState(
        mainRequestId: String,
        currentPage: Page,
        rootPage: Page,
        rootToolType: Int,
        currentPageState: Any?,
        taskState: TaskState = TaskState.idle()
    ) = saveComposite(
        mainRequestId = mainRequestId,
        currentPage = currentPage,
        rootPage = rootPage,
        rootToolType = rootToolType,
        currentPageState = currentPageState,
        taskState = taskState
    )

    /**
     * Stores the remove-object page's draft before returning, with [page] and its [state] kept
     * below it so going back can rebuild that page; see saveRemoveObjectDraft.
     */
    fun saveBlocking(
        mainRequestId: String,
        sourcePage: Page,
        sourceToolType: Int,
        resultPath: String,
        effectOrigin: String?,
        requestId: String?,
        selectedIndex: Int,
        page: Page,
        state: Any?,
        taskState: TaskState = TaskState.idle()
    ) {
        if (mainRequestId.isBlank()) return
        runBlocking {
            // Arguments are positional. sourcePage and sourceToolType become the root, resultPath
            // the original file path, effectOrigin the local candidate path, requestId the
            // originalPath, selectedIndex the resultVersion, and page with state the extra
            // snapshot.
            saveRemoveObjectDraft(
                mainRequestId, sourcePage, sourceToolType, resultPath, effectOrigin, requestId,
                selectedIndex, page, state, taskState
            )
        }
    }

    /**
     * Stores the remove-object draft of [src] in the background, with [startPage] and its
     * [persistedResultInfo] kept below it; see saveRemoveObjectDraftAsync. [sourceType] is the
     * tool type of the source page; the session's root tool type is [sourceFunction].
     */
    fun saveRemoveObjectDraftAsync(
        taskId: String,
        sourcePage: Page,
        sourceFunction: Int,
        src: String,
        sourceType: Int = sourceFunction,
        previousRequestId: String?,
        startPage: Page,
        persistedResultInfo: Any?
    ) = saveRemoveObjectDraftAsync(
        mainRequestId = taskId,
        rootPage = sourcePage,
        rootToolType = sourceFunction,
        originalFilePath = src,
        localCandidatePath = null,
        originalPath = previousRequestId,
        resultVersion = 0,
        extraPage = startPage,
        extraPageSnapshot = persistedResultInfo
    )

    /** Stores the remove-object page's draft with [extraPage]'s snapshot below it; see saveRemoveObjectDraft. */
    suspend fun saveRetouchSession(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        originalFilePath: String,
        localCandidatePath: String?,
        originalPath: String?,
        resultVersion: Int,
        extraPage: Page?,
        extraPageSnapshot: Any?,
        taskState: TaskState = TaskState.idle()
    ) = saveRemoveObjectDraft(
        mainRequestId, rootPage, rootToolType, originalFilePath, localCandidatePath, originalPath,
        resultVersion, extraPage, extraPageSnapshot, taskState
    )

    /** Stores the remove-object page's draft with [extraPage]'s snapshot below it; see saveRemoveObjectDraft. */
    suspend fun saveTask(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        originalFilePath: String,
        localCandidatePath: String?,
        originalPath: String?,
        resultVersion: Int,
        extraPage: Page?,
        extraPageSnapshot: Any?,
        taskState: TaskState = TaskState.idle()
    ) = saveRemoveObjectDraft(
        mainRequestId, rootPage, rootToolType, originalFilePath, localCandidatePath, originalPath,
        resultVersion, extraPage, extraPageSnapshot, taskState
    )

    /**
     * Records that the remove-object result opens the result editor on [editPath] (a result edit
     * state, as the editor reads it back); see saveEditLaunch.
     */
    suspend fun saveBeforeEdit(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        editPath: String,
        requestId: String?,
        resultVersion: Int,
        sourcePage: Page,
        sourceState: Any?
    ) = saveEditLaunch(mainRequestId, rootPage, rootToolType, editPath, requestId, resultVersion, sourcePage, sourceState)

    /** Records the edit of [editPath] before the editor opens; see saveRetouchDraftAsync. */
    fun prepareNavigation(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        editPath: String,
        requestId: String?,
        resultVersion: Int,
        sourcePage: Page?,
        sourceState: Any?
    ) = saveRetouchDraftAsync(mainRequestId, rootPage, rootToolType, editPath, requestId, resultVersion, sourcePage, sourceState)

    /** Records the edit of [editPath] before the editor opens; see saveRetouchDraftAsync. */
    fun saveEditLaunch(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        editPath: String,
        requestId: String?,
        resultVersion: Int,
        sourcePage: Page?,
        sourceState: Any?
    ) = saveRetouchDraftAsync(mainRequestId, rootPage, rootToolType, editPath, requestId, resultVersion, sourcePage, sourceState)

    /**
     * Records the edit of [editPath] before the editor opens; see saveRetouchDraftAsync. The
     * feedback of the edited image travels in [sourceState], so no request id is stored.
     */
    fun startEditSession(
        mainRequestId: String,
        rootPage: Page,
        rootToolType: Int,
        editPath: String,
        feedbackState: FeedbackState?,
        resultVersion: Int,
        sourcePage: Page?,
        sourceState: Any?
    ) = saveRetouchDraftAsync(mainRequestId, rootPage, rootToolType, editPath, null, resultVersion, sourcePage, sourceState)

    /**
     * Copies the result at [path] under the cache's "secondary_edit/result" folder, so the
     * session keeps its own file. Returns the copy's path, or null when it can't be read or copied.
     */
    fun copyResultToSession(context: Context, path: String): String? {
        val source = File(path)
        // A missing path, or one that names a directory, gives null before any folder is created.
        if (!source.isFile) return null
        return try {
            // Copies keep the source file's name, so two results with the same name in different
            // folders overwrite each other's copy here.
            val dir = File(MediaFileUtils.getCacheDirectory(context), "secondary_edit/result")
            // The result of mkdirs isn't checked. If the folder can't be made, the copy below
            // throws and the catch returns null.
            dir.mkdirs()
            val target = File(dir, source.name)
            // A file already in this folder is its own target, so it is returned without being
            // copied onto itself.
            if (target.path != source.path) {
                // overwrite = true replaces an earlier copy with the same name.
                source.copyTo(target, overwrite = true)
            }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deletes the stored results of the trashed images in [state], except those whose request id
     * is in [keptRequestIds] (still used by an image on the stack).
     */
    suspend fun deleteTrashedResults(state: ImageStackState, keptRequestIds: Set<String>) {
        // Collects the trashed images' request ids, drops null or blank ones and those in
        // keptRequestIds, and removes duplicates. Trash ids r1, blank, null, r1 and r2 with kept
        // {r2} give [r1].
        val requestIds = state.trash
            .mapNotNull { it.requestId?.ifBlank { null } }
            .filterNot { it in keptRequestIds }
            .distinct()
        // With no ids left, the DAO is not called at all.
        if (requestIds.isEmpty()) return
        // NonCancellable lets the delete finish even if the caller is cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            AvatarListRepository.getAvatarListChildDao().deleteByRequestIds(requestIds)
        }
    }

    /**
     * Decoded by the AI_PHOTOS_DETAIL branch of buildIntent. The field names are the JSON keys, so
     * renaming a field stops older stored states from filling it.
     */
    data class AiPhotosDetailState(
        val mainRequestId: String,
        val styleId: Int,
        val styleName: String,
        val originalPath: String,
        val currentPosition: Int,
        val isFromDemo: Boolean,
        val coverIndex: Int? = null, // Optional cover index for cover selection state
        val pageStates: List<AiPhotoPageStateSnapshot>,
    )

    @Keep
    data class AiPhotoResultConfirmState(
        val mainRequestId: String,
        val styleId: Int,
        val styleName: String,
        val originalPaths: List<String>,
        val currentPosition: Int,
        val coverIndex: Int? = null, // Currently chosen cover
        val pageStates: List<AiPhotoPageStateSnapshot>,
    )

    // Page state snapshot, used to save and restore the state of each page
    @Keep
    data class AiPhotoPageStateSnapshot(
        val initialResult: String,
        val history: List<String>,
        val trash: List<String>,
        val requestIds: Map<String, String> = emptyMap(),
        val resultSources: Map<String, String> = emptyMap(),
        val feedbackStates: Map<String, String> = emptyMap(),
        val imageLoadState: String = "UNKNOWN"
    )
}
