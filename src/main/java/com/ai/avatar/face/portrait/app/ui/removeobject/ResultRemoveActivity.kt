/*
 * Runs the screen where a user paints over parts of a photo and submits them for removal, then
 * views, compares, rates and downloads the result. Brush strokes live in the brush view's action
 * and redo stacks, and onRemoveObjectStart hands them to the view model, which reports a new
 * request id back through onRemoveTaskCreated. From then on the task moves through creating,
 * queueing, applying and a final state in the shared session store. applyEditSession reacts to
 * session updates and handleSearchResult reacts to poll results, and both of them drive the
 * loading overlay. saveSessionState writes the stacks and task state into that store, and
 * restoreFromSession with restoreEditState rebuilds them when the screen is recreated, so those
 * writes must finish before the activity finishes.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.callbacks.BaseActivity
import app.premium.FeatureGate
import coins.CoinBalanceObserver

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.RemoveObjAction
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager

import com.google.android.material.slider.Slider
import com.google.gson.reflect.TypeToken

import app.databinding.ActivityResultRemoveBinding
import app.dialog.DialogManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.dialog.RetryCoinDialog
import app.feedback.FeedbackHelper
import app.removeobject.result.BrushMode
import app.removeobject.result.CurrentResult
import app.media.view.FeedbackState
import app.removeobject.result.ResultCallAction
import app.removeobject.result.SearchViewModel
import app.removeobject.result.downloadResult
import app.removeobject.result.submitRemove
import app.retouch.RetouchEditState
import app.retouch.RetouchRootState
import app.billing3.BillingListeners
import app.viewmodel.EventEntry
import media.LoadingState
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView

/**
 * 去除物体结果详情页：展示原图、对比、画笔擦除与处理。
 */
class ResultRemoveActivity : BaseActivity<ActivityResultRemoveBinding>() {
    override fun isSecureScreen(): Boolean = true
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Returns true for 40106 and 40120, and for 6, 7, 8 and 9. showErrorDialog uses the
         * sensitive-photo message for the first two and the other message for 6 through 9. Any
         * other code, such as 40117 or -103, gives false.
         */
        fun isSensitiveError(code: Int): Boolean {
            if (code == 40106 || code == 40120) return true
            return code == 6 || code == 7 || code == 8 || code == 9
        }

