/*
 * Shows a batch of generated result images in a horizontally snapping pager and lets the user step
 * back and forth through each page's results, regenerate, open an editor or confirm the batch.
 * Each PageState keeps a history of result paths, a trash of undone ones, and maps from result
 * path to request id and to source. Every change is written through SecondaryEditSessionHelper by
 * saveTaskState, which packs the pages with buildSessionState; loadSession at start and
 * restoreFromEntity on each observed session change read that state back. A regenerate run is
 * tracked by busy, regenerating, awaitingResult and applyingRequestId, and saveTaskState stores it
 * as a creating or applying TaskState. initViews must run first, since it fills requestId and the
 * pages that every other method reads.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import resultui.ErrorDialogCallback as RetryDialogAction
import app.worker.ActivityResultCallback as GenerateResultCallback
import app.callbacks.AIPhotoConfirmCallback
import app.callbacks.AIPhotoResultConfirmClickListener
import app.callbacks.AIPhotoResultConfirmDialogAction
import app.callbacks.PhotoRegenerateTask as AIPhotoResultConfirmJob
import app.callbacks.AIPhotoResultConfirmStepAction
import app.callbacks.BaseActivity
import app.callbacks.ImageLoadState
import app.callbacks.ItemSpacingDecoration
import app.callbacks.PageState
import app.callbacks.ResultPageAdapter
import alerts.AlertDialogs as FailureDialog
import android.content.Intent
import android.support.v4.media.session.o02z
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q_2
import androidx.recyclerview.widget.PagerSnapHelper as w0_2
import androidx.viewbinding.ViewBindings
import callback.DialogCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.ui.common.CenterVerticalHorizontalLinearLayoutManager
import com.ai.avatar.face.portrait.app.ui.customview.ActionButtonView
import com.ai.avatar.face.portrait.app.ui.customview.CommonToolbar
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView
import com.ai.avatar.face.portrait.app.utils.AiPhotoResultStore
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoPageStateSnapshot
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoResultConfirmState
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskStatus
import com.ai.avatar.face.portrait.app.utils.TaskType
import com.ai.avatar.face.portrait.app.utils.TaskErrorHandler
import com.bumptech.glide.o05v
import com.bumptech.glide.localImagePath
import com.google.gson.reflect.TypeToken
import databinding.ActivityAiPhotoResultConfirmBinding
import app.dialog.ExitConfirmDialog
import editor.EditIntentFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.filter.callback.ResultHandler
import navigation.ResultNavigator
import common.PathUtils
import app.premium.FeatureGate as SubscribePageLauncher
import viewmodel.ResultViewModel
import app.viewmodel.StyleCacheViewModel as StyleCacheLoader

class AIPhotoResultConfirmActivity : BaseActivity<ActivityAiPhotoResultConfirmBinding>() {

    private val styleViewModel: ResultViewModel by viewModels()
    private val cacheViewModel: StyleCacheLoader by viewModels()

    /**
     * Its result goes to ResultHandler with dialog action kind 0; openEditor and the RESULT_EDIT
     * recovery in loadSession both launch through it.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(AIPhotoResultConfirmDialogAction(this, 0), 0))
    /**
     * Launched only from loadSession, when the RETOUCH page is the recovery target.
     */
    private val retouchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(AIPhotoResultConfirmDialogAction(this, 1), 1))
    private val generateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GenerateResultCallback(17, this))

    /**
     * Cleared and refilled in place by initViews, restoreFromEntity and loadSession, so
     * pageStates, which is the same list object, always sees the current pages.
     */
    private val pages = ArrayList<PageState>()

    /** The pages as the result pager's adapter, its load callbacks and its click actions read them. */
    @JvmField
    val pageStates: List<PageState> = pages

    private val adapter = ResultPageAdapter(this)
    private val snapHelper = w0_2()
    /**
     * Removed before it is added in initViews, so running initViews again leaves one registration;
     * onDestroy removes it again.
     */
    private val scrollListener = q_2(1, this)
    /**
     * Keeps the 12 dp spacing decoration from being added a second time if initViews runs again.
     */
    private var decorationAdded = false
    /**
     * Key for every session read, save and clear; while it is blank, loadSession does nothing and
     * a regenerate start shows the failure dialog instead.
     */
    private var requestId: String = ""
    private var styleId: Int = 0
    private var styleName: String = ""
    private var position: Int = 0
    /**
     * Stays null when the intent has no "coverIndex" extra; it is saved with the session and
     * halved by confirmAndSave.
     */
    private var coverIndex: Int? = null
    private var sourceImages: List<String> = emptyList()
    /**
     * True from the start of a regenerate until resetState or a failure; it blocks a second start
     * and keeps the three action buttons off.
     */
    private var busy = false
    /**
     * True only while a regenerate is being created and has no request id yet; dispatchBackPress
     * then saves a creating state.
     */
    private var regenerating = false
    private var awaitingResult = false
    /**
     * Request id of the accepted regenerate, blank when there is none; dispatchBackPress saves it
     * as an applying state.
     */
    private var applyingRequestId: String = ""
    /**
     * Key of the last failed task that was handled, so the same failure arriving again from the
     * observed session shows no second dialog; each non-failed state sets it back to null.
     */
    private var lastTaskKey: String? = null
    private var observeJob: Job? = null
    private var pendingCover: Int? = null

    /**
     * Inflates the layout and looks up each required child in turn, building the binding only when
     * all are found.
     */
    override fun createBinding(): ActivityAiPhotoResultConfirmBinding {
        val v = layoutInflater.inflate(R.layout.activity_ai_photo_result_confirm, null, false)
        // Always holds the id that is being looked up, so the exception below names the first view
        // that is missing.
        var missingId = R.id.btnImproveIt
        val btnImproveIt = ViewBindings.findChildViewById<ActionButtonView>(v, R.id.btnImproveIt)
        if (btnImproveIt != null) {
            missingId = R.id.btnRegenerate
            val btnRegenerate = ViewBindings.findChildViewById<ActionButtonView>(v, R.id.btnRegenerate)
            if (btnRegenerate != null) {
                missingId = R.id.btnUseIt
                val btnUseIt = ViewBindings.findChildViewById<ActionButtonView>(v, R.id.btnUseIt)
                if (btnUseIt != null) {
                    missingId = R.id.imagesController
                    val imagesController = ViewBindings.findChildViewById<ImageStackControllerView>(v, R.id.imagesController)
                    if (imagesController != null) {
                        missingId = R.id.llActions
                        if (ViewBindings.findChildViewById<LinearLayout>(v, R.id.llActions) != null) {
                            missingId = R.id.loadingView
                            val loadingView = ViewBindings.findChildViewById<TaskLoadingOverlayView>(v, R.id.loadingView)
                            if (loadingView != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<CommonToolbar>(v, R.id.toolbar)
                                if (toolbar != null) {
                                    missingId = R.id.tvCounter
                                    val tvCounter = ViewBindings.findChildViewById<TextView>(v, R.id.tvCounter)
                                    if (tvCounter != null) {
                                        missingId = R.id.tvMultiPictureTips
                                        val tvMultiPictureTips = ViewBindings.findChildViewById<TextView>(v, R.id.tvMultiPictureTips)
                                        if (tvMultiPictureTips != null) {
                                            missingId = R.id.vpResults
                                            val vpResults = ViewBindings.findChildViewById<RecyclerView>(v, R.id.vpResults)
                                            if (vpResults != null) {
                                                return ActivityAiPhotoResultConfirmBinding(
                                                    v as ConstraintLayout,
                                                    btnImproveIt,
                                                    btnRegenerate,
                                                    btnUseIt,
                                                    imagesController,
                                                    loadingView,
                                                    toolbar,
                                                    tvCounter,
                                                    tvMultiPictureTips,
                                                    vpResults
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        o02z.t(null, "image_confirm_page_show")
        o02z.t(null, "photo_image_confirm_page_show")
        // Blank entries in the path lists are dropped; if no result path is left, a failure toast
        // is shown and the activity finishes before any view is set up.
        requestId = intent.getStringExtra("requestId").orEmpty()
        styleId = intent.getIntExtra("styleId", 0)
        styleName = intent.getStringExtra("styleName").orEmpty()
        sourceImages = intent.getStringArrayListExtra("originalPaths")?.filter { !it.isBlank() } ?: emptyList()
        position = intent.getIntExtra("position", 0)
        // Read only when the key exists, so a missing extra leaves coverIndex null instead of 0.
        coverIndex = intent.extras?.takeIf { it.containsKey("coverIndex") }?.getInt("coverIndex")
        val images = intent.getStringArrayListExtra("resultList")?.filter { !it.isBlank() } ?: emptyList()
        if (images.isEmpty()) {
            CommonUtils.showToast(this, getString(R.string.failed))
            finish()
            return
        }

        // The counter and the multi-picture tip appear only for two or more results.
        binding.tvCounter.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        binding.tvMultiPictureTips.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        CommonUtils.setOnClickAction(binding.toolbar.startIcon, AIPhotoConfirmCallback(this, 3))
        binding.loadingView.setOnBackClickListener(AIPhotoResultConfirmClickListener(this, 0))
        binding.loadingView.setOnCancelClickListener(AIPhotoResultConfirmClickListener(this, 1))
        binding.imagesController.let {
            it.onUndoListener = AIPhotoResultConfirmStepAction(this, 6)
            it.onRedoListener = AIPhotoResultConfirmStepAction(this, 7)
        }
        CommonUtils.setOnClickAction(binding.btnUseIt, AIPhotoConfirmCallback(this, 4))
        CommonUtils.setOnClickAction(binding.btnRegenerate, AIPhotoConfirmCallback(this, 5))
        CommonUtils.setOnClickAction(binding.btnImproveIt, AIPhotoConfirmCallback(this, 0))

        pages.clear()
        pages.addAll(images.map { path ->
            PageState(path).apply {
                // Each page maps its first path to the batch request id, so openEditor finds an id
                // for it even before any regenerate.
                this@AIPhotoResultConfirmActivity.requestId.takeIf { !it.isBlank() }?.let { requestIds[path] = it }
            }
        })
        // With 3 images and a position extra of 5 this gives 2; a negative extra gives 0.
        position = position.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
        binding.vpResults.adapter = adapter
        binding.vpResults.layoutManager = CenterVerticalHorizontalLinearLayoutManager(RecyclerView.HORIZONTAL, false)
        if (!decorationAdded) {
            binding.vpResults.addItemDecoration(ItemSpacingDecoration(CommonUtils.dpToPx(12), 0))
            decorationAdded = true
        }
        // Attaches the snap helper only while no fling listener is set, since a snap helper cannot
        // attach to a list that already has one.
        if (binding.vpResults.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.vpResults)
        }
        binding.vpResults.removeOnScrollListener(scrollListener)
        binding.vpResults.addOnScrollListener(scrollListener)
        binding.vpResults.scrollToPosition(position)
        updateCounter()
        // Style data is loaded only for a positive style id, with callback kind 1.
        if (styleId > 0) {
            cacheViewModel.loadStyle(styleId, AIPhotoConfirmCallback(this, 1))
        }
        // Runs after the pager has shown the intent's results, so a saved session may replace them
        // once it is fetched.
        lifecycleScope.launch {
            loadSession()
        }

        // Any earlier observer is cancelled first; every emitted entity is restored with
        // resetPosition false, so its saved position is kept.
        observeJob?.cancel()
        observeJob = SecondaryEditSessionHelper.observeSession(lifecycleScope, requestId) { entity ->
            restoreFromEntity(entity, false)
        }
    }

    /**
     * Back does nothing at all unless the image on the current page has loaded with SUCCESS,
     * including when there is no current page.
     */
    override fun dispatchBackPress() {
        val currentState = currentPageState()?.imageLoadState
        if (currentState != ImageLoadState.SUCCESS) {
            return
        }
        // While a regenerate runs, the run is saved so it can be resumed, and the app returns to
        // the main screen instead of going back.
        if (busy) {
            o02z.t(null, "task_loading_back")
            o02z.t(null, "retry_loading_back")
            var state: TaskState? = null
            if (busy || regenerating) {
                // After onRegenerateAccepted, regenerating is false and applyingRequestId is set,
                // so an applying state with that id is saved; before that, a creating state is
                // saved.
                state = if (!regenerating && !applyingRequestId.isBlank()) {
                    TaskState.applying(TaskType.AI_PHOTO_REGENERATE, applyingRequestId)
                } else {
                    TaskState.creating(TaskType.AI_PHOTO_REGENERATE)
                }
            }
            saveTaskState(state ?: TaskState.idle())
            startActivity(
                Intent(this, MainActivity::class.java).putExtra(
                    "extra_return_to_main_activity_only",
                    true
                )
            )
            finish()
            return
        }
        val doBack = AIPhotoResultConfirmStepAction(this, 5)
        // Pages with added results ask for confirmation first; the dialog gets the same back step
        // action.
        if (hasPendingResults()) {
            ExitConfirmDialog.show(
                this,
                binding.toolbar.startIcon,
                DialogCallback(6, this, doBack)
            )
        } else if (pages.any { it.trash.isNotEmpty() }) {
            saveTaskState()
            startActivity(
                Intent(this, MainActivity::class.java).putExtra(
                    "extra_return_to_main_activity_only",
                    true
                )
            )
            finish()
        } else {
            // With no edits the session is saved at the first page before the back step action
            // runs.
            saveTaskState(position = 0)
            doBack()
        }
    }

    /**
     * Lets the step actions built in this class reach the base class back handling.
     */
    fun performSuperBack() {
        super.dispatchBackPress()
    }

    /**
     * The scroll listener is removed before super.onDestroy; the session observer is cancelled so
     * later emissions do not reach this activity's views.
     */
    override fun onDestroy() {
        binding.vpResults.removeOnScrollListener(scrollListener)
        super.onDestroy()
        observeJob?.cancel()
        observeJob = null
        resetLoading()
    }

    /** The regenerate price of this style once its page has loaded; the cost dialog shows it. */
    var price: String? = null

    /** The request id of the batch shown here. */
    val batchRequestId: String
        get() = requestId

    /**
     * A regenerate request was accepted under newId: it now counts as applying, the state is saved
     * so a restart resumes it, and the loading overlay stays up until its result arrives.
     */
    fun onRegenerateAccepted(newId: String) {
        regenerating = false
        awaitingResult = true
        applyingRequestId = newId
        saveTaskState(TaskState.applying(TaskType.AI_PHOTO_REGENERATE, newId))
        binding.loadingView.showLoading()
    }

    /**
     * After an undo or redo on the current page: its controls follow the new step, the page is
     * redrawn with that step's image, and the session is saved at this position.
     */
    fun onStepChanged(page: PageState) {
        updateControls(page)
        adapter.notifyItemChanged(position)
        saveTaskState()
    }

    /**
     * The loading overlay's cancel: the regenerate in progress is dropped from the session and the
     * page goes back to idle with its controls on.
     */
    fun cancelRegenerate() {
        SecondaryEditSessionHelper.clearTaskState(requestId)
        resetState()
        setControlsEnabled(true)
    }

    /**
     * Null when there are no pages or position is out of range.
     */
    fun currentPageState(): PageState? = pages.getOrNull(position)

    /** The source photos the results were made from; each page shows the first as its original. */
    val originPaths: List<String> get() = sourceImages

    /** The page on show. */
    val currentIndex: Int get() = position

    /** A page whose image load state changed: the controls follow it when it is the page on show. */
    fun renderPage(page: PageState) = updateControls(page)

    /**
     * True when any page's history has more than one entry, meaning at least one result was added
     * after the first one.
     */
    fun hasPendingResults(): Boolean = pages.any { it.history.size > 1 }

    fun updateCounter() {
        // Does nothing when there is no current page; otherwise, at position 1 of 3 pages the
        // counter gets the arguments 2 and 3, and the controls follow the page's load state.
        val currentPage = currentPageState() ?: return
        binding.tvCounter.text = getString(R.string.result_image_counter, position + 1, pages.size)
        updateControls(currentPage)
    }

    /** The result pager came to rest on page [index]: it becomes the current page. */
    fun onPageSettled(index: Int) {
        // A settle on the page already shown or on an index outside the pages is ignored.
        if (index == position || index !in pages.indices) {
            return
        }
        position = index
        updateCounter()
    }

    fun updateControls(currentPage: PageState) {
        // Only a SUCCESS load state turns the controls on; UNKNOWN and every other state turn them
        // off.
        when (currentPage.imageLoadState) {
            ImageLoadState.SUCCESS -> setControlsEnabled(true)
            else -> setControlsEnabled(false)
        }
    }

    fun setControlsEnabled(enabled: Boolean) {
        CommonUtils.setEnabledAndAlpha(binding.toolbar.startIcon, enabled)
        binding.imagesController.setInteractionsEnabled(enabled)
        val controller = binding.imagesController
        // Undo needs at least two history entries and redo needs a non-empty trash, and both need
        // enabled; a page with history of 3 and an empty trash allows undo only.
        val canUndo = enabled && (currentPageState()?.history?.size ?: 0) > 1
        val canRedo = enabled && currentPageState()?.trash?.isNotEmpty() == true
        // batchMode is set before the two flags, and updateControls is called after them.
        controller.batchMode = true
        controller.canUndo = canUndo
        controller.canRedo = canRedo
        controller.updateControls()
        // The action buttons also stay off while busy, so a call with true during a regenerate
        // leaves them disabled.
        binding.btnRegenerate.isEnabled = enabled && !busy
        binding.btnImproveIt.isEnabled = enabled && !busy
        binding.btnUseIt.isEnabled = enabled && !busy
    }

    fun resetLoading() {
        binding.loadingView.hide()
    }

    /**
     * Clears every regenerate flag and hides the overlay; updateCounter then sets the controls
     * again from the current page.
     */
    fun resetState() {
        regenerating = false
        awaitingResult = false
        busy = false
        applyingRequestId = ""
        resetLoading()
        updateCounter()
    }

    /**
     * Returns twice the page index: position 2 gives 4. With a single page, a stored coverIndex
     * takes its place; confirmAndSave halves the value again.
     */
    fun regenerateCoverIndex(): Int {
        val index = position.coerceAtLeast(0) * 2
        if (pages.size > 1) {
            return index
        }
        return coverIndex ?: index
    }

    /**
     * The code is resolved through TaskErrorHandler and all regenerate flags are cleared before
     * the failure is handed to failTaskAsync with the batch request id.
     */
    fun onRegenerateFailed(code: Int) {
        val resolvedCode = TaskErrorHandler.resolve(this, code, code)
        regenerating = false
        awaitingResult = false
        resetLoading()
        busy = false
        applyingRequestId = ""
        setControlsEnabled(true)
        // Code 40117 returns right after it is recorded.
        if (resolvedCode == 40117) {
            SecondaryEditSessionHelper.failTaskAsync(resolvedCode, requestId, null)
            return
        }
        if (resolvedCode == 40117 && !CommonUtils.isSubscribed()) {
            SubscribePageLauncher.navigateToPaywall(this, "")
        }
        SecondaryEditSessionHelper.failTaskAsync(resolvedCode, requestId, null)
    }

    /**
     * Code 40117 is only recorded for the batch; 40118 opens o02z.B with step actions 2 and 3;
     * every other code shows the processing-failed dialog.
     */
    fun showTaskError(code: Int = -103, retry: () -> Any?) {
        if (code == 40117) {
            SecondaryEditSessionHelper.failTaskAsync(code, requestId, null)
            return
        }
        if (code == 40118) {
            o02z.B(this, AIPhotoResultConfirmStepAction(this, 2), AIPhotoResultConfirmStepAction(this, 3))
            return
        }
        // -102 picks the network hint; all other codes, including the default -103, pick the
        // processing-failure text.
        val message = if (code == -102) R.string.hint_no_network else R.string.msg_fail_processing
        // One flag, starting true, is shared by the retry callback and the second dialog callback.
        val dialogFlag = Ref.BooleanRef()
        dialogFlag.element = true
        FailureDialog.showProcessingFailed(
            this,
            message,
            RetryDialogAction(dialogFlag, this, retry, 4),
            DialogCallback(5, dialogFlag, this)
        )
    }

    fun onRegenerateClick() {
        // When o05v.c returns false, only the network error toast is shown.
        if (o05v.c(this)) {
            retryStartRegenerate()
            return
        }
        CommonUtils.showToast(this, getString(R.string.toast_network_err))
    }

    fun retryStartRegenerate() {
        // Checks run in order: an ongoing run, then a blank request id, then o05v.c. Each failure
        // after the first shows a failure dialog whose retry calls this method again.
        if (busy) {
            return
        }
        if (requestId.isBlank()) {
            showTaskError(retry = ::retryStartRegenerate)
            return
        }
        if (!o05v.c(this)) {
            showTaskError(-102, ::retryStartRegenerate)
            return
        }
        // Flags are set before the creating state is saved, so a back press during the request
        // saves a creating state.
        busy = true
        applyingRequestId = ""
        regenerating = true
        awaitingResult = false
        lifecycleScope.launch {
            // Runs as a coroutine on the lifecycle scope next to the request below, so it stops
            // with the activity.
            AIPhotoResultConfirmJob(this@AIPhotoResultConfirmActivity, 8).run()
        }
        saveTaskState(TaskState.creating(TaskType.AI_PHOTO_REGENERATE))
        binding.loadingView.showLoading()
        setControlsEnabled(false)
        val imageCount = sourceImages.size
        o02z.v("aiphoto_start")
        // Sends the source count, the source paths, the style id and the cover index; the result
        // comes back to AIPhotoConfirmCallback kind 2.
        styleViewModel.startRegenerate(
            imageCount,
            sourceImages,
            styleId,
            null,
            regenerateCoverIndex(),
            onResult = AIPhotoConfirmCallback(this, 2)
        )
    }

    fun addResult(index: Int, result: String, resultRequestId: String?, resultSource: String?) {
        // The index is clamped to the pages: with 3 pages an index of 7 goes to page 2.
        val target = index.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
        val page = pages.getOrNull(target) ?: return
        // A non-blank result is appended to the page's history with its request id and source
        // keyed by its path, and the trash is emptied, so the undone entries can no longer be
        // redone.
        if (!result.isBlank()) {
            page.history.add(result)
            resultRequestId?.takeIf { !it.isBlank() }?.let { page.requestIds[result] = it }
            resultSource?.takeIf { !it.isBlank() }?.let { page.resultSources[result] = it }
            page.trash.clear()
        }
        // The load state goes back to UNKNOWN even for a blank result, so the controls stay off
        // until the page's image reports a new state.
        page.imageLoadState = ImageLoadState.UNKNOWN
        // The pager scrolls only when the result belongs to a page other than the one on show.
        if (position != target) {
            position = target
            binding.vpResults.scrollToPosition(position)
        }
        updateControls(page)
        adapter.notifyItemChanged(target)
        updateCounter()
    }

    fun restoreFromEntity(entity: SecondaryEditSessionEntity, resetPosition: Boolean) {
        // The page state is parsed from the entity's JSON with Gson.
        val state = SecondaryEditSessionHelper.gson.fromJson<AiPhotoResultConfirmState>(
            entity.pageStateJson,
            object : TypeToken<AiPhotoResultConfirmState>() {}.type
        )
        coverIndex = state.coverIndex
        val taskState = SecondaryEditSessionHelper.parseTaskState(entity)
        // Example: resetPosition true, an IDLE task, no page with edits or undone entries, and a
        // saved position of 2 give position 0, so the session is saved again at 0.
        val savedPosition = state.currentPosition.coerceIn(0, (state.pageStates.size - 1).coerceAtLeast(0))
        val lastIndex = (state.pageStates.size - 1).coerceAtLeast(0)
        // An idle session without any edits starts again from the first result
        position = if (resetPosition && taskState.status == TaskStatus.IDLE &&
            state.pageStates.none { it.history.size > 1 || it.trash.isNotEmpty() }
        ) {
            0
        } else {
            state.currentPosition.coerceIn(0, lastIndex)
        }
        val positionChanged = resetPosition && position != savedPosition
        pages.clear()
        pages.addAll(state.pageStates.map { snapshot ->
            PageState(snapshot.initialResult).apply {
                history.clear()
                // An empty stored history becomes a list holding just the initial result, so every
                // restored page has at least one entry.
                history.addAll(snapshot.history.ifEmpty { listOf(snapshot.initialResult) })
                trash.clear()
                trash.addAll(snapshot.trash)
                requestIds.clear()
                requestIds.putAll(snapshot.requestIds)
                resultSources.clear()
                resultSources.putAll(snapshot.resultSources)
                // A stored name that is not an ImageLoadState constant falls back to UNKNOWN
                // instead of throwing.
                imageLoadState = runCatching { ImageLoadState.valueOf(snapshot.imageLoadState) }
                    .getOrDefault(ImageLoadState.UNKNOWN)
            }
        })
        adapter.notifyDataSetChanged()
        binding.vpResults.scrollToPosition(position)
        updateCounter()
        if (positionChanged) {
            saveTaskState(position = position)
        }
        // A creating state that the helper finds stale is dropped: the pages stay restored, but
        // the flags are reset and no task handling follows.
        if (SecondaryEditSessionHelper.isStaleCreating(entity)) {
            resetState()
            return
        }
        if (taskState.type == TaskType.AI_PHOTO_REGENERATE) {
            when (taskState.status) {
                TaskStatus.RUNNING -> {
                    lastTaskKey = null
                    val taskRequestId = taskState.requestId ?: ""
                    // A running task that is neither applying, queueing nor creating is treated as
                    // finished.
                    if (!taskState.isApplying && !taskState.isQueueing && !taskState.isCreating) {
                        resetState()
                    } else {
                        // The overlay is shown again; regenerating stays true only while the task
                        // has no request id.
                        regenerating = taskRequestId.isBlank()
                        busy = true
                        applyingRequestId = taskRequestId
                        binding.loadingView.showLoading()
                        setControlsEnabled(false)
                    }
                }

                TaskStatus.FAILED -> {
                    val taskKey = SecondaryEditSessionHelper.taskStateKey(taskState)
                    // The same failure is only handled once
                    if (lastTaskKey != taskKey) {
                        lastTaskKey = taskKey
                        when (taskState.statusCode) {
                            40117 -> {
                                resetLoading()
                                // The paywall opens only for a live activity whose user is not
                                // subscribed, and only then is the task state cleared.
                                if (!isFinishing && !isDestroyed) {
                                    if (!CommonUtils.isSubscribed()) {
                                        SubscribePageLauncher.navigateToPaywall(this, "")
                                    }
                                    SecondaryEditSessionHelper.clearTaskState(requestId)
                                }
                            }

                            40118 -> o02z.B(
                                this,
                                AIPhotoResultConfirmStepAction(this, 2),
                                AIPhotoResultConfirmStepAction(this, 3)
                            )

                            else -> showTaskError(taskState.statusCode, ::retryStartRegenerate)
                        }
                    }
                }

                else -> {
                    // Every other status and every other task type clears the failure key and
                    // resets the flags.
                    lastTaskKey = null
                    resetState()
                }
            }
        } else {
            lastTaskKey = null
            resetState()
        }
    }

    /**
     * The position is clamped to the pages, and lists and maps are copied with toList and toMap,
     * so later edits to the pages do not change the snapshot.
     */
    fun buildSessionState(position: Int): AiPhotoResultConfirmState = AiPhotoResultConfirmState(
        requestId,
        styleId,
        styleName,
        sourceImages,
        position.coerceIn(0, (pages.size - 1).coerceAtLeast(0)),
        coverIndex,
        pages.map {
            AiPhotoPageStateSnapshot(
                initialResult = it.initialResult,
                history = it.history.toList(),
                trash = it.trash.toList(),
                requestIds = it.requestIds.toMap(),
                resultSources = it.resultSources.toMap(),
                imageLoadState = it.imageLoadState.name
            )
        }
    )

    /**
     * The overloads let Java callers leave out either argument; by default an idle state at the
     * current position is saved.
     */
    @JvmOverloads
    fun saveTaskState(state: TaskState = TaskState.idle(), position: Int = this.position) {
        SecondaryEditSessionHelper.saveAsync(
            requestId,
            Page.AI_PHOTO_RESULT_CONFIRM,
            Page.AI_PHOTO_RESULT_CONFIRM,
            MundoFunc.AI_PHOTO.value,
            buildSessionState(position),
            state
        )
    }

    suspend fun loadSession() {
        // Nothing is fetched while the request id is blank; when no session exists, one with an
        // idle state is saved.
        if (requestId.isBlank()) {
            return
        }
        val session = SecondaryEditSessionHelper.warmUpCachesAndFetch(requestId)
        if (session == null) {
            saveTaskState()
            return
        }
        when (Page.valueOf(session.currentPage)) {
            // The session stopped in an editor page: this page's own stored state, if present, is
            // restored first, then the editor is reopened.
            Page.RESULT_EDIT, Page.RETOUCH, Page.RESULT_REMOVE_OBJECT -> {
                if (SecondaryEditSessionHelper.containsPage(session, Page.AI_PHOTO_RESULT_CONFIRM)) {
                    val json = SecondaryEditSessionHelper.getPageState(session, Page.AI_PHOTO_RESULT_CONFIRM)
                    val state = SecondaryEditSessionHelper.gson.fromJson<AiPhotoResultConfirmState>(
                        json,
                        object : TypeToken<AiPhotoResultConfirmState>() {}.type
                    )
                    // Same rebuild as in restoreFromEntity, but the task state is not checked and
                    // the position is not reset.
                    position = state.currentPosition.coerceIn(0, (state.pageStates.size - 1).coerceAtLeast(0))
                    coverIndex = state.coverIndex
                    pages.clear()
                    pages.addAll(state.pageStates.map { snapshot ->
                        PageState(snapshot.initialResult).apply {
                            history.clear()
                            history.addAll(snapshot.history.ifEmpty { listOf(snapshot.initialResult) })
                            trash.clear()
                            trash.addAll(snapshot.trash)
                            requestIds.clear()
                            requestIds.putAll(snapshot.requestIds)
                            resultSources.clear()
                            resultSources.putAll(snapshot.resultSources)
                            imageLoadState = runCatching { ImageLoadState.valueOf(snapshot.imageLoadState) }
                                .getOrDefault(ImageLoadState.UNKNOWN)
                        }
                    })
                    adapter.notifyDataSetChanged()
                    binding.vpResults.scrollToPosition(position)
                    updateCounter()
                }
                val target = SecondaryEditSessionHelper.findRecoveryTarget(
                    this,
                    session,
                    Page.AI_PHOTO_RESULT_CONFIRM
                ) ?: return
                // Edit and retouch go through launchers so their result returns here; any other
                // target is started without a result.
                when (target.page) {
                    Page.RESULT_EDIT -> editLauncher.launch(target.intent)
                    Page.RETOUCH -> retouchLauncher.launch(target.intent)
                    else -> startActivity(target.intent)
                }
            }

            // The session stopped on this page, so it is restored with the position reset allowed.
            Page.AI_PHOTO_RESULT_CONFIRM -> restoreFromEntity(session, true)
            else -> {}
        }
    }

    suspend fun confirmAndSave() {
        // Edited results are saved only when some page has added results; a page whose current
        // path has no source entry uses the path itself as its source.
        if (hasPendingResults()) {
            AiPhotoResultStore.saveEditedResults(
                requestId,
                pages.map { it.current },
                pages.map { it.resultSources[it.current] ?: it.current }
            )
        }
        // The session and stored results are cleared before the result page opens, so the batch is
        // not resumed later.
        SecondaryEditSessionHelper.clear(requestId)
        AiPhotoResultStore.clearResults(requestId)
        ResultNavigator.openResult(
            this,
            requestId,
            styleId,
            styleName,
            sourceImages.firstOrNull(),
            pages.map { it.current },
            coverIndex?.let { it / 2 } ?: position
        )
        finish()
    }

    suspend fun openEditor() {
        // A missing current page or a blank path shows the failure dialog with step action 0 as
        // retry.
        val path = currentPageState()?.current ?: ""
        if (path.isBlank()) {
            showTaskError(retry = AIPhotoResultConfirmStepAction(this, 0))
            return
        }
        var editPath = localImagePath(this, lifecycleScope, path, "ai_photo_result", "ai_photo_confirm/edit")
        // When localImagePath returns null, the path is used as it is only if PathUtils accepts
        // it; otherwise the failure dialog opens with step action 1.
        if (editPath == null) {
            // Fall back to the original path when it can be used directly
            val fallback = path.takeIf { PathUtils.isValidPath(it) }
            if (fallback == null) {
                showTaskError(retry = AIPhotoResultConfirmStepAction(this, 1))
                return
            }
            editPath = fallback
        }
        // The request id is looked up by the current path, so a path added without an id gives
        // null.
        val resultRequestId = currentPageState()?.let { it.requestIds[it.current] }
        val intent = EditIntentFactory.create(
            this,
            editPath,
            resultRequestId,
            requestId,
            position,
            "AI_PHOTO_RESULT_CONFIRM",
            MundoFunc.AI_PHOTO.value
        ) ?: return
        val currentRequestId = currentPageState()?.let { it.requestIds[it.current] }
        val currentPosition = position
        // The launch is saved with the position and a state snapshot before the editor starts, so
        // loadSession can reopen the editor after a restart.
        SecondaryEditSessionHelper.saveEditLaunch(
            requestId,
            Page.AI_PHOTO_RESULT_CONFIRM,
            MundoFunc.AI_PHOTO.value,
            editPath,
            currentRequestId,
            currentPosition,
            Page.AI_PHOTO_RESULT_CONFIRM,
            buildSessionState(currentPosition)
        )
        editLauncher.launch(intent)
    }

    companion object {
        /** The stability marker that the Compose compiler gives each class; ResultMapper kind 28 reads it. */
        const val STABILITY = 0
    }
}
