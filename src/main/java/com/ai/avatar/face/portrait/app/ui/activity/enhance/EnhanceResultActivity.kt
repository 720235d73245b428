package com.ai.avatar.face.portrait.app.ui.activity.enhance

import android.content.Intent
import android.support.v4.media.session.o02z
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.BaseInsetsListener
import app.databinding.EnhanceActivityBinding
import app.enhance.ActivityViewModelSource2
import app.enhance.EnhanceFeedbackCoroutine
import app.enhance.EnhanceResultCoroutine
import app.enhance.ResultCallback
import app.enhance.ResultImageCallback
import app.premium.FeatureGate
import app.enhance.ResultClickListener
import app.enhance.ResultLauncherCallback
import app.enhance.ResultRetryAction
import app.enhance.ResultUiAction
import app.media.view.FeedbackState
import app.viewmodel.EnhanceViewModel
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.utils.AnimateLauncher
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.EnhanceResultState
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.TaskState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.BitmapFactory
import java.io.File

/**
 * Result of an enhance job (opened by the tool router when the job is done, and by the secondary-edit session when
 * the user comes back to it). It shows the enhanced image over an undo/redo stack of steps (enhance again, filter,
 * remove object), saves, shares, rates and reports the current step, and keeps the stack in the edit session
 * under the main request id, so that the history and a later visit find it again.
 */
class EnhanceResultActivity : BaseInsetsListener<EnhanceActivityBinding>() {
    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INT = 0
        const val EMPTY_CODE = 0
        const val STABILITY = 0

        /** Keeps the stack in the edit session (every step, undo and redo). */
        @JvmStatic
        fun saveResult(activity: EnhanceResultActivity) {
            SecondaryEditSessionHelper.saveAsync(
                activity.mainRequestId, Page.ENHANCE_RESULT, Page.ENHANCE_RESULT, MundoFunc.ENHANCE.value,
                activity.getCurrentResultInfo()
            )
        }

        /** Leaves the screen once the result has been handed back to the history. */
        @JvmStatic
        fun finishAndReport(activity: EnhanceResultActivity) {
            o02z.t(null, "enhance_result_page_close")
            activity.finish()
        }

        /** Shows the stack's top step, or the job's first result when the stack is still empty. */
        @JvmStatic
        fun loadResultStack(activity: EnhanceResultActivity) {
            if (activity.binding.stackController.getTopImage() == null && activity.resultPath.isNotBlank()) {
                activity.binding.stackController.setInitialImage(activity.resultPath, activity.mainRequestId, null)
            }
            activity.showCurrentStep()
        }

        /** Puts results that finished while the screen was away (enhance again) on the stack. */
        @JvmStatic
        fun syncPendingResults(activity: EnhanceResultActivity) {
            val pending = activity.pendingImageFile ?: return
            activity.pendingImageFile = null
            activity.prepareNewStep()
            activity.binding.stackController.pushImage(pending, activity.requestIds[pending], null)
            saveResult(activity)
            activity.showCurrentStep()
        }

        @JvmStatic
        fun shareResult(activity: EnhanceResultActivity) {
            o02z.t(null, "enhance_result_share_click")
            val path = activity.getCurrentImagePath() ?: return
            AvatarUtils.shareImageFile(activity, null, File(path))
        }

        @JvmStatic
        fun refreshStack(activity: EnhanceResultActivity) {
            activity.showCurrentStep()
            saveResult(activity)
        }

