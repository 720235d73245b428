package com.ai.avatar.face.portrait.app.ui.activity.restore

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.o02z
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseInsetsListener
import app.databinding.RestoreResultBinding
import app.dialog.PhotoSelectCallback
import app.media.view.FeedbackState
import app.restore.ActivityResultHandler
import app.restore.ActivityViewModelProvider
import app.restore.AnimateResultHandler
import app.restore.RestoreResultAction
import app.restore.RestoreResultAction2
import app.restore.RestoreResultCallback
import app.restore.RestoreResultClickHandler
import app.restore.RestoreResultClickListener
import app.restore.RestoreRetryTask
import app.restore.RestoreStateTask
import app.tasks.ComponentRegistry
import app.viewmodel.EnhanceViewModel
import app.viewmodel.PollingViewModel
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.utils.AnimateLauncher
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.RestoreResultState
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType
import com.ai.avatar.face.portrait.app.utils.ImageDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Result of a restore (old-photo repair) job, opened by AppNavigator.startRestoreResult ("origin_path", "requestId",
 * "url", "is_from_demo") and by the edit session. It shows the repaired photo over an undo/redo stack of steps
 * (repair again, HD enhance, filter), rates, reports, saves and shares the current step, lets the user pick another
 * photo (crop, then a new repair) and keeps the stack in the edit session under the main request id.
 */
class RestoreResultActivity : BaseInsetsListener<RestoreResultBinding>(), PhotoSelectCallback {
    companion object {
        const val defaultCode = 0
        const val requestCode = 0
        const val DEFAULT_INT = 0
        const val STABILITY = 0

        /** After a step is added or the stack moves: shows the top step and keeps the stack in the session. */
        @JvmStatic
        fun resetTaskState(activity: RestoreResultActivity) {
            activity.loadResultImage(activity.getTopImagePath() ?: return)
            activity.saveCurrentStep()
        }

        /** A new step drops the steps that were undone. */
        @JvmStatic
        fun clearTrashedImages(activity: RestoreResultActivity) {
            ImageStackControllerView.clearTrash(activity.binding.imageStack)
        }

        @JvmStatic
        fun showErrorWithRetry(activity: RestoreResultActivity, onRetry: Function0<*>) {
            activity.showRetryDialog(
                if (com.bumptech.glide.o05v.c(activity)) R.string.msg_fail_processing else R.string.hint_no_network, onRetry
            )
        }
    }

    @JvmField var originPath: String = ""
    @JvmField var resultUrl: String = ""
    @JvmField var requestId: String = ""
    @JvmField var taskId: String = ""
    @JvmField var isFromDemo: Boolean = false

    /** Like/dislike of each step, by image path. */
    @JvmField val urlRequestIds = LinkedHashMap<String, FeedbackState>()
    /** The request id of each step, by image path. */
    @JvmField val urlToRequestId = LinkedHashMap<String?, String>()

    /** HD enhance of the current step. */
    @JvmField
    val restoreViewModel = ComponentRegistry(
        EnhanceViewModel::class, ActivityViewModelProvider(this, 1), ActivityViewModelProvider(this, 0), ActivityViewModelProvider(this, 2)
    )

    /** Repair again of the original photo. */
    @JvmField
    val enhanceViewModel = ComponentRegistry(
        PollingViewModel::class, ActivityViewModelProvider(this, 4), ActivityViewModelProvider(this, 3), ActivityViewModelProvider(this, 5)
    )

    @JvmField var currentTaskType: TaskType? = null
    @JvmField var currentRequestId: String? = null
    @JvmField var currentResult: RestoreResultBean? = null
    @JvmField var regenerating = false
    @JvmField var hdEnhancing = false
    @JvmField var taskCancelable = false
    @JvmField var actionsEnabled = true
    @JvmField var animateDialogPending = false
    @JvmField var inBackground = false
    @JvmField var filterPath: String? = null
    @JvmField var selectedPhotoId: Long? = null
    @JvmField var lastErrorMessage: String? = null
    @JvmField var retryCallback: Function0<*>? = null

