/*
 * Shows the result of a filter task for the user to confirm, and lets them keep it, regenerate it
 * or leave the screen. Its page state and task state are stored in a secondary edit session keyed
 * by the request id. initViews reads the intent extras and closes the screen when a required one
 * is blank. It then wires the controls, seeds the image stack with the result URL, restores any
 * saved session and keeps observing that session through restoreFromEntity. A regenerate goes from
 * startRegenerate to saveTaskState(creating) to taskViewModel.startFilter. Failed task states read
 * back from the session become dialogs in restoreFromEntity. The flags isRegenerating,
 * isCreatingTask and pendingRequestId are shared by back handling, restore and saveTaskState, and
 * resetUi clears them together.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter

import android.content.Intent
import android.support.v4.media.session.o02z
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.FilterResultConfirmState
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskStatus
import com.ai.avatar.face.portrait.app.utils.TaskType
import com.bumptech.glide.o05v
import com.google.gson.reflect.TypeToken
import databinding.FilterResultConfirmScreenBinding as ActivityFilterResultConfirmBinding
import app.dialog.DialogManager
import app.feedback.FeedbackHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import paths.PathListUtils
import app.premium.FeatureGate
import app.navigation.AppNavigator
import app.viewmodel.FilterViewModel
import app.viewmodel.FilterViewModel2

class FilterResultConfirmActivity : BaseActivity<ActivityFilterResultConfirmBinding>() {
    private var gender = 0
    private var style: String? = null
    private var cateId: String? = null
    private var styleDisplay: String? = null
    private var originFilePath: String? = null
    private var requestIdExtra: String? = null
    /**
     * Non-null copy of the requestId extra. When it is blank, initViews finishes the screen;
     * otherwise it keys every session read and write on this screen.
     */
    private var requestId = ""
    private var filterCateName: String? = null
    private var faceNum = 0
    private var secondFaceNum = 0
    private var isFromHotspot = false
    private var hotspotSource: String? = null
    /**
     * Source image paths. They feed regenerate, the result view and the next screen, and a
     * restored state with non-blank paths replaces them.
     */
    private var originalPaths: List<String> = emptyList()
    /**
     * Result URL stored as originalResultUrl in every snapshot. Restored state replaces it, and so
     * does saveResultUrl when the user keeps an image.
     */
    private var resultUrl = ""

    /**
     * Starts true, so back presses and toolbar actions do nothing until the image stack reports
     * its first top image.
     */
    private var isInteractionLocked = true
    /**
     * True from startRegenerate until resetUi or a handled failure. It blocks a second start,
     * disables the buttons and makes back save the running task.
     */
    private var isRegenerating = false
    /**
     * Request id of the running regenerate once it is known. It stays empty while the task is
     * still being created.
     */
    private var pendingRequestId = ""
    /**
     * True between starting a task and learning its id. A restored running task sets it when its
     * stored id is blank.
     */
    private var isCreatingTask = false
    private var isTaskFinished = false
    /**
     * Holds the key of the last failed task state that was handled, not a message text. It lets
     * each failure open its dialog only once when the same session state arrives again.
     */
    private var lastErrorMessage: String? = null
    /**
     * Job observing this request's session. It is cancelled before being replaced and again in
     * onDestroy.
     */
    private var resultJob: Job? = null

    private val taskViewModel: FilterViewModel2 by viewModels()
    private val pageViewModel: FilterViewModel by viewModels()

    companion object {
        // Gender used when the selected_gender extra is absent.
        const val DEFAULT_INT = 0
    }

    /**
     * Launched by restoreSession when the recovery page is RESULT_EDIT; its result callback does
     * nothing.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Launched by restoreSession when the recovery page is RETOUCH; its result callback does
     * nothing.
     */
    private val pickResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun createBinding() = ActivityFilterResultConfirmBinding.inflate(layoutInflater)

    /**
     * The toolbar icon, the loading view's back and cancel actions, and system back all arrive
     * here. Nothing happens while interaction is locked.
     */
    override fun dispatchBackPress() {
        if (isInteractionLocked) return
        if (isRegenerating) {
            o02z.t(null, "task_loading_back")
            o02z.t(null, "retry_loading_back")
            // Stores the running task so it can resume later. With isCreatingTask false and
            // pendingRequestId "r1", the stored state is applying(r1); with isCreatingTask true it
            // is creating.
            saveTaskState(
                if (isRegenerating || isCreatingTask) {
                    if (!isCreatingTask && pendingRequestId.isNotBlank()) {
                        TaskState.applying(
                            type = TaskType.FILTER_REGENERATE,
                            requestId = pendingRequestId
                        )
                    } else {
                        TaskState.creating(
                            type = TaskType.FILTER_REGENERATE
                        )
                    }
                } else {
                    TaskState.idle()
                }
            )
            // The extra is passed to MainActivity exactly as it is named; this screen is then
            // finished instead of going back.
            startActivity(
                Intent(this, MainActivity::class.java).putExtra("extra_return_to_main_activity_only", true)
            )
            finish()
            return
        }

        // The base class's back behaviour, used only after idle state is saved or when there is
        // nothing to save.
        val navigateBackFallback = {
            super.dispatchBackPress()
        }

        // More than one image in the stack means the user has an image besides the first result.
        // Idle state is saved and back runs only inside the lambda given to the popup.
        if (binding.imagesController.buildState().images.size > 1) {
            DialogManager.showSaveConfirmPopup(this, binding.toolbar.startIcon) {
                resetToIdle()
                navigateBackFallback()
            }
        } else if (binding.imagesController.buildState().trash.isNotEmpty()) {
            resetToIdle()
            startActivity(
                Intent(this, MainActivity::class.java).putExtra("extra_return_to_main_activity_only", true)
            )
            finish()
        } else {
            navigateBackFallback()
        }
    }

    override fun initViews() {
        o02z.t(null, "image_confirm_page_show")
        o02z.t(null, "filter_image_confirm_page_show")
        gender = intent.getIntExtra("selected_gender", DEFAULT_INT)
        style = intent.getStringExtra("style")
        cateId = intent.getStringExtra("cateId")
        styleDisplay = intent.getStringExtra("styleDisplay")
        val file = intent.getStringExtra("filePath")
        requestIdExtra = intent.getStringExtra("requestId")
        requestId = requestIdExtra.orEmpty()
        filterCateName = intent.getStringExtra("filter_cate_name")
        faceNum = intent.getIntExtra("faceNum", 0)
        secondFaceNum = intent.getIntExtra("extra_second_face_num", 0)
        isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        hotspotSource = intent.getStringExtra("hotspot_source")
        originalPaths = intent.getStringArrayListExtra("originalPaths")
            ?.filterNot { it.isBlank() }
            ?.ifEmpty { null }
            ?: file.orEmpty().trim().let { trimmed ->
                when {
                    trimmed.isBlank() -> emptyList()
                    // Paths joined with the unit separator, otherwise the stored list encoding
                    trimmed.contains("\u001f") -> trimmed.split("\u001f").filterNot { it.isBlank() }
                    else -> decodeStoredPathList(trimmed).filterNot { it.isBlank() }
                }
            }
        // The merged path built from the list, the face counts and the raw filePath is what gets
        // stored in state and passed to the next screen.
        originFilePath = PathListUtils.mergePathList(originalPaths, faceNum, secondFaceNum, file)
        resultUrl = intent.getStringExtra("resultUrl").orEmpty()

        // All four values are required. When any is blank the screen closes before any listener or
        // observer is attached.
        if (requestId.isBlank() || resultUrl.isBlank() || style.isNullOrBlank() || cateId.isNullOrBlank()) {
            finish()
            return
        }

        CommonUtils.setOnClickAction(binding.toolbar.startIcon) { dispatchBackPress() }
        binding.loadingView.setOnBackClickListener { dispatchBackPress() }
        binding.loadingView.setOnCancelClickListener { dispatchBackPress() }

        // Undo and redo both store idle state, and that write also snapshots the current image
        // stack through buildCurrentState.
        binding.imagesController.onUndoListener = functions.Callback {
            resetToIdle()
        }
        binding.imagesController.onRedoListener = functions.Callback {
            resetToIdle()
        }
        CommonUtils.setOnClickAction(binding.btnUseIt) {
            // Falls back to resultUrl when the stack has no top image. The request id serves as
            // both the history record and the task id.
            lifecycleScope.launch { navigateToGenerate(binding.imagesController.topImage ?: resultUrl, requestId) }
        }
        CommonUtils.setOnClickAction(binding.btnRegenerate) {
            checkNetworkThenStart()
        }
        CommonUtils.setOnClickAction(binding.btnImproveIt) {
        }

        binding.resultImageView.setOnReportClickListener {
        }
        binding.resultImageView.setOnResultClickListener {
        }

        // The first top-image change unlocks the toolbar and stack and re-evaluates the buttons.
        binding.imagesController.setOnTopImageChangedListener {
            setInteractionLocked(false)
            updateButtonsVisibility()
        }
        // The result view shows the source paths, or the single merged path when no list exists.
        binding.resultImageView.originImages = originalPaths.ifEmpty {
            originFilePath?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        }
        // Interaction is locked and the buttons disabled before the first image is set.
        setInteractionLocked(true)
        updateButtonsVisibility()

        binding.imagesController.setInitialImage(resultUrl, requestId, null)

        val effectiveCateId = cateId
        if (!effectiveCateId.isNullOrBlank() && !style.isNullOrBlank()) {
            pageViewModel.requestCategory(effectiveCateId) { }
        }

        // restoreSession runs in a coroutine, while the observer starts right after it. Both can
        // call restoreFromEntity, so that method has to tolerate running twice.
        lifecycleScope.launch {
            restoreSession()
        }
        // Cancels any earlier observer so that only one updates this screen.
        resultJob?.cancel()
        resultJob = SecondaryEditSessionHelper.observeFilterResultConfirmTaskState(lifecycleScope, requestId) { session ->
            restoreFromEntity(session)
        }
    }

    /**
     * Runs in order: store the chosen URL as the task result, complete the session, confirm the
     * avatar result, then open the filter result screen and finish.
     */
    private suspend fun navigateToGenerate(selectedResultUrl: String, historyRecord: String) {
        val taskResultUrl = saveResultUrl(selectedResultUrl, historyRecord)
        SecondaryEditSessionHelper.completeSession(requestId)
        AvatarTaskUtils.confirmAvatarResult(requestId)

        val result = AppNavigator.createFilterResultIntent(
            this@FilterResultConfirmActivity,
            style,
            cateId,
            styleDisplay,
            originFilePath,
            taskResultUrl,
            "from_filter_generate_page",
            historyRecord,
            requestId,
            filterCateName,
            isFromHotspot,
            hotspotSource,
            false,
            faceNum,
            secondFaceNum,
            originalPaths.ifEmpty {
                originFilePath?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
            }
        )
        startActivity(result)
        finish()
    }

    /**
     * Restores this request's session. When none exists, an idle state for this page is written
     * and nothing else changes.
     */
    private suspend fun restoreSession() {
        if (requestId.isBlank()) return
        val session = SecondaryEditSessionHelper.findFilterResultConfirmSessionByRequestId(requestId)
            ?: run {
                resetToIdle()
                return
            }
        // currentPage must be the name of a Page constant, because valueOf throws for any other
        // string.
        when (Page.valueOf(session.currentPage)) {
            // The session points at a later page. This page's saved state, if present, is restored
            // first, and then the user is sent on to the recovery target.
            Page.RESULT_EDIT,
            Page.RETOUCH,
            Page.FILTER_RESULT -> {
                val thisPage = Page.FILTER_RESULT_CONFIRM
                if (SecondaryEditSessionHelper.hasPageState(session, thisPage)) {
                    val state = SecondaryEditSessionHelper.gson.fromJson<FilterResultConfirmState>(
                        SecondaryEditSessionHelper.getPageState(session, thisPage),
                        object : TypeToken<FilterResultConfirmState>() {}.type
                    )
                    resultUrl = state.originalResultUrl
                    applyRestoredState(state)
                    ImageStackControllerView.restoreState(binding.imagesController, state.stackState)
                }
                // Without a recovery target the user stays on this page with the restored state.
                val recovery = SecondaryEditSessionHelper.findRecoveryTarget(this@FilterResultConfirmActivity, session, thisPage) ?: return
                when (recovery.page) {
                    Page.RESULT_EDIT -> pickImageLauncher.launch(recovery.intent)
                    Page.RETOUCH -> pickResultLauncher.launch(recovery.intent)
                    else -> startActivity(recovery.intent)
                }
            }

            Page.FILTER_RESULT_CONFIRM -> {
                restoreFromEntity(session)
            }
            else -> Unit
        }
    }

    private fun restoreFromEntity(session: SecondaryEditSessionEntity) {
        val state = SecondaryEditSessionHelper.gson.fromJson<FilterResultConfirmState>(
            session.pageStateJson,
            object : TypeToken<FilterResultConfirmState>() {}.type
        )
        resultUrl = state.originalResultUrl
        applyRestoredState(state)
        ImageStackControllerView.restoreState(binding.imagesController, state.stackState)

        // A stale creating state is not resumed; the screen shows the plain idle UI.
        if (SecondaryEditSessionHelper.isStaleCreating(session)) {
            resetUi()
            return
        }

        val taskState = SecondaryEditSessionHelper.parseTaskState(session)
        // A task of any other type leaves this screen idle and clears the failure key.
        if (taskState.type != TaskType.FILTER_REGENERATE) {
            lastErrorMessage = null
            resetUi()
            return
        }

        when (taskState.status) {
            TaskStatus.RUNNING -> {
                lastErrorMessage = null
                val restoredTaskId = taskState.requestId.orEmpty()
                // Only the applying, queueing and creating phases restore the loading state.
                // Example: a stored requestId of null gives an empty restoredTaskId, so
                // isCreatingTask becomes true.
                if (taskState.isApplying || taskState.isQueueing || taskState.isCreating) {
                    isCreatingTask = restoredTaskId.isBlank()
                    isRegenerating = true
                    pendingRequestId = restoredTaskId
                    showTaskLoading()
                    return
                }

                resetUi()
                return
            }

            TaskStatus.FAILED -> {
                // An identical failed state that was already handled returns at once, so repeated
                // session updates don't stack dialogs.
                val stateKey = SecondaryEditSessionHelper.taskStateKey(taskState)
                if (lastErrorMessage == stateKey) return
                lastErrorMessage = stateKey
                isCreatingTask = false
                isRegenerating = false
                pendingRequestId = ""
                resetToolbar()
                // Code 40117 goes to the else branch below. Every other code resolves to one
                // dialog here.
                if (taskState.statusCode != 40117) {
                    // Hands o02z.B a lambda that restarts the regenerate and one that finishes
                    // this screen.
                    if (taskState.statusCode == 40118) {
                        resetToolbar()
                        o02z.B(
                            this@FilterResultConfirmActivity,
                            { startRegenerate() },
                            { finish() }
                        )
                        return
                    }
                    if (taskState.statusCode == 40106 || taskState.statusCode == 40120) {
                        resetToolbar()
                        DialogManager.showGenerateFailedDialog(this@FilterResultConfirmActivity, R.string.mine_nsfw_faild) {
                        }
                        return
                    }
                    // Codes 6 to 9 get the same dialog and string as 40106 and 40120.
                    if (taskState.statusCode == 6 || taskState.statusCode == 7 || taskState.statusCode == 8 || taskState.statusCode == 9) {
                        resetToolbar()
                        DialogManager.showGenerateFailedDialog(this@FilterResultConfirmActivity, R.string.mine_nsfw_faild) {
                        }
                        return
                    }

                    // Code -102 shows the no-network message and any other code the generic
                    // failure message; both offer a retry.
                    showRetryError(
                        if (taskState.statusCode == -102) R.string.hint_no_network else R.string.msg_fail_processing
                    ) {
                        startRegenerate()
                    }
                } else {
                    resetToolbar()
                    // Skips the paywall while the activity is going away; resetTaskState then
                    // still does not run.
                    if (isFinishing || isDestroyed) return
                    if (!CommonUtils.isSubscribed()) {
                        FeatureGate.navigateToPaywall(this@FilterResultConfirmActivity, "")
                    }
                    // Clears the stored task state once the paywall has been offered.
                    SecondaryEditSessionHelper.resetTaskState(requestId)
                }
            }

            TaskStatus.IDLE -> {
                lastErrorMessage = null
                resetUi()
            }
        }
    }

    /**
     * Non-blank restored paths replace originalPaths and rebuild the merged path. Otherwise the
     * current list stays and the stored originFilePath is taken as it is. The face counts are
     * always taken from the state.
     */
    private fun applyRestoredState(state: FilterResultConfirmState) {
        val restoredPaths = state.originalPaths.orEmpty().filterNot { it.isBlank() }
        if (restoredPaths.isNotEmpty()) {
            originalPaths = restoredPaths
            originFilePath = PathListUtils.mergePathList(
                restoredPaths,
                state.faceNum,
                state.secondFaceNum,
                state.originFilePath
            )
        } else {
            originFilePath = state.originFilePath
        }
        faceNum = state.faceNum
        secondFaceNum = state.secondFaceNum
    }

    /**
     * Starts a regenerate only when o05v.c(this) returns true; otherwise it shows a toast and
     * changes no state.
     */
    fun checkNetworkThenStart() {
        if (o05v.c(this)) {
            startRegenerate()
        } else {
            CommonUtils.showToast(this, getString(R.string.toast_network_err))
        }
    }

    /**
     * Named function so that it can be passed as a reference to the retry callbacks.
     */
    private fun retryStartRegenerate() {
        startRegenerate()
    }

    /**
     * Ignored while a regenerate is already running. Example: paths [a, b] send a with b as the
     * second path; an empty list with originFilePath "x" sends x alone.
     */
    private fun startRegenerate() {
        if (isRegenerating) return
        val effectiveStyle = style?.takeIf { it.isNotBlank() }
        val effectiveCateId = cateId?.takeIf { it.isNotBlank() }
        val regeneratePaths = originalPaths.ifEmpty {
            originFilePath?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        }
        val effectiveFirstPath = regeneratePaths.getOrNull(0)?.takeIf { it.isNotBlank() }
        val effectiveSecondPath = regeneratePaths.getOrNull(1)?.takeIf { it.isNotBlank() }
        // Missing inputs go through handleErrorCode as -103, which shows the generic failure
        // message with a retry.
        if (effectiveStyle == null || effectiveCateId == null || effectiveFirstPath == null) {
            handleErrorCode(-103, ::retryStartRegenerate)
            return
        }

        // When o05v.c(this) returns false, -102 is routed to the no-network message instead.
        if (!o05v.c(this)) {
            handleErrorCode(-102, ::retryStartRegenerate)
            return
        }

        // The flags must be set before saving, so the stored creating state carries an empty
        // pending id and back handling sees the regenerate.
        isRegenerating = true
        pendingRequestId = ""
        isCreatingTask = true
        isTaskFinished = false

        saveTaskState(TaskState.creating(
            type = TaskType.FILTER_REGENERATE
        ))
        showTaskLoading()

        o02z.v("filter_start")

        // The second face count is sent as 0 when there is no second path. A success only resets
        // the UI, and every error goes through handleTaskError.
        taskViewModel.startFilter(
            gender = gender,
            style = effectiveStyle,
            cateId = effectiveCateId,
            styleDisplay = styleDisplay,
            filePath = effectiveFirstPath,
            cateName = filterCateName,
            isFromHotspot = isFromHotspot,
            hotspotSource = hotspotSource,
            faceNum = faceNum,
            secondPath = effectiveSecondPath,
            secondFaceNum = if (effectiveSecondPath.isNullOrBlank()) 0 else secondFaceNum,
            onResult = { resetUi() },
            onError = { statusCode -> handleTaskError(statusCode) }
        )
    }

    /**
     * The same URL is submitted as both lists, and resultUrl is updated so later snapshots store
     * it.
     */
    private suspend fun saveResultUrl(newResultUrl: String, historyRecord: String): String {
        AvatarTaskUtils.submitTaskResult(requestId, arrayListOf(newResultUrl), arrayListOf(newResultUrl))
        resultUrl = newResultUrl
        return newResultUrl
    }

    /**
     * The three buttons are enabled only when interaction is unlocked and no regenerate is
     * running.
     */
    private fun updateButtonsVisibility() {
        val enabled = !isInteractionLocked && !isRegenerating
        CommonUtils.setEnabledAndAlpha(binding.btnRegenerate, enabled)
        CommonUtils.setEnabledAndAlpha(binding.btnImproveIt, enabled)
        CommonUtils.setEnabledAndAlpha(binding.btnUseIt, enabled)
    }

    /**
     * Leaves the buttons alone, so callers follow it with updateButtonsVisibility.
     */
    private fun setInteractionLocked(locked: Boolean) {
        isInteractionLocked = locked
        val enabled = !locked
        CommonUtils.setEnabledAndAlpha(binding.toolbar.startIcon, enabled)
        binding.imagesController.setInteractionsEnabled(enabled)
    }

    private fun showTaskLoading() {
        binding.loadingView.showApplying()
    }

    /**
     * The second callback stores idle state only if the retry callback has not run, so it does not
     * overwrite the state of a retry that was just started.
     */
    private fun showRetryError(@StringRes message: Int, onRetry: () -> Unit) {
        resetToolbar()
        var shouldResetState = true
        FeedbackHelper.showDialog(
            this@FilterResultConfirmActivity,
            message,
            {
                shouldResetState = false
                onRetry()
            },
            {
                if (shouldResetState) resetToIdle()
            }
        )
    }

    /**
     * Handles errors found before a task starts. 40117 is recorded in the session, 40118 uses the
     * same o02z.B flow as a restored failure, and other codes open a retry dialog.
     */
    private fun handleErrorCode(statusCode: Int, onRetry: () -> Unit) {
        if (statusCode == 40117) {
            SecondaryEditSessionHelper.failTaskAsync(statusCode, requestId, null)
            return
        }

        if (statusCode == 40118) {
            resetToolbar()
            o02z.B(
                this@FilterResultConfirmActivity,
                { startRegenerate() },
                { finish() }
            )
            return
        }

        showRetryError(
            if (statusCode == -102) R.string.hint_no_network else R.string.msg_fail_processing,
            onRetry
        )
    }

    /**
     * Maps the raw code, clears the pending id and records the failure in the session with the
     * mapped code on every path.
     */
    private fun handleTaskError(statusCode: Int) {
        val mappedStatusCode = AvatarUtils.mapErrorCode(this, statusCode, statusCode)
        pendingRequestId = ""
        if (mappedStatusCode == 40117) {
            SecondaryEditSessionHelper.failTaskAsync(mappedStatusCode, requestId, null)
            return
        }
        if (mappedStatusCode == 40117 && !CommonUtils.isSubscribed()) {
            FeatureGate.navigateToPaywall(this, "")
        }
        SecondaryEditSessionHelper.failTaskAsync(mappedStatusCode, requestId, null)
    }

    private fun resetToIdle() {
        saveTaskState(TaskState.idle())
    }

    /**
     * Each save takes a fresh snapshot of the page and its stack. A task state without a request
     * id gets pendingRequestId filled in.
     */
    private fun saveTaskState(taskState: TaskState) {
        SecondaryEditSessionHelper.saveFilterResultConfirmState(
            requestId = requestId,
            sourcePage = Page.FILTER_RESULT_CONFIRM,
            currentPage = Page.FILTER_RESULT_CONFIRM,
            subType = MundoFunc.AI_FILTER.value,
            state = buildCurrentState(),
            taskState = taskState.copy(
                requestId = taskState.requestId ?: pendingRequestId
            )
        )
    }

    /**
     * Clears all regenerate flags and hides loading, but leaves the interaction lock as it is.
     */
    private fun resetUi() {
        isCreatingTask = false
        isTaskFinished = false
        isRegenerating = false
        pendingRequestId = ""
        resetToolbar()
        updateButtonsVisibility()
    }

    /**
     * Only hides the loading overlay.
     */
    private fun resetToolbar() {
        binding.loadingView.hide()
    }

    /**
     * This snapshot is what applyRestoredState and restoreFromEntity later read back, including
     * the image stack.
     */
    private fun buildCurrentState() = FilterResultConfirmState(
        selectedGender = gender,
        style = style,
        cateId = cateId,
        styleDisplay = styleDisplay,
        originFilePath = originFilePath,
        mainRequestId = requestId,
        cateName = filterCateName,
        isFromHotSpot = isFromHotspot,
        hotSpotSource = hotspotSource,
        faceNum = faceNum,
        secondFaceNum = secondFaceNum,
        originalResultUrl = resultUrl,
        originalPaths = originalPaths,
        stackState = binding.imagesController.buildState()
    )

    /**
     * Stops the observer and the view model's jobs; the saved session state is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultJob?.cancel()
        resultJob = null
        resetToolbar()
        taskViewModel.cancelJobs()
    }

    /** The edit session of this screen, as the retry actions name it: its request id. */
    val sessionKey: String get() = requestId

    /** Set by the retry actions while the last task's error is shown; a retry clears it. */
    var hasError: Boolean = false

    /** A retry of a known task counts as the regenerate that is running. */
    var isRetrying: Boolean
        get() = isRegenerating
        set(value) { isRegenerating = value }

    /** The request id a retry polls again. */
    var retryRequestId: String
        get() = pendingRequestId
        set(value) { pendingRequestId = value }

    /**
     * Recomputes the button state. Call it after changing isRetrying, because the setter changes
     * only the flag.
     */
    fun refreshState() = updateButtonsVisibility()

    /** A retry without a request id starts the regenerate from scratch. */
    fun startNewTask() = checkNetworkThenStart()
}
