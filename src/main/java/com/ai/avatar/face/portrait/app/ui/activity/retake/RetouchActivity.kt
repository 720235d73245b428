/*
 * Edits one image as a stack of results: the original photo first, then one entry per edit from a
 * typed prompt, a face-sculpt style or a tool (enhance or object removal). Each RetouchViewModel
 * uiState update redraws the controls, preview, loading overlay, tabs and prompt, and each event
 * either finishes the page or shows a failure toast. An edit passes a subscription check, a
 * network check and RetouchViewModel.startEdit, then goes to the retake or enhance view model, and
 * every result comes back through onRetakeResult. When a main request id is given, restoreOrStart
 * and restoreFromRootPage rebuild the state from a SecondaryEditSessionHelper session, and
 * stateJob keeps that session observed against the current state. Saving and sharing go through a
 * storage permission request or the app settings page, then the MediaStore.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake

import functions.Callback
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.support.v4.media.session.o02z
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TintableCompoundDrawablesView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.BaseActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry
import com.ai.avatar.face.portrait.app.utils.ImageStackState
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskStatus
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.ActivityRetouchBinding
import app.feedback.FeedbackHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.DialogBuilder as PermissionRequester
import app.dialog.DialogManager
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import app.retouch.ClosePage
import app.retouch.EditMode
import app.retouch.EditSource
import app.retouch.EditType
import app.retouch.RetouchEditState
import app.retouch.RetouchFaceSculptStyle
import app.retouch.RetouchOperationMeta
import app.retouch.RetouchOperationRequest
import app.retouch.RetouchOptionAdapter
import app.retouch.RetouchOptionItem
import app.retouch.RetouchOptionKind
import app.callbacks.CaseCallback
import app.retouch.RetouchToolItem
import app.retouch.coverRes
import app.retouch.key
import app.retouch.titleRes
import app.retouch.RetouchRootState
import app.retouch.RetouchUiState
import app.retouch.RetouchViewModel
import app.retouch.isResultShown
import app.retouch.loadHistoryRecord
import app.retouch.submitRetake
import app.retouch.TaskFailed
import app.retouch.activeRequestId
import app.retouch.copy
import app.retouch.editSource
import app.retouch.isLoading
import app.retouch.mode
import app.retouch.pendingPrompt
import app.retouch.pendingRequest
import app.retouch.refining
import app.retouch.selectedTabIndex
import screen.BackPressHelper
import app.premium.FeatureGate
import app.viewmodel.EnhanceViewModel
import app.viewmodel.RetakeViewModel
import app.billing3.BillingListeners
import app.viewmodel.EventEntry

/**
 * BaseActivity supplies binding from createBinding. initViews wires every listener and picks the
 * start path. onCreate registers removalLauncher before calling super.onCreate.
 */
class RetouchActivity : BaseActivity<ActivityRetouchBinding>() {

    /**
     * Holds the file that requestSharePermission was given, because the later save runs from
     * another callback: the settings result or the permission result.
     */
    private var shareFile: File? = null
    /**
     * Holds the share choice that goes with shareFile; true makes a successful save also open the
     * share sheet.
     */
    private var shareFlag: Boolean = false

    /**
     * Set when a custom or face-sculpt edit starts, passed to o02z.w when that edit succeeds, then
     * cleared to null.
     */
    private var retakeStartTime: Long? = null
    /**
     * Written only by layoutListener from the IME insets. updateTabs and dispatchTouchEvent read
     * it.
     */
    private var keyboardVisible: Boolean = false
    private var rootPageTask: String = ""

    /**
     * Registered in onCreate. Its result clears removalPageLaunched and reloads the state from the
     * root page's session.
     */
    lateinit var removalLauncher: ActivityResultLauncher<Intent>
    /**
     * At most one session observer runs: each restore path cancels the previous job before
     * starting a new one, and onDestroy cancels the last one.
     */
    private var stateJob: Job? = null
    private var hasPendingRequest: Boolean = false
    /**
     * The refining state the refine button's icon was last drawn for, so refreshSendButton swaps
     * the icon only when the state changes.
     */
    private var refining: Boolean = false
    /**
     * The refine-loading icon that is currently started; it is stopped when the icon is swapped
     * and in onDestroy.
     */
    private var animatingDrawable: Drawable? = null

    /**
     * When false, applyUiState dims the history, result and bottom panels to 0.2 alpha and
     * disables all interaction, whatever the loading state.
     */
    private var controlsEnabled: Boolean = true
    /** The stack entry the preview shows, so a state update that keeps it loads nothing again. */
    private var previewPath: String? = null
    /**
     * True only while insertMentions sets the prompt text, so the text watcher then skips the hint
     * update.
     */
    private var suppressTextWatcher: Boolean = false

    /**
     * The task state that restoreOrStart read from the session and handed to the view model.
     */
    private var restoredTaskState: TaskState? = null

    /**
     * Becomes true once restoreOrStart has shown the network retry dialog, so the dialog is not
     * shown again.
     */
    private var restoreRetryShown: Boolean = false
    /**
     * While true, the loading overlay stays hidden even while a task runs. It goes back to false
     * once no task is loading.
     */
    private var retryShown: Boolean = false
    /**
     * Guards the removal page so that each restore path launches it once; it is cleared only when
     * the page returns a result.
     */
    private var removalPageLaunched: Boolean = false

    /**
     * The last overlay visibility written by updateLoadingOverlay, so the show event fires only
     * when the overlay goes from hidden to shown.
     */
    private var loadingPageShown: Boolean = false
    /**
     * The same as loadingPageShown, but for the overlay's close button.
     */
    private var loadingPageClosed: Boolean = false

    val retouchViewModel by viewModels<RetouchViewModel>()

    private val retakeViewModel by viewModels<RetakeViewModel>()

    private val enhanceViewModel by viewModels<EnhanceViewModel>()

