package app.retouch

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import home.ApiService
import kotlinx.coroutines.delay
import com.ai.avatar.face.portrait.app.utils.ImageStackState
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * True while a started task still waits for its request id: the result can't be left or closed
 * yet, so back, the leave dialog and the close button of the loading page wait for it.
 */
val RetouchUiState.isResultShown: Boolean get() = waitingForRequestId

/**
 * The stored edit state keeps no wait for a request id: a restored page learns from the task
 * state whether a task runs.
 */
val RetouchEditState.pendingRequest: Boolean get() = false

/** A new operation's meta with only its id, type and time (no prompt, style or base record). */
fun RetouchOperationMeta(id: String, type: EditType, createdAt: Long): RetouchOperationMeta =
    RetouchOperationMeta(id, type, "", "", createdAt, "")

/**
 * The edit state that the retouch screen stores, under the screen's names for its fields. The face
 * detection starts unknown again, and [pendingRequest] is not stored (see the extension above).
 */
@Suppress("UNUSED_PARAMETER")
fun RetouchEditState(
    mode: EditMode,
    originalPath: String,
    activeRequestId: String?,
    selectedTabIndex: Int,
    pendingPrompt: String,
    editSource: EditSource,
    pendingRequest: Boolean,
    stackState: ImageStackState,
): RetouchEditState = RetouchEditState(
    1, mode, originalPath, activeRequestId, selectedTabIndex, pendingPrompt, editSource, EditStatus.UNKNOWN, stackState, false
)

/**
 * Opens the retouch record [requestId] from the history: the edit state stored with it becomes the
 * screen's state. A record without a readable edit state closes the page.
 */
suspend fun RetouchViewModel.loadHistoryRecord(requestId: String) {
    val stored = AvatarListRepository.findByRequestId(requestId)?.retouchStackJson?.takeIf { it.isNotBlank() }
    val state = stored?.let { runCatching { Gson().fromJson(it, RetouchEditState::class.java) }.getOrNull() }
    withContext(Dispatchers.Main) {
        if (state == null) {
            mutableEvents.value = ClosePage(false)
            return@withContext
        }
        updateState {
            it.copy(
                selectedTab = state.selectedTab,
                editMode = state.mode,
                originalPath = state.originalPath,
                prompt = state.prompt,
                stackState = state.stackState,
                selectedIndex = state.selectedIndex,
                activeRequestId = state.currentRequestId.orEmpty(),
            )
        }
        startHistoryLoad(state.originalPath)
    }
}

/**
 * Starts the retouch edit of [imagePath] with [prompt] (a face sculpt when [faceSculpt] is given,
 * else a custom edit) and follows it until it is done: [onResult] gets the result, the status code
 * and no words. A task the server refuses reports its code (40118: too few coins), one that can't
 * be created otherwise -103, with no result.
 */
suspend fun RetouchViewModel.submitRetake(
    imagePath: String,
    prompt: String,
    faceSculpt: String?,
    featureScene: String?,
    onResult: (AIRetakeResultBean?, Int, List<String>?) -> Unit,
) {
    val editType = if (faceSculpt.isNullOrBlank()) EditType.CUSTOM_EDIT else EditType.FACE_SCULPT
    var refusedCode = -103
    val requestId = AvatarUtils.submitRetouchTask(
        BaseApplication.instance, imagePath, null, "", faceSculpt, editType, prompt, featureScene
    ) { refusedCode = it }
    if (requestId == null) {
        withContext(Dispatchers.Main) { onResult(null, refusedCode, null) }
        return
    }
    var code: Int
    var result: AIRetakeResultBean?
    var polls = 0
    do {
        delay(3000L)
        val response = runCatching { ApiService.instance.getRetakeResult(bodyMapOf("request_id" to requestId)) }.getOrNull()
        code = response?.ret ?: -102
        result = response?.data
        polls++
        // 3 generating and 4 queued: the task still runs.
    } while (code == 200 && (result?.status == 3 || result?.status == 4) && polls < 120)
    withContext(Dispatchers.Main) { onResult(result, code, null) }
}