    val isProcessing: Boolean get() = regenerating || hdEnhancing

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).onActivityResult(it) }

    @JvmField
    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 2).onActivityResult(it) }

    override fun createBinding(): RestoreResultBinding = RestoreResultBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        originPath = intent.getStringExtra("origin_path").orEmpty()
        requestId = intent.getStringExtra("requestId").orEmpty()
        resultUrl = intent.getStringExtra("url").orEmpty()
        isFromDemo = intent.getBooleanExtra("is_from_demo", false)
        taskId = requestId
        if (binding.imageStack.getTopImage() == null && resultUrl.isNotBlank()) {
            urlToRequestId[resultUrl] = requestId
            binding.imageStack.setInitialImage(resultUrl, requestId, resultUrl)
        }
        binding.resultImage.setOriginImage(originPath)
        binding.resultActions.setOnLikeClickListener(RestoreResultClickListener(this, 0))
        binding.resultActions.setOnDislikeClickListener(RestoreResultClickListener(this, 1))
        binding.resultActions.setOnReportClickListener { RestoreResultAction2(this, 1).invoke() }
        binding.resultImage.setOnResultClickListener { RestoreResultAction2(this, 3).invoke() }
        binding.feedbackView.setOnUndoClickListener { RestoreResultAction2(this, 2).invoke() }
        binding.toolbar.setOnClickListener { RestoreResultClickHandler(this, 5).invoke(null) }
        binding.progressView.setOnClickListener(RestoreResultClickListener(this, 3))
        binding.imageStack.setOnTopImageChangedListener { resetTaskState(this); Unit }
        resetTaskState(this)
    }

    fun getTopImagePath(): String? = binding.imageStack.getTopImage() ?: resultUrl.ifBlank { null }

    fun currentImageUrl(): String? = binding.imageStack.getTopSource() ?: getTopImagePath()

    /** Shows one step and, once loaded, its like/dislike state (RestoreRetryTask kind 0). */
    fun loadResultImage(imagePath: String) {
        actionsEnabled = false
        // The view runs its callbacks as load start (a cache miss, before it fetches), shown, and failed.
        binding.resultImage.setImageUrl(
            imagePath, { RestoreResultAction2(this, 7).invoke(); Unit }, { RestoreRetryTask(this, imagePath, 0).invoke(); Unit }, { RestoreResultAction2(this, 8).invoke(); Unit }
        )
    }

    fun buildResultState() = RestoreResultState(requestId, originPath, resultUrl, isFromDemo, binding.imageStack.saveState())

    fun saveCurrentStep() {
        SecondaryEditSessionHelper.saveAsync(requestId, Page.RESTORE_RESULT, Page.RESTORE_RESULT, MundoFunc.RESTORE.value, buildResultState())
    }

    fun refreshStepButtons() = updateActionButtons(actionsEnabled)

    fun updateTaskState(state: TaskState) {
        SecondaryEditSessionHelper.saveAsync(requestId, Page.RESTORE_RESULT, Page.RESTORE_RESULT, MundoFunc.RESTORE.value, buildResultState(), state)
    }

    /** Runs the queued task: repair the original photo again, or HD-enhance the current step. */
    fun startTask() {
        val type = if (hdEnhancing) TaskType.RESTORE_ENHANCE else TaskType.RESTORE_REGENERATE
        currentTaskType = type
        taskCancelable = false
        showLoading(true)
        if (type == TaskType.RESTORE_ENHANCE) {
            val path = getTopImagePath() ?: return
            val onResult = RestoreResultCallback(this, 3)
            (restoreViewModel.value as EnhanceViewModel).startEnhance(path, "1", 0, 0, true, false,
                { bean -> currentRequestId = bean?.request_id }, { bean, code -> onResult.invoke(bean, code) })
        } else {
            val onResult = RestoreResultCallback(this, 2)
            (enhanceViewModel.value as PollingViewModel).startPolling(originPath, 0, { id -> currentRequestId = id }) { bean, code ->
                onResult.invoke(bean, code)
            }
        }
    }

    fun startRegenerate() {
        o02z.t(null, "repair_result_retry_click")
        regenerating = true
        hdEnhancing = false
        startTask()
    }

    /** The HD retry (ResultActionTask kinds 24 to 27, built as "retryStartEnhance"): online it enhances the current step again; offline only the network toast shows. */
    fun retryStartEnhance() {
        if (com.bumptech.glide.o05v.c(this)) {
            startEnhanceSession()
            return
        }
        CommonUtils.showToast(this, getString(R.string.toast_network_err))
    }

    /** The repair retry (ResultActionTask kind 28 and above): online it repairs the original again; offline it shows the no-network error with a retry. */
    fun regenerateIfOnline() {
        if (com.bumptech.glide.o05v.c(this)) {
            startRegenerate()
        } else {
            showErrorWithRetry(this) { regenerateIfOnline() }
        }
    }

    fun startEnhanceSession() {
        o02z.t(null, "old_result_hd_click")
        hdEnhancing = true
        regenerating = false
        startTask()
    }

    /** A finished repair or HD step: its first URL becomes a new step (RestoreResultAction mode 3). */
    fun applyResultImage(url: String, stepRequestId: String) {
        lifecycleScope.launch { RestoreResultAction(this@RestoreResultActivity, url, stepRequestId, 3).run() }
    }

    fun showLoading(show: Boolean) {
        binding.progressView.visibility = if (show) View.VISIBLE else View.GONE
        updateActionButtons(!show)
    }

    fun hideLoading() = showLoading(false)

    fun clearLoadingState() = showLoading(false)

    fun handleGenericError(code: Int) {
        lastErrorMessage = code.toString()
        showErrorWithRetry(this) { startRegenerate() }
    }

    fun handleTaskErrorCode(code: Int) {
        lastErrorMessage = code.toString()
        showErrorWithRetry(this) { startEnhanceSession() }
    }

    fun showRetryDialog(messageRes: Int, onRetry: Function0<*>) {
        retryCallback = onRetry
        clearLoadingState()
        com.bumptech.glide.o06f.S(this, { RestoreStateTask(this, kotlin.jvm.internal.Ref.BooleanRef()).invoke(); Unit }) { retryCallback = null }
        CommonUtils.showToast(this, getString(messageRes))
    }

    fun setFilterVisible(visible: Boolean) {
        binding.resultImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun closeFilterPreview(restore: Boolean) {
        filterPath = null
        if (restore) loadResultImage(getTopImagePath() ?: return)
    }

    fun setCompareMode(compare: Boolean) {
        if (compare) binding.resultImage.showOrigin(true) else binding.resultImage.showResult()
    }

    fun updateActionButtons(enabled: Boolean) {
        binding.toolbar.isEnabled = enabled
        binding.toolbar.alpha = if (enabled) 1.0f else 0.3f
    }

    fun updateApplyButton() = updateActionButtons(actionsEnabled)

    fun resetPreviewState() = setCompareMode(false)

    /** Animates the current step with the animate tool; its job reports back by push. */
    fun startAnimateGenerate(path: String) {
        showLoading(true)
        AnimateLauncher.startAnimate(this, listOf(path)) { AnimateResultHandler(this, path, 1).invoke(it) }
    }

    fun openStorageSettings() {
        permissionLauncher.launch(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null)))
    }

    /** Save: with storage permission the current step goes to the gallery; without, the permission is asked for. */
    fun handleStoragePermission(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            if (!fromSettings) RestoreResultAction2(this, 15).invoke()
            return
        }
        withTopImageFile { file ->
            if (file == null) RestoreResultClickHandler(this, 20).invoke(false)
            else MediaFileUtils.saveToGallery(this, file, true) { saved -> RestoreResultClickHandler(this, 20).invoke(saved); Unit }
        }
    }

    /**
     * The current step as a local file for save and share. The first step is the server's URL: it is downloaded first
     * (as the other result screens save a remote result); a failed download gives null.
     */
    fun withTopImageFile(block: (File?) -> Unit) {
        val path = getTopImagePath() ?: return
        if (!path.startsWith("http")) return block(File(path))
        lifecycleScope.launch(Dispatchers.IO) {
            val file = ImageDownloader.download(this@RestoreResultActivity, path)
            withContext(Dispatchers.Main) { block(file) }
        }
    }

    fun handleShareStoragePermission(granted: Boolean, fromSettings: Boolean) {
        if (!granted && !fromSettings) {
            RestoreResultAction2(this, 15).invoke()
            return
        }
        withTopImageFile { file -> if (file != null) AvatarUtils.shareImageFile(this, null, file) }
    }

    fun onStorageGranted(granted: Boolean, fromSettings: Boolean) = handleStoragePermission(granted, fromSettings)

    /** The save-dialog download (permission already held). */
    fun downloadResult() = handleStoragePermission(true, false)

    /** The save-dialog permission request. */
    fun requestStoragePermission() = RestoreResultAction2(this, 15).invoke()

    fun onStorageSetSuccess(granted: Boolean, fromSettings: Boolean) = handleShareStoragePermission(granted, fromSettings)

    fun showAppNotInstalled() = showMessage(R.string.no_app_to_perform)

    fun showMessage(messageRes: Int) = CommonUtils.showToast(this, getString(messageRes))

    override fun getMaxUploadBytes(): Int = 10485760

    /** Another photo: crop it, then repair it (ActivityResultHandler kind 2). */
    override fun onPhotoAdded(path: String, photo: SelectPhotoBean?) {
        selectedPhotoId = photo?.id
        cropLauncher.launch(
            Intent(this, RestoreCropActivity::class.java).putExtra("image_path", path).putExtra("img_proportion", photo?.proportion)
        )
    }

    override fun onPhotoRemoved(path: String, photo: SelectPhotoBean) {
        startActivity(Intent(this, RestoreGenerateActivity::class.java).putExtra("origin_path", path).putExtra("test_num", 0))
    }

    override fun onStop() {
        super.onStop()
        inBackground = true
    }

    override fun onStart() {
        super.onStart()
        inBackground = false
    }

    override fun dispatchBackPress() {
        saveCurrentStep()
        super.dispatchBackPress()
    }
}