    // Hides the tab row while the keyboard is open on the custom prompt.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Null root insets count as a hidden keyboard.
        val visible = ViewCompat.getRootWindowInsets(binding.root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        // Global layout fires often, so the tabs are redrawn only when the keyboard state actually
        // flips.
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            retouchViewModel.uiState.value?.let { updateTabs(it.editSource) }
        }
    }
    /**
     * Face-sculpt styles from CaseCallback(28). They are built lazily on first use by the face
     * adapter's click handler or by updateCostBadges.
     */
    private val faceOptions by lazy {
        @Suppress("UNCHECKED_CAST") (CaseCallback(28).invoke() as List<RetouchFaceSculptStyle>)
    }
    /**
     * Tool items from CaseCallback(29). Their type ordinal decides the action: 0 starts enhance, 1
     * starts removal.
     */
    private val toolOptions by lazy {
        @Suppress("UNCHECKED_CAST") (CaseCallback(29).invoke() as List<RetouchToolItem>)
    }

    /**
     * Set in initViews. onResume and onFaceOptionSelected change its selected item.
     */
    var faceAdapter: RetouchOptionAdapter? = null
    private var toolAdapter: RetouchOptionAdapter? = null

    /**
     * The action parked by checkSubscription before it opens the paywall. onResume drops it when
     * the user comes back still without any subscription.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * The face item id chosen before the paywall opened. It is kept while its highlight is
     * cleared, and onResume clears it when no purchase happened.
     */
    var pendingFaceSelection: String? = null

    /**
     * Runs after the user returns from the app settings page. The save is retried with the stored
     * file and flag only if o06f.O() now returns false, the same check that sent the user to
     * settings.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!o06f.O()) {
                saveToGallery(shareFile, shareFlag)
            }
        }

    override fun createBinding(): ActivityRetouchBinding {
        return ActivityRetouchBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: observers and listeners come first, then the adapters and cost badges,
     * then the default tab, and last the start path chosen from the intent extras.
     */
    override fun initViews() {
        o02z.t(null, "retouch_edit_page_show")
        BackPressHelper.register({ dispatchBackPress() }, this)
        // Purchase callback (listener kind 5): a purchase runs the action parked behind the subscription check.
        BillingListeners.addListener(EventEntry(5, this), this)
        // The root takes focus, so editPrompt starts unfocused and updatePromptBorder can show the
        // gradient border on the empty prompt.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Every state redraws the whole screen. refreshSendButton runs last and reads the same
        // state through currentState().
        retouchViewModel.uiState.observe(this) { state ->
            applyUiState(state)
            showPreview(state)
            updateLoadingOverlay(state)
            updateTabs(state.editSource)
            updatePromptHint(state.refining)
            refreshSendButton()
        }
        // ClosePage simply finishes the activity; its argument is not read here.
        retouchViewModel.events.observe(this) { event ->
            when (event) {
                is ClosePage -> finish()
                is TaskFailed -> CommonUtils.showToast(this, getString(R.string.load_img_failed))
            }
        }
        CommonUtils.setOnClickAction(binding.btnBack) { dispatchBackPress() }
        // Keeps the undo and redo group visible even when applyUiState disables it.
        binding.historyActionGroup.setKeepVisibleWhenDisabled(true)
        val historyActionGroup = binding.historyActionGroup
        historyActionGroup.onUndoListener = object : Callback { override fun invoke(): Any? = retouchViewModel.undo() }
        historyActionGroup.onRedoListener = object : Callback { override fun invoke(): Any? = retouchViewModel.redo() }
        // The file comes from the path of the entry o02z.b picks from the stack. With no entry the
        // file is null, and the save that follows ends in the save_failed toast.
        CommonUtils.setOnClickAction(binding.btnDownload) {
            requestSharePermission(o02z.b(retouchViewModel.currentState().stackState)?.path?.let { File(it) }, false)
        }
        CommonUtils.setOnClickAction(binding.btnShare) {
            requestSharePermission(o02z.b(retouchViewModel.currentState().stackState)?.path?.let { File(it) }, true)
        }
        // Unlike download, this goes through showArtworkSaved, which saves at once only when
        // storage permission is already held.
        CommonUtils.setOnClickAction(binding.btnConfirm) {
            showArtworkSaved(o02z.b(retouchViewModel.currentState().stackState)?.path?.let { File(it) })
        }
        // The tabs only change the view model's edit source; the screen redraws when the new state
        // is observed.
        CommonUtils.setOnClickAction(binding.tabCustom) { retouchViewModel.selectEditSource(EditSource.CUSTOM_EDIT) }
        CommonUtils.setOnClickAction(binding.tabFace) { retouchViewModel.selectEditSource(EditSource.FACE_SCULPT) }
        CommonUtils.setOnClickAction(binding.tabTools) { retouchViewModel.selectEditSource(EditSource.TOOLS) }
        CommonUtils.setOnClickAction(binding.btnClearPrompt) { binding.editPrompt.setText("") }
        // Refining sends the raw prompt text. The refining flag then comes back through uiState
        // and drives the button icon and the shimmer.
        CommonUtils.setOnClickAction(binding.btnRefinePrompt) {
            retouchViewModel.refinePrompt(binding.editPrompt.text?.toString().orEmpty())
        }
        // The cost depends on the current mode. If checkSubscription opens the paywall it returns
        // true and the edit waits as pendingAction; otherwise the edit starts now.
        CommonUtils.setOnClickAction(binding.btnSendPrompt) {
            val prompt = binding.editPrompt.text?.toString().orEmpty()
            if (!checkSubscription(costForCurrentMode(EditType.CUSTOM_EDIT)) {
                    startEditIfReady(prompt, EditType.CUSTOM_EDIT, "", null)
                }) {
                startEditIfReady(prompt, EditType.CUSTOM_EDIT, "", null)
            }
        }
        // Hides the loading overlay while the task keeps running. updateLoadingOverlay resets
        // retryShown once loading ends.
        CommonUtils.setOnClickAction(binding.overlayClose) {
            retryShown = true
            retouchViewModel.uiState.value?.let { updateLoadingOverlay(it) }
        }
        // Removed again in onDestroy while the observer is still alive.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.editPrompt.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            updatePromptBorder()
        }
        // The hint update is skipped while insertMentions sets the text itself.
        binding.editPrompt.doAfterTextChanged {
            refreshSendButton()
            updatePromptBorder()
            if (!suppressTextWatcher) {
                updatePromptHint(retouchViewModel.uiState.value?.refining == true)
            }
        }
        refreshSendButton()
        updatePromptBorder()

        // An item's id is its style's titleRes as a string, the same value updateCostBadges gives
        // it, so a click maps back to the style by comparing those strings.
        val faceAdapter = RetouchOptionAdapter(RetouchOptionKind.FACE) { item ->
            faceOptions.firstOrNull { it.titleRes.toString() == item.id }?.let { onFaceOptionSelected(it, item.id) }
        }
        this.faceAdapter = faceAdapter
        binding.facePanel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.facePanel.adapter = faceAdapter
        // Tool item ids are the tool type's name. A click on an id that matches no tool returns
        // without doing anything.
        val toolAdapter = RetouchOptionAdapter(RetouchOptionKind.TOOL) { item ->
            val tool = toolOptions.firstOrNull { it.type.name == item.id } ?: return@RetouchOptionAdapter
            // Ordinal 0 starts enhance and ordinal 1 starts removal; any other ordinal does
            // nothing on a click.
            when (tool.type.ordinal) {
                0 -> startEnhanceIfReady()
                // Removal uses costOf, which does not depend on the mode, unlike custom and
                // face-sculpt edits.
                1 -> if (!checkSubscription(costOf(MundoFunc.REMOVE_OBJECT)) {
                        startEditIfReady("", EditType.REMOVAL, "", null)
                    }) {
                    startEditIfReady("", EditType.REMOVAL, "", null)
                }
            }
        }
        this.toolAdapter = toolAdapter
        binding.toolsPanel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.toolsPanel.adapter = toolAdapter
        // At this point uiState may still be null, in which case the prices are taken for
        // EditMode.DEDICATED.
        refreshCosts()
        binding.previewContainer.setActionsVisibleWhenUnavailable(true)
        binding.previewContainer.setHideOppositeFeedbackAfterSelection(true)
        val previewContainer = binding.previewContainer
        // The hidden-state corner radius is 16dp, clamped to 0 or more; the visible-state radius
        // is 0.
        val radius = CommonUtils.dpToPx(16).toFloat()
        previewContainer.visibleCornerRadius = 0f
        previewContainer.hiddenCornerRadius = if (radius < 0f) 0f else radius
        val resultBinding = previewContainer.binding
        // The card's starting radius follows whether the action bar is visible right now.
        resultBinding.card.radius = if (resultBinding.actionBar.visibility == View.VISIBLE) {
            previewContainer.visibleCornerRadius
        } else {
            previewContainer.hiddenCornerRadius
        }
        binding.previewContainer.setOnLikeClickListener { applyFeedback(FeedbackType.LIKED) }
        // Report and dislike both record DISLIKED.
        binding.previewContainer.setOnReportClickListener { applyFeedback(FeedbackType.DISLIKED) }
        binding.previewContainer.setOnDislikeClickListener { applyFeedback(FeedbackType.DISLIKED) }
        binding.previewContainer.setOnResultClickListener { binding.editPrompt.clearFocus() }
        // The screen always opens on the custom prompt tab.
        retouchViewModel.selectEditSource(EditSource.CUSTOM_EDIT)
        // A non-blank main request id means session mode: restoreOrStart either restores the
        // session or starts a fresh secondary edit.
        val mainRequestId = intent.getStringExtra("extra_main_request_id") ?: ""
        if (!mainRequestId.isBlank()) {
            lifecycleScope.launch { restoreOrStart(mainRequestId) }
        } else {
            val viewModel = retouchViewModel
            val originPath = intent.getStringExtra("origin_path") ?: ""
            val historyRequestId = intent.getStringExtra("extra_history_request_id") ?: ""
            // The stack is built only when it is empty. A view model that already holds images
            // keeps them, and no new load starts.
            if (viewModel.currentState().stackState.images.isEmpty()) {
                // History record, origin path, or neither: with neither, the page closes through a
                // ClosePage event.
                if (!historyRequestId.isBlank()) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadHistoryRecord(historyRequestId) }
                } else if (originPath.isBlank()) {
                    viewModel.mutableEvents.value = ClosePage(false)
                } else {
                    viewModel.updateState { it.copy(originalPath = originPath) }
                    // The stack starts with the ORIGINAL entry, as a session's does, so undo can go back to it.
                    val original = RetouchOperationMeta(id = "original", type = EditType.ORIGINAL, createdAt = System.currentTimeMillis())
                    viewModel.updateState { it.copy(stackState = ImageStackState(images = listOf(ImageStackEntry(path = originPath, requestId = null, retouchMeta = original)))) }
                    viewModel.startHistoryLoad(originPath)
                }
            }
        }
        // Does nothing while the state's mainRequestId is blank. This runs for every start path.
        lifecycleScope.launch { restoreFromRootPage(retouchViewModel.currentState().mainRequestId) }
    }

    /**
     * Back does nothing while a result is shown. During loading it asks for confirmation. A
     * secondary edit with edits on the stack asks before abandoning the session. Otherwise the
     * session, if any, is abandoned and the page closes.
     */
    override fun dispatchBackPress() {
        o02z.t(null, "edit_back_click")
        if (retouchViewModel.currentState().isResultShown) {
            return
        }
        if (retouchViewModel.currentState().isLoading) {
            showLeaveDialog()
            return
        }
        val state = retouchViewModel.uiState.value
        // More than one image means at least one edit beyond the original, so leaving would lose
        // work and a confirmation popup is shown first.
        if (state != null && state.mode == EditMode.SECONDARY_EDIT && state.stackState.images.size > 1) {
            DialogManager.showSaveConfirmPopup(this, binding.btnBack, object : functions.Callback { override fun invoke(): Any? = abandonSessionAndExit() }, 0)
            return
        }
        // A secondary edit with only the original is abandoned without asking, and the page closes
        // right after.
        if (retouchViewModel.uiState.value?.mode == EditMode.SECONDARY_EDIT) {
            SecondaryEditSessionHelper.abandonFromAsync(retouchViewModel.currentState().mainRequestId, Page.RETOUCH)
        }
        super.dispatchBackPress()
    }

    /**
     * Used by the save-confirm popup and by the leave dialog. The session is abandoned before the
     * base back handling runs.
     */
    private fun abandonSessionAndExit() {
        SecondaryEditSessionHelper.abandonFromBlocking(retouchViewModel.currentState().mainRequestId, Page.RETOUCH)
        super.dispatchBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launcher is registered before super.onCreate, so it exists before any restore path
        // can launch the removal page.
        removalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            removalPageLaunched = false
            lifecycleScope.launch { restoreFromRootPage(retouchViewModel.currentState().mainRequestId) }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The observer, the icon animation, the shimmer, the overlay animation and the layout
        // listener are all stopped before the activity goes away.
        stateJob?.cancel()
        stateJob = null
        (animatingDrawable as? Animatable)?.stop()
        animatingDrawable = null
        binding.promptShimmer.stopShimmer()
        binding.overlayLoadingAnimation.cancelAnimation()
        if (binding.root.viewTreeObserver.isAlive) {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        super.onDestroy()
        // The retake and enhance jobs are cancelled only when no task is loading; a running task's
        // jobs are left running.
        if (!retouchViewModel.currentState().isLoading) {
            retakeViewModel.cancelJobs()
            enhanceViewModel.cancelJobs()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a touch that starts outside customPanel, while the keyboard is open on the prompt,
        // clears focus and hides the keyboard. The event is still passed on in every case.
        if (event.action == MotionEvent.ACTION_DOWN && keyboardVisible && binding.editPrompt.hasFocus()) {
            val rect = Rect()
            binding.customPanel.getGlobalVisibleRect(rect)
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.editPrompt.clearFocus()
                CommonUtils.hideKeyboardFromView(this, binding.editPrompt)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the paywall without a current or past subscription drops the parked
        // action and the face selection, and clears the face highlight.
        if (pendingAction != null && !CommonUtils.isSubscribed()) {
            val userInfo = ConfigManager.getUserInfo()
            if (userInfo == null || !userInfo.hadSub) {
                pendingAction = null
                pendingFaceSelection = null
                faceAdapter?.setSelectedId(null)
            }
        }
        // The subscription state may have changed while the user was away, so the price badges are
        // rebuilt.
        refreshCosts()
    }

    /**
     * Restores the page from the session when its saved RETOUCH state parses. Otherwise it starts
     * a fresh secondary edit from the intent extras, or closes the page when those are blank. In
     * both cases it ends with stateJob observing the session.
     */
    private suspend fun restoreOrStart(mainRequestId: String) {
        val rootPage = intent.getStringExtra("extra_root_page") ?: ""
        val rootToolType = intent.getIntExtra("extra_root_tool_type", Int.MIN_VALUE)
        val session = SecondaryEditSessionHelper.warmUpCachesAndFetch(mainRequestId)
        val retouchState = if (session != null) {
            // A session that has no RETOUCH page counts as no saved state, so the fresh-start
            // branch runs.
            val retouchSession = if (SecondaryEditSessionHelper.containsPage(session, Page.RETOUCH)) session else null
            if (retouchSession != null) {
                // Saved JSON that fails to parse gives null, which also leads to a fresh start.
                runCatching {
                    SecondaryEditSessionHelper.gson.fromJson<RetouchRootState>(
                        SecondaryEditSessionHelper.getPageState(retouchSession, Page.RETOUCH),
                        object : TypeToken<RetouchRootState>() {}.type
                    )
                }.getOrNull()
            } else {
                null
            }
        } else {
            null
        }
        if (session != null && retouchState != null) {
            // taskStateFor returns the saved task only when the session's current page is RETOUCH;
            // otherwise the task counts as idle.
            val taskState = taskStateFor(session)
            retouchViewModel.handleTaskState(retouchState, session.rootPage, session.rootToolType, taskState)
            restoredTaskState = taskState
            stateJob?.cancel()
            // Each observation maps the current uiState to a RetouchRootState. A null uiState
            // yields null.
            stateJob = SecondaryEditSessionHelper.observeSession(lifecycleScope, mainRequestId) {
                retouchViewModel.uiState.value?.let { RetouchRootState(it.mainRequestId, toEditState(it)) }
            }
            // When another page is current and the recovery target is the remove-object result
            // page, that page is reopened once through removalLauncher.
            if (session.currentPage != "RETOUCH") {
                val target = SecondaryEditSessionHelper.findRecoveryTarget(this, session, Page.RETOUCH)
                if (target != null && target.page == Page.RESULT_REMOVE_OBJECT && !removalPageLaunched) {
                    removalPageLaunched = true
                    removalLauncher.launch(target.intent)
                }
            }
            // The retry dialog appears only for a running task when o05v.c returns false, the same
            // check hasNetwork treats as having no network.
            if (!restoreRetryShown && taskState.isRunning && !o05v.c(this)) {
                val dialog = FeedbackHelper.showDialog(
                    this,
                    R.string.retouch_network_retry_message,
                    SecondaryEditSessionManager::restorePersistedRunningTasks
                ) { showLeaveDialog() }
                // A null dialog leaves restoreRetryShown false and the overlay unchanged.
                restoreRetryShown = dialog != null
                if (dialog != null) {
                    // The loading overlay is hidden while the retry dialog is up.
                    retryShown = true
                    retouchViewModel.uiState.value?.let { updateLoadingOverlay(it) }
                }
            }
            // A failed saved task is turned into a TaskFailed event, which the observer shows as a
            // toast.
            if (taskState.status == TaskStatus.FAILED) {
                retouchViewModel.mutableEvents.value = TaskFailed(taskState.statusCode)
            }
        } else {
            val viewModel = retouchViewModel
            // These extras use the extra_ keys, unlike the origin_path key read in initViews.
            val originPath = intent.getStringExtra("extra_origin_path") ?: ""
            val requestId = intent.getStringExtra("extra_request_id")
            val selectedIndex = intent.getIntExtra("extra_selected_index", 0)
            // Both the origin path and the main request id must be non-blank; otherwise the page
            // closes.
            if (!originPath.isBlank() && !mainRequestId.isBlank()) {
                val entry = ImageStackEntry(
                    path = originPath,
                    requestId = requestId,
                    retouchMeta = RetouchOperationMeta(
                        id = "original",
                        type = EditType.ORIGINAL,
                        createdAt = System.currentTimeMillis()
                    )
                )
                // The state is set directly in secondary-edit mode, with a stack holding only the
                // ORIGINAL entry and the root page details taken from the intent.
                viewModel.mutableUiState.value = viewModel.currentState().copy(
                    mode = EditMode.SECONDARY_EDIT,
                    originalPath = originPath,
                    stackState = ImageStackState(images = listOf(entry)),
                    rootPage = rootPage,
                    rootToolType = rootToolType,
                    selectedTabIndex = selectedIndex,
                    mainRequestId = mainRequestId
                )
                // A fresh session starts with an idle task.
                viewModel.dispatchTaskState(TaskState.idle())
                viewModel.startHistoryLoad(originPath)
            } else {
                viewModel.mutableEvents.value = ClosePage(false)
            }
            // The observer starts even after a ClosePage event.
            stateJob?.cancel()
            stateJob = SecondaryEditSessionHelper.observeSession(lifecycleScope, mainRequestId) {
                retouchViewModel.uiState.value?.let { RetouchRootState(it.mainRequestId, toEditState(it)) }
            }
        }
    }

    /**
     * Refills the view model from the session only when the session's root page parses to RETOUCH.
     * It may also reopen the remove-object page. It returns early on a blank id, a missing
     * session, an unknown root page name or unparsable state.
     */
    private suspend fun restoreFromRootPage(mainRequestId: String) {
        if (mainRequestId.isBlank()) {
            return
        }
        val session = SecondaryEditSessionHelper.warmUpCachesAndFetch(mainRequestId) ?: return
        val rootPage = runCatching { Page.valueOf(session.rootPage) }.getOrNull()
        val page: Page? = Page.RETOUCH
        if (rootPage != page) {
            return
        }
        val retouchState = runCatching {
            SecondaryEditSessionHelper.gson.fromJson<RetouchRootState>(
                if (page == null) session.pageStateJson else SecondaryEditSessionHelper.getPageState(session, page),
                object : TypeToken<RetouchRootState>() {}.type
            )
        }.getOrNull() ?: return
        val viewModel = retouchViewModel
        val taskState = taskStateFor(session)
        val editState = retouchState.editState
        // The state is applied only when the saved id is non-blank and the saved stack holds at
        // least one image.
        if (!retouchState.mainRequestId.isBlank() && editState.stackState.images.isNotEmpty()) {
            // The request saved in the task's extra JSON becomes retakeRequest, which
            // onRetakeResult needs in order to append a result. Unparsable JSON leaves it null.
            val request = runCatching {
                Gson().fromJson(taskState.extraJson, RetouchOperationRequest::class.java)
            }.getOrNull()
            // isLoading follows the task. It is false whenever another page is current, because
            // taskStateFor then returns idle.
            viewModel.updateState { current ->
                viewModel.retakeRequest = request
                current.copy(
                    editSource = editState.editSource,
                    mode = editState.mode,
                    originalPath = editState.originalPath,
                    pendingPrompt = editState.pendingPrompt,
                    stackState = editState.stackState,
                    pendingRequest = editState.pendingRequest,
                    selectedTabIndex = editState.selectedTabIndex,
                    mainRequestId = retouchState.mainRequestId,
                    activeRequestId = editState.activeRequestId.orEmpty(),
                    isLoading = taskState.isRunning
                )
            }
            viewModel.startHistoryLoad(editState.originalPath)
        }
        // Runs whether or not the state was applied above. removalPageLaunched keeps it from
        // opening the page twice.
        if (session.currentPage != "RETOUCH") {
            val target = SecondaryEditSessionHelper.findRecoveryTarget(this, session, Page.RETOUCH)
            if (target != null && target.page == Page.RESULT_REMOVE_OBJECT && !removalPageLaunched) {
                removalPageLaunched = true
                removalLauncher.launch(target.intent)
            }
        }
    }

    /**
     * Loading disables interaction, but the dimming follows controlsEnabled alone.
     */
    private fun applyUiState(state: RetouchUiState) {
        val controlsEnabled = this.controlsEnabled
        val interactionEnabled = controlsEnabled && !state.isLoading
        val stackState = state.stackState
        val refining = state.refining
        binding.historyActionGroup.alpha = if (!controlsEnabled) 0.2f else 1f
        binding.resultActionGroup.alpha = if (!controlsEnabled) 0.2f else 1f
        binding.bottomPanel.alpha = if (!controlsEnabled) 0.2f else 1f
        val historyActionGroup = binding.historyActionGroup
        // batchMode is set before both flags are assigned, then updateControls redraws them.
        historyActionGroup.batchMode = true
        // Undo needs more than one image, so the original itself is never undone. Redo needs an
        // entry in the trash.
        historyActionGroup.canUndo = stackState.images.size > 1
        historyActionGroup.canRedo = stackState.trash.isNotEmpty()
        historyActionGroup.updateControls()
        binding.historyActionGroup.setInteractionsEnabled(interactionEnabled)
        binding.btnDownload.isEnabled = interactionEnabled
        binding.btnShare.isEnabled = interactionEnabled
        binding.btnConfirm.isEnabled = interactionEnabled
        binding.btnConfirm.alpha = if (!binding.btnConfirm.isEnabled) 0.2f else 1f
        // Every child of the bottom panel is enabled or disabled, recursively.
        setChildrenEnabled(binding.bottomPanel, interactionEnabled)
        // The face and tools tabs are also off while a prompt is being refined.
        binding.tabFace.isEnabled = interactionEnabled && !refining
        binding.tabTools.isEnabled = interactionEnabled && !refining
    }

    /** The preview shows the top of the image stack: the photo, then each edit, and the one undo or redo comes back to. */
    private fun showPreview(state: RetouchUiState) {
        // When there is no entry or its path is blank, the preview keeps whatever it showed
        // before.
        val path = o02z.b(state.stackState)?.path?.takeIf { it.isNotBlank() } ?: return
        // State changes that leave the path the same, such as the loading flag toggling, do not
        // reload the preview.
        if (path == previewPath) return
        previewPath = path
        // The original gives the preview its size (its ratio) and is what its compare shows.
        binding.previewContainer.setOriginImage(state.originalPath.ifBlank { path })
        // The preview runs its callbacks as load start, shown and failed; it shows its own loading and failed layers.
        binding.previewContainer.setImageUrl(path, {}, null, {})
    }

    /**
     * For example, a loading task with retryShown false shows the overlay, plus the close button
     * unless a result is shown. After the close is tapped, retryShown is true and the overlay
     * hides while the task still runs. When loading ends, retryShown resets to false.
     */
    private fun updateLoadingOverlay(state: RetouchUiState) {
        if (!state.isLoading) retryShown = false
        val showLoading = state.isLoading && !retryShown
        val showClose = showLoading && !state.isResultShown
        // The event fires only on the hidden-to-shown change, using the value saved from the last
        // call.
        if (showLoading && !loadingPageShown) {
            o02z.t(null, "retake_loading_page_show")
        }
        if (showClose && !loadingPageClosed) {
            o02z.t(null, "retake_loading_page_close")
        }
        binding.taskOverlay.visibility = if (showLoading) View.VISIBLE else View.GONE
        binding.overlayClose.visibility = if (showClose) View.VISIBLE else View.GONE
        loadingPageShown = showLoading
        loadingPageClosed = showClose
        // While the overlay shows, the animation is started only if it is not already playing.
        // Otherwise it is cancelled and reset to frame 0.
        if (showLoading) {
            if (!binding.overlayLoadingAnimation.isAnimating) {
                binding.overlayLoadingAnimation.playAnimation()
            }
            return
        }
        binding.overlayLoadingAnimation.cancelAnimation()
        binding.overlayLoadingAnimation.progress = 0f
    }

    /**
     * canRefine needs a non-blank prompt and no task loading. buttonActive also needs no refine in
     * progress. For example, the prompt "hat" while refining gives canRefine true but buttonActive
     * false: the refine button keeps its enabled background and blue text but cannot be tapped,
     * and send is disabled.
     */
    private fun refreshSendButton() {
        val text = binding.editPrompt.text
        val hasPrompt = text != null && !text.toString().isBlank()
        val isLoading = retouchViewModel.currentState().isLoading
        val isRefining = retouchViewModel.uiState.value?.refining == true
        val canRefine = hasPrompt && !isLoading
        val buttonActive = canRefine && !isRefining
        val disabledColor = ContextCompat.getColor(this, R.color.retouch_refine_disabled_text)
        binding.btnClearPrompt.isEnabled = buttonActive
        binding.btnClearPrompt.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, if (buttonActive) R.color.retouch_tab_unselected_text else R.color.common_card_item)
        )
        binding.btnRefinePrompt.isEnabled = buttonActive
        binding.btnRefinePrompt.setBackgroundResource(
            if (canRefine) R.drawable.bg_retouch_refine_enabled else R.drawable.bg_retouch_refine_disabled
        )
        // The icon is swapped only when the refining state changes. The old animation is stopped
        // first, and the new icon is started only while refining.
        if (refining != isRefining) {
            (animatingDrawable as? Animatable)?.stop()
            val icon = ContextCompat.getDrawable(this, if (isRefining) R.drawable.ic_retouch_refine_loading else R.drawable.ic_send)
            val size = CommonUtils.dpToPx(14)
            // The icon is drawn at 14dp square.
            icon?.setBounds(0, 0, size, size)
            binding.btnRefinePrompt.setCompoundDrawablesRelative(icon, null, null, null)
            val animating = if (isRefining) icon else null
            animatingDrawable = animating
            refining = isRefining
            (animating as? Animatable)?.start()
        }
        // The disabled path clears any text shader and greys the text. The enabled path sets the
        // blue colour in a posted call.
        if (!canRefine) {
            binding.btnRefinePrompt.paint.shader = null
            binding.btnRefinePrompt.setTextColor(disabledColor)
        } else {
            binding.btnRefinePrompt.post {
                binding.btnRefinePrompt.setTextColor(ContextCompat.getColor(this, R.color.retouch_refine_blue))
            }
        }
        val refineButton = binding.btnRefinePrompt
        val drawableTint = ColorStateList.valueOf(
            if (canRefine) ContextCompat.getColor(this, R.color.retouch_refine_blue) else disabledColor
        )
        // API 24 and up tints the compound drawables directly; older versions go through the
        // support interface when the view has it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            refineButton.compoundDrawableTintList = drawableTint
        } else if (refineButton is TintableCompoundDrawablesView) {
            refineButton.setSupportCompoundDrawablesTintList(drawableTint)
        }

        // The event fires only when the send button goes from disabled to enabled.
        val wasButtonEnabled = binding.btnSendPrompt.isEnabled
        binding.btnSendPrompt.isEnabled = buttonActive
        if (buttonActive && !wasButtonEnabled) {
            o02z.t(null, "retouch_edit_page_but_enable")
        }
        binding.btnSendPrompt.alpha = if (buttonActive) 1f else 0.2f
        binding.btnSendPrompt.setBackgroundResource(
            if (buttonActive) R.drawable.bg_retouch_send_enabled else R.drawable.bg_retouch_send_disabled
        )

        // The cost text, arrow and coin stay black and fully opaque whether or not sending is
        // possible.
        binding.sendCoinCost.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.sendArrowIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
        binding.sendCoinIcon.alpha = 1f
    }

    /**
     * The gradient border shows only on an empty, unfocused prompt.
     */
    private fun updatePromptBorder() {
        binding.promptGradientBorder.isVisible =
            binding.editPrompt.text.isNullOrEmpty() && !binding.editPrompt.hasFocus()
    }

    /** Whether the screen is setting the prompt text itself (its colour spans then stay). */
    fun isUpdatingPrompt(): Boolean = suppressTextWatcher

    /** The refresh after a prompt edit, as the screen's own prompt watcher runs it. */
    fun onPromptChanged() {
        refreshSendButton()
        updatePromptBorder()
        if (!suppressTextWatcher) {
            updatePromptHint(retouchViewModel.uiState.value?.refining == true)
        }
    }

    /**
     * While refining, the typed text turns transparent and the shimmer view shows the same text.
     * An empty prompt that is not refining shows the hint in the shimmer. In every other case the
     * shimmer is hidden and stopped.
     */
    private fun updatePromptHint(refining: Boolean) {
        val text = binding.editPrompt.text?.toString() ?: ""
        val showHint = text.isEmpty() && !refining
        binding.editPrompt.isEnabled = true
        binding.editPrompt.isVisible = true
        binding.editPrompt.setTextColor(
            ContextCompat.getColor(this, if (refining) android.R.color.transparent else R.color.white)
        )
        binding.promptShimmer.text = if (refining) text else getString(R.string.retouch_prompt_hint)
        binding.promptShimmer.setTextColor(
            ContextCompat.getColor(this, if (!refining) R.color.retouch_prompt_hint_text else R.color.white)
        )
        binding.promptShimmer.setShimmerHighlightColor(
            ContextCompat.getColor(
                this,
                if (refining) R.color.retouch_shimmer_refining else R.color.retouch_prompt_shimmer
            )
        )
        binding.promptShimmer.isVisible = refining || showHint
        if (binding.promptShimmer.visibility == View.VISIBLE) {
            binding.promptShimmer.startShimmer()
            return
        }
        binding.promptShimmer.stopShimmer()
    }

    private fun styleTab(textView: TextView, selected: Boolean) {
        textView.background = if (selected) ContextCompat.getDrawable(this, R.drawable.bg_retouch_tab_selected) else null
        textView.setTextColor(ContextCompat.getColor(this, if (selected) R.color.white else R.color.retouch_tab_unselected_text))
        textView.typeface = ResourcesCompat.getFont(this, if (selected) R.font.googlesans_bold else R.font.googlesans_regular)
    }

    /**
     * The tabs and the face and tools panels hide only while the keyboard is open on the custom
     * tab. The custom panel turns INVISIBLE rather than GONE, so it keeps its space.
     */
    private fun updateTabs(editSource: EditSource) {
        val hideTabs = keyboardVisible && editSource == EditSource.CUSTOM_EDIT
        binding.tabContainer.isVisible = !hideTabs
        binding.customPanel.visibility = if (editSource == EditSource.CUSTOM_EDIT) View.VISIBLE else View.INVISIBLE
        binding.facePanel.isVisible = editSource == EditSource.FACE_SCULPT && !hideTabs
        binding.toolsPanel.isVisible = editSource == EditSource.TOOLS && !hideTabs
        styleTab(binding.tabCustom, editSource == EditSource.CUSTOM_EDIT)
        styleTab(binding.tabFace, editSource == EditSource.FACE_SCULPT)
        styleTab(binding.tabTools, editSource == EditSource.TOOLS)
    }

    /**
     * Not shown once a result is shown. It cannot be dismissed from outside, so stay or leave must
     * be chosen; leave abandons the session and exits.
     */
    private fun showLeaveDialog() {
        if (retouchViewModel.currentState().isResultShown) {
            return
        }
        o02z.t(null, "edit_leave_page_show")
        val sheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.dialog_retouch_leave_task, null)
        sheetDialog.setContentView(view)
        sheetDialog.setCancelable(false)
        val btnStay = view.findViewById<View>(R.id.btn_stay)
        CommonUtils.setOnClickAction(btnStay) { sheetDialog.dismiss() }

        val btnLeave = view.findViewById<View>(R.id.btn_leave)
        CommonUtils.setOnClickAction(btnLeave) {
            sheetDialog.dismiss()
            abandonSessionAndExit()
        }

        // The sheet opens fully expanded.
        sheetDialog.setOnShowListener {
            sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        sheetDialog.show()
    }

    /**
     * Shows the no-internet toast when o05v.c returns false.
     */
    private fun hasNetwork(): Boolean {
        if (o05v.c(this)) {
            return true
        }
        CommonUtils.showToast(this, getString(R.string.no_internet_tips))
        return false
    }

    /**
     * A non-blank record id fetches the existing retake result instead of submitting a new one.
     * Either way the result goes to onRetakeResult together with the request.
     */
    private fun startRetake(request: RetouchOperationRequest, recordId: String?) {
        val type = request.type
        if (type == EditType.CUSTOM_EDIT || type == EditType.FACE_SCULPT) {
            retakeStartTime = System.currentTimeMillis()
            o02z.v("retake_start")
        }
        if (recordId != null && !recordId.isBlank()) {
            // Only the String messages are passed on.
            retakeViewModel.fetchRetakeResult(recordId) { result, errorCode, messages ->
                onRetakeResult(request, result, errorCode, messages.filterIsInstance<String>())
            }
            return
        }
        val viewModel = retouchViewModel
        val imagePath = request.baseImage
        val prompt = request.prompt
        val faceSculpt = request.faceSculpt
        val featureScene = request.featureScene
        val onResult = { result: AIRetakeResultBean?, errorCode: Int, messages: List<String>? ->
            onRetakeResult(request, result, errorCode, messages)
        }
        // The submission runs on the view model's scope on IO, so it is not tied to the activity's
        // lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.submitRetake(imagePath, prompt, faceSculpt, featureScene, onResult)
        }
    }

    /**
     * A result counts as success only when retakeRequest is set, the status is 1 and the first URL
     * is non-blank; it is then appended on IO with the active request id. For example, status 1
     * with url ["a.jpg"] appends "a.jpg". Status 0 instead publishes normalizeErrorCode(0,
     * errorCode). With no retakeRequest, nothing is appended or published.
     */
    private fun onRetakeResult(
        request: RetouchOperationRequest,
        result: AIRetakeResultBean?,
        errorCode: Int,
        messages: List<String>?
    ) {
        val viewModel = retouchViewModel
        val retakeRequest = viewModel.retakeRequest
        var succeeded = false
        if (retakeRequest != null) {
            val resultUrl = result?.url?.firstOrNull() ?: ""
            if (result != null && result.status == 1 && !resultUrl.isBlank()) {
                val activeRequestId = viewModel.currentState().activeRequestId
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // The appended entry uses the view model's retakeRequest, not the request
                    // parameter.
                    viewModel.appendRetakeResult(resultUrl, retakeRequest, activeRequestId)
                }
                succeeded = true
            } else {
                viewModel.publishResult(
                    viewModel.normalizeErrorCode(result?.status, errorCode),
                    messages ?: emptyList()
                )
            }
        }
        // Timing is logged and the prompt is cleared only on success. The prompt is cleared only
        // for custom edits.
        if (succeeded) {
            val type = request.type
            if (type == EditType.CUSTOM_EDIT || type == EditType.FACE_SCULPT) {
                o02z.w("retake_succeed", retakeStartTime)
                retakeStartTime = null
            }
        }
        if (succeeded && request.type == EditType.CUSTOM_EDIT) {
            binding.editPrompt.setText("")
        }
    }

    private fun startEnhanceIfReady() {
        // The network check runs first, so without network only the toast appears and no paywall.
        // The pending action is this method itself, so after a purchase it checks the network and
        // subscription again.
        if (!hasNetwork() || checkSubscription(costOf(MundoFunc.ENHANCE)) { startEnhanceIfReady() }) {
            return
        }
        val request = retouchViewModel.startEdit("", EditType.ENHANCER, "", null)
        if (request == null) {
            CommonUtils.showToast(this, getString(R.string.load_img_failed))
            return
        }
        startEnhanceRequest(request, null)
    }

    /**
     * Enhance results go to the same onRetakeResult as retakes, so they are appended or published
     * the same way.
     */
    private fun startEnhanceRequest(request: RetouchOperationRequest, recordId: String?) {
        if (recordId != null && !recordId.isBlank()) {
            enhanceViewModel.fetchEnhanceResult(recordId) { result, errorCode, messages ->
                onRetakeResult(request, result, errorCode, messages)
            }
            return
        }
        // Enhance is always sent with sex "1" and regenerate true, using the request's base image.
        enhanceViewModel.startEnhance(
            imagePath = request.baseImage,
            sex = "1",
            regenerate = true,
            onStart = { },
            onResult = { result, errorCode, messages ->
                onRetakeResult(request, result, errorCode, messages)
            }
        )
    }

    /**
     * The tool name comes from the entry o02z.b picks. An entry with no meta, or the ORIGINAL
     * entry, records no feedback. A like makes two o06f calls and a dislike makes one.
     */
    private fun applyFeedback(feedback: FeedbackType) {
        val activeEntry = o02z.b(retouchViewModel.currentState().stackState) ?: return
        val toolType = when (activeEntry.retouchMeta?.type) {
            null -> return
            EditType.CUSTOM_EDIT, EditType.FACE_SCULPT -> "Retouch"
            EditType.ENHANCER -> "Enhance"
            EditType.ORIGINAL -> return
            EditType.REMOVAL -> "Removal"
        }
        if (feedback == FeedbackType.LIKED) {
            o06f.p088(this, toolType)
            o06f.c0(this, toolType, activeEntry.requestId ?: "", activeEntry.source ?: "")
        } else {
            o06f.W(this, toolType, activeEntry.requestId ?: "", activeEntry.source ?: "")
        }
        val viewModel = retouchViewModel
        var stackState = viewModel.currentState().stackState
        // The feedback is written into the meta of the last stack entry, and only when the stack
        // holds more than the original. In every case the stack is set back into the state and
        // persisted.
        if (stackState.images.size > 1) {
            val lastEntry = stackState.images.last()
            val meta = lastEntry.retouchMeta
            if (meta != null) {
                stackState = stackState.copy(
                    images = stackState.images.dropLast(1) + lastEntry.copy(
                        retouchMeta = RetouchOperationMeta(
                            meta.id,
                            meta.type,
                            meta.prompt,
                            meta.styleName,
                            meta.createdAt,
                            feedback,
                            meta.baseRecordId
                        )
                    )
                )
            }
        }
        viewModel.mutableUiState.value = viewModel.currentState().copy(stackState = stackState)
        viewModel.persistImageStack(stackState)
    }

    /**
     * Returns false without network, or when startEdit gives no request, in which case the
     * load-failed toast shows. Otherwise the retake starts and it returns true.
     */
    private fun startEditIfReady(prompt: String, type: EditType, styleName: String, styleKey: String?): Boolean {
        if (!hasNetwork()) {
            return false
        }
        val request = retouchViewModel.startEdit(prompt, type, styleName, styleKey)
        if (request == null) {
            CommonUtils.showToast(this, getString(R.string.load_img_failed))
            return false
        }
        startRetake(request, null)
        return true
    }

    /**
     * Returns true only after parking action and opening the paywall, which happens for a user who
     * is not subscribed, has no past subscription (or no user info), and faces a positive cost.
     * For example, a cost of 0 returns false, so the caller starts the edit straight away.
     */
    private fun checkSubscription(cost: Int, action: () -> Unit): Boolean {
        if (!CommonUtils.isSubscribed()) {
            val userInfo = ConfigManager.getUserInfo()
            if ((userInfo == null || !userInfo.hadSub) && cost > 0) {
                pendingAction = action
                FeatureGate.navigateToPaywall(this, "")
                return true
            }
        }
        return false
    }

    /**
     * The spanned text from o06f.r replaces the prompt, with the cursor moved to its end and focus
     * cleared. The finally block resets suppressTextWatcher even if setting the text throws.
     */
    private fun insertMentions(mentions: List<String>) {
        if (mentions.isEmpty()) {
            return
        }
        val text = binding.editPrompt.text?.toString()
        val spannableStringBuilder = o06f.r(this, text ?: "", mentions)
        suppressTextWatcher = true
        try {
            binding.editPrompt.setText(spannableStringBuilder)
            binding.editPrompt.setSelection(spannableStringBuilder.length)
            binding.editPrompt.clearFocus()
        } finally {
            suppressTextWatcher = false
        }
    }

    /**
     * With permission, the save starts on IO and the dialog shows at once without waiting for it.
     * Without permission, the dialog's action requests permission with share set to true.
     */
    private fun showArtworkSaved(file: File?) {
        if (CommonUtils.hasStoragePermission(this)) {
            saveToGallery(file, false)
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok)
            return
        }
        o06f.R(this, R.string.request_permission_desc, R.string.ok, null, { requestSharePermission(file, true) })
    }

    /**
     * The save runs on IO and any exception counts as failure. The outcome is handled back on the
     * main thread, where a failure shows the save_failed toast. A missing file or unmounted
     * storage fails straight away.
     */
    private fun saveToGallery(file: File?, share: Boolean) {
        // A share save that worked shows the success toast and opens the share sheet.
        val onSaved: (Boolean) -> Unit = { success ->
            if (share && success) {
                CommonUtils.showToast(this, getString(R.string.your_artwork_has_been))
                AvatarUtils.shareImageFile(this, null, file)
            }
        }
        // Both a mounted external storage and a non-null file are needed.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && file != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val saved = runCatching {
                    MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null) != null
                }.getOrDefault(false)
                withContext(Dispatchers.Main) {
                    if (!saved) CommonUtils.showToast(this@RetouchActivity, getString(R.string.save_failed))
                    onSaved(saved)
                }
            }
            return
        }
        CommonUtils.showToast(this, getString(R.string.save_failed))
        onSaved(false)
    }

    /**
     * The file and flag are stored first because both later paths, the settings result and the
     * permission result, read them from the fields.
     */
    private fun requestSharePermission(file: File?, share: Boolean) {
        shareFile = file
        shareFlag = share
        // When o06f.O() is true, the app's details settings page opens instead of the permission
        // request.
        if (o06f.O()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(intent)
            return
        }
        // A denial does nothing; a grant saves with the stored file and flag.
        val requester = PermissionRequester(3)
        requester.activity = this
        requester.onResult = ::handleShareSavePermission
        requester.onDenied = { }
        requester.request(CommonUtils.storagePermissions)
    }

    private fun handleShareSavePermission(granted: Boolean) {
        if (granted) {
            saveToGallery(shareFile, shareFlag)
        }
    }

    /**
     * Highlights the chosen item first. If the paywall opens, the highlight is cleared and the id
     * is kept in pendingFaceSelection, with the edit parked. Keys other than the seven listed
     * trigger no click event.
     */
    private fun onFaceOptionSelected(style: RetouchFaceSculptStyle, selectedId: String?) {
        val key = style.key
        when (key) {
            "double_chin" -> o02z.t(null, "retouch_fs_double_chin_click")
            "remove_eye_bags" -> o02z.t(null, "retouch_fs_remove_eye_bag_click")
            "fix_smile" -> o02z.t(null, "retouch_fs_fix_smile_click")
            "nose_lift" -> o02z.t(null, "retouch_fs_nose_lift_click")
            "open_eyes" -> o02z.t(null, "retouch_fs_open_eyes_click")
            "fix_bad_selfie" -> o02z.t(null, "retouch_fs_fix_bad_selfie_click")
            "look_at_camera" -> o02z.t(null, "retouch_fs_lookat_cam_click")
        }
        val title = getString(style.titleRes)
        faceAdapter?.setSelectedId(selectedId)
        val type = EditType.FACE_SCULPT
        // The parked action starts the edit with the style title as styleName and the style key as
        // styleKey, the same as the direct path below.
        if (checkSubscription(costForCurrentMode(type)) { startEditIfReady("", type, title, key) }) {
            faceAdapter?.setSelectedId(null)
            pendingFaceSelection = selectedId
            return
        }
        startEditIfReady("", type, title, key)
    }

    /**
     * With no state yet, prices are taken for EditMode.DEDICATED.
     */
    private fun costForCurrentMode(type: EditType): Int {
        val mode = retouchViewModel.uiState.value?.mode ?: EditMode.DEDICATED
        return costFor(mode, type)
    }

    private fun refreshCosts() {
        updateCostBadges(retouchViewModel.uiState.value?.mode ?: EditMode.DEDICATED)
    }

    /**
     * Badges show only for a current or past subscriber, and only for a positive price. For
     * example, a user who never subscribed gets every price null, so the send button is 33dp wide
     * with no cost text. A subscriber with a custom price of 5 gets a visible cost container, a
     * 91dp button and the text "5".
     */
    private fun updateCostBadges(mode: EditMode) {
        val showBadges = CommonUtils.isSubscribed() || ConfigManager.getUserInfo()?.hadSub == true
        val customPrice = costFor(mode, EditType.CUSTOM_EDIT).takeIf { showBadges && it > 0 }
        val facePrice = costFor(mode, EditType.FACE_SCULPT).takeIf { showBadges && it > 0 }
        val enhancePrice = costOf(MundoFunc.ENHANCE).takeIf { showBadges && it > 0 }
        val removePrice = costOf(MundoFunc.REMOVE_OBJECT).takeIf { showBadges && it > 0 }
        val showCustomPrice = customPrice != null
        binding.sendCostContainer.visibility = if (showCustomPrice) View.VISIBLE else View.GONE
        binding.btnSendPrompt.updateLayoutParams {
            width = CommonUtils.dpToPx(if (showCustomPrice) 91 else 33)
        }
        binding.sendCoinCost.text = customPrice?.toString() ?: ""
        // Each face item takes its id from titleRes, the same id the click handler compares, and
        // all face items share one price.
        faceAdapter?.submitList(faceOptions.map { style ->
            RetouchOptionItem(style.titleRes.toString(), style.titleRes, style.coverRes, facePrice)
        })
        // Tool ordinal 0 gets the enhance price and ordinal 1 the removal price.
        toolAdapter?.submitList(toolOptions.map { tool ->
            val price = when (tool.type.ordinal) {
                0 -> enhancePrice
                1 -> removePrice
                else -> throw NoWhenBranchMatchedException()
            }
            RetouchOptionItem(tool.type.name, tool.titleRes, tool.coverRes, price)
        })
    }

    companion object {
        const val UNSET_VALUE = 0

        /**
         * Looks up the price under the key o02z.c builds from the mode and edit type. A missing or
         * non-numeric value counts as 0.
         */
        private fun costFor(mode: EditMode, type: EditType): Int {
            return (ConfigManager.getFeaturePrices()[o02z.c(mode, type)] as? Number)?.toInt() ?: 0
        }

        /**
         * With a style cost, the result is that cost times the image count; otherwise the function
         * computes the cost for the image count.
         */
        private fun costOf(func: MundoFunc): Int {
            val request = CalculateCostRequest(func)
            val imageCount = request.imageCount
            val styleCost = request.styleCost
            if (styleCost != null) {
                return styleCost.toInt() * imageCount
            }
            return request.mundoFunc.calculateCost(imageCount)
        }

        /**
         * A session whose current page is another page reports an idle task here, so restore code
         * treats it as not running.
         */
        private fun taskStateFor(session: SecondaryEditSessionEntity): TaskState {
            return if (session.currentPage == "RETOUCH") {
                SecondaryEditSessionHelper.parseTaskState(session)
            } else {
                TaskState.idle()
            }
        }

        // Only the children change state; the group itself is left as is.
        private fun setChildrenEnabled(group: ViewGroup, enabled: Boolean) {
            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                child.isEnabled = enabled
                if (child is ViewGroup) {
                    setChildrenEnabled(child, enabled)
                }
            }
        }

        /**
         * A blank active request id falls back to the request id of the entry o02z.b picks, which
         * may be null. Every other field is copied as it is.
         */
        private fun toEditState(state: RetouchUiState): RetouchEditState {
            val activeRequestId = if (state.activeRequestId.isBlank()) {
                o02z.b(state.stackState)?.requestId
            } else {
                state.activeRequestId
            }
            return RetouchEditState(
                mode = state.mode,
                originalPath = state.originalPath,
                activeRequestId = activeRequestId,
                selectedTabIndex = state.selectedTabIndex,
                pendingPrompt = state.pendingPrompt,
                editSource = state.editSource,
                pendingRequest = state.pendingRequest,
                stackState = state.stackState
            )
        }
    }

    /**
     * Starts an edit of [type] with [prompt] if the screen is ready for it (subscription and
     * network checked); the form the prompt actions call. Returns whether it started.
     */
    fun submitEdit(prompt: String, type: EditType, styleName: String, styleKey: String?): Boolean =
        startEditIfReady(prompt, type, styleName, styleKey)
}
