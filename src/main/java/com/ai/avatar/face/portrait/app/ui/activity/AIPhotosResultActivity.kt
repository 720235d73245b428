/*
 * Shows the finished AI photo results as a horizontally snapping, swipeable list of pages. Each
 * page keeps its own undo history, redo trash, request ids, result sources and feedback states,
 * and the user can undo, redo, save, share, edit, retouch and animate the page in view. initViews
 * reads the results from the launching intent, builds one ResultPageState per path, and wires the
 * list, the buttons and the sliding "try more" panel. Every change of the current page or its
 * history ends in refreshImage and updateControls, which resync the undo/redo controller, the
 * toolbar apply button and the action buttons. Page state is written to SecondaryEditSessionHelper
 * through buildSessionState, and restoreSession rebuilds pageList from it with applySnapshotState.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import app.premium.FeatureGate as FeatureAccess
import actions.PendingPhotoAction
import alerts.AlertDialogs
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.o02z
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.q_2
import androidx.recyclerview.widget.PagerSnapHelper as w0_2
import callback.DialogCallback as ProcessingRetryAction
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent
import com.ai.avatar.face.portrait.app.model.FutureBabyFinishPageEvent
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.ui.common.CenterVerticalHorizontalLinearLayoutManager
import dravitra.DraviTraPanelState
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView
import com.ai.avatar.face.portrait.app.utils.CommonUtils as AppUtils
import com.ai.avatar.face.portrait.app.utils.AnimateLauncher as PhotoPreparer
import com.ai.avatar.face.portrait.app.utils.RequestCleanupTask
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.StyleLoadedCallback
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import databinding.ActivityAiPhotosResultDetailBinding as ActivityAiPhotosDetailBinding
import app.media.view.FeedbackState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.filter.callback.ResultHandler as LauncherCallback
import editor.EditIntentFactory as EditNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.ExitConfirmDialog as DiscardEditsPopup
import app.mundo.TouchEventListener as TouchInterceptHost
import permission.PermissionRequest
import app.callbacks.BaseActivity
import resultui.EditReturnHandler
import resultui.ErrorDialogCallback
import app.callbacks.ImageLoadState
import app.callbacks.AIPhotosResultAction2 as ResultActionCallback
import app.callbacks.AIPhotosResultCallback as ResultLauncherCallback
import app.callbacks.PageState as ResultPageState
import app.callbacks.PhotoResultAdapter as ResultPagerAdapter
import app.callbacks.AiPhotoResultCallback as ResultPathAction
import app.callbacks.PhotoResultActionTask as ResultScopeTask
import app.callbacks.AIPhotosResultClickListener2 as ResultViewAction
import app.callbacks.ResultActivityTouchListener as SlidePanelTouchListener
import app.callbacks.ItemSpacingDecoration as SpacingItemDecoration
import dravitra.DraviTraPanelConfig as SlidePanelConfig
import dravitra.DraviTraPanelController as SlidePanelController
import dravitra.DraviTraScene as SlidePanelViews
import support.NoOpAction
import common.PathUtils
import app.dialog.PhotoSelectCallback as PhotoSelectHost
import app.mundo.TryMoreFragment
import app.mundo.MundoTemplateProvider as TryMoreHost
import app.viewmodel.StyleCacheViewModel as StyleViewModel
import java.util.ArrayList
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Acts as host for the try-more fragment, for the photo selection callbacks and for touch
 * forwarding; the overrides further down are its answers to those interfaces.
 */
class AIPhotosResultActivity : BaseActivity<ActivityAiPhotosDetailBinding>(), TryMoreHost, PhotoSelectHost, TouchInterceptHost {

    /**
     * Taken from the "requestId" extra. When it is blank, no request id is attached to the pages
     * and restoreSession returns at once; otherwise it is the key under which session snapshots
     * are saved.
     */
    var requestId = ""
    @JvmField
    var styleName = ""
    @JvmField
    var originalPath = ""
    /**
     * Typed as Any and cast to Collection or Iterable in initViews; it holds the intent's string
     * array list, or an empty list when that extra is missing.
     */
    var resultList: Any = emptyList<String>()
    @JvmField
    var historyList: List<String> = emptyList()
    @JvmField
    var trashList: List<String> = emptyList()
    @JvmField
    var statusText = ""
    /**
     * Demo results hide the change and edit buttons, and a back press clears the stored session
     * instead of saving it.
     */
    @JvmField
    var fromDemo = false
    // The style's non-blank demo images, set when its style has loaded.
    var femaleDemos: List<String> = emptyList()
    var maleDemos: List<String> = emptyList()
    /**
     * Zero or less means there is no style to load, so loadStyleThen runs its action straight
     * away.
     */
    @JvmField
    var styleId = 0
    @JvmField
    var pageOffset = 0
    /**
     * Starting page from the "position" extra, raised to at least 0. It is the base of
     * computeCoverOffset, and applySnapshotState restores it as coverIndex / 2.
     */
    var position = 0
    /**
     * Null when the intent has no "coverIndex" extra; computeCoverOffset prefers it when no slot
     * is given.
     */
    var coverIndex: Int? = null
    @JvmField
    var selectedBeanId: Long? = null
    @JvmField
    var pendingRequestId: String? = null
    /**
     * While true, the animate button stays disabled. startAnimating sets it, and showAnimateStatus
     * and hideAnimateStatusBanner clear it.
     */
    var animateInProgress = false
    /**
     * Cleared by startAnimating; while true, showAnimateStatus only hides the banner instead of
     * showing a failure.
     */
    @JvmField
    var popupShowing = false
    /**
     * Replaced on each initViews after the old one is stopped, and stopped and nulled in
     * onDestroy. While it is null, forwardTouchEvent returns false.
     */
    var slidePanelController: SlidePanelController? = null
    /**
     * Mirrors the panel's expanded state and is returned by isDragEnabled.
     */
    var refreshPending = false
    /**
     * Result pages are dimmed with 1 minus this value; for example, 0.3 gives them an overlay
     * alpha of 0.7.
     */
    @JvmField
    var overlayAlpha = 0f
    /**
     * Remembers the last apply-button state, so the o02z.t call in updateApplyButton runs only
     * when the button goes from hidden to shown.
     */
    var applyButtonShown = false
    /**
     * Guards against adding the 12dp spacing decoration a second time when initViews runs again.
     */
    var itemDecorationAdded = false
    /**
     * Index into pageList of the page in view. Every place that sets it clamps it to 0..size-1, or
     * to 0 when the list is empty.
     */
    @JvmField
    var currentPosition = 0
    /**
     * Set by onPhotoAdded from computeCoverOffset(null); it is null whenever there is more than
     * one page.
     */
    @JvmField
    var defaultOffset: Int? = null
    val viewModel by viewModels<StyleViewModel>()