        /** Enhances the current step again when online; offline it shows the no-network error with a retry. */
        @JvmStatic
        fun regenerateIfOnline(activity: EnhanceResultActivity) {
            if (com.bumptech.glide.o05v.c(activity)) {
                activity.startNewTask()
            } else {
                activity.showError(-102) { regenerateIfOnline(activity) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModel: Lazy<EnhanceViewModel> = ViewModelLazy(
        EnhanceViewModel::class,
        ActivityViewModelSource2(this, 1) as () -> ViewModelStore,
        ActivityViewModelSource2(this, 0) as () -> ViewModelProvider.Factory,
        ActivityViewModelSource2(this, 2) as () -> CreationExtras
    )

    @JvmField var imagePath: String = ""
    @JvmField var resultPath: String = ""
    @JvmField var mainRequestId: String = ""
    /** The edit session this screen belongs to: its main request id. */
    val editSession: String get() = mainRequestId
    @JvmField var requestId: String = ""
    @JvmField var taskId: String = ""
    @JvmField var sessionKey: String = ""
    @JvmField var reportSource: String = "Enhance"
    @JvmField var sourceType: Int = MundoFunc.ENHANCE.value
    @JvmField var hasHumanFace: Boolean = false
    @JvmField var isFromDemo: Boolean = false
    @JvmField var canShare: Boolean = true

    /** The request id of each step's image, by path. */
    @JvmField val requestIds = LinkedHashMap<String, String>()
    @JvmField val feedbackStates = LinkedHashMap<String, FeedbackState>()
    @JvmField val feedbackMap = LinkedHashMap<String, FeedbackState>()
    @JvmField val feedbackNotes = LinkedHashMap<String, String>()

    @JvmField var currentImage: String? = null
    @JvmField var pendingFilter: Any? = null
    @JvmField var pendingImageFile: String? = null
    @JvmField var pendingRetry: (() -> Unit)? = null
    @JvmField var pendingTaskId: String = ""
    @JvmField var resultLoaded = false
    @JvmField var generatingPopupClosed = false
    @JvmField var cancelled = false
    @JvmField var requesting = false
    @JvmField var inProgress = false
    @JvmField var hasFailed = false
    @JvmField var isGenerating = false
    @JvmField var templatesExpanded = false
    @JvmField var cropStore: Long? = null

    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultLauncherCallback(this, 0).onActivityResult(it) }

    /** The remove-object edit of the current step; what it returns is pushed as a new step. */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = result.data?.getStringExtra("image_path")
            if (result.resultCode == RESULT_OK && !path.isNullOrBlank()) {
                prepareNewStep()
                binding.stackController.pushImage(path, result.data?.getStringExtra("requestId"), null)
                saveResult(this)
                showCurrentStep()
            }
        }

    override fun createBinding(): EnhanceActivityBinding = EnhanceActivityBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        imagePath = intent.getStringExtra("original_image_path").orEmpty()
        resultPath = intent.getStringExtra("result_image_path").orEmpty()
        mainRequestId = intent.getStringExtra("requestId").orEmpty()
        requestId = mainRequestId
        taskId = mainRequestId
        sessionKey = mainRequestId
        reportSource = intent.getStringExtra("extra_func") ?: "Enhance"
        hasHumanFace = intent.getBooleanExtra("extra_has_human_face", false)
        isFromDemo = intent.getBooleanExtra("is_from_demo", false)
        if (resultPath.isNotBlank()) requestIds[resultPath] = mainRequestId
        binding.resultImage.setOriginImage(imagePath)
        binding.resultImage.setOnLikeClickListener(ResultClickListener(this, 0))
        binding.resultImage.setOnDislikeClickListener(ResultClickListener(this, 1))
        binding.resultImage.setOnReportClickListener { ResultUiAction(this, 1).invoke() }
        binding.resultImage.setOnResultClickListener { ResultUiAction(this, 2).invoke() }
        binding.actionBar.imageView.setOnClickListener(ResultClickListener(this, 2))
        binding.loadingOverlay.setOnCancelClickListener(ResultClickListener(this, 3))
        binding.toolbar.saveButton.setOnClickListener { checkNetworkAndSave() }
        binding.toolbar.shareButton.setOnClickListener { onSharePermissionResult(CommonUtils.hasStoragePermission(this), false) }
        binding.firstImage.setOnClickListener { ResultUiAction(this, 3).invoke() }
        binding.secondImage.setOnClickListener { ResultUiAction(this, 15).invoke() }
        binding.stackController.setOnTopImageChangedListener { showCurrentStep(); Unit }
        // The filter panel: the action bar's text opens it on the current step; OK pushes the
        // filtered image as a step (ResultCallback kind 0), close restores the step.
        @Suppress("UNCHECKED_CAST")
        binding.enhanceFilter.onResultListener = ResultCallback(this, binding.enhanceFilter) as Function2<Any?, Any?, Any?>
        binding.enhanceFilter.onCloseListener = ResultUiAction(this, 0)
        binding.actionBar.textView.setOnClickListener { openFilterPanel() }
        loadResultStack(this)
        saveResult(this)
    }

