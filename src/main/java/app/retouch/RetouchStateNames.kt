/*
 * Read-only extension properties give the retouch screen's names to fields of RetouchUiState,
 * RetouchEditState, RetouchFaceSculptStyle and RetouchToolItem. Each getter reads its field on
 * every call and none can be assigned, so a change goes through one of the two copy functions,
 * which build a new state through the full constructor. In RetouchUiState.copy the
 * wait-for-request flag passes through three defaults: waitingForRequestId feeds pendingRequest,
 * which feeds historyRequested, and only historyRequested reaches the constructor. So
 * copy(waitingForRequestId = true, historyRequested = false) yields false.
 */
package app.retouch

import com.ai.avatar.face.portrait.app.utils.ImageStackState

/**
 * The names under which the retouch screen and view model read and copy their states, joined to
 * the fields of [RetouchUiState] and [RetouchEditState].
 */
val RetouchUiState.editSource: EditSource get() = selectedTab
val RetouchUiState.mode: EditMode get() = editMode
val RetouchUiState.refining: Boolean get() = refiningPrompt
val RetouchUiState.isLoading: Boolean get() = taskRunning
val RetouchUiState.pendingPrompt: String get() = prompt
/**
 * Same name as RetouchEditState.pendingRequest, which is fixed at false. On the UI state it
 * follows waitingForRequestId, so the two answers differ while a task awaits its id.
 */
val RetouchUiState.pendingRequest: Boolean get() = waitingForRequestId
/**
 * An Int field distinct from the EditSource panel that editSource reads; the two are stored and
 * copied separately.
 */
val RetouchUiState.selectedTabIndex: Int get() = selectedIndex
val RetouchUiState.rootPage: String get() = sessionRootPage
val RetouchUiState.rootToolType: Int get() = sessionRootToolType

val RetouchFaceSculptStyle.titleRes: Int get() = nameResId
val RetouchFaceSculptStyle.coverRes: Int get() = coverResId
/**
 * The face-sculpt style string itself, not a resource id; tool items get no such alias.
 */
val RetouchFaceSculptStyle.key: String get() = faceSculpt
val RetouchToolItem.titleRes: Int get() = titleResId
val RetouchToolItem.coverRes: Int get() = coverResId

val RetouchEditState.editSource: EditSource get() = selectedTab
val RetouchEditState.editMode: EditMode get() = mode
val RetouchEditState.pendingPrompt: String get() = prompt
/**
 * Nullable here, while RetouchUiState.activeRequestId is a String. loadHistoryRecord bridges the
 * two with orEmpty, so a missing id becomes an empty string on the screen.
 */
val RetouchEditState.activeRequestId: String? get() = currentRequestId
val RetouchEditState.selectedTabIndex: Int get() = selectedIndex

/**
 * Copy with the changed fields named; each field may be named by its own name or by the screen's
 * name for it (the screen's name wins when both are given).
 */
fun RetouchUiState.copy(
    selectedTab: EditSource = this.selectedTab,
    editMode: EditMode = this.editMode,
    originalPath: String = this.originalPath,
    prompt: String = this.prompt,
    stackState: ImageStackState = this.stackState,
    initialFaceDetectionState: EditStatus = this.initialFaceDetectionState,
    sessionRootPage: String = this.sessionRootPage,
    sessionRootToolType: Int = this.sessionRootToolType,
    selectedIndex: Int = this.selectedIndex,
    mainRequestId: String = this.mainRequestId,
    activeRequestId: String = this.activeRequestId,
    taskRunning: Boolean = this.taskRunning,
    waitingForRequestId: Boolean = this.waitingForRequestId,
    refiningPrompt: Boolean = this.refiningPrompt,
    editSource: EditSource = selectedTab,
    mode: EditMode = editMode,
    pendingPrompt: String = prompt,
    pendingRequest: Boolean = waitingForRequestId,
    historyRequested: Boolean = pendingRequest,
    selectedTabIndex: Int = selectedIndex,
    rootPage: String = sessionRootPage,
    rootToolType: Int = sessionRootToolType,
    isLoading: Boolean = taskRunning,
    refining: Boolean = refiningPrompt
): RetouchUiState = RetouchUiState(editSource, mode, originalPath, pendingPrompt, stackState, initialFaceDetectionState,
    rootPage, rootToolType, selectedTabIndex, mainRequestId, activeRequestId, isLoading, historyRequested, refining)

/** Copy of an edit state with the changed fields named; version is kept. */
fun RetouchEditState.copy(
    mode: EditMode = this.mode,
    originalPath: String = this.originalPath,
    currentRequestId: String? = this.currentRequestId,
    selectedIndex: Int = this.selectedIndex,
    prompt: String = this.prompt,
    selectedTab: EditSource = this.selectedTab,
    initialFaceDetectionState: EditStatus = this.initialFaceDetectionState,
    stackState: ImageStackState = this.stackState,
    hasUnviewedResult: Boolean = this.hasUnviewedResult
): RetouchEditState = RetouchEditState(version, mode, originalPath, currentRequestId, selectedIndex, prompt, selectedTab,
    initialFaceDetectionState, stackState, hasUnviewedResult)