        /**
         * Joins the bitmap path of each snapshot with "|", in stack order. For example, two
         * snapshots with paths a.png and b.png give "a.png|b.png".
         */
        fun encodeActionStack(state: com.ai.avatar.face.portrait.app.utils.RemoveObjectState): String =
            state.actionStack.joinToString("|") { it.bitmapPath }
    }

    private val viewModel: SearchViewModel by viewModels()
    /**
     * Its type comes from the result package, and the purchase listener registered in initViews
     * reads this field.
     */
    var pendingLoader: ResultCallAction? = null
    /**
     * Holds the one error or no-network dialog currently shown. The dialog functions return early
     * while it is showing, so two dialogs never stack up, and they clear it again when the dialog
     * closes.
     */
    @JvmField var dialog: Dialog? = null
    /**
     * The request id of the removal currently in flight or last finished. It is blank while a task
     * is still being created, and onBackAction, saveSessionState and restoreEditState all branch
     * on that blank state.
     */
    @JvmField var requestId = ""
    /**
     * The key of the shared edit session. When blank, saveSessionState and restoreFromSession do
     * nothing to the store. onRemoveTaskCreated may swap in a new id for the retouch flow.
     */
    @JvmField var mainRequestId = ""
    /** The edit session this screen belongs to: its main request id. */
    val editSession: String get() = mainRequestId
    /**
     * Taken from the intent and stored with every session save. If it is blank, saveSessionState
     * skips the save.
     */
    private var originalImagePath: String? = null
    private var userSelectedOriginPath: String? = null
    private var sourceRequestId: String? = null
    /**
     * The index passed in the intent, which is written back unchanged into the saved state.
     */
    private var selectedIndex = 0
    /**
     * Non-null only when the intent carried a retouch root state that parses. In that case the
     * page and tool switch to the retouch ones, and the back action returns to MainActivity with
     * the retake tool.
     */
    private var retouchState: RetouchRootState? = null
    /**
     * Set once onRemoveTaskCreated has created a new retouch session. It tells the failure path to
     * roll that session back, and rollbackRetouchSession resets it.
     */
    private var editStatePending = false
    /**
     * The root page written with each save. restoreEditState replaces it with the root page stored
     * in the session.
     */
    private var currentPage: com.ai.avatar.face.portrait.app.utils.Page = com.ai.avatar.face.portrait.app.utils.Page.RESULT_EDIT
    private var toolType = MundoFunc.AI_FILTER.value

    /** 每张结果图的反馈状态，key=imagePath */
    @JvmField val feedbackStates = LinkedHashMap<String, FeedbackState>()

    /** imagePath → requestId 映射 */
    private val imageRequestIds = LinkedHashMap<String, String>()

    /**
     * The job that observes the session. It is replaced each time a task is created, so only one
     * observer feeds applyEditSession, and it is cancelled in onDestroy.
     */
    private var pendingJob: Job? = null
    /**
     * The request id this screen is already polling. queryRemoveResult compares against it so the
     * same poll does not start twice, and resetRemoveState clears it so a later poll can begin.
     */
    @JvmField var queryingRequestId: String? = null

    /**
     * True from the moment a removal is submitted until its request id is known or the attempt
     * fails. It blocks a second submit and changes how the back action behaves.
     */
    @JvmField var removing = false
    // The URL of the uploaded removal mask; null until a mask has been uploaded.
    var maskImageUrl: String? = null
    /** 处理结果期间阻止返回 */
    private var uploading = false

    /**
     * The "|"-joined path list from the last save or restore, built by encodeActionStack.
     */
    private var stateJson: String? = null
    /**
     * Actually holds the key of the last failed task state, not message text. applyEditSession
     * uses it so one failure that the session reports several times shows only one dialog.
     */
    private var lastErrorMessage: String? = null

    /**
     * Remembers whether the remove button was last enabled, so the highlight event is logged only
     * when it turns from disabled to enabled.
     */
    private var removeBtnHighlighted = false

    /**
     * The drawing view inside the brush layout. It owns the action and redo stacks that this
     * screen reads and restores.
     */
    val brushView: RemoveObjectView get() = getBrushLayout().brushView

    private fun getBrushLayout(): RemoveObjectLayout = ui.brushLayout as RemoveObjectLayout

    /**
     * The binding's view cast to the overlay type, because the screen needs its queue and applying
     * states.
     */
    private val loadingView: TaskLoadingOverlayView get() = ui.loadingView as TaskLoadingOverlayView

    override fun createBinding(): ActivityResultRemoveBinding = ActivityResultRemoveBinding.inflate(layoutInflater)

    /** The binding under the name the screen's code reads. */
    private val ui: ActivityResultRemoveBinding get() = binding

    /**
     * Wires up the toolbar, the feedback buttons, the brush slider and the compare touch. It then
     * loads the original image from the intent. Only when that file decodes does it enable
     * removal, observe coin and result changes, and restore the session. Otherwise it returns with
     * the remove button left without a click action.
     */
    override fun initViews() {
        // 详情页曝光
        android.support.v4.media.session.o02z.t(null, "remove_detail_page_show")
        // Purchase callback (listener kind 6): a purchase runs pendingLoader, when a loader is parked there.
        BillingListeners.addListener(EventEntry(6, this), this)

        // Posted so that the button state is read after the views have been set up.
        ui.root.post { updateRemoveButtonState() }

        getBrushLayout().setMagnifierView(ui.magnifierView as RemoveObjectMagnifierView)
        getBrushLayout().setBrushPointView(ui.brushPointView as RemoveObjectPointView)

        CommonUtils.setOnClickAction(ui.mainToolbar.ivBack) { onBackAction() }
        loadingView.setOnBackClickListener { onBackAction() }
        loadingView.setOnCancelClickListener(null)
        ui.mainToolbar.doneLayout.visibility = View.GONE
        setUndoRedoEnabled(false, false)
        // Undo and redo only change the brush view's stacks. The action-change listener below then
        // refreshes the buttons and the result views.
        ui.mainToolbar.ivUndo.setOnClickListener { brushView.undo() }
        ui.mainToolbar.ivRedo.setOnClickListener { brushView.redo() }
        CommonUtils.setOnClickAction(ui.mainToolbar.doneLayout) { requestHighQuality() }
        // The like, report and dislike buttons record feedback per result path, so each image in
        // the stack keeps its own rating. Report and dislike both store DISLIKED.
        CommonUtils.setOnClickAction(ui.ivLike) {
            currentResultInfo()?.let {
                feedbackStates[it.path] = FeedbackState.LIKED
                updateUndoRedoIcons(it.path)
            }
        }
        CommonUtils.setOnClickAction(ui.tvReport) {
            currentResultInfo()?.let {
                feedbackStates[it.path] = FeedbackState.DISLIKED
                updateUndoRedoIcons(it.path)
            }
        }
        CommonUtils.setOnClickAction(ui.ivDislike) {
            currentResultInfo()?.let {
                feedbackStates[it.path] = FeedbackState.DISLIKED
                updateUndoRedoIcons(it.path)
            }
        }
        // Called whenever the brush stacks change. It keeps undo/redo, the remove button, the done
        // button and the feedback row in step with the top of the stack.
        brushView.setActionChangeListener { canUndo, canRedo ->
            setUndoRedoEnabled(canUndo, canRedo)
            updateRemoveButtonState()
            updateDoneLayoutVisibility()
            updateFeedbackVisibility()
        }
        // The slider value goes to the label as an integer, for example 23.7 shows as "23", while
        // the brush receives the unrounded value.
        ui.sliderBrushSize.addOnChangeListener { _, value, _ ->
            ui.tvBrushSizeNum.text = value.toInt().toString()
            getBrushLayout().setBrushSize(value)
        }
        // The brush size preview shows only while the slider is being dragged.
        ui.sliderBrushSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                ui.brushPointView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(slider: Slider) {
                ui.brushPointView.visibility = View.GONE
            }
        })
        ui.ivCompare.setOnTouchListener(app.removeobject.result.CompareTouchListener(getBrushLayout()))

        val imgPath = intent.getStringExtra("original_image_path")
        if (imgPath != null) {
            originalImagePath = imgPath
            userSelectedOriginPath = intent.getStringExtra("user_selected_origin_image_path")
            sourceRequestId = intent.getStringExtra("source_request_id")
            mainRequestId = intent.getStringExtra("extra_main_request_id") ?: ""
            selectedIndex = intent.getIntExtra("extra_selected_index", 0)
            val retouchStateJson = intent.getStringExtra("extra_retouch_root_state")
            // A malformed JSON string makes runCatching yield null, so the screen falls back to
            // the plain removal flow instead of crashing.
            retouchState = retouchStateJson?.let { runCatching { SecondaryEditSessionHelper.gson.fromJson(it, RetouchRootState::class.java) }.getOrNull() }
            if (retouchState != null) { currentPage = com.ai.avatar.face.portrait.app.utils.Page.RETOUCH; toolType = MundoFunc.RETAKE.value }
            // Without an explicit main id, the source request id becomes the session key. If both
            // are missing, the key stays blank and session saves are skipped.
            if (mainRequestId.isBlank()) mainRequestId = sourceRequestId ?: ""
            // 源图路径 → 源 requestId
            sourceRequestId?.takeIf { it.isNotBlank() }?.let { imageRequestIds[originalImagePath ?: ""] = it }

            val bitmap = BitmapFactory.decodeFile(originalImagePath)
            if (bitmap != null) {
                CommonUtils.setOnClickAction(ui.tvRemove) { onRemoveObjectStart() }
                CommonUtils.setOnClickAction(ui.cardTips) { ui.cardTips.visibility = View.GONE }
                CoinBalanceObserver.observe({ updateRemoveButtonState() }, this)
                viewModel.searchResult.observe(this) {
                    updateDoneLayoutVisibility()
                    updateFeedbackVisibility()
                }
                // The bitmap is set and the session restored in a posted runnable on the brush
                // layout. The restore runs in lifecycleScope, so it stops when the activity is
                // destroyed.
                ui.brushLayout.post {
                    getBrushLayout().setBitmap(bitmap)
                    lifecycleScope.launch { restoreFromSession(bitmap) }
                }
                return
            }
        }
    }

    override fun dispatchBackPress() = onBackAction()

    /**
     * Back is ignored while a download runs, while a task is being created without an id, or while
     * a known task's queue popup is up with nothing being created. While a task is in progress, it
     * saves the task state synchronously, clears the overlay and returns to MainActivity. With a
     * result on screen it asks to save, and otherwise it leaves the page.
     */
    fun onBackAction() {
        if (uploading || removing && requestId.isBlank() || !removing && requestId.isNotBlank() && loadingView.isQueueShowing()) {
            return
        }
        val loadingState = loadingView.state
        if (loadingState == LoadingState.APPLYING || loadingView.isQueueShowing() || removing) {
            var taskState: com.ai.avatar.face.portrait.app.utils.TaskState? = null
            android.support.v4.media.session.o02z.t(null, "task_loading_back")
            android.support.v4.media.session.o02z.t(null, "remove_loading_back")
            if (removing || loadingView.state == LoadingState.APPLYING || loadingView.isQueueShowing()) {
                // A known request id with no creation under way is saved as queueing or applying,
                // depending on the overlay. Anything else in progress is saved as creating.
                taskState = if (!removing && requestId.isNotBlank()) {
                    if (loadingView.isQueueShowing()) {
                        com.ai.avatar.face.portrait.app.utils.TaskState.queueing(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE, requestId)
                    } else {
                        com.ai.avatar.face.portrait.app.utils.TaskState.applying(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE, requestId)
                    }
                } else {
                    com.ai.avatar.face.portrait.app.utils.TaskState.creating(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE)
                }
            }
            // The save must be blocking because finish() follows right after. An async save could
            // still be pending when the screen goes away.
            saveSessionState(taskState ?: com.ai.avatar.face.portrait.app.utils.TaskState.idle(), true)
            hideProcessingView()
            removing = false
            if (retouchState != null) {
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("extra_main_activity_tool_type", MundoFunc.RETAKE.value)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
            } else {
                startActivity(Intent(this, MainActivity::class.java).putExtra("extra_return_to_main_activity_only", true))
            }
            finish()
            return
        }
        if (currentResultInfo() != null) {
            // Confirming in this popup runs closePage, which discards this page's saved state
            // rather than keeping it.
            DialogManager.showSaveConfirmPopup(this, ui.mainToolbar.ivBack, object : functions.Callback { override fun invoke(): Any? = closePage() })
            return
        }
        // With no result and no task, the page is left through the session helper instead of being
        // discarded.
        SecondaryEditSessionHelper.leavePage(mainRequestId, com.ai.avatar.face.portrait.app.utils.Page.RESULT_REMOVE_OBJECT)
        super.dispatchBackPress()
    }

    private fun closePage() {
        SecondaryEditSessionHelper.discardPage(mainRequestId, com.ai.avatar.face.portrait.app.utils.Page.RESULT_REMOVE_OBJECT)
        super.dispatchBackPress()
    }

    /**
     * Cancels the session observer and the view model's pending query so that no callback reaches
     * the destroyed views. It then dismisses any dialog that is still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingJob?.cancel()
        pendingJob = null
        queryingRequestId = null
        viewModel.clearPendingQuery()
        hideProcessingView()
        hideLoadingOverlay()
        dialog?.dismiss()
        dialog = null
    }

    // ========== 会话恢复 ==========

    suspend fun restoreFromSession(a: Bitmap) {
        if (mainRequestId.isBlank()) { resetToIdle(); return }
        val session = SecondaryEditSessionHelper.getSession(mainRequestId) ?: run { resetToIdle(); return }
        if (com.ai.avatar.face.portrait.app.utils.Page.valueOf(session.currentPage) != com.ai.avatar.face.portrait.app.utils.Page.RESULT_REMOVE_OBJECT) return
        restoreEditState(session, a)
        applyEditSession(session)
    }

    /**
     * Saves an idle task state asynchronously. When mainRequestId is blank, the save does nothing.
     */
    private fun resetToIdle() { saveSessionState(com.ai.avatar.face.portrait.app.utils.TaskState.idle(), persist = false) }

    // ========== 处理 UI ==========

    fun onRemoveObjectStart() {
        if (removing) return
        android.support.v4.media.session.o02z.t(null, "remove_start")
        showQueuePopup()
        removing = true
        SecondaryEditSessionHelper.updateTaskStateAsync(
            mainRequestId,
            com.ai.avatar.face.portrait.app.utils.TaskState.creating(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE)
        )
        val vm = viewModel
        val view = brushView
        // The callback may run on the IO dispatcher, so both outcomes are moved onto
        // lifecycleScope before they touch the views.
        val onCreated: (String?) -> Unit = { createdId ->
            if (createdId != null) {
                lifecycleScope.launch { onRemoveTaskCreated(createdId) }
            } else {
                lifecycleScope.launch { removing = false; hideProcessingView(); showErrorDialog() }
            }
        }
        val handler = CoroutineExceptionHandler { _, _ -> onCreated(null) }
        vm.viewModelScope.launch(vm.ioDispatcher + handler) { vm.submitRemove(view, onCreated) }
    }

    /** 去物任务创建后：记录任务状态并开始监听会话 */
    suspend fun onRemoveTaskCreated(newRequestId: String) {
        if (newRequestId.isBlank()) return
        requestId = newRequestId
        val taskState = com.ai.avatar.face.portrait.app.utils.TaskState.queueing(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE, newRequestId)
        val root = retouchState
        val result = runCatching {
            if (mainRequestId.isNotBlank() || root == null) {
                SecondaryEditSessionHelper.updateTaskState(mainRequestId, taskState)
            } else {
                val editState = withContext(Dispatchers.IO) { RetouchEditState(newRequestId, root, this@ResultRemoveActivity) }
                editStatePending = true
                mainRequestId = newRequestId
                val newRoot = RetouchRootState(newRequestId, editState)
                retouchState = newRoot
                SecondaryEditSessionHelper.saveRetouchSession(
                    newRequestId,
                    com.ai.avatar.face.portrait.app.utils.Page.RETOUCH,
                    MundoFunc.RETAKE.value,
                    originalImagePath ?: "",
                    userSelectedOriginPath,
                    sourceRequestId,
                    selectedIndex,
                    com.ai.avatar.face.portrait.app.utils.Page.RETOUCH,
                    newRoot,
                    taskState
                )
            }
        }
        if (result.isSuccess) {
            removing = false
            pendingJob?.cancel()
            // Cancels the previous observer first, so updates from an old session key no longer
            // reach applyEditSession.
            pendingJob = SecondaryEditSessionHelper.observeSession(lifecycleScope, mainRequestId) { applyEditSession(it) }
            showQueuePopup()
            return
        }
        // The rollback must run before mainRequestId is blanked, because it reads the new id to
        // clear that session and cancel its task.
        if (editStatePending) {
            rollbackRetouchSession()
            mainRequestId = ""
            retouchState = root
        }
        removing = false
        hideProcessingView()
        showErrorDialog()
    }

    /**
     * Clears the session stored under the current key and cancels its task on IO. A blank key
     * makes this a no-op.
     */
    private suspend fun rollbackRetouchSession() {
        val mainId = mainRequestId
        if (mainId.isBlank()) return
        SecondaryEditSessionHelper.clearSession(mainId)
        withContext(Dispatchers.IO) { SecondaryEditSessionManager.cancelTask(mainId) }
        editStatePending = false
    }

    // ========== 结果 ==========

    fun requestHighQuality() {
        val last = currentResultInfo()
        if (last == null) {
            CommonUtils.showLongToast(this, getString(R.string.failed))
            return
        }
        val reqId = last.requestId
        if (reqId != null && reqId.isNotBlank()) {
            downloadResult(last.path, reqId)
            return
        }
        if (!com.bumptech.glide.o05v.c(this)) {
            showNoNetworkDialog { requestHighQuality() }
            return
        }
        DialogManager.showGenerateFailedDialog(this)
    }

    /**
     * Returns null while an unsubmitted stroke exists, so the done button and feedback hide as
     * soon as the user draws. Otherwise it returns the last remove action with a non-blank path.
     * Its request id comes from the action, or else from the path map, and may still be null.
     */
    fun currentResultInfo(): CurrentResult? {
        val action = if (brushView.hasPendingErase()) null else brushView.findLastRemoveAction()
        if (action == null) return null
        val path = action.bitmapPath?.takeIf { it.isNotBlank() } ?: return null
        return CurrentResult(path, action.requestId ?: imageRequestIds[path])
    }

    /**
     * s is the image path and s1 the request id. The view model call takes them in the reverse
     * order. The uploading flag blocks repeat taps and back presses until onDone hides the overlay
     * on the UI thread.
     */
    fun downloadResult(s: String, s1: String) {
        if (uploading) return
        if (com.bumptech.glide.o05v.c(this)) {
            uploading = true
            ui.deductLoadingOverlay.visibility = View.VISIBLE
            val vm = viewModel
            val onDone: () -> Unit = { runOnUiThread { uploading = false; hideLoadingOverlay() } }
            vm.viewModelScope.launch(vm.ioDispatcher) { vm.downloadResult(s1, s, onDone) }
            return
        }
        CommonUtils.showToast(this, getString(R.string.toast_network_err))
    }

    /**
     * Skips ids that are blank or already being queried here. It also reuses a poll the view model
     * already runs for the same id while its job is active. Otherwise it cancels the old poll and
     * starts a new one that feeds handleSearchResult.
     */
    private fun queryRemoveResult(resultRequestId: String) {
        if (resultRequestId.isBlank() || resultRequestId == queryingRequestId) return
        queryingRequestId = resultRequestId
        val vm = viewModel
        if (resultRequestId.isNotBlank()) {
            if (vm.pendingQuery == resultRequestId) {
                val job = vm.pendingJob
                if (job != null && job.isActive) return
            }
            vm.clearPendingQuery()
            vm.pendingQuery = resultRequestId
            vm.pendingJob = vm.viewModelScope.launch(vm.ioDispatcher) {
                vm.pollResult(resultRequestId) { bean, code -> handleSearchResult(bean, code) }
            }
        }
    }

    /**
     * Any alpha below 1 also dims whatever is behind the window by 0.65. An alpha of 1 removes the
     * dim.
     */
    fun setWindowAlpha(alpha: Float) {
        val params = window.attributes; params.alpha = alpha
        if (alpha < 1f) { window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); params.dimAmount = 0.65f }
        else { window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); params.dimAmount = 0f }
        window.attributes = params
    }

    /** 搜索结果回调：根据状态触发 UI 展示或错误处理 */
    fun handleSearchResult(bean: SearchResultBean, i: Int) {
        val status = bean.status
        if (status == 1) {
            android.support.v4.media.session.o02z.t(null, "remove_generate_success")
            requestId = bean.request_id
            if (bean.resultList.isNotEmpty()) {
                val path = bean.resultList.firstOrNull() ?: ""
                lifecycleScope.launch { brushView.applyRemoveResult(path, bean) }
                return
            }
            updateDoneLayoutVisibility(); updateFeedbackVisibility(); hideProcessingView()
            SecondaryEditSessionHelper.failTaskAsync(AvatarUtils.resolveErrorCode(this, -103, -103), mainRequestId, null)
            return
        }
        if (status != 3 && status != 4) {
            resetRemoveState(); hideProcessingView()
            val s = AvatarUtils.resolveErrorCode(this, i, bean.status)
            // 40117 is recorded on the session and nothing else happens here.
            if (s == 40117) {
                SecondaryEditSessionHelper.failTaskAsync(s, mainRequestId, null)
                return
            }
            if (s == 40117 && !CommonUtils.isSubscribed()) { FeatureGate.navigateToPaywall(this, "") }
            SecondaryEditSessionHelper.failTaskAsync(s, mainRequestId, null)
            if (mainRequestId.isBlank() || isSensitiveError(s)) { showErrorDialog(s); return }
        } else if (!isDestroyed) {
            // Keeps the previous request id when the response carries a blank one.
            val currentRequestId = bean.request_id.takeIf { it.isNotBlank() } ?: requestId
            requestId = currentRequestId
            SecondaryEditSessionHelper.updateTaskStateAsync(
                mainRequestId,
                if (bean.status == 3) com.ai.avatar.face.portrait.app.utils.TaskState.applying(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE, currentRequestId)
                else com.ai.avatar.face.portrait.app.utils.TaskState.queueing(com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE, currentRequestId)
            )
            if (bean.status == 3) { showApplyingProgress(); return }
            showQueuePopup()
        }
    }

    /**
     * Does nothing while finishing, destroyed or already showing a dialog. 40117 needs a task
     * state. Without one, it only records the failure. With one, it opens the paywall for
     * non-subscribers and clears the task. 40118 goes to o02z.B with a retry callback and a reset
     * callback. Sensitive codes get the failed-photo dialog, and all other codes get a retry
     * dialog.
     */
    fun showErrorDialog(code: Int = -103, state: com.ai.avatar.face.portrait.app.utils.TaskState? = null) {
        if (isFinishing || isDestroyed) return
        if (dialog?.isShowing == true) return
        hideProcessingView(); hideLoadingOverlay()
        if (code == 40117) {
            if (state == null) { SecondaryEditSessionHelper.failTaskAsync(code, mainRequestId, null); return }
            hideProcessingView(); hideLoadingOverlay(); dialog = null
            if (!isFinishing && !isDestroyed) {
                if (!CommonUtils.isSubscribed()) { FeatureGate.navigateToPaywall(this, "") }
                SecondaryEditSessionHelper.clearTaskState(mainRequestId)
            }
            return
        }
        if (code == 40118) {
            android.support.v4.media.session.o02z.B(this, { onRemoveObjectStart() }, { resetToIdle() })
            return
        }
        if (isSensitiveError(code)) {
            DialogManager.showGenerateFailedDialog(
                this,
                if (code != 40106 && code != 40120) R.string.mine_nsfw_faild else R.string.msg_fail_sensitive_photo
            ) { dialog = null }?.let { dialog = it }
            return
        }
        // Retry clears the flag before starting again. If the dismiss callback then runs, it keeps
        // the session from being reset to idle under the new attempt.
        var shouldReset = true
        FeedbackHelper.showDialog(
            this,
            if (code == -102) R.string.hint_no_network else R.string.msg_fail_processing,
            { shouldReset = false; dialog = null; onRemoveObjectStart() },
            { dialog = null; if (shouldReset) resetToIdle() }
        )?.let { dialog = it }
    }

    /**
     * If the user chose retry, the dismiss callback leaves the dialog field as it is.
     */
    private fun showNoNetworkDialog(retry: () -> Unit) {
        if (isFinishing || isDestroyed) return
        if (dialog?.isShowing == true) return
        hideProcessingView(); hideLoadingOverlay()
        var shouldReset = true
        FeedbackHelper.showDialog(
            this,
            R.string.hint_no_network,
            { shouldReset = false; dialog = null; retry() },
            { if (shouldReset) dialog = null }
        )?.let { dialog = it }
    }

    /**
     * Snapshots the action and redo stacks into a RemoveObjectState. latestAvailableIndex is the
     * last action index, for example 2 for three actions or -1 for none. It records the current
     * result's request id and the path map. A creating task is stored as is. Any other task
     * without an id takes the screen's non-blank requestId.
     */
    fun saveSessionState(taskState: com.ai.avatar.face.portrait.app.utils.TaskState, persist: Boolean) {
        if (mainRequestId.isBlank()) return
        val imagePath = originalImagePath
        if (imagePath == null || imagePath.isBlank()) return
        val last = currentResultInfo()
        val view = brushView
        val actions = view.createSnapshots(view.actionStack)
        // Builds the state with blank identity fields first, then copy fills them in below.
        val empty = com.ai.avatar.face.portrait.app.utils.RemoveObjectState(
            mainRequestId = "",
            originalFilePath = "",
            userSelectedOriginFilePath = null,
            sourceRequestId = null,
            latestAvailableIndex = actions.lastIndex,
            actionStack = actions,
            trashStack = view.createSnapshots(view.redoStack)
        )
        val updated = empty.copy(
            mainRequestId = mainRequestId,
            originalFilePath = originalImagePath ?: "",
            userSelectedOriginFilePath = userSelectedOriginPath,
            sourceRequestId = sourceRequestId,
            selectedIndex = selectedIndex,
            availableResultRequestId = last?.requestId,
            imageRequestIds = imageRequestIds.toMap()
        )
        stateJson = encodeActionStack(updated)
        val task = if (taskState.isCreating) taskState else taskState.copy(requestId = taskState.requestId ?: requestId.takeIf { it.isNotBlank() })
        // persist = true uses saveBlocking, which is used on back right before finish(). Otherwise
        // saveAsync is used.
        if (persist) SecondaryEditSessionHelper.saveBlocking(mainRequestId, com.ai.avatar.face.portrait.app.utils.Page.RESULT_REMOVE_OBJECT, currentPage, toolType, updated, task)
        else SecondaryEditSessionHelper.saveAsync(mainRequestId, com.ai.avatar.face.portrait.app.utils.Page.RESULT_REMOVE_OBJECT, currentPage, toolType, updated, task)
    }

    /**
     * The button is usable only while an unsubmitted stroke exists. A disabled button shows at 0.3
     * alpha.
     */
    fun updateRemoveButtonState() {
        val hasPath = brushView.hasPendingErase()
        if (hasPath && !removeBtnHighlighted) {
            android.support.v4.media.session.o02z.t(null, "remove_btn_highlight")
        }
        removeBtnHighlighted = hasPath
        val tvRemove = ui.tvRemove
        tvRemove.isEnabled = hasPath
        tvRemove.isClickable = hasPath
        tvRemove.alpha = if (hasPath) 1.0f else 0.3f
    }

    private fun hideLoadingOverlay() { ui.deductLoadingOverlay.visibility = View.GONE }

    private fun showApplyingProgress() { loadingView.showApplying() }

    private fun showQueuePopup() {
        android.support.v4.media.session.o02z.t(null, "remove_queue_popup_show")
        loadingView.showQueueing(false)
    }

    fun hideProcessingView() { loadingView.hide() }

    fun updateDoneLayoutVisibility() {
        ui.mainToolbar.doneLayout.visibility = if (currentResultInfo() != null) View.VISIBLE else View.GONE
    }

    fun updateFeedbackVisibility() {
        val info = currentResultInfo()
        ui.tvReport.visibility = if (info != null) View.VISIBLE else View.GONE
        if (info == null) {
            ui.llFeedback.visibility = View.GONE
            return
        }
        ui.llFeedback.visibility = View.VISIBLE
        updateUndoRedoIcons(info.path)
    }

    /**
     * The undo/redo group is hidden only when both actions are unavailable.
     */
    internal fun setUndoRedoEnabled(u: Boolean, r: Boolean) {
        ui.mainToolbar.ivUndo.isEnabled = u
        ui.mainToolbar.ivRedo.isEnabled = r
        ui.mainToolbar.undoRedoLayout.visibility = if (!u && !r) View.GONE else View.VISIBLE
    }

    /**
     * Despite its name, it sets the like and dislike icons for one image path. Once a rating is
     * stored, both buttons are disabled, so each image can be rated once.
     */
    fun updateUndoRedoIcons(imagePath: String) {
        when (feedbackStates[imagePath] ?: FeedbackState.NONE) {
            FeedbackState.NONE -> { ui.ivLike.isEnabled = true; ui.ivDislike.isEnabled = true; ui.ivLike.setImageResource(R.drawable.ic_remove_icon_like_enable); ui.ivDislike.setImageResource(R.drawable.ic_remove_icon_no_like_disable) }
            FeedbackState.LIKED -> { ui.ivLike.isEnabled = false; ui.ivDislike.isEnabled = false; ui.ivLike.setImageResource(R.drawable.ic_remove_icon_liked); ui.ivDislike.setImageResource(R.drawable.ic_remove_icon_no_like_disable) }
            FeedbackState.DISLIKED -> { ui.ivLike.isEnabled = false; ui.ivDislike.isEnabled = false; ui.ivLike.setImageResource(R.drawable.ic_remove_icon_like_enable); ui.ivDislike.setImageResource(R.drawable.ic_remove_icon_no_like_enable) }
        }
    }

    /**
     * Maps the session's task state onto the screen. A stale creating task, another task type or
     * an idle task resets it. A running task shows creating, applying or queueing, and the last
     * two also start polling by id. A running task with no matching phase, such as a missing id,
     * resets the screen. A failure shows its dialog once per state key.
     */
    fun applyEditSession(entity: SecondaryEditSessionEntity) {
        if (SecondaryEditSessionHelper.isStaleCreating(entity)) { resetRemoveState(); return }
        val task = SecondaryEditSessionHelper.parseTaskState(entity)
        if (task.type != com.ai.avatar.face.portrait.app.utils.TaskType.REMOVE_OBJECT_CREATE) { lastErrorMessage = null; resetRemoveState(); return }
        when (task.status) {
            com.ai.avatar.face.portrait.app.utils.TaskStatus.RUNNING -> {
                lastErrorMessage = null
                val rid = task.requestId
                // Once a running task has an id, the session's cover is cleared through the
                // manager.
                if (rid != null && rid.isNotBlank()) SecondaryEditSessionManager.clearAiPhotoCover(entity)
                val pendingRequestId = task.requestId ?: ""
                if (task.isCreating) { removing = true; requestId = ""; showQueuePopup(); return }
                if (task.isApplying && pendingRequestId.isNotBlank()) { removing = false; requestId = pendingRequestId; showApplyingProgress(); queryRemoveResult(pendingRequestId); return }
                if (task.isQueueing && pendingRequestId.isNotBlank()) { removing = false; requestId = pendingRequestId; showQueuePopup(); queryRemoveResult(pendingRequestId); return }
                resetRemoveState()
            }
            com.ai.avatar.face.portrait.app.utils.TaskStatus.FAILED -> {
                val key = SecondaryEditSessionHelper.taskStateKey(task)
                if (lastErrorMessage == key) return
                lastErrorMessage = key
                resetRemoveState()
                showErrorDialog(task.statusCode, task)
            }
            com.ai.avatar.face.portrait.app.utils.TaskStatus.IDLE -> { lastErrorMessage = null; resetRemoveState() }
        }
    }

    /** The view model under the name the result actions read it by. */
    fun getRemoveViewModel(): SearchViewModel = viewModel

    fun getCurrentResultInfo(): CurrentResult? = currentResultInfo()

    /** A removal result is being applied, or one is already applied and shown. */
    fun isApplyingOrApplied(): Boolean = loadingView.state == LoadingState.APPLYING || currentResultInfo() != null

    /**
     * Stops polling and clears both the removing flag and the request id. It then hides the
     * overlay and refreshes the result views, so no stale progress survives a reset.
     */
    fun resetRemoveState() { queryingRequestId = null; viewModel.clearPendingQuery(); removing = false; requestId = ""; hideProcessingView(); updateDoneLayoutVisibility(); updateFeedbackVisibility() }

    /**
     * Rebuilds the brush stacks from the page state JSON in the session. A snapshot whose file no
     * longer decodes is skipped, so the rebuilt stack can be shorter than the saved one. The
     * result bitmap ends as the last decoded action, or the original image when none decode.
     */
    fun restoreEditState(entity: SecondaryEditSessionEntity, a: Bitmap) {
        currentPage = com.ai.avatar.face.portrait.app.utils.Page.valueOf(entity.rootPage); toolType = entity.rootToolType
        val elState = SecondaryEditSessionHelper.gson.fromJson<com.ai.avatar.face.portrait.app.utils.RemoveObjectState>(
            entity.pageStateJson,
            object : TypeToken<com.ai.avatar.face.portrait.app.utils.RemoveObjectState>() {}.type
        )
        imageRequestIds.clear(); imageRequestIds.putAll(elState.imageRequestIds)
        val brushView3 = brushView; brushView3.sourceBitmap = a; brushView3.resultBitmap = a
        val actions = brushView3.actionStack; actions.clear()
        val redo = brushView3.redoStack; redo.clear()
        for (snapshot in elState.actionStack) {
            val bmp = BitmapFactory.decodeFile(snapshot.bitmapPath) ?: continue
            actions.push(RemoveObjAction(bmp, null, snapshot.bitmapPath, snapshot.requestId))
            brushView3.resultBitmap = bmp
        }
        for (snapshot in elState.trashStack) {
            val bmp = BitmapFactory.decodeFile(snapshot.bitmapPath) ?: continue
            redo.push(RemoveObjAction(bmp, null, snapshot.bitmapPath, snapshot.requestId))
        }
        brushView3.currentPath.rewind(); brushView3.setBrushMode(BrushMode.ERASE)
        brushView3.notifyActionChanged(); brushView3.fitToLayout(); brushView3.invalidate()
        stateJson = encodeActionStack(elState)
        // Looks up the saved latest index in the rebuilt stack. For example, index 2 with only two
        // decodable actions gives null, and so does index -1.
        val action = brushView.actionStack.filterIsInstance<RemoveObjAction>().getOrNull(elState.latestAvailableIndex)
        action?.bitmapPath?.takeIf { it.isNotBlank() }?.let { path -> elState.availableResultRequestId?.takeIf { it.isNotBlank() }?.let { rid -> imageRequestIds[path] = rid } }
        updateDoneLayoutVisibility(); updateFeedbackVisibility()
        // A saved result id with no matching action means the result had not arrived yet. Unless
        // the overlay already shows applying or queueing for the same id, it shows progress and
        // runs a single query for that id.
        if (action == null && (elState.availableResultRequestId ?: "").isNotBlank()) {
            val rid = elState.availableResultRequestId ?: ""
            if (rid.isNotBlank()) {
                if (rid == requestId) {
                    if (loadingView.state == LoadingState.APPLYING) return
                    if (loadingView.isQueueShowing()) return
                }
                requestId = rid
                showApplyingProgress()
                val vm = viewModel
                vm.resetResult()
                vm.clearPendingQuery()
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.queryResult(rid) { bean, code -> handleSearchResult(bean, code) }
                }
            }
        }
    }
}
