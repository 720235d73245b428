/*
 * Holds the retouch screen's state: a stack of edited images with a trash for undo and redo, the
 * running edit request, and prompt refinement. It also saves that state through
 * SecondaryEditSessionHelper. startEdit records a pending request and marks the task running. A
 * result then arrives at onEnhanceResult, which either downloads the image through
 * appendRetakeResult into addImageEntry or ends the task with publishResult. Undo, redo and result
 * syncing each follow a stack change with persistImageStack, while handleTaskState rebuilds state
 * and the pending request from a saved session.
 */
package app.retouch

import android.support.v4.media.session.o02z
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.internal.TaggedWrapper
import app.avatarcache.AvatarListRepository
import home.ErrorCode as TaskErrorType
import app.util.RequestIdValidator
import app.viewmodel.RemoveObjectTask
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry
import com.ai.avatar.face.portrait.app.utils.ImageDownloader
import com.ai.avatar.face.portrait.app.utils.ImageStackState
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskStatus
import com.ai.avatar.face.portrait.app.utils.TaskType
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RetouchViewModel : ViewModel() {
    private val apiService = TaggedWrapper(23)
    private val eventChannel = AvatarListRepository()
    /**
     * Every read goes through getCurrentState, so a null value is treated as a fresh default
     * RetouchUiState.
     */
    val uiState: MutableLiveData<RetouchUiState> = MutableLiveData(RetouchUiState())
    val state: LiveData<RetouchUiState> = uiState
    private val resultEvents: MutableLiveData<RetouchEvent> = MutableLiveData()
    val events: LiveData<RetouchEvent> = resultEvents

    /**
     * The request still waiting for a result. It is set by startEdit, or by handleTaskState only
     * for a RUNNING task, and cleared by addImageEntry and publishResult. While it is null,
     * onEnhanceResult drops results.
     */
    private var pendingTask: RetouchOperationRequest? = null
    /**
     * A failed request kept for retry. Its request id is kept only for status -102.
     */
    private var pendingResult: RetouchRetryRequest? = null
    /**
     * Once set it is never cleared here, so startHistoryLoad starts at most one load per
     * ViewModel.
     */
    private var historyRequested = false

    fun getCurrentState(): RetouchUiState = uiState.value ?: RetouchUiState()

    /** The screen's names for the state holders and the running request. */
    val mutableUiState: MutableLiveData<RetouchUiState> get() = uiState
    val mutableEvents: MutableLiveData<RetouchEvent> get() = resultEvents
    var retakeRequest: RetouchOperationRequest?
        get() = pendingTask
        set(value) { pendingTask = value }

    fun currentState(): RetouchUiState = getCurrentState()

    fun selectEditSource(source: EditSource) = setOrigin(source)

    /**
     * Asks the back end to rewrite the prompt (one request at a time); the screen gets
     * PromptRefined with the new text, or PromptRefineFailed with the status and flagged words.
     */
    fun refinePrompt(prompt: String) {
        // This guard enforces one request at a time: a blank prompt, or a refinement already in
        // flight, is ignored.
        if (prompt.isBlank() || getCurrentState().refiningPrompt) return
        updateState { it.copy(refiningPrompt = true) }
        viewModelScope.launch {
            // Every failure becomes a result code (IOException gives -102, anything else -103), so
            // refiningPrompt is always reset below.
            val result = try {
                apiService.retouchPrompt(prompt)
            } catch (e: IOException) {
                RetouchPromptResult(-102)
            } catch (e: Exception) {
                RetouchPromptResult(-103)
            }
            updateState { it.copy(refiningPrompt = false) }
            val text = result.prompt
            // Success needs both status 200 and non-blank text. For example, 200 with an empty
            // prompt still yields PromptRefineFailed(200, ...).
            resultEvents.value = if (result.statusCode == 200 && !text.isNullOrBlank()) PromptRefined(text)
            else PromptRefineFailed(result.statusCode, result.sensitiveWords)
        }
    }

    /** Moves the top image to the trash; the first image is the original and always stays. */
    fun undo() {
        val stack = getCurrentState().stackState
        // For example, images [A, B, C] with an empty trash become [A, B] with trash [C]. With one
        // image nothing happens.
        if (stack.images.size < 2) return
        val updated = stack.copy(images = stack.images.dropLast(1), trash = stack.trash + stack.images.last())
        uiState.value = getCurrentState().copy(stackState = updated)
        persistImageStack(updated)
    }

    /** Brings the most recently trashed image back on top. */
    fun redo() {
        val stack = getCurrentState().stackState
        if (stack.trash.isEmpty()) return
        // Undo pushes onto the end of the trash and redo takes from the end, so redo restores
        // images in reverse order of undo.
        val updated = stack.copy(images = stack.images + stack.trash.last(), trash = stack.trash.dropLast(1))
        uiState.value = getCurrentState().copy(stackState = updated)
        persistImageStack(updated)
    }

    fun startHistoryLoad(localId: String) {
        // The load runs only for a non-blank id while face detection is still UNKNOWN. Because
        // historyRequested stays true, an UNKNOWN result is not retried.
        if (localId.isBlank() || historyRequested || getCurrentState().initialFaceDetectionState != EditStatus.UNKNOWN) return
        historyRequested = true
        viewModelScope.launch {
            val result = fetchResult(localId)
            updateState { it.copy(initialFaceDetectionState = result.status) }
        }
    }

    suspend fun syncRetouchResult(): Boolean {
        // If the current entry's file already exists, nothing is done. Otherwise the image is
        // regenerated from its source path on the IO dispatcher.
        val currentEntry = o02z.b(getCurrentState().stackState) ?: return false
        if (!currentEntry.path.isBlank() && File(currentEntry.path).exists()) return true
        val sourcePath = currentEntry.source.orEmpty()
        if (sourcePath.isBlank()) return false
        val outputPath = withContext(Dispatchers.IO) { RemoveObjectTask(sourcePath, 8)(this) as String }
        if (outputPath.isBlank()) return false
        // State is read again after the suspension, and the entry is found by retouchMeta id
        // rather than by position. If no entry matches, the method returns false.
        val stackState = getCurrentState().stackState
        val updatedImages = stackState.images.toMutableList()
        val imageIndex = updatedImages.indexOfFirst { it.retouchMeta?.id == currentEntry.retouchMeta?.id }
        if (imageIndex < 0) return false
        updatedImages[imageIndex] = updatedImages[imageIndex].copy(path = outputPath)
        val updatedStack = stackState.copy(images = updatedImages)
        uiState.value = getCurrentState().copy(stackState = updatedStack)
        persistImageStack(updatedStack)
        // Returns true only if the updated entry is still the current one after the save.
        return o02z.b(getCurrentState().stackState)?.retouchMeta?.id == currentEntry.retouchMeta?.id
    }

    fun onEnhanceResult(t: EnhanceImageResultBean?, i: Int) {
        val taskToRetry = pendingTask ?: return
        // Only the first URL is used, and a missing list gives an empty string, which counts as
        // failure below.
        val resultUrl = t?.url?.firstOrNull() ?: ""
        val state = getCurrentState()
        if (t?.status == 1 && !resultUrl.isBlank()) {
            // activeRequestId is captured before the download, so the added entry carries the id
            // of the request that produced it.
            viewModelScope.launch(Dispatchers.IO) { appendRetakeResult(resultUrl, taskToRetry, state.activeRequestId) }
            return
        }
        // Code 40106 is reported as 40120, and every other code passes through. For example,
        // i=40106 with status 3 gives normalizeErrorCode(3, 40120), which returns 40120.
        val error = i.takeIf { it != 40106 } ?: 40120
        publishResult(normalizeErrorCode(t?.status, error), emptyList())
    }

    /**
     * Keeps a local copy of a finished result and puts it on top of the stack; when the copy
     * cannot be made the task ends as a network failure (-102).
     */
    suspend fun appendRetakeResult(resultUrl: String, request: RetouchOperationRequest, requestId: String) {
        // The download runs on the caller's dispatcher, which is IO when called from
        // onEnhanceResult. The state changes switch to Main because LiveData values must be set on
        // the main thread.
        val localPath = ImageDownloader.downloadImageToFile(BaseApplication.instance, resultUrl, "retouch")
        withContext(Dispatchers.Main) {
            if (localPath == null) publishResult(-102, emptyList())
            else addImageEntry(request.type, localPath, resultUrl, requestId, request.prompt, request.styleName)
        }
    }

    /**
     * A status of 6 to 9 takes priority over the code. Otherwise a code that is neither in the
     * list nor a TaskErrorType code becomes 2. For example, (7, 40118) gives 7 and (1, 40118)
     * gives 40118.
     */
    fun normalizeErrorCode(status: Int?, code: Int): Int {
        if (status != null && (status == 6 || status == 7 || status == 8 || status == 9)) return status
        return if (code == 40106 || code == 40120 || code == 40118 || code == -102 || code in TaskErrorType.entries.map { it.code }) code else 2
    }

    private fun isBusyStatus(status: Int): Boolean {
        return status == 2 || status == 6 || status == 8 || status == 7 || status == 9
    }

    fun publishResult(status: Int, urls: List<String?>) {
        val state = getCurrentState()
        val task = pendingTask
        // A retry request is kept only if a task was pending. Its request id survives only for
        // status -102 with a non-blank id.
        pendingResult = task?.let { RetouchRetryRequest(it, state.activeRequestId.takeIf { id -> !id.isBlank() && status == -102 }) }
        pendingTask = null
        // The running flags are cleared before TaskFailed is emitted, so observers see an idle
        // screen when they handle the event.
        uiState.value = getCurrentState().copy(activeRequestId = "", taskRunning = false, historyRequested = false)
        resultEvents.value = TaskFailed(status, urls)
        // In secondary-edit mode the failure goes to the session under the main request id.
        // Otherwise the retouch session is saved on IO with no root state.
        if (state.editMode == EditMode.SECONDARY_EDIT) SecondaryEditSessionHelper.failTaskAsync(status, state.mainRequestId, null)
        else viewModelScope.launch(Dispatchers.IO) { SecondaryEditSessionHelper.saveAsync(state.mainRequestId, Page.RETOUCH, Page.RETOUCH, state.sessionRootToolType, null) }
    }

    private suspend fun fetchResult(requestId: String): FaceStateResult {
        return try {
            // A photo that can't be read or checked gives UNKNOWN, so callers always get a
            // result.
            withContext(Dispatchers.IO) { detectFaceState(requestId) }
        } catch (e: IOException) {
            FaceStateResult(EditStatus.UNKNOWN)
        } catch (e: Exception) {
            FaceStateResult(EditStatus.UNKNOWN)
        }
    }

    /**
     * The updater receives the current state, or the default if it is null. The call must run on
     * the main thread because it sets value.
     */
    fun updateState(updater: (RetouchUiState) -> RetouchUiState) {
        uiState.value = updater.invoke(getCurrentState())
    }

    fun dispatchTaskState(taskState: TaskState) {
        val state = getCurrentState()
        val mainRequestId = state.mainRequestId
        // Only a secondary edit with a main request id is saved. sessionRootPage must name a Page
        // constant, otherwise nothing is saved.
        if (state.editMode != EditMode.SECONDARY_EDIT || mainRequestId.isBlank()) return
        val rootPage = runCatching { Page.valueOf(state.sessionRootPage) }.getOrNull() ?: return
        SecondaryEditSessionHelper.saveAsync(mainRequestId, Page.RETOUCH, rootPage, state.sessionRootToolType, RetouchRootState(mainRequestId, toRequestSnapshot(state)), taskState)
    }

    fun handleTaskState(root: RetouchRootState, rootPage: String, rootToolType: Int, task: TaskState) {
        val baseState = root.editState
        // If the JSON cannot be parsed, request is left null rather than throwing.
        val request = runCatching { Gson().fromJson(task.extraJson, RetouchOperationRequest::class.java) }.getOrNull()
        // Only a RUNNING task restores pendingTask, so that task's later result is accepted by
        // onEnhanceResult.
        pendingTask = request?.takeIf { task.status == TaskStatus.RUNNING }
        // Without a parsed request, one is rebuilt from the saved edit state for retake and
        // enhance tasks. Any other task type gives null.
        val resolvedRequest = request ?: baseState.let { state ->
            val editType = when (task.type) {
                TaskType.RETOUCH_RETAKE -> EditType.CUSTOM_EDIT
                TaskType.RETOUCH_ENHANCE -> EditType.ENHANCER
                else -> null
            } ?: return@let null
            val prompt = task.prompt.orEmpty()
            RetouchOperationRequest(o02z.a(state), prompt, editType, "", state.copy(prompt = prompt), null, null, o02z.c(state.editMode, editType))
        }
        // A FAILED task keeps a retry request, with its request id only for statusCode -102. An
        // IDLE task clears it on the next line.
        pendingResult = resolvedRequest?.takeIf { task.status == TaskStatus.FAILED }?.let { RetouchRetryRequest(it, task.requestId?.takeIf { task.statusCode == -102 }) }
        if (task.status == TaskStatus.IDLE) pendingResult = null
        updateState(RetouchUiStateUpdater(baseState, root, task, rootPage, rootToolType, request))
        // startHistoryLoad has its own guards, so calling it on every restore starts at most one
        // load.
        startHistoryLoad(baseState.originalPath)
    }

    private fun setOrigin(source: EditSource) {
        uiState.value = getCurrentState().copy(selectedTab = source)
    }

    /**
     * dispatchTaskState reads getCurrentState, so callers must set uiState first. undo, redo and
     * syncRetouchResult do so.
     */
    fun persistImageStack(stackState: ImageStackState) {
        if (getCurrentState().editMode == EditMode.SECONDARY_EDIT) {
            dispatchTaskState(TaskState.idle())
            return
        }
        val requestId = getCurrentState().mainRequestId
        if (requestId.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) { retakeWithState(requestId, stackState) }
    }

    fun addImageEntry(type: EditType, description: String, fileName: String, requestId: String, prompts: String?, imagesUrls: String?) {
        val currentState = getCurrentState()
        val stackState = currentState.stackState
        // If an entry with the same request id is already on the stack, the task just ends and
        // nothing is added twice.
        if (!requestId.isBlank() && stackState.images.any { it.requestId == requestId }) {
            pendingTask = null
            uiState.value = getCurrentState().copy(prompt = "", activeRequestId = "", taskRunning = false, historyRequested = false)
            return
        }
        // appendRetakeResult passes the local path as description and the URL as fileName. A blank
        // path therefore falls back to the URL, which also serves as the selection icon.
        val sourcePath = if (description.isBlank()) fileName else description
        val selectionIconUrl = if (fileName.isBlank()) null else fileName
        val parentStateId = o02z.b(stackState)?.retouchMeta?.id.orEmpty()
        // The id is the lowercase type name plus a timestamp, for example ENHANCER at 1000 gives
        // "enhancer_1000". parentStateId links the entry to the previous top entry.
        val metadata = RetouchOperationMeta("${type.name.lowercase(Locale.ROOT)}_${System.currentTimeMillis()}", type, prompts, imagesUrls, System.currentTimeMillis(), parentStateId)
        val updatedState = o02z.p022(stackState, ImageStackEntry(sourcePath, requestId, selectionIconUrl, metadata))
        pendingTask = null
        uiState.value = getCurrentState().copy(prompt = "", stackState = updatedState, activeRequestId = "", taskRunning = false, historyRequested = false)
        // Without its own request id the entry is saved under the main request
        val saveRequestId = if (requestId.isBlank()) currentState.mainRequestId else requestId
        // uiState is set before dispatching, because dispatchTaskState snapshots the current
        // state.
        if (getCurrentState().editMode == EditMode.SECONDARY_EDIT) {
            dispatchTaskState(TaskState.idle())
            return
        }
        viewModelScope.launch(Dispatchers.IO) { retakeWithState(saveRequestId, updatedState) }
    }

    fun startEdit(prompt: String, type: EditType, tag: String?, reason: String?): RetouchOperationRequest? {
        val state = getCurrentState()
        val editMode = state.editMode
        // Without a valid request id no request is created and null is returned.
        val requestId = resolveRequestId() ?: return null
        val baseState = toRequestSnapshot(state)
        val mainRequestId = state.mainRequestId.takeUnless { it.isBlank() }
        val operationMeta = o02z.c(editMode, type)
        val request = RetouchOperationRequest(requestId, prompt, type, tag, baseState, mainRequestId, reason, operationMeta)
        pendingTask = request
        pendingResult = null
        // The stored prompt is replaced only for CUSTOM_EDIT, so other edit types keep the prompt
        // already on screen.
        uiState.value = getCurrentState().copy(prompt = prompt.takeIf { type == EditType.CUSTOM_EDIT } ?: state.prompt, taskRunning = true, historyRequested = true)
        // The request is stored as JSON in the creating task state, in the same form that
        // handleTaskState parses back with Gson.
        if (editMode == EditMode.SECONDARY_EDIT) dispatchTaskState(TaskState.creating(when (type) {
            EditType.ENHANCER -> TaskType.RETOUCH_ENHANCE
            else -> TaskType.RETOUCH_RETAKE
        }, prompt, Gson().toJson(request)))
        return request
    }

    /**
     * The id must be non-blank and accepted by RequestIdValidator.
     */
    private fun resolveRequestId(): String? = o02z.a(toRequestSnapshot(getCurrentState())).takeIf { !it.isBlank() && RequestIdValidator.isValid(it) }

    private fun clearPendingTask() {
        pendingResult = null
        if (getCurrentState().editMode == EditMode.SECONDARY_EDIT) dispatchTaskState(TaskState.idle())
    }

    private suspend fun retakeWithState(localId: String, stackState: ImageStackState) {
        // The save always uses Page.RETOUCH as both pages and the RETAKE function value, under the
        // given id, with an idle task.
        SecondaryEditSessionHelper.save(localId, Page.RETOUCH, Page.RETOUCH, MundoFunc.RETAKE.value, RetouchRootState(localId, toRequestSnapshot(getCurrentState().copy(stackState = stackState))), TaskState.idle())
    }
}

internal fun toRequestSnapshot(state: RetouchUiState): RetouchEditState {
    // The active request id is preferred. When it is blank, the requestId of the entry o02z.b
    // picks from the stack is used.
    val requestId = state.activeRequestId.takeIf { !it.isBlank() } ?: o02z.b(state.stackState)?.requestId
    return RetouchEditState(1, state.editMode, state.originalPath, requestId, state.selectedIndex, state.prompt, state.selectedTab, state.initialFaceDetectionState, state.stackState, false)
}
