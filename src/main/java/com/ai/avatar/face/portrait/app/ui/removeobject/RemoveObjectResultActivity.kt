/*
 * Shows the image produced by object removal, keeps a stack of result versions with undo and redo,
 * and links that stack to a saved edit session keyed by the request id. initViews reads the intent
 * paths, seeds the image stack, wires every button, the filter view and the slide panel, then
 * restores any stored session in a coroutine. Each change to the stack (undo, redo, trash, top
 * path swap) bumps an edit timestamp and saves the session through SecondaryEditSessionHelper, and
 * buildRemoveResultState is the one snapshot that all saves use. The filter mode, the animate
 * status banner and the like/dislike row each toggle views, and those toggles feed back into
 * setSmallButtonsVisible and updateActionVisibility, which read the filter view's visibility.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject

import android.content.Intent
import android.graphics.BitmapFactory
import android.support.v4.media.session.o02z
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseActivity
import app.callbacks.ResultActivityTouchListener as PanelTouchListener
import app.removeobject.result.RemoveResultCallback as EditResultCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import dravitra.DraviTraPanelState
import com.ai.avatar.face.portrait.app.utils.AnimateLauncher
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.ResultFeedbackHelper
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.RemoveObjectResultState
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.bumptech.glide.Glide
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.bumptech.glide.localImagePath
import com.google.gson.reflect.TypeToken
import app.databinding.ActivityRemoveObjectResultBinding
import app.dialog.DialogManager
import app.dialog.PhotoSelectCallback
import app.premium.FeatureGate as FeatureAccessChecker
import common.FileUtils
import jp.co.cyberagent.android.gpuimage.GPUImageView as GpuPreviewView
import obvovan.ActivityResultCallback as ImageLoadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.removeobject.result.ResultImageCallback
import editor.EditIntentFactory
import app.media.view.FeedbackState
import app.removeobject.result.ResultRunnable
import app.removeobject.result.ResultPopupCallback
import app.removeobject.result.RemoveResultCallback as ResultCallback
import app.removeobject.result.ResultButtonHandler
import app.removeobject.result.ResultTouchHandler as ResultTouchListener
import dravitra.DraviTraPanelConfig
import dravitra.DraviTraPanelController
import dravitra.DraviTraScene
import app.mundo.MundoTemplateProvider
import app.mundo.TouchEventListener
import app.mundo.TryMoreFragment
import functions.Callback
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Screen for a remove-object result; it also gives the slide panel its touch events and the
 * try-more panel its current image.
 */