    fun getInputPath(): String? = imagePath.ifBlank { null }

    fun getCurrentImagePath(): String? = binding.stackController.getTopImage() ?: resultPath.ifBlank { null }

    fun currentImageUrl(): String? = binding.stackController.getTopSource() ?: getCurrentImagePath()

    fun getCurrentResultInfo(): EnhanceResultState = EnhanceResultState(
        mainRequestId, imagePath, resultPath, reportSource, hasHumanFace, isFromDemo, binding.stackController.saveState()
    )

    /** Shows the current step and its like/dislike state. */
    fun showCurrentStep() {
        val path = getCurrentImagePath() ?: return
        currentImage = path
        ResultUiAction(this, 7).invoke()
        // The view runs its callbacks as load start (a cache miss, before it fetches), shown, and failed.
        binding.resultImage.setImageUrl(path, { ResultUiAction(this, 7).invoke(); Unit }, { ResultRetryAction(this, path, 0).invoke(); Unit }, { ResultUiAction(this, 8).invoke(); Unit })
    }

    fun reload() = showCurrentStep()

    /** A new step drops the steps that were undone. */
    fun prepareNewStep() {
        ImageStackControllerView.clearTrash(binding.stackController)
    }

    fun setPlaceholderVisible(visible: Boolean) {
        binding.frameContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionsVisible(visible: Boolean) {
        binding.toolbar.root.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.stackController.setInteractionsEnabled(visible)
    }

    fun showFilterLoading(loading: Boolean) {
        if (loading) binding.loadingOverlay.showApplying() else binding.loadingOverlay.hide()
    }

    fun clearFilterSelection() {
        pendingFilter = null
    }

    /** Opens the filter panel on the current step's image; nothing happens while there is none. */
    fun openFilterPanel() {
        val path = getCurrentImagePath() ?: return
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) } ?: return@launch
            pendingFilter = path
            binding.enhanceFilter.show(bitmap)
        }
    }

    fun hideFilterPanel() {
        binding.enhanceFilter.visibility = View.GONE
    }

    fun hideProcessingView() {
        binding.loadingOverlay.hide()
    }

    fun dismissGeneratingDialog() {
        binding.statusView.hide()
    }

    fun showRequestError(code: Int) {
        val message = if (!com.bumptech.glide.o05v.c(this)) R.string.hint_no_network else R.string.msg_fail_processing
        o02z.t(null, "enhance_result_failed_$code")
        showRetryError(message) { startNewTask() }
    }

    fun showRetryError(messageRes: Int, onRetry: () -> Unit) {
        pendingRetry = onRetry
        binding.statusView.showRetryableFailure(messageRes, { val retry = pendingRetry; pendingRetry = null; retry?.invoke() }, ::dismissGeneratingDialog)
    }

    fun showError(code: Int, onRetry: () -> Unit) = showRequestError(code).also { pendingRetry = onRetry }

    /** Enhances the current step again; the result becomes a new step (ResultCallback kind 2). */
    fun startNewTask() {
        val path = getCurrentImagePath() ?: return
        cancelled = false
        requesting = true
        inProgress = true
        setActionsVisible(false)
        binding.loadingOverlay.showApplying()
        val onResult = ResultCallback(this, 2)
        viewModel.value.startEnhance(path, "1", 0, 0, hasHumanFace, false,
            { bean -> pendingTaskId = bean?.request_id.orEmpty() },
            { bean, code -> onResult.invoke(bean, code) })
    }

    /** A finished "enhance again": the first URL is fetched and pushed as a step. */
    fun processResultImage(bean: EnhanceImageResultBean, stepRequestId: String) {
        val target = "${cacheDir}/enhance/Enhance_Generated_${System.currentTimeMillis()}.png"
        com.bumptech.glide.o06f.p100(this, lifecycleScope, bean.url[0], target, { setActionsVisible(true); showRequestError(200) }) { path: String ->
            requestIds[path] = stepRequestId
            prepareNewStep()
            binding.stackController.pushImage(path, stepRequestId, bean.url[0])
            saveResult(this)
            showCurrentStep()
            setActionsVisible(true)
        }
    }

    fun checkNetworkAndSave() {
        o02z.t(null, "enhance_result_download_click")
        onSavePermissionResult(CommonUtils.hasStoragePermission(this), false)
    }

    fun resetPreviewState() {
        binding.resultImage.setOverlayAlpha(1.0f)
        showCurrentStep()
    }

    fun requestStoragePermission() = ResultUiAction(this, 12).invoke()

    /** The save-dialog download: permission is already held, so the current step goes to the gallery. */
    fun downloadResult() = onSavePermissionResult(true, false)

    fun onStorageGranted() = onSavePermissionResult(true, true)

    fun onSavePermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            if (!fromSettings) requestStoragePermission()
            return
        }
        val path = getCurrentImagePath() ?: return
        MediaFileUtils.saveToGallery(this, File(path), true) { saved ->
            if (saved == true) CommonUtils.showToast(this, getString(R.string.saved_to_system_gallery))
            Unit
        }
    }

    fun onSharePermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (granted || fromSettings) shareResult(this) else requestStoragePermission()
    }

    fun openAnimate() {
        lifecycleScope.launch {
            val path = awaitRemoveResult("enhance_result_animate", "enhance/animate") ?: return@launch
            // The animate tool costs coins: the crop and the request start once access is granted.
            FeatureGate.request(this@EnhanceResultActivity, MundoFunc.ANIMATE_PHOTOS, "ObvoVan", null, ResultImageCallback(this@EnhanceResultActivity, path, 0))
        }
    }

    /** Animates the given picture with the animate tool; the finished video arrives by push. */
    fun createAnimation(path: String) {
        generatingPopupClosed = false
        binding.statusView.showProcessing { ResultUiAction(this, 99).invoke() }
        AnimateLauncher.startAnimate(this, listOf(path)) { ResultImageCallback(this, path, 1).invoke(it) }
    }

    /** A local copy of the current step for another tool (remove object, animate), or null when it can't be had. */
    suspend fun awaitRemoveResult(event: String, source: String): String? {
        o02z.t(null, event)
        val current = getCurrentImagePath() ?: return null
        val resolved = AvatarTaskUtils.resolveImageSource(this, current, source)
        return resolved.displayPath.takeIf { File(it).exists() }.also {
            if (it == null) CommonUtils.showToast(this, getString(R.string.load_img_failed))
        }
    }

    fun prepareSource() {
        binding.stackController.setInteractionsEnabled(false)
    }

    fun updateTaskState(state: TaskState) {
        SecondaryEditSessionHelper.saveAsync(
            mainRequestId, Page.ENHANCE_RESULT, Page.ENHANCE_RESULT, MundoFunc.ENHANCE.value, getCurrentResultInfo(), state
        )
    }

    fun runCase(caseIndex: Int) {
        lifecycleScope.launch { EnhanceResultCoroutine(caseIndex, this@EnhanceResultActivity).run() }
    }

    fun sendFeedback(caseIndex: Int, source: String?) {
        lifecycleScope.launch { EnhanceFeedbackCoroutine(caseIndex, this@EnhanceResultActivity, source).run() }
    }

    override fun dispatchBackPress() {
        if (binding.enhanceFilter.visibility == View.VISIBLE) {
            ResultUiAction(this, 0).invoke()
            return
        }
        saveResult(this)
        super.dispatchBackPress()
    }
}