    /**
     * The launchers are registered as field initialisers because the Activity Result API requires
     * registration before the activity reaches STARTED. The number given to ResultLauncherCallback
     * tells apart the launchers that share that callback type.
     */
    val storageSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherCallback(this, 3))
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherCallback(this, 4))
    /**
     * Results of these two launchers come back through EditReturnHandler with 0 and 1.
     * restoreSession uses the first for RESULT_EDIT targets and the second for RETOUCH targets,
     * and editImage uses retouchLauncher.
     */
    val resultEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherCallback(EditReturnHandler(this, 0), 0))
    val retouchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherCallback(EditReturnHandler(this, 1), 1))

    /**
     * Inflates the layout without a parent and without attaching it, then binds the views of that
     * root.
     */
    override fun createBinding(): ActivityAiPhotosDetailBinding {
        val layoutInflater = layoutInflater
        val root = layoutInflater.inflate(R.layout.activity_ai_photos_result_detail, null, false)
        return ActivityAiPhotosDetailBinding.bind(root)
    }


    /**
     * Launched by onPhotoAdded to open AIPhotosImageCropActivity on the chosen photo.
     */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherCallback(this, 0))
    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherCallback(this, 1))
    val saveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherCallback(this, 2))
    /**
     * One ResultPageState per result path. It is shared with resultAdapter, so each change is
     * followed by an adapter notification; initViews and applySnapshotState clear it and refill
     * it.
     */
    @JvmField
    val pageList = ArrayList<ResultPageState>()
    @JvmField
    val resultAdapter = ResultPagerAdapter(this)
    /**
     * Attached in initViews only when the list has no fling listener yet, because
     * SnapHelper.attachToRecyclerView throws if a different OnFlingListener is already set.
     */
    val snapHelper = w0_2()
    val scrollListener = q_2(3, this)

    /**
     * Skips every check of the override below and goes straight to the base back behaviour.
     */
    fun superOnBackPressed() {
        super.dispatchBackPress()
    }

    /**
     * The checks run in a fixed order. Back is ignored until the current page has loaded. Demo
     * results clear the session and leave. Any page with undo history opens a discard
     * confirmation. Any page with redo trash saves a snapshot and returns to MainActivity.
     * Otherwise the state is saved and the screen closes normally.
     */
    override fun dispatchBackPress() {
        val currentPage = currentItem()
        // A null current page also stops here, because null is never equal to SUCCESS.
        if (currentPage?.imageLoadState != ImageLoadState.SUCCESS) {
            return
        }
        if (fromDemo) {
            SecondaryEditSessionHelper.clearAsync(requestId)
            super.dispatchBackPress()
            return
        }
        val currentItem = pageList
        // Undo history is checked across all pages before any trash, so the confirmation popup
        // wins over the MainActivity path.
        for (item in currentItem) {
            if (item.canGoBack()) {
                DiscardEditsPopup.show(this, binding.ivBack, ResultActionCallback(this, 8))
                return
            }
        }
        for (item in currentItem) {
            if (item.trash.isEmpty()) {
                continue
            } else {
                // This snapshot keeps currentPosition, whereas the plain exit below stores index
                // 0.
                saveSessionSnapshot(this)
                startActivity(Intent(this, MainActivity::class.java).putExtra("extra_return_to_main_activity_only", true))
                finish()
                return
            }
        }
        val page = com.ai.avatar.face.portrait.app.utils.Page.AI_PHOTOS_DETAIL
        // The detail page is passed for both page arguments, with the page states from
        // buildSessionState(0).
        SecondaryEditSessionHelper.saveAsync(requestId, page, page, MundoFunc.AI_PHOTO.value, buildSessionState(0))
        super.dispatchBackPress()
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        o02z.t(null, "aiphoto_succeed_specific_detail_show")
        // 4 is View.INVISIBLE, so the right button keeps its space but cannot be seen or clicked.
        binding.toolbar.rightButton.visibility = 4
        binding.toolbar.rightButton.isClickable = false
        AppUtils.setOnClickAction(binding.ivBack, ResultViewAction(this, 0))
        // The list stays GONE until its adapter, layout manager and snapping are in place; it is
        // shown again near the end of this method.
        binding.vp2.visibility = 8
        binding.imagesController.onUndoListener = ResultActionCallback(this, 0)
        binding.imagesController.onRedoListener = ResultActionCallback(this, 5)
        // Buttons start hidden because no page has loaded yet.
        updateActionButtons(false)
        updateApplyButton(false)

        position = intent.getIntExtra("position", 0).coerceAtLeast(0)
        val coverExtra = intent.extras
        // containsKey is checked because getInt returns 0 for a missing key, and null must stay
        // distinct from slot 0.
        coverIndex = if (coverExtra != null && coverExtra.containsKey("coverIndex")) {
            coverExtra.getInt("coverIndex")
        } else {
            null
        }
        currentPosition = position
        requestId = intent.getStringExtra("requestId") ?: ""
        styleId = intent.getIntExtra("styleId", 0)
        styleName = intent.getStringExtra("styleName") ?: ""
        originalPath = intent.getStringExtra("originalPath") ?: ""
        resultList = intent.getStringArrayListExtra("resultList") ?: emptyList<String>()
        fromDemo = intent.getBooleanExtra("isFromDemo", false)

        // An empty result list shows the failed toast and finishes; the return skips the rest of
        // the setup.
        if ((resultList as Collection<*>).isEmpty()) {
            val string = getString(R.string.failed)
            AppUtils.showToast(this, string)
            finish()
            return
        }
        pageList.clear()
        val list = ArrayList<ResultPageState>()
        // Each result path becomes a page. The launch requestId is stored under that path only
        // when it is not blank, so requestIds maps result paths to ids.
        for (item in resultList as Iterable<String>) {
            val page = ResultPageState(item)
            val requestId = requestId
            val filtered = if (requestId.isBlank()) null else requestId
            if (filtered != null) {
                page.requestIds[item] = filtered
            }
            list.add(page)
        }
        pageList.addAll(list)
        // For example, 3 pages and a requested position of 5 give page 2; an empty list gives 0.
        currentPosition = currentPosition.coerceIn(0, (pageList.size - 1).coerceAtLeast(0))
        binding.vp2.adapter = resultAdapter
        binding.vp2.layoutManager = CenterVerticalHorizontalLinearLayoutManager(0, false)
        // With no item animator, notifyItemChanged in updateResultItem swaps a page without a
        // change animation.
        binding.vp2.setItemAnimator(null)
        if (!itemDecorationAdded) {
            val px = AppUtils.dpToPx(12)
            binding.vp2.addItemDecoration(SpacingItemDecoration(px, 1))
            itemDecorationAdded = true
        }
        if (binding.vp2.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(binding.vp2)
        }
        // Removing the listener before adding it leaves a single registration when initViews runs
        // more than once.
        binding.vp2.removeOnScrollListener(scrollListener)
        binding.vp2.addOnScrollListener(scrollListener)
        binding.vp2.scrollToPosition(currentPosition)
        // Applies the current dimming to children that are already laid out.
        animateScale(1f - overlayAlpha)
        refreshImage()
        binding.vp2.visibility = 0

        // Loads the style with no follow-up action; this does nothing when styleId is not
        // positive.
        loadStyleThen(null)
        AppUtils.setOnClickAction(binding.toolbar.applyButton, ResultViewAction(this, 7))
        AppUtils.setOnClickAction(binding.actionSaveShare, ResultViewAction(this, 8))
        AppUtils.setOnClickAction(binding.changeView, ResultViewAction(this, 9))
        AppUtils.setOnClickAction(binding.actionEdit, ResultViewAction(this, 10))
        AppUtils.setOnClickAction(binding.actionAnimate, ResultViewAction(this, 11))
        // The tag check keeps a second TryMoreFragment from being added when the fragment manager
        // has already restored one; commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        if (supportFragmentManager.findFragmentByTag("TryMoreFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add((binding.slidePanel.tryMoreContainer as FragmentContainerView).id, TryMoreFragment(), "TryMoreFragment")
            transaction.commitAllowingStateLoss()
        }

        // Any earlier controller is stopped before a new one takes over the same views.
        val openCloseOptions = slidePanelController
        openCloseOptions?.stop()
        val k = binding.slidePanel
        val rootContainer = binding.root
        val widgetGroup = binding.slidePanel.panelContent as ConstraintLayout
        val bottomSheet = binding.slidePanel.handleView as View
        val saveControl = binding.toolbar.toolbarContainer
        val bottomControls = binding.vp2
        val topControls = binding.vp2
        val discardControl = binding.resultActions
        val logoChair = binding.imagesController
        // The scene gets the root, panel content, handle, toolbar container, the result list in
        // two slots, the result action bar and the image controller, in constructor order.
        val targetState = SlidePanelViews(rootContainer, widgetGroup, bottomSheet, saveControl, bottomControls, topControls, discardControl, logoChair)
        // The config gets 55dp converted to pixels and 0.65f.
        val px = AppUtils.dpToPx(55).toFloat()
        val closeOptions = SlidePanelConfig(px, 0.65f)
        val monitor = ::onTryMoreSlideStateChanged
        val controller = SlidePanelController(k, targetState, closeOptions, monitor)
        controller.start()
        (binding.slidePanel.dragArea as View).setOnTouchListener(SlidePanelTouchListener(controller, 0))
        // Kept for forwardTouchEvent and for stopping in onDestroy.
        slidePanelController = controller
        o02z.t(null, "home_content_result")
        // Runs in lifecycleScope, so the task is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = ResultScopeTask(this, null, 4))
    }

    /**
     * Called by the panel controller each time its state changes; isDragEnabled reads the stored
     * flag.
     */
    private fun onTryMoreSlideStateChanged(state: DraviTraPanelState) {
        refreshPending = state.isExpanded
        // Keeps the dimming of the result pages in step with the panel.
        animateScale(1f - overlayAlpha)
    }

    /**
     * With no positive styleId, onReady runs synchronously on the caller's thread. Otherwise it is
     * handed to StyleLoadedCallback to run after the view model has loaded the style. A null
     * onReady only loads the style.
     */
    fun loadStyleThen(onReady: PendingPhotoAction?) {
        if (styleId <= 0) {
            onReady?.run()
            return
        }
        viewModel.loadStyle(styleId, StyleLoadedCallback(this, onReady, 8))
    }

    /**
     * Every control depends on the page having loaded. Undo follows canGoBack and redo follows a
     * non-empty trash, and both are false while the image is not loaded. batchMode is set before
     * the flags so that a single updateControls call applies them together.
     */
    fun updateControls(page: ResultPageState) {
        val loadSuccess = page.imageLoadState == ImageLoadState.SUCCESS
        AppUtils.setVisible(binding.ivBack, loadSuccess)
        binding.imagesController.setInteractionsEnabled(loadSuccess)
        val logoChair = binding.imagesController
        val logoChairEnabled = loadSuccess && page.canGoBack()
        logoChair.batchMode = true
        logoChair.canUndo = logoChairEnabled
        logoChair.canRedo = loadSuccess && page.trash.isNotEmpty()
        logoChair.updateControls()
        updateApplyButton(loadSuccess)
        updateActionButtons(loadSuccess)
    }

    /**
     * The save/share action follows the argument. The toolbar apply button follows only the
     * current page, and shows when that page has loaded and can go back; 8 is View.GONE.
     */
    fun updateApplyButton(visible: Boolean) {
        AppUtils.setVisible(binding.actionSaveShare, visible)
        val currentPage = currentItem()
        val hasHistory = currentPage != null && currentPage.imageLoadState == ImageLoadState.SUCCESS && currentPage.canGoBack()
        if (hasHistory && !applyButtonShown) {
            o02z.t(null, "result_apply_btn_show")
        }
        applyButtonShown = hasHistory
        binding.toolbar.applyButton.visibility = if (hasHistory) 0 else 8
    }

    /**
     * Change and edit also stay hidden for demo results, and animate stays disabled while an
     * animation is running.
     */
    fun updateActionButtons(visible: Boolean) {
        val topControls = visible && !fromDemo
        AppUtils.setVisible(binding.changeView, topControls)
        AppUtils.setVisible(binding.actionEdit, topControls)
        binding.actionAnimate.isEnabled = visible && !animateInProgress
    }

    /**
     * Resyncs the controls for the current page and does nothing when there is none. ivChange
     * shows originalPath when it is set, otherwise the page's current result.
     */
    fun refreshImage() {
        val currentPage = currentItem() ?: return
        val controller = binding.imagesController
        controller.batchMode = true
        controller.canUndo = currentPage.canGoBack()
        controller.canRedo = currentPage.trash.isNotEmpty()
        controller.updateControls()
        updateControls(currentPage)
        if (originalPath.isBlank()) {
            val currentUrl = currentPage.current
            Glide.with(this).load(currentUrl).into(binding.ivChange)
        } else {
            Glide.with(this).load(originalPath).into(binding.ivChange)
        }
    }

    /** The result list came to rest on page [index]: it becomes the current page. */
    fun onPageSettled(index: Int) {
        // Repeated reports of the same page and indices outside pageList are ignored.
        if (index == currentPosition || index !in pageList.indices) {
            return
        }
        currentPosition = index
        refreshImage()
    }

    /**
     * The value is clamped to 0..1, so 1.3 becomes 1. Only ResultImageView children laid out at
     * this moment are updated; applyFeedback sets the same alpha on a view when feedback is shown.
     */
    fun animateScale(value: Float) {
        val currentAlpha = value.coerceIn(0f, 1f)
        val count = binding.vp2.childCount
        for (i in 0 until count) {
            (binding.vp2.getChildAt(i) as? ResultImageView)?.setOverlayAlpha(currentAlpha)
        }
    }

    /**
     * The index is clamped like currentPosition. Lists and maps are copied with toList and toMap,
     * so later edits to a page do not change the snapshot. Feedback and load states are stored by
     * enum name, and applySnapshotState parses them back with valueOf.
     */
    fun buildSessionState(index: Int): SecondaryEditSessionHelper.AiPhotosDetailState {
        val safeIndex = index.coerceIn(0, (pageList.size - 1).coerceAtLeast(0))
        val snapshots = ArrayList<SecondaryEditSessionHelper.AiPhotoPageStateSnapshot>(pageList.size)
        for (page in pageList) {
            snapshots.add(
                SecondaryEditSessionHelper.AiPhotoPageStateSnapshot(
                    page.initialResult,
                    page.history.toList(),
                    page.trash.toList(),
                    page.requestIds.toMap(),
                    page.resultSources.toMap(),
                    page.feedbackStates.mapValues { it.value.name },
                    page.imageLoadState.name
                )
            )
        }
        return SecondaryEditSessionHelper.AiPhotosDetailState(requestId, styleId, styleName, originalPath, safeIndex, fromDemo, coverIndex, snapshots)
    }

    /**
     * Null when the list is empty or currentPosition is outside it.
     */
    fun currentItem(): ResultPageState? {
        return pageList.getOrNull(currentPosition)
    }

    fun launchSaveTask() {
        lifecycleScope.launch(block = ResultScopeTask(this, null, 7))
    }

    /**
     * The index is clamped, so index 9 with 3 pages targets page 2. A non-blank path is appended
     * to the history, and its request id and source are recorded under that path only when they
     * are not blank. The trash is cleared because a new result ends the redo chain.
     */
    fun updateResultItem(index: Int, resultPath: String, newRequestId: String?, source: String?) {
        val minIndex = 0
        val maxIndex = (pageList.size - 1).coerceAtLeast(0)
        val safeIndex = index.coerceIn(minIndex, maxIndex)
        val request = pageList.getOrNull(safeIndex)
        if (request == null) {
            return
        }
        if (!resultPath.isBlank()) {
            request.history.add(resultPath)
            if (newRequestId != null) {
                val nonBlankRequestId = if (newRequestId.isBlank()) null else newRequestId
                if (nonBlankRequestId != null) {
                    request.requestIds.put(resultPath, nonBlankRequestId)
                }
            }
            if (source != null) {
                val nonBlankSource = if (source.isBlank()) null else source
                if (nonBlankSource != null) {
                    request.resultSources.put(resultPath, nonBlankSource)
                }
            }
            request.trash.clear()
        }
        // Set even for a blank path, so controls stay disabled until the image reports that it has
        // loaded.
        request.imageLoadState = ImageLoadState.UNKNOWN
        // Switching pages here also scrolls the list, so the page shown matches currentPosition.
        if (currentPosition != safeIndex) {
            currentPosition = safeIndex
            binding.vp2.scrollToPosition(currentPosition)
        }
        updateControls(request)
        resultAdapter.notifyItemChanged(safeIndex)
        refreshImage()
    }

    /**
     * A denied permission changes nothing. Apart from the task it launches, the steps match
     * onStoragePermissionResult.
     */
    fun onStoragePermissionGranted(granted: Boolean, fromSettings: Boolean) {
        if (!granted) return
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success")
        } else {
            o02z.t(null, "storagepage_grant_success")
        }
        o02z.t(null, "storage_apply_success_all")
        com.bumptech.glide.o06f.g0(false)
        lifecycleScope.launch(block = ResultScopeTask(this, null, 8))
    }

    /**
     * Marks an animation as running before the request starts, so the animate button is disabled
     * and the processing view can offer its callback.
     */
    fun startAnimating(path: String) {
        popupShowing = false
        animateInProgress = true
        binding.animateStatusView.showProcessing(ResultActionCallback(this, 9))
        o02z.t(null, "animate_generating_popup_show")
        val currentPage = currentItem()
        if (currentPage != null) {
            updateControls(currentPage)
        }
        val list = listOf(path)
        PhotoPreparer.startAnimate(this, list, ResultPathAction(this, path, 1))
    }

    /**
     * currentRequestId holds the current page's result, a path or a url. A blank result calls
     * onCancel and returns null. Otherwise localImagePath is asked for a url under the given
     * source and path keys.
     */
    suspend fun requestResultUrl(sourceKey: String, pathKey: String, onCancel: (() -> Any?)?): String? {
        val str = currentItem()
        val currentRequestId = str?.current ?: ""
        if (currentRequestId.isBlank()) {
            onCancel?.invoke()
            return null
        }
        val resultUrl = com.bumptech.glide.localImagePath(this, lifecycleScope, currentRequestId, sourceKey, pathKey)
        if (resultUrl != null) {
            return resultUrl
        }
        // Without a fresh url the current result is used as it is, if it can be used directly.
        if (PathUtils.isRemote(currentRequestId)) {
            return currentRequestId
        }
        onCancel?.invoke()
        return null
    }

    /**
     * With storage permission, the save task is launched and a confirmation dialog is shown.
     * Without it, the permission description is shown with callback 3.
     */
    fun showSaveSuccess() {
        if (AppUtils.hasStoragePermission(this)) {
            launchSaveTask()
            com.bumptech.glide.o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null)
        } else {
            com.bumptech.glide.o06f.R(this, R.string.request_permission_desc, R.string.ok, null, ResultActionCallback(this, 3), null)
        }
    }

    /**
     * Only the page at the clamped index is touched, and only when its trash is not empty. For
     * example, a trash of a, b and c, with a and b mapped to "r1" and c unmapped, sends the set
     * {"r1"} to the cleanup task. The controller and image are refreshed only when that page is in
     * view.
     */
    fun removeResultItems(index: Int) {
        val safeIndex = index.coerceIn(0, (pageList.size - 1).coerceAtLeast(0))
        val item = pageList.getOrNull(safeIndex)
        if (item == null) {
            return
        }
        val trash = item.trash
        if (trash.isNotEmpty()) {
            val requestIds = ArrayList<String>()
            for (key in trash) {
                val resultId = item.requestIds[key]
                if (resultId != null) {
                    val nonEmpty = if (resultId.isBlank()) null else resultId
                    if (nonEmpty != null) {
                        requestIds.add(nonEmpty)
                    }
                }
            }
            // The set removes duplicate ids shared by several trashed paths.
            val idSet = requestIds.toSet()
            // The trash is cleared before the cleanup coroutine starts, so the UI no longer offers
            // redo for those paths.
            trash.clear()
            if (safeIndex == currentPosition) {
                ImageStackControllerView.clearTrash(binding.imagesController)
                refreshImage()
            }
            lifecycleScope.launch(block = RequestCleanupTask(this, idSet, null, 12))
        }
    }

    /**
     * When com.bumptech.glide.o06f.O() returns true, the app's details settings screen opens
     * through storageSettingsLauncher; otherwise a runtime request is made for
     * AppUtils.storagePermissions.
     */
    fun requestStoragePermission() {
        if (com.bumptech.glide.o06f.O()) {
            o02z.t(null, "storagepage_openset_show")
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                // The "package" URI naming this app selects its own settings page.
                setData(Uri.fromParts("package", getPackageName(), null))
            }
            storageSettingsLauncher.launch(intent)
        } else {
            o02z.t(null, "storagepage_grant_show")
            val builder = PermissionRequest(3)
            builder.activity = this
            builder.onResult = ResultViewAction(this, 5)
            builder.onDenied = NoOpAction(16)
            builder.request(AppUtils.storagePermissions)
        }
    }

    /**
     * When popupShowing is true, this only hides the banner. Otherwise the banner shows a failure
     * that can be retried, and the button states are refreshed.
     */
    fun showAnimateStatus(messageRes: Int, action: (() -> Any?)?) {
        if (popupShowing) {
            hideAnimateStatusBanner()
            return
        }
        animateInProgress = false
        // A null action becomes a no-op so that the retry button always has something to run.
        binding.animateStatusView.showRetryableFailure(messageRes, action ?: {}, ::hideAnimateStatusBanner)
        val currentPage = currentItem()
        if (currentPage != null) {
            updateControls(currentPage)
        }
    }

    /**
     * Clears the running flag before hiding, so updateControls can enable the animate button
     * again.
     */
    fun hideAnimateStatusBanner() {
        animateInProgress = false
        binding.animateStatusView.hide()
        val currentPage = currentItem()
        if (currentPage != null) {
            updateControls(currentPage)
        }
    }

    /** The animate request has been answered: the same reset as closing the status banner. */
    fun resetAnimateState() = hideAnimateStatusBanner()

    /** The share target's app is not on the device. */
    fun showAppNotInstalled() = AppUtils.showToast(this, getString(R.string.no_app_to_perform))

    /**
     * Like showSaveSuccess, but it launches task 8 directly, and when permission is missing it
     * shows the caller's message with callback 6.
     */
    fun handleSaveResult(messageRes: Int) {
        if (AppUtils.hasStoragePermission(this)) {
            lifecycleScope.launch(block = ResultScopeTask(this, null, 8))
            com.bumptech.glide.o06f.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null)
        } else {
            com.bumptech.glide.o06f.R(this, messageRes, R.string.ok, null, ResultActionCallback(this, 6), null)
        }
    }

    /**
     * Touches go to the slide panel controller while one exists; otherwise they are reported as
     * not handled.
     */
    override fun forwardTouchEvent(event: MotionEvent): Boolean {
        val controller = slidePanelController
        if (controller != null) {
            return controller.dispatchTouch(event)
        }
        return false
    }

    override fun isDragEnabled(): Boolean = refreshPending

    /**
     * Remembers the selected bean's id, resets pageOffset and computes the default cover offset
     * before opening the crop screen. imageCount is the page count when there is more than one
     * page, otherwise 1.
     */
    override fun onPhotoAdded(select: String?, size: SelectPhotoBean?) {
        selectedBeanId = size?.id
        pageOffset = 0
        defaultOffset = computeCoverOffset(null)
        val proportion = size?.proportion
        val id = styleId
        val count = if (pageList.size > 1 && pageList.size >= 1) pageList.size else 1
        cropLauncher.launch(
            Intent(this, AIPhotosImageCropActivity::class.java)
                .putExtra("image_path", select)
                .putExtra("styleId", id)
                .putExtra("imageCount", count)
                .putExtra("img_proportion", proportion)
        )
    }

    /**
     * A null path is ignored. When there is no history, no trash and a positive styleId, the
     * action waits for the style to load.
     */
    override fun onPhotoRemoved(click: String?, mundoBean: SelectPhotoBean?) {
        if (click == null) {
            return
        }
        val callback = PendingPhotoAction(this, mundoBean, click, 6)
        val isEmpty = (historyList as Collection<*>).isEmpty() && (trashList as Collection<*>).isEmpty()
        if (isEmpty && styleId > 0) {
            loadStyleThen(callback)
        } else {
            callback.run()
        }
    }

    // Two cover slots per page: the page position times two plus the chosen slot.
    fun computeCoverOffset(index: Int?): Int? {
        // For example, a single page with position 2 gives 5 for slot 1. Slot 7 is clamped to 1,
        // giving 5 as well. A null slot gives coverIndex, or 4 when coverIndex is null. A position
        // of 0 or less falls back to currentPosition.
        if (pageList.size > 1) {
            return null
        }
        var basePosition = position
        if (basePosition <= 0) {
            basePosition = currentPosition
        }
        if (index == null) {
            val normalizedPosition = basePosition.coerceAtLeast(0) * 2
            return coverIndex ?: normalizedPosition
        }
        val normalizedPositionBase = basePosition.coerceAtLeast(0) * 2
        return normalizedPositionBase + index.coerceIn(0, 1)
    }

    /**
     * 2097152 bytes is 2 × 1024 × 1024, i.e. 2 MiB.
     */
    override fun getMaxUploadBytes(): Int = 2097152

    /**
     * The bean is not used: the result is the original path alone, or an empty list when that path
     * is blank.
     */
    override fun findTemplates(bean: MundoBean): List<Any?> {
        val path = originalPath.takeIf { !it.isBlank() }
        return if (path == null) emptyList() else listOf(path)
    }

    /**
     * Same steps as onStoragePermissionGranted, but the save goes through launchSaveTask.
     */
    fun onStoragePermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            return
        }
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success")
        } else {
            o02z.t(null, "storagepage_grant_success")
        }
        o02z.t(null, "storage_apply_success_all")
        com.bumptech.glide.o06f.g0(false)
        launchSaveTask()
    }

    /**
     * EventBus delivers these finish events on the main thread, where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFutureBabyFinishPageEvent(event: FutureBabyFinishPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnhanceFinishPageEvent(event: EnhanceFinishPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnimateCreateFailedEvent(createFailedEvent: CreateFailedEvent) {
        // Hands the failure to AlertDialogs together with its function's event constant.
        AlertDialogs.handleCreateFailed(this, createFailedEvent, createFailedEvent.mundoFunc.toEventConstant(), null)
    }

    /**
     * The panel controller and scroll listener are released before super.onDestroy; EventBus is
     * unregistered afterwards, matching the registration in initViews.
     */
    override fun onDestroy() {
        slidePanelController?.stop()
        slidePanelController = null
        binding.vp2.removeOnScrollListener(scrollListener)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgingFinishPageEvent(event: AgingFinishPageEvent) {
        finish()
    }

    /**
     * Saves the given activity's state at its currentPosition under its requestId, with the detail
     * page for both page arguments.
     */
    fun saveSessionSnapshot(activity: AIPhotosResultActivity) {
        val currentSnapshot = activity.currentPosition
        val snapshotKey = activity.requestId
        val snapshotPage = com.ai.avatar.face.portrait.app.utils.Page.AI_PHOTOS_DETAIL
        SecondaryEditSessionHelper.saveAsync(snapshotKey, snapshotPage, snapshotPage, MundoFunc.AI_PHOTO.value, activity.buildSessionState(currentSnapshot))
    }


    /**
     * A single mutable flag, starting true, is handed to both dialog callbacks, so a change made
     * by one is seen by the other.
     */
    fun showProcessingError(activity: AIPhotosResultActivity, onRetry: () -> Any?) {
        val shouldReport = Ref.BooleanRef()
        shouldReport.element = true
        AlertDialogs.showProcessingFailed(activity, R.string.msg_fail_processing, ErrorDialogCallback(shouldReport, onRetry, 0), ProcessingRetryAction(9, shouldReport, activity))
    }

    /**
     * The view gets the same 1 minus overlayAlpha dimming that animateScale applies to laid-out
     * pages.
     */
    fun applyFeedback(activity: AIPhotosResultActivity, view: ResultImageView, feedbackState: FeedbackState) {
        view.setFeedbackVisible(true)
        view.setFeedbackState(feedbackState)
        view.setOverlayAlpha(1f - activity.overlayAlpha)
    }

    /**
     * A blank requestId skips restoring. When nothing is stored, the current state is saved, so a
     * later call finds a snapshot.
     */
    suspend fun restoreSession(activity: AIPhotosResultActivity) {
        if (activity.requestId.isBlank()) {
            return
        }
        val snapshot = SecondaryEditSessionHelper.warmUpCachesAndFetch(activity.requestId)
        if (snapshot == null) {
            saveSessionSnapshot(activity)
            return
        }
        val currentPage = com.ai.avatar.face.portrait.app.utils.Page.valueOf(snapshot.currentPage)
        // The stored page is matched by its position in the page enum.
        when (currentPage.ordinal) {
            1, 7, 3 -> {
                val detailPage = com.ai.avatar.face.portrait.app.utils.Page.AI_PHOTOS_DETAIL
                // The stored detail state is applied only when the snapshot contains that page.
                if (SecondaryEditSessionHelper.containsPage(snapshot, detailPage)) {
                    val raw = SecondaryEditSessionHelper.getPageState(snapshot, detailPage)
                    val parsed: SecondaryEditSessionHelper.AiPhotosDetailState = SecondaryEditSessionHelper.gson.fromJson(
                        raw,
                        object : TypeToken<SecondaryEditSessionHelper.AiPhotosDetailState>() {}.type
                    )
                    applySnapshotState(activity, parsed)
                }
                // With no recovery target, the restored pages stay on this screen.
                val target = SecondaryEditSessionHelper.findRecoveryTarget(activity, snapshot, com.ai.avatar.face.portrait.app.utils.Page.AI_PHOTOS_DETAIL)
                if (target == null) {
                    return
                }
                // Edit and retouch targets go through their registered launchers, so their results
                // come back through EditReturnHandler; other targets are started without a result.
                when (target.page) {
                    com.ai.avatar.face.portrait.app.utils.Page.RESULT_EDIT -> activity.resultEditLauncher.launch(target.intent)
                    com.ai.avatar.face.portrait.app.utils.Page.RETOUCH -> activity.retouchLauncher.launch(target.intent)
                    else -> activity.startActivity(target.intent)
                }
            }
            // In this case the snapshot's own pageStateJson is parsed as the detail state.
            9 -> {
                val parsedMain: SecondaryEditSessionHelper.AiPhotosDetailState = SecondaryEditSessionHelper.gson.fromJson(
                    snapshot.pageStateJson,
                    object : TypeToken<SecondaryEditSessionHelper.AiPhotosDetailState>() {}.type
                )
                applySnapshotState(activity, parsedMain)
            }
            else -> Unit
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Rebuilds pageList from a snapshot. currentPosition is clamped to the snapshot's page
         * count, and position comes from coverIndex / 2, so coverIndex 5 gives 2; without a
         * coverIndex it falls back to currentPosition. Missing lists and maps become empty ones.
         */
        private fun applySnapshotState(activity: AIPhotosResultActivity, snapshotState: SecondaryEditSessionHelper.AiPhotosDetailState) {
            activity.pageList.clear()
            val builtPages = ArrayList<ResultPageState>()
            val fallbackHistory = emptyList<String>()
            val fallbackIds = emptyMap<String, String>()
            val candidateIndex = snapshotState.currentPosition
            val maxIndex = (snapshotState.pageStates.size - 1).coerceAtLeast(0)
            activity.currentPosition = candidateIndex.coerceIn(0, maxIndex)
            activity.position = snapshotState.coverIndex?.div(2) ?: activity.currentPosition
            activity.coverIndex = snapshotState.coverIndex
            for (pageState in snapshotState.pageStates) {
                val page = ResultPageState(pageState.initialResult)
                page.history.clear()
                val history = pageState.history ?: fallbackHistory
                // An empty stored history falls back to the initial result, so every page has at
                // least one entry.
                page.history.addAll(if (history.isEmpty()) listOf(pageState.initialResult) else history)
                page.trash.clear()
                page.trash.addAll(pageState.trash ?: fallbackHistory)
                page.requestIds.clear()
                page.requestIds.putAll(pageState.requestIds ?: fallbackIds)
                page.resultSources.clear()
                page.resultSources.putAll(pageState.resultSources ?: fallbackIds)
                page.feedbackStates.clear()
                val feedbackPairs = ArrayList<Pair<String, FeedbackState>>()
                for ((key, value) in pageState.feedbackStates ?: fallbackIds) {
                    // Names that no longer match a FeedbackState are dropped instead of failing
                    // the restore.
                    val next = runCatching { Pair(key, FeedbackState.valueOf(value)) }.getOrNull()
                    if (next != null) {
                        feedbackPairs.add(next)
                    }
                }
                page.feedbackStates.putAll(feedbackPairs)
                // An unknown or missing load state becomes UNKNOWN, which keeps the controls
                // disabled until the image loads.
                page.imageLoadState = runCatching { ImageLoadState.valueOf(pageState.imageLoadState) }.getOrDefault(ImageLoadState.UNKNOWN)
                builtPages.add(page)
            }
            activity.pageList.addAll(builtPages)
            // The whole list has been replaced, so the adapter is told about every item.
            activity.resultAdapter.notifyDataSetChanged()
            activity.binding.vp2.scrollToPosition(activity.currentPosition)
            activity.refreshImage()
        }

        @JvmStatic
        suspend fun animateImage(activity: AIPhotosResultActivity) {
            val requestId = activity.requestResultUrl("ai_photo_result_animate", "ai_photos/animate", ResultActionCallback(activity, 4))
            if (requestId == null) {
                return
            }
            o02z.t(null, "aiphoto_succeed_animate")
            val callback = ResultPathAction(activity, requestId, 0)
            FeatureAccess.request(activity, MundoFunc.ANIMATE_PHOTOS, "ObvoVan", null, callback)
        }

        @JvmStatic
        suspend fun editImage(activity: AIPhotosResultActivity) {
            val requestId = activity.requestResultUrl("ai_photo_result_edit", "ai_photos/edit", ResultActionCallback(activity, 1))
            if (requestId == null) {
                return
            }
            val currentPage = activity.currentItem()
            val feedbackState = currentPage?.getFeedbackState()
            val contextRequestId = activity.requestId
            val contextPosition = activity.currentPosition
            val funcValue = MundoFunc.AI_PHOTO.value
            val retouchIntent = EditNavigator.create(activity, requestId, currentPage?.getRequestId(), contextRequestId, contextPosition, "AI_PHOTOS_DETAIL", funcValue)
            if (retouchIntent != null) {
                val snapshotKey = activity.requestId
                val snapshotPage = com.ai.avatar.face.portrait.app.utils.Page.AI_PHOTOS_DETAIL
                val valueFromFunc = MundoFunc.AI_PHOTO.value
                val feedbackForSnapshot = activity.currentItem()?.getFeedbackState()
                val positionForSnapshot = activity.currentPosition
                val snapshotState = activity.buildSessionState(positionForSnapshot)
                // The snapshot is saved before the launch, so restoreSession can find the edit
                // target if this screen is recreated.
                SecondaryEditSessionHelper.saveEditLaunch(snapshotKey, snapshotPage, valueFromFunc, requestId, activity.currentItem()?.getRequestId(), positionForSnapshot, snapshotPage, snapshotState)
                activity.retouchLauncher.launch(retouchIntent)
            }
        }
    }

}