class RemoveObjectResultActivity :
    BaseActivity<ActivityRemoveObjectResultBinding>(),
    PhotoSelectCallback,
    TouchEventListener,
    MundoTemplateProvider {
    /**
     * Intent extra keys read in initViews; callers must use the same strings to hand over the
     * result paths and request id.
     */
    companion object {
        private const val EXTRA_LOCAL = "remove_result_local"
        private const val EXTRA_REMOTE = "remove_result_remote"
        private const val EXTRA_REQUEST = "remove_result_request"
        private const val EXTRA_ORI = "remove_result_original"
        const val DEFAULT_INT = 0
        const val DEFAULT_FLAG = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Cancelled and cleared in onDestroy.
     */
    var loadingJob: Job? = null
    /**
     * Raised to the stored session's updatedAt after a restore, never lowered, so it keeps the
     * newest time seen.
     */
    var lastUpdatedAt: Long = 0L
    /**
     * Strictly increasing edit clock kept by updateEditTimestamp.
     */
    var lastEditTime: Long = 0L
    /**
     * Set once a recovery target has been launched, so restoreSessionState does not send the user
     * to the same page twice for this activity instance.
     */
    var recoveryHandled: Boolean = false
    /**
     * Exists only when the device passes the OpenGL ES 2 check; every use must allow for null.
     */
    var gpuImageView: GpuPreviewView? = null
    /**
     * Image path being filtered, set when the filter view opens and cleared when it closes.
     */
    var shownResultPath: String? = null
    var slidePanelController: DraviTraPanelController? = null
    /**
     * Mirrors whether the try-more panel is expanded and is returned by isDragEnabled.
     */
    var slidePanelEnabled: Boolean = false
    var hasFeatureAccess: Boolean = false
    /**
     * Last shown state of the apply button, used so the show event is logged only on a
     * hidden-to-visible change.
     */
    var resultApplyShown = false
    /**
     * True while the animate processing banner is up; it keeps the animate button disabled.
     */
    var generatingPopupShown = false
    @JvmField var animateFailed = false
    /**
     * Width divided by height of the result image; null until a valid size is known, and
     * setAspectRatioFromLayout does nothing until then.
     */
    var aspectRatio: Float? = null
    @JvmField var localResultPath: String = ""
    @JvmField var remoteResultPath: String = ""
    @JvmField var requestId: String = ""
    @JvmField var originalPath: String = ""
    /**
     * First result path of this session, used as a fallback when the stack is empty or its top
     * file is gone.
     */
    var initialResultPath: String = ""
    /**
     * Feedback per image path, filled from queries so switching back to an image shows its state
     * without asking again.
     */
    @JvmField val stateCache: LinkedHashMap<String, FeedbackState> = linkedMapOf()

    /**
     * Launched by restoreSessionState when recovery targets the RESULT_REMOVE_OBJECT page.
     */
    @JvmField val firstPageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 0))

    /**
     * Launched for the editor, both from openResultEditor and when recovery targets RESULT_EDIT.
     */
    val secondPageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditResultCallback(this, 2))

    override fun isSecureScreen(): Boolean = true

    override fun createBinding(): ActivityRemoveObjectResultBinding =
        ActivityRemoveObjectResultBinding.bind(layoutInflater.inflate(R.layout.activity_remove_object_result, null, false))

    /**
     * Order matters: an open filter view closes first; a stack with more than one image asks
     * before discarding; a stack with no trash leaves normally; otherwise, for example one image
     * with two trashed versions, the state is saved and the app returns to MainActivity.
     */
    override fun dispatchBackPress() {
        when {
            binding.filterView.visibility == View.VISIBLE -> hideResultView()
            // saveState is taken again in the next branch; each call reads the controller's state
            // at that moment.
            binding.imagesController.saveState().images.size > 1 -> {
                DialogManager.showSaveConfirmPopup(this, binding.ivBack, ::discardEditedResultAndExit)
            }
            binding.imagesController.saveState().trash.isEmpty() -> super.dispatchBackPress()
            else -> {
                if (requestId.isNotBlank()) {
                    // Saved before MainActivity starts, so the state is stored when it reads it.
                    kotlinx.coroutines.runBlocking {
                    // The state is saved with an idle task state, so a later restore does not see
                    // a running task.
                    SecondaryEditSessionHelper.saveCompositeWithIdleState(
                        requestId,
                        Page.REMOVE_OBJECT_RESULT,
                        Page.REMOVE_OBJECT_RESULT,
                        MundoFunc.REMOVE_OBJECT.value,
                        buildRemoveResultState(),
                        TaskState.idle(),
                    )
                    }
                }
                // The extra tells MainActivity that this return comes only from here; this
                // activity is finished right after.
                startActivity(Intent(this, MainActivity::class.java).putExtra("extra_return_to_main_activity_only", true))
                finish()
            }
        }
    }

    /** Leaves the screen without the checks of dispatchBackPress, once the result has been handed on. */
    fun runSuperBackPress() {
        super.dispatchBackPress()
    }

    override fun initViews() {
        // Missing extras become empty strings, so the rest of the class tests with isBlank rather
        // than null.
        localResultPath = intent.getStringExtra(EXTRA_LOCAL).orEmpty()
        remoteResultPath = intent.getStringExtra(EXTRA_REMOTE).orEmpty()
        requestId = intent.getStringExtra(EXTRA_REQUEST).orEmpty()
        originalPath = intent.getStringExtra(EXTRA_ORI).orEmpty()
        // The local path wins over the remote one; when both are blank the stack is left empty
        // here and buildRemoveResultState or restoreFromEntity may seed it later.
        initialResultPath = localResultPath.ifBlank { remoteResultPath }.also { initialPath ->
            if (initialPath.isNotBlank()) {
                binding.imagesController.setInitialImage(
                    initialPath,
                    requestId.ifBlank { null },
                    remoteResultPath.ifBlank { null },
                )
            }
        }
        // Undo and redo only save and refresh; the stack itself is changed by the controller
        // before these run.
        binding.imagesController.onUndoListener = object : Callback { override fun invoke(): Any? = handleRootUndo() }
        binding.imagesController.onRedoListener = object : Callback { override fun invoke(): Any? = handleRootRedo() }
        binding.imagesController.setOnTopImageChangedListener { onTopResultChanged(it as String) }
        // Each layout of the container re-fits the content; setAspectRatioFromLayout returns early
        // when nothing changes, which ends the loop.
        binding.resultImageContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> setAspectRatioFromLayout() }
        // The GPU preview and the filter button depend on this check; without it the filter button
        // stays hidden and loadResultImage returns at once.
        hasFeatureAccess = CommonUtils.supportsOpenGlEs2(this)
        binding.resultActions.btnFilter.visibility = if (hasFeatureAccess) View.VISIBLE else View.GONE
        if (hasFeatureAccess) {
            // Fills the preview layer and takes no clicks or focus, so touches reach the views
            // around it.
            gpuImageView = GpuPreviewView(this).apply {
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                isClickable = false
                isFocusable = false
                // Old children are removed first so only one preview view is ever in the layer.
                binding.flFilterPreviewLayer.removeAllViews()
                binding.flFilterPreviewLayer.addView(this)
            }
        }
        // When gpuImageView is null the filter view gets no GPU view.
        gpuImageView?.let { binding.filterView.setGPUImageView(it) }
        // Holding either compare icon is handled by the same touch handler class, told apart by
        // the index.
        binding.ivFilterCompare.setOnTouchListener(ResultTouchListener(this, 1))
        binding.filterView.setOnFilterCloseListener(ResultPopupCallback(this, 0))
        binding.filterView.setOnFilterApplyListener(ResultCallback(this, 1))
        binding.ivCompare.setOnTouchListener(ResultTouchListener(this, 0))
        CommonUtils.setOnClickAction(binding.ivLike, ResultButtonHandler(this, 1))
        CommonUtils.setOnClickAction(binding.tvReport, ResultButtonHandler(this, 2))
        CommonUtils.setOnClickAction(binding.ivDislike, ResultButtonHandler(this, 3))
        // Loads the images before the buttons below are shown or hidden, so updateActionVisibility
        // sees the seeded stack.
        loadImages()
        binding.toolbar.btnDone.apply {
            visibility = View.GONE
            isClickable = false
        }
        CommonUtils.setOnClickAction(binding.ivBack, ResultButtonHandler(this, 4))
        CommonUtils.setOnClickAction(binding.toolbar.btnApply, ResultButtonHandler(this, 5))
        binding.resultActions.btnRetouch.visibility = View.GONE
        binding.resultActions.btnExpand.visibility = View.GONE
        binding.resultActions.btnCutout.visibility = View.GONE
        CommonUtils.setOnClickAction(binding.resultActions.layoutOriginal, ResultButtonHandler(this, 6))
        CommonUtils.setOnClickAction(binding.resultActions.btnEdit, ResultButtonHandler(this, 8))
        CommonUtils.setOnClickAction(binding.resultActions.btnShare, ResultButtonHandler(this, 7))
        CommonUtils.setOnClickAction(binding.resultActions.btnAnimate, ResultButtonHandler(this, 9))
        CommonUtils.setOnClickAction(binding.resultActions.btnCutout, ResultButtonHandler(this, 10))
        CommonUtils.setOnClickAction(binding.resultActions.btnFilter, ResultButtonHandler(this, 0))
        // After a recreation the fragment manager already holds the fragment under this tag, so it
        // is only added the first time.
        if (supportFragmentManager.findFragmentByTag("TryMoreFragment") == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.slidePanel.tryMoreContainer.id, TryMoreFragment(), "TryMoreFragment")
                .commitAllowingStateLoss()
        }
        // Stops any controller left from an earlier call before a new one takes over the same
        // views.
        slidePanelController?.stop()
        val slidePanel = binding.slidePanel
        val scene = DraviTraScene(
            binding.root,
            binding.slidePanel.panelContent,
            binding.slidePanel.dragHandle,
            binding.toolbar.toolbarLayout,
            binding.resultImageContainer,
            binding.resultImageContainer,
            binding.resultActions.actionsScroll,
            binding.imagesController,
        )
        // Panel config built from a 55 dp value and a 0.65 fraction as given.
        val panelConfig = DraviTraPanelConfig(CommonUtils.dpToPx(55), 0.65f)
        val controller = DraviTraPanelController(
            slidePanel,
            scene,
            panelConfig,
            ::onTryMoreSlideStateChanged,
        )
        controller.start()
        // The drag area sends its touches straight to the new controller.
        binding.slidePanel.dragArea.setOnTouchListener(PanelTouchListener(controller, 6))
        slidePanelController = controller
        // Runs last, after the stack and the launchers are ready, because restoring may replace
        // the stack or launch another page.
        lifecycleScope.launch { restoreSessionState() }
    }

    /**
     * Cancels work, stops the panel and drops the GPU view before the base class tears down the
     * binding.
     */
    override fun onDestroy() {
        loadingJob?.cancel()
        loadingJob = null
        slidePanelController?.stop()
        slidePanelController = null
        binding.flFilterPreviewLayer.removeAllViews()
        gpuImageView = null
        super.onDestroy()
    }

    override fun getMaxUploadBytes(): Int = 2097152

    /**
     * Posted to the root view so the handler runs after the current callback returns; a null path
     * is still posted.
     */
    override fun onPhotoAdded(imagePath: String?, bean: SelectPhotoBean?) {
        binding.root.post(ResultRunnable(this, imagePath, 0))
    }

    override fun onPhotoRemoved(imagePath: String?, bean: SelectPhotoBean?) {
        // Null or blank paths are dropped before anything is posted.
        imagePath?.ifBlank { null }?.let {
            binding.root.post(ResultRunnable(this, it, 1))
        }
    }

    /**
     * Returns false when no panel controller exists, so the event is not taken.
     */
    override fun forwardTouchEvent(ev: MotionEvent): Boolean = slidePanelController?.dispatchTouch(ev) ?: false

    /**
     * Gives at most one path: the current image if its file exists, else the initial result if its
     * file exists, else an empty list.
     */
    override fun findTemplates(bean: MundoBean): List<String> {
        val path = getCurrentImagePath()?.takeIf { it.isNotBlank() && FileUtils.isFileExists(it) }
            ?: initialResultPath.takeIf { it.isNotBlank() && FileUtils.isFileExists(it) }
        return if (path != null) listOf(path) else emptyList()
    }

    override fun isDragEnabled(): Boolean = slidePanelEnabled

    fun loadImages() {
        // Same local-over-remote choice as initViews.
        val path = localResultPath.ifBlank { remoteResultPath }
        // The lookup falls back to the original photo when the result path gives nothing; the
        // first two entries of the returned list, when both exist, are used as width and height.
        val reference = o06f.h(path.ifBlank { originalPath }) ?: o06f.h(originalPath)
        if (reference != null) {
            val width = reference.getOrNull(0)
            if (width != null) {
                val height = reference.getOrNull(1)
                if (height != null) {
                    setAspectRatio(width, height)
                }
            }
        }
        // The listener is given index 1 of the image load callback class.
        Glide.with(this).load(path).listener(ImageLoadListener(this, 1)).into(binding.image)
        // The thumbnail for the original button prefers the original photo, then the initial
        // result, then the current path.
        val preferredPath = originalPath.ifBlank { initialResultPath.ifBlank { path } }
        Glide.with(this).load(preferredPath).into(binding.resultActions.ivOriginal)
        // The original overlay starts hidden; it is loaded now so a compare press can show it
        // without delay.
        binding.originImage.visibility = View.GONE
        if (originalPath.isNotBlank()) {
            Glide.with(this).load(originalPath).into(binding.originImage)
        } else {
            Glide.with(this).clear(binding.originImage)
        }
        updateActionVisibility()
    }

    fun loadNetworkData() {
        // When this check fails only the network error toast is shown and nothing is launched.
        if (o05v.c(this)) {
            lifecycleScope.launch { startObvoVan() }
            return
        }
        CommonUtils.showToast(this, getString(R.string.toast_network_err))
    }

    /**
     * Does nothing without a request id. With no stored entity, or a page it does not handle, it
     * writes the current state as a new session.
     */
    suspend fun restoreSessionState() {
        if (requestId.isBlank()) {
            return
        }

        val entity = SecondaryEditSessionHelper.warmUpCachesAndFetch(requestId)
        if (entity == null) {
            saveEditSession()
            return
        }

        // An unknown page name gives null instead of throwing and falls to the else branch.
        val currentPage = runCatching { Page.valueOf(entity.currentPage) }.getOrNull()
        when (currentPage) {
            Page.RESULT_REMOVE_OBJECT, Page.RESULT_EDIT -> {
                // State for this page is restored first, so the stack is in place before another
                // page is opened on top.
                if (SecondaryEditSessionHelper.hasPageState(entity, Page.REMOVE_OBJECT_RESULT)) {
                    restoreFromEntity(entity)
                }
                if (!recoveryHandled) {
                    val target = SecondaryEditSessionHelper.resolveRecoveryTarget(this, entity, Page.REMOVE_OBJECT_RESULT)
                    if (target != null) {
                        recoveryHandled = true
                        when (target.page) {
                            Page.RESULT_REMOVE_OBJECT -> firstPageLauncher.launch(target.intent)
                            Page.RESULT_EDIT -> secondPageLauncher.launch(target.intent)
                            else -> startActivity(target.intent)
                        }
                    }
                }
            }
            // The stored page is this screen, so only its state is restored and no recovery target
            // is resolved.
            Page.REMOVE_OBJECT_RESULT -> restoreFromEntity(entity)
            else -> saveEditSession()
        }

        lastUpdatedAt = max(lastUpdatedAt, entity.updatedAt)
    }

    /**
     * Any failure while reading or parsing the stored JSON is swallowed and leaves the current
     * state as it is.
     */
    fun restoreFromEntity(entity: SecondaryEditSessionEntity) {
        runCatching {
            val stateJson = SecondaryEditSessionHelper.getPageState(entity, Page.REMOVE_OBJECT_RESULT)
            SecondaryEditSessionHelper.gson.fromJson<RemoveObjectResultState>(
                stateJson,
                object : TypeToken<RemoveObjectResultState>() {}.type,
            )
        }.getOrNull()?.let { state ->
            originalPath = state.originalPath.ifBlank { originalPath }
            initialResultPath = state.initialResultImagePath.ifBlank { initialResultPath }
            remoteResultPath = state.remoteUrl.ifBlank { remoteResultPath }
            // An empty stored stack is rebuilt from the initial result path; otherwise the stored
            // stack, trash included, replaces the current one.
            if (state.stackState.images.isEmpty()) {
                binding.imagesController.setInitialImage(initialResultPath.ifBlank { null }, requestId.ifBlank { null }, remoteResultPath.ifBlank { null })
            } else {
                binding.imagesController.restoreState(state.stackState)
            }
        }
    }

    /**
     * Prepares the current image through runMundoTask and, only when that gives a path, asks the
     * feature gate with a callback that carries that path.
     */
    suspend fun startObvoVan() {
        runMundoTask(type = "remove_result_animate", path = "remove/animate")?.let { animateRemoteUrl ->
            FeatureAccessChecker.request(
                this,
                MundoFunc.ANIMATE_PHOTOS,
                "ObvoVan",
                null,
                ResultImageCallback(this, animateRemoteUrl, 0),
            )
        }
    }

    /**
     * Returns without doing anything when there is no current image or no usable local file.
     */
    suspend fun openResultEditor() {
        val source = getCurrentImagePath().orEmpty()
        if (source.isBlank()) {
            return
        }
        // Falls back to the source itself when it is already a file on disk.
        val editPath = localImagePath(this, lifecycleScope, source, "remove_result_edit", "remove/edit")
            ?: source.takeIf { FileUtils.isFileExists(it) }
            ?: return
        // The session is saved before the editor starts, so the stored state is in place if the
        // editor reads it or the process is lost.
        SecondaryEditSessionHelper.saveBeforeEdit(
            requestId,
            Page.REMOVE_OBJECT_RESULT,
            MundoFunc.REMOVE_OBJECT.value,
            editPath,
            binding.imagesController.getTopRequestId(),
            0,
            Page.REMOVE_OBJECT_RESULT,
            buildRemoveResultState(),
        )
        val topRequestId = binding.imagesController.getTopRequestId()
        val intent = EditIntentFactory.createEditIntent(
            this,
            editPath,
            topRequestId,
            requestId,
            0,
            "REMOVE_OBJECT_RESULT",
            MundoFunc.REMOVE_OBJECT.value,
        )
        // A null intent from the factory means nothing is launched.
        if (intent != null) {
            secondPageLauncher.launch(intent)
        }
    }

    /**
     * Copies the given path into the session on the IO dispatcher only when both a request id and
     * a local result exist; otherwise it returns localResultPath, which may be blank.
     */
    suspend fun resolveResultPath(path: String): String? {
        if (requestId.isNotBlank() && localResultPath.isNotBlank()) {
            return withContext(Dispatchers.IO) {
                SecondaryEditSessionHelper.copyResultToSession(this@RemoveObjectResultActivity, path)
            }
        }
        return localResultPath
    }

    /**
     * Leaves filter mode and clears the filter view and the path it was working on.
     */
    fun hideResultView() {
        setResultMode(false)
        binding.filterView.reset()
        shownResultPath = null
    }

    /**
     * The filter view's visibility is set first because setSmallButtonsVisible,
     * updateActionVisibility and updateApplyButtonVisibility all read it.
     */
    fun setResultMode(visible: Boolean) {
        binding.filterView.visibility = if (visible) View.VISIBLE else View.GONE
        // The preview layer only shows when a GPU view was created.
        binding.flFilterPreviewLayer.visibility = if (visible && gpuImageView != null) View.VISIBLE else View.GONE
        binding.ivFilterCompare.visibility = if (visible) View.VISIBLE else View.GONE
        binding.originImage.visibility = View.GONE
        binding.image.visibility = if (visible) View.GONE else View.VISIBLE
        binding.toolbar.toolbarLayout.visibility = if (visible) View.GONE else View.VISIBLE
        binding.ivBack.visibility = if (visible) View.GONE else View.VISIBLE
        binding.imagesController.visibility = if (visible) View.GONE else View.VISIBLE
        binding.resultActions.actionsScroll.visibility = if (visible) View.GONE else View.VISIBLE
        binding.slidePanel.panelCoordinator.visibility = if (visible) View.GONE else View.VISIBLE
        // The slide panel is disabled while filtering so it cannot be dragged over the filter
        // view.
        slidePanelController?.setPanelEnabled(!visible)
        setSmallButtonsVisible(!visible && !getCurrentImagePath().isNullOrBlank())
        updateActionVisibility()
        updateApplyButtonVisibility()
    }

    /**
     * Buttons stay disabled while the filter view is open, even when visible is true.
     */
    fun setSmallButtonsVisible(visible: Boolean) {
        val enabled = visible && binding.filterView.visibility != View.VISIBLE
        CommonUtils.setEnabledAndAlpha(binding.resultActions.btnEdit, enabled)
        CommonUtils.setEnabledAndAlpha(binding.resultActions.btnShare, enabled)
        CommonUtils.setEnabledAndAlpha(binding.resultActions.layoutOriginal, enabled)
        CommonUtils.setEnabledAndAlpha(binding.resultActions.btnCutout, enabled)
        // Filter also needs GPU support, and animate is blocked while a generation banner is up.
        CommonUtils.setEnabledAndAlpha(binding.resultActions.btnFilter, enabled && hasFeatureAccess)
        CommonUtils.setEnabledAndAlpha(binding.resultActions.btnAnimate, enabled && !generatingPopupShown)
    }

    /**
     * Returns a local path for the current image, or null after showing the failure banner; the
     * two failure cases pass different retry callbacks.
     */
    suspend fun runMundoTask(type: String, path: String): String? {
        val source = getCurrentImagePath().orEmpty()
        if (source.isBlank()) {
            showAnimateStatusBanner(R.string.msg_fail_processing, ResultPopupCallback(this, 2))
            return null
        }
        // If preparing the image gives null, an existing source file is used as is.
        return localImagePath(this, lifecycleScope, source, type, path)
            ?: source.takeIf { FileUtils.isFileExists(it) }
            ?: run {
                showAnimateStatusBanner(R.string.msg_fail_processing, ResultPopupCallback(this, 3))
                return null
            }
    }

    /**
     * When an earlier animate run failed, the banner is hidden instead of shown.
     */
    fun showAnimateStatusBanner(messageRes: Int, onRetry: () -> Any?) {
        if (animateFailed) {
            hideAnimateStatusBanner()
            return
        }
        // Cleared before buttons are refreshed, so the animate button becomes usable again.
        generatingPopupShown = false
        binding.animateStatusView.showRetryableFailure(messageRes, onRetry, ::hideAnimateStatusBanner)
        setSmallButtonsVisible(!getCurrentImagePath().isNullOrBlank())
    }

    /**
     * The flag is set before setSmallButtonsVisible so that call disables the animate button while
     * generating.
     */
    fun startAnimateGeneration(requestId: String) {
        animateFailed = false
        generatingPopupShown = true
        binding.animateStatusView.showProcessing(ResultPopupCallback(this, 4))
        o02z.t(null, "animate_generating_popup_show")
        setSmallButtonsVisible(!getCurrentImagePath().isNullOrBlank())
        // The animate answer goes to the callback with index 1, bound to the same request id.
        AnimateLauncher.startAnimate(this, listOf(requestId)) { ResultImageCallback(this, requestId, 1).invoke(it) }
    }

    /** Takes the generating banner down once the animate request has answered (or its popup was closed). */
    fun refreshAnimateBanner() = hideAnimateStatusBanner()

    /**
     * Clears the generating flag first so the refresh below re-enables animate.
     */
    fun hideAnimateStatusBanner() {
        generatingPopupShown = false
        binding.animateStatusView.hide()
        setSmallButtonsVisible(!getCurrentImagePath().isNullOrBlank())
    }

    /**
     * Apply shows only when more than one image is in the stack and the filter view is closed.
     */
    fun updateApplyButtonVisibility() {
        val visible = binding.filterView.visibility != View.VISIBLE && binding.imagesController.saveState().images.size > 1
        if (visible && !resultApplyShown) o02z.t(null, "result_apply_btn_show")
        resultApplyShown = visible
        binding.toolbar.btnApply.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Zero or negative sizes are ignored and keep the previous ratio.
     */
    fun setAspectRatio(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        aspectRatio = width.toFloat() / height
        // Posted so the fit runs once the container has its measured size.
        binding.resultImageContainer.post { setAspectRatioFromLayout() }
    }

    // Fits the result content into the container while keeping the image aspect ratio.
    fun setAspectRatioFromLayout() {
        // Example: ratio 0.75 in a 1080x1200 container gives a fitted height of 1440, which is too
        // tall, so width becomes 900 and height stays 1200; in a 1080x2000 container height
        // becomes 1440.
        val ratio = aspectRatio ?: return
        var width = binding.resultImageContainer.width
        var height = binding.resultImageContainer.height
        // The container has not been measured yet; the layout listener calls again later.
        if (width <= 0 || height <= 0) return
        val fittedHeight = (width / ratio).roundToInt()
        if (fittedHeight > height) {
            width = (height * ratio).roundToInt()
        } else {
            height = fittedHeight
        }
        val content = binding.resultImageContent
        val params = content.layoutParams as FrameLayout.LayoutParams
        // The container's layout listener calls this on every layout pass; params that already fit are left alone, since
        // assigning them asks for another layout (of the container too), which would call this again, frame after frame.
        if (params.width == width && params.height == height && params.gravity == Gravity.CENTER) return
        params.width = width
        params.height = height
        params.gravity = Gravity.CENTER
        content.layoutParams = params
    }

    /**
     * The compare icon also needs an original path; the report and feedback row only need a
     * current image with the filter closed.
     */
    fun updateActionVisibility() {
        val path = getCurrentImagePath()
        val resultShown = binding.filterView.visibility != View.VISIBLE && path != null
        binding.ivCompare.visibility = if (resultShown && originalPath.isNotBlank()) View.VISIBLE else View.GONE
        binding.tvReport.visibility = if (resultShown) View.VISIBLE else View.GONE
        binding.llFeedback.visibility = if (resultShown) View.VISIBLE else View.GONE
        // Feedback is loaded for the current path even while the filter view is open.
        if (path != null) {
            loadFeedbackState(path)
        }
    }

    // Ordinal 0: no feedback yet, 1: liked, 2: disliked.
    fun applyFeedbackState(state: FeedbackState) {
        // Once a choice is made both buttons are disabled, and the other button is made INVISIBLE,
        // so its space in the row is kept.
        when (state.ordinal) {
            0 -> {
                binding.ivLike.visibility = View.VISIBLE
                binding.ivDislike.visibility = View.VISIBLE
                binding.ivLike.isEnabled = true
                binding.ivDislike.isEnabled = true
                binding.ivLike.setImageResource(2131231295)
                binding.ivDislike.setImageResource(2131231288)
            }
            1 -> {
                binding.ivLike.visibility = View.VISIBLE
                binding.ivDislike.visibility = View.INVISIBLE
                binding.ivLike.isEnabled = false
                binding.ivDislike.isEnabled = false
                binding.ivLike.setImageResource(2131231294)
                binding.ivDislike.setImageResource(2131231288)
            }
            2 -> {
                binding.ivLike.visibility = View.INVISIBLE
                binding.ivDislike.visibility = View.VISIBLE
                binding.ivLike.isEnabled = false
                binding.ivDislike.isEnabled = false
                binding.ivLike.setImageResource(2131231295)
                binding.ivDislike.setImageResource(2131231287)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Swaps only the path of the top stack entry and keeps its other fields; for stack [a, b] and
     * path c the result is [a, c].
     */
    fun replaceTopImagePath(newPath: String) {
        val currentState = binding.imagesController.saveState()
        val topImage = currentState.images.lastOrNull() ?: return
        // A blank path, or one equal to the current top, changes nothing and does not bump the
        // edit time.
        if (newPath.isBlank() || newPath == topImage.path) return
        updateEditTimestamp()
        val updatedImages = currentState.images.dropLast(1) + topImage.copy(path = newPath)
        binding.imagesController.restoreState(currentState.copy(images = updatedImages))
    }

    /**
     * Has a side effect: an empty stack is first seeded with the initial result, so the snapshot
     * never saves an empty stack when a result path exists.
     */
    fun buildRemoveResultState(): RemoveObjectResultState {
        val path = localResultPath.ifBlank { remoteResultPath }
        if (binding.imagesController.saveState().images.isEmpty() && path.isNotBlank()) {
            binding.imagesController.setInitialImage(path, requestId.ifBlank { null }, remoteResultPath.ifBlank { null })
        }
        // The initial result falls back to the current local-or-remote path when none was
        // recorded.
        return RemoveObjectResultState(
            requestId,
            originalPath,
            initialResultPath.ifBlank { path },
            remoteResultPath,
            binding.imagesController.saveState(),
        )
    }

    /**
     * Each of the three failure points (no prepared path, no file, no bitmap) shows the same toast
     * and leaves filter mode closed.
     */
    suspend fun loadResultImage() {
        if (!hasFeatureAccess) return
        val source = getCurrentImagePath().orEmpty()
        val cachedPath = localImagePath(this, lifecycleScope, source, "remove_result_filter", "remove/filter") ?: run {
            CommonUtils.showToast(this, getString(R.string.failed))
            return
        }
        val localPath = cachedPath.takeIf { FileUtils.isFileExists(it) } ?: run {
            CommonUtils.showToast(this, getString(R.string.failed))
            return
        }
        // The decode runs on the IO dispatcher; a null bitmap counts as a failure.
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(localPath) } ?: run {
            CommonUtils.showToast(this, getString(R.string.failed))
            return
        }
        // The filter view opens only after the bitmap is decoded.
        shownResultPath = source
        setResultMode(visible = true)
        binding.filterView.setImage(bitmap)
    }

    /**
     * Top of the stack first, then local, then remote; null only when all are blank.
     */
    fun getCurrentImagePath(): String? = binding.imagesController.getTopImage() ?: localResultPath.ifBlank { remoteResultPath }.ifBlank { null }

    /**
     * The top entry's request id wins, then the screen's own request id.
     */
    fun getCurrentRequestId(): String? = binding.imagesController.getTopRequestId() ?: requestId.ifBlank { null }

    /**
     * Keeps the clock strictly rising even when two edits fall in the same millisecond: if the
     * last value is 1000 and the clock reads 1000, the new value is 1001.
     */
    fun updateEditTimestamp() {
        lastEditTime = max(System.currentTimeMillis(), lastEditTime + 1L)
    }

    /**
     * Without a request id there is no session, so nothing is saved.
     */
    fun saveEditSession() {
        if (requestId.isBlank()) {
            return
        }

        SecondaryEditSessionHelper.saveAsyncWithIdleState(
            requestId,
            Page.REMOVE_OBJECT_RESULT,
            Page.REMOVE_OBJECT_RESULT,
            MundoFunc.REMOVE_OBJECT.value,
            buildRemoveResultState(),
        )
    }

    /**
     * Does nothing when the trash is empty.
     */
    fun deleteStackRequests() {
        val state = binding.imagesController.saveState()
        if (state.trash.isEmpty()) return
        // Request ids still used by the stack are kept so deleting trashed results does not touch
        // them.
        val keptRequestIds = state.images
            .mapNotNull { it.requestId?.ifBlank { null } }
            .toSet()
        updateEditTimestamp()
        // The trash is cleared before saving, so the saved state no longer lists the trashed
        // images; deletion then runs on the snapshot taken above.
        binding.imagesController.clearTrash()
        saveEditSession()
        lifecycleScope.launch { SecondaryEditSessionHelper.deleteTrashedResults(state, keptRequestIds) }
    }

    /**
     * Shows a cached state at once; otherwise shows the neutral state and queries in the
     * background.
     */
    fun loadFeedbackState(imagePath: String) {
        val cached = stateCache[imagePath]
        if (cached != null) {
            applyFeedbackState(cached)
            return
        }
        applyFeedbackState(FeedbackState.NONE)
        val currentRequestId = getCurrentRequestId()
        lifecycleScope.launch {
            // A null answer leaves the neutral state and caches nothing, so the next call queries
            // again.
            val state = ResultFeedbackHelper.queryFeedback(currentRequestId, imagePath) ?: return@launch
            stateCache[imagePath] = state
            // The answer is applied only if the same image is still on top, so a slow reply cannot
            // mark a newer image.
            if (getCurrentImagePath() == imagePath) {
                applyFeedbackState(state)
            }
        }
    }

    /**
     * Each undo counts as an edit, so the session is saved and the apply button is refreshed for
     * the new stack size.
     */
    fun handleRootUndo() {
        updateEditTimestamp()
        saveEditSession()
        updateApplyButtonVisibility()
    }

    fun handleRootRedo() {
        updateEditTimestamp()
        saveEditSession()
        updateApplyButtonVisibility()
    }

    /**
     * A blank new top disables the small buttons; visibility of the action icons and apply button
     * is then rebuilt.
     */
    fun onTopResultChanged(newTopImagePath: String) {
        setSmallButtonsVisible(newTopImagePath.isNotBlank())
        updateActionVisibility()
        updateApplyButtonVisibility()
    }

    /**
     * Passed to the save confirmation popup; it leaves through the base back handling and skips
     * the checks above.
     */
    fun discardEditedResultAndExit() {
        super.dispatchBackPress()
    }

    /**
     * Dragging is allowed only while the panel is expanded.
     */
    fun onTryMoreSlideStateChanged(state: DraviTraPanelState) {
        slidePanelEnabled = state.isExpanded
    }
}
