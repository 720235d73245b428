/*
 * Shows a generated filter result as a swipeable image stack, with thumbnails of the source
 * photos, a slide-up panel holding TryMoreFragment, and save, edit and animate actions. initViews
 * reads the intent, puts the result URL on the stack, wires the panel controller and then restores
 * any stored session for the request id. buildSessionState bundles the stack, source paths, face
 * counts and feedback map, and SecondaryEditSessionHelper stores them after most changes;
 * restoreSession reads them back. While the resultShown flag is true, back presses are ignored and
 * the stack, panel and back button stay disabled until loadResultImage reports the image.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseInsetsListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent
import com.ai.avatar.face.portrait.app.model.ClickResultChangeEvent
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent
import com.ai.avatar.face.portrait.app.model.FutureBabyFinishPageEvent
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import dravitra.DraviTraPanelState
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.utils.AnimateLauncher
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.FilterResultState
import com.ai.avatar.face.portrait.app.utils.Page
import com.bumptech.glide.Glide
import com.bumptech.glide.o06f
import com.bumptech.glide.localImagePath
import com.google.gson.reflect.TypeToken
import databinding.ActivityFilterResultBinding
import app.dialog.DialogManager
import app.dialog.PhotoSelectCallback
import editor.EditIntentFactory as EditNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.premium.FeatureGate as MundoClickUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import common.PathUtils
import permission.PermissionRequest
import app.avatarcache.AvatarListRepository
import app.media.view.FeedbackState
import app.media.view.LayerVisibilityState as ResultViewState
import app.navigation.GenerateNavigator as FilterRouter
import app.navigation.SdkFactory as PhotoRouter
import paths.PathListUtils
import dravitra.DraviTraPanelConfig
import dravitra.DraviTraPanelController
import dravitra.DraviTraScene
import template.MundoPhotoMapper
import app.feedback.FeedbackHelper as TipDialogs
import app.mundo.MundoTemplateProvider
import app.mundo.TouchEventListener
import app.mundo.TryMoreFragment
import app.viewmodel.FilterViewModel
import app.viewmodel.StyleViewModel2
import kotlin.math.roundToInt

// Displays swipeable result stack, secondary interactions, and save/share actions.
class FilterResultActivity :
        BaseInsetsListener<ActivityFilterResultBinding>(),
        TouchEventListener,
        MundoTemplateProvider,
        PhotoSelectCallback {

    companion object {
        /**
         * EMPTY_INT is the default face count used by initViews when the intent carries none.
         */
        const val EMPTY_INT = 0
        const val DEFAULT_INT = 0
        const val STABILITY = 0

        // Paths are either joined by the unit separator or stored in the encoded list format.
        fun parsePathList(raw: String): List<String> {
            // Trimming first means a string of only whitespace returns an empty list instead of
            // one blank entry.
            val trimmed = raw.trim()
            if (trimmed.isBlank()) return emptyList()
            return if (trimmed.contains("\u001f")) {
                trimmed.split("\u001f")
                        .filter(String::isNotBlank)
            } else {
                // Any string without the separator goes through decodeStoredPathList, so a single
                // plain path depends on how that decoder treats it.
                decodeStoredPathList(trimmed)
                        .filter(String::isNotBlank)
            }
        }
    }

    /**
     * faceNum and secondFaceNum are the face counts of the first and second source photos;
     * findTemplates and buildSessionState pass them on together.
     */
    var faceNum = EMPTY_INT
    var secondFaceNum = EMPTY_INT
    /**
     * showApply remembers whether the apply button was already visible, so updateTryMoreButton
     * calls o02z.t only when the button goes from hidden to shown.
     */
    var showApply = false
    var sessionId: String? = null
    var styleDisplayName: String? = null
    var fromFilterDemo = false
    var fromHotspot = false
    /**
     * selectedPhotoId holds the id of the photo most recently picked through onPhotoAdded, or null
     * if the bean was null.
     */
    var selectedPhotoId: Long? = null
    var extraTag: String? = null
    var tryMoreSlideController: DraviTraPanelController? = null
    var slideLocked: Boolean = false
    /**
     * animateGenerating disables the animate button while a job runs; animateStarted becomes true
     * only when the animate response code is 200.
     */
    var animateGenerating = false
    var animateStarted = false
    /**
     * loadFailed is set by the failure callback of showResult and cleared when loadResultImage
     * gets an empty path.
     */
    var loadFailed = false
    var sourceUrl: String? = null
    var style: String = ""
    var requestId: String = ""
    val viewModelLazy: Lazy<FilterViewModel> = viewModels()
    var filterCateName = ""
    var hotspotSource = ""
    /**
     * currentResultPath is set by the second callback passed to showResult in loadResultImage.
     */
    var currentResultPath = ""
    /**
     * true means the result is not yet on screen: setResultEnabled(true) is called during setup,
     * and the first showResult callback sets it to false.
     */
    var resultShown = true
    /**
     * feedbackMap maps a result path to its feedback; buildSessionState stores it by enum name and
     * restoreFeedbackStates reads it back.
     */
    val feedbackMap = LinkedHashMap<String, FeedbackState>()
    /**
     * urlRequestMap maps a result URL to the request id that produced it; launchEdit looks up the
     * current top image in it.
     */
    val urlRequestMap = LinkedHashMap<String, String>()
    var photoPaths: List<String> = emptyList()
    var pendingResults: List<String> = emptyList()
    /**
     * entityStore is read by loadOriginalAndFaces and used by submitTrashDelete to delete trashed
     * results.
     */
    val entityStore = AvatarListRepository()

    /**
     * Runs on return from the app settings page. It rechecks the permission and passes
     * fromSettings = true so the settings-specific event name is used.
     */
    val storagePermissionSave =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onStoragePermissionSave(CommonUtils.hasStoragePermission(this), true)
            }
    val storagePermissionShare =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onStoragePermissionShare(CommonUtils.hasStoragePermission(this), true)
            }
    /**
     * Returning from the animate or edit screens writes the current stack and feedback to the
     * session store again.
     */
    val animateResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                saveSessionState()
            }
    val editResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                saveSessionState()
            }
    val selectResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val backResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The order of the when branches matters: a filter demo session is cleared outright, a stack
     * with more than one image asks for confirmation first, an empty trash leaves at once, and
     * otherwise the state is saved and MainActivity is opened.
     */
    override fun dispatchBackPress() {
        // While the result is still loading (resultShown true), back does nothing at all,
        // including the system back.
        if (resultShown) return
        val defaultAction: () -> Unit = {
            super.dispatchBackPress()
            android.support.v4.media.session.o02z.t(null, "filter_result_back_click")
        }
        when {
            fromFilterDemo -> {
                // runBlocking makes sure the stored session for this request id is gone before the
                // screen closes.
                kotlinx.coroutines.runBlocking {
                SecondaryEditSessionHelper.clear(requestId)
                }
                defaultAction()
            }
            // saveState() builds a snapshot of the stack; more than one image means there are
            // several results to keep or discard.
            binding.imagesController.saveState().images.size > 1 -> {
                // The popup's action saves the session before leaving, so restoreSession can find
                // the stack again.
                DialogManager.showSaveConfirmPopup(this, binding.ivBack) {
                    saveSessionState()
                    defaultAction()
                }
            }
            // A single image and nothing in the trash: nothing needs saving, so the default back
            // runs.
            binding.imagesController.saveState().trash.isEmpty() -> defaultAction()
            else -> {
                saveSessionState()
                // A non-empty trash with one image: the state is saved and MainActivity is started
                // with extra_return_to_main_activity_only instead of the default back.
                startActivity(
                        Intent(this, MainActivity::class.java)
                                .putExtra("extra_return_to_main_activity_only", true))
                finish()
                android.support.v4.media.session.o02z.t(null, "filter_result_back_click")
            }
        }
    }

    /** Leaves the screen without the checks of dispatchBackPress, once the result has been handed on. */
    fun handleBackPress() {
        // Unlike dispatchBackPress, this skips the resultShown guard and the save prompts.
        super.dispatchBackPress()
    }

    override fun createBinding(): ActivityFilterResultBinding {
        return ActivityFilterResultBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Registering first means the finish events below can reach this screen even while setup
        // is still running.
        EventBus.getDefault().register(this)
        style = intent.getStringExtra("style") ?: ""
        val cateId = intent.getStringExtra("cateId") ?: ""
        val requestIdExtra = intent.getStringExtra("requestId") ?: ""
        requestId = requestIdExtra
        filterCateName = intent.getStringExtra("filter_cate_name") ?: ""
        fromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        hotspotSource = intent.getStringExtra("hotspot_source") ?: ""
        fromFilterDemo = intent.getBooleanExtra("is_from_filter_demo", false)
        faceNum = intent.getIntExtra("faceNum", EMPTY_INT)
        secondFaceNum = intent.getIntExtra("extra_second_face_num", EMPTY_INT)
        // For hotspot entries a bundle with the style id, category name and source is passed to
        // o02z.t as home_content_result.
        if (fromHotspot) {
            val bundle = Bundle()
            bundle.putString("id", style)
            bundle.putString("catename", filterCateName)
            bundle.putString("source", hotspotSource)
            android.support.v4.media.session.o02z.t(bundle, "home_content_result")
        }
        com.bumptech.glide.o04c.a().cancelNotification(this, 109)

        val filePath = intent.getStringExtra("filePath")
        val originalPaths =
                intent.getStringArrayListExtra("originalPaths")?.filter { it.isNotBlank() }
                        ?: emptyList()
        // The originalPaths extra wins; only when it is missing or all blank is the filePath extra
        // parsed with parsePathList.
        setPhotoPaths(originalPaths.ifEmpty { parsePathList(filePath ?: "") }, null)
        // sessionId is derived from the paths, both face counts and filePath; getValidPhotoPaths
        // falls back to it when photoPaths is empty.
        sessionId = PathListUtils.mergePathList(
                photoPaths,
                faceNum,
                secondFaceNum,
                filePath
        )

        // When the intent had no source paths, they are loaded from entityStore by request id.
        // sessionId is then rebuilt and the view refreshed, but only if that lookup finds paths.
        lifecycleScope.launch {
            if (photoPaths.isEmpty()) {
                val info = loadOriginalAndFaces(requestIdExtra)
                if (info.paths.isNotEmpty()) {
                    setPhotoPaths(info.paths, info.faceNums)
                    sessionId = PathListUtils.mergePathList(
                            photoPaths,
                            faceNum,
                            secondFaceNum,
                            filePath
                    )
                    updateResultView()
                }
            }
        }

        styleDisplayName = intent.getStringExtra("styleDisplay")
        viewModelLazy.value.categoryStyle.observe(this) { }
        if (cateId.isNotBlank() && style.isNotBlank()) {
            viewModelLazy.value.requestCategoryStyle(cateId, style)
        }

        val url = intent.getStringExtra("url")
        sourceUrl = intent.getStringExtra("sourceUrl")
        // The incoming result URL is tied to this request id so launchEdit can pass the id along
        // with the image.
        url?.takeIf(String::isNotBlank)?.let { urlRequestMap[it] = requestId }

        // Size the offscreen layout used for saving to the result's aspect ratio.
        val imagePath = sessionId ?: intent.getStringExtra("url")
        // o06f.h supplies a width/height pair for the image; a square 100:100 is used when it
        // returns null.
        val ratio = o06f.h(imagePath) ?: intArrayOf(100, 100)
        val screenWidth = CommonUtils.getScreenWidth()
        // Height = width divided by (w / h). For example, a 3:4 ratio on a 1080 px screen gives
        // 1080 / 0.75 = 1440 px; the 100:100 fallback gives 1080 px.
        val targetH = (screenWidth / (ratio[0].toFloat() / ratio[1])).roundToInt()
        val layoutParams = binding.resultImgTmp.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = targetH
        updateResultView()
        // Any change to the stack writes the session again. A change to the trash deletes the
        // trashed items right away and re-evaluates the apply button.
        binding.imagesController.onImagesChanged = { saveSessionState() }
        binding.imagesController.onTrashChanged = { submitTrashDelete(); updateTryMoreButton() }
        // Swiping to a new top image reloads the main result view from that image.
        binding.imagesController.setOnTopImageChangedListener {
            loadResultImage(getTopImagePath())
            updateTryMoreButton()
        }
        binding.toolbar.actionBar.visibility = View.INVISIBLE
        binding.toolbar.actionBar.isClickable = false
        CommonUtils.setOnClickAction(binding.ivBack) { dispatchBackPress() }
        CommonUtils.setOnClickAction(binding.changeView) { dispatchBackPress() }
        // The apply button commits the trash, the same path as onTrashChanged.
        CommonUtils.setOnClickAction(binding.toolbar.tvApply) { submitTrashDelete() }
        CommonUtils.setOnClickAction(binding.actionSaveShare) { showSaveResult() }
        CommonUtils.setOnClickAction(binding.actionEdit) {
            lifecycleScope.launch { launchEdit() }
        }
        CommonUtils.setOnClickAction(binding.actionAnimate) {
            lifecycleScope.launch { startAnimate() }
        }
        // Actions stay hidden and the result stays non-interactive until loadResultImage's success
        // callback turns them on.
        setActionsEnabled(false)
        setResultEnabled(true)

        if (!url.isNullOrEmpty()) {
            // The stack is seeded with the result URL, its request id and sourceUrl. Without a URL
            // only a toast is shown and the stack stays as restoreSession leaves it.
            binding.imagesController.pushImage(url, requestId, sourceUrl)
        } else {
            CommonUtils.showToast(this, getString(R.string.load_img_failed))
        }
        loadPreviewImages()
        // The tag check keeps a recreated activity from adding a second TryMoreFragment on top of
        // the one the fragment manager restored.
        if (supportFragmentManager.findFragmentByTag("TryMoreFragment") == null) {
            supportFragmentManager.commitNow(allowStateLoss = true) {
                add(
                        binding.slidePanel.tryMoreContainer.id,
                        TryMoreFragment(),
                        "TryMoreFragment"
                )
            }
        }
        // Any previous controller is stopped before a new one is built, so only one handles
        // touches on the panel.
        tryMoreSlideController?.stop()
        val scene = DraviTraScene(
                binding.root,
                binding.slidePanel.slideContainer,
                binding.slidePanel.tryMoreHandle,
                binding.toolbar.clToolbar,
                binding.resultImageView,
                binding.resultImageView,
                binding.resultActions,
                binding.imagesController
        )
        // dpToPx(55) and 0.65f are the two values of DraviTraPanelConfig, taken as given.
        val config = DraviTraPanelConfig(CommonUtils.dpToPx(55), 0.65f)
        val controller = DraviTraPanelController(
                binding.slidePanel,
                scene,
                config,
                ::onTryMoreSlideStateChanged
        )
        controller.start()
        // Touches on the drag area go straight to the controller, whose return value tells the
        // view whether the touch was consumed.
        binding.slidePanel.dragArea.setOnTouchListener { _, event -> controller.dispatchTouch(event) }
        tryMoreSlideController = controller
        // Restoration runs after the URL was pushed, so a stored stack state replaces that initial
        // single-image stack.
        lifecycleScope.launch { restoreSession() }
        binding.resultImageView.setHideOppositeFeedbackAfterSelection(true)
        // Like, report and dislike each write the session, so feedback survives a restart.
        binding.resultImageView.setOnLikeClickListener { _ -> saveSessionState() }
        binding.resultImageView.setOnReportClickListener { saveSessionState() }
        binding.resultImageView.setOnDislikeClickListener { _ -> saveSessionState() }
        // If the shared slot o05v.p011 is empty, it gets a new StyleViewModel2 built from the
        // application context; refresh() is then called on it every time this screen starts.
        if (com.bumptech.glide.o05v.p011 == null) {
            val application = applicationContext as Application
            com.bumptech.glide.o05v.p011 = StyleViewModel2(application)
        }
        val globalViewModel = com.bumptech.glide.o05v.p011
                ?: throw UninitializedPropertyAccessException(
                        "lateinit property globalViewModel has not been initialized")
        globalViewModel.refresh()
    }

    /**
     * Each of the finish-page events closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgingFinishPageEvent(event: AgingFinishPageEvent) { finish() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnimateCreateFailedEvent(event: CreateFailedEvent) {
        // The failure dialog receives the event together with the event constant of its function.
        TipDialogs.showCreateFailedDialog(this, event, event.mundoFunc.toEventConstant())
    }

    override fun onDestroy() {
        // The slide controller is stopped and dropped before super.onDestroy so it stops handling
        // touches on views that are being torn down.
        tryMoreSlideController?.stop()
        tryMoreSlideController = null
        super.onDestroy()
        // ClickResultChangeEvent is posted on every destroy, whatever the reason.
        EventBus.getDefault().post(ClickResultChangeEvent())
        // 取消订阅 EventBus
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnhanceFinishPageEvent(event: EnhanceFinishPageEvent) { finish() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFutureBabyFinishPageEvent(event: FutureBabyFinishPageEvent) { finish() }

    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    override fun getMaxUploadBytes(): Int = 2 * 1024 * 1024

    override fun onPhotoAdded(path: String?, bean: SelectPhotoBean?) {
        // The picked photo's id and proportion go to the crop screen together with this screen's
        // style and category; the crop result comes back to selectResultLauncher.
        selectedPhotoId = bean?.id
        val proportion = bean?.proportion
        val cateId = intent.getStringExtra("cateId") ?: ""
        PhotoRouter.launchImageCrop(this, selectResultLauncher, path, style, cateId, proportion, true)
    }

    override fun onPhotoRemoved(path: String?, bean: SelectPhotoBean) {
        // A bean with a demo result URL passes that URL as feedback; otherwise the path alone is
        // passed, and a null path with no demo URL does nothing.
        if (bean.demoResultUrl.isNotBlank()) {
            trackFilterAction(1, path, bean.demoResultUrl)
            return
        }
        if (path != null) {
            trackFilterAction(1, path, null)
        }
    }

    override fun forwardTouchEvent(event: MotionEvent): Boolean {
        // Returns false when no panel controller exists, for example after onDestroy.
        return tryMoreSlideController?.dispatchTouch(event) ?: false
    }

    override fun findTemplates(bean: MundoBean): List<String> {
        // Both face counts are passed in order, matching the order of photoPaths.
        return MundoPhotoMapper.mapPhotos(bean, photoPaths, listOf(faceNum, secondFaceNum))
    }

    override fun isDragEnabled(): Boolean = !slideLocked

    /**
     * Blank paths are dropped. A null faceNums keeps the current counts, while a short list sets
     * the missing count to 0; for example, [2] gives faceNum 2 and secondFaceNum 0.
     */
    fun setPhotoPaths(paths: List<String>, faceNums: List<Int>?) {
        photoPaths = paths.filter(String::isNotBlank)
        if (faceNums != null) {
            faceNum = faceNums.getOrNull(0) ?: 0
            secondFaceNum = faceNums.getOrNull(1) ?: 0
        }
    }

    /**
     * Passes the action code together with this screen's style, category, hotspot data and the
     * source and feedback URLs to FilterRouter.startFilter.
     */
    fun trackFilterAction(action: Int, sourceResultUrl: String?, feedbackResultUrl: String?) {
        val cateId = intent.getStringExtra("cateId") ?: ""
        FilterRouter.startFilter(
                this,
                0,
                style,
                cateId,
                styleDisplayName,
                sourceResultUrl,
                filterCateName,
                fromHotspot,
                hotspotSource,
                feedbackResultUrl,
                action
        )
    }

    /**
     * Both save and share return early when the permission is missing. Otherwise they pass a
     * settings-page or in-app grant event name, plus a common success name, to o02z.t before doing
     * the work.
     */
    fun onStoragePermissionSave(hasPermission: Boolean, fromSettings: Boolean) {
        if (!hasPermission) {
            return
        }
        if (fromSettings) {
            android.support.v4.media.session.o02z.t(null, "storagepage_set_success")
        } else {
            android.support.v4.media.session.o02z.t(null, "storagepage_grant_success")
        }
        android.support.v4.media.session.o02z.t(null, "storage_apply_success_all")
        o06f.g0(false)
        saveImageToGallery()
    }

    fun onStoragePermissionShare(hasPermission: Boolean, fromSettings: Boolean) {
        if (!hasPermission) {
            return
        }
        if (fromSettings) {
            android.support.v4.media.session.o02z.t(null, "storagepage_set_success")
        } else {
            android.support.v4.media.session.o02z.t(null, "storagepage_grant_success")
        }
        android.support.v4.media.session.o02z.t(null, "storage_apply_success_all")
        o06f.g0(false)
        shareImage()
    }

    fun checkStoragePermission() {
        // When o06f.O() is true, the app's system settings page is opened through
        // storagePermissionSave, so returning from it rechecks the permission and saves.
        if (o06f.O()) {
            android.support.v4.media.session.o02z.t(null, "storagepage_openset_show")
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", packageName, null)
            storagePermissionSave.launch(intent)
            return
        }
        android.support.v4.media.session.o02z.t(null, "storagepage_grant_show")
        // Otherwise a runtime request is made; only a grant continues, as
        // onStoragePermissionSave(granted, false), and denial does nothing.
        val request = PermissionRequest(3)
        request.activity = this
        request.onGranted = { granted -> onStoragePermissionSave(granted, false) }
        request.onDenied = { }
        request.request(CommonUtils.storagePermissions)
    }

    /**
     * Clears the animate state and shows the actions again only if the stack still has a top
     * image.
     */
    fun resetAnimateState() {
        animateGenerating = false
        binding.animateStatusView.hide()
        val path = getTopImagePath()
        setActionsEnabled(!path.isNullOrBlank())
    }

    fun loadResultImage(path: String?) {
        // The source thumbnail falls back to the result image when there are no source paths at
        // all.
        if (!path.isNullOrEmpty()) {
            if (getValidPhotoPaths().isEmpty()) {
                Glide.with(this).load(path).into(binding.ivChange)
            }
            // showResult gets three callbacks. The first ends the loading state and shows the
            // actions, the second records the shown path, and the third marks the load as failed
            // while still leaving the loading state.
            binding.resultImageView.showResult(
                    path,
                    {
                        setResultEnabled(false)
                        setActionsEnabled(true)
                    },
                    { currentResultPath = path },
                    {
                        loadFailed = true
                        setResultEnabled(false)
                    }
            )
            binding.resultImageView.setOnResultClickListener { updateResultView() }
            return
        }
        // An empty path puts the screen back into the loading state and shows a toast.
        loadFailed = false
        setResultEnabled(true)
        CommonUtils.showToast(this, getString(R.string.load_img_failed))
    }

    /**
     * Gives a local file for the top image: first localImagePath's result, then the top image
     * itself if it is already a local path. Otherwise onFailed runs and null is returned.
     */
    suspend fun resolveOriginalCache(
            eventName: String,
            pageName: String,
            onFailed: (() -> Unit)?
    ): String? {
        val topImage = getTopImagePath() ?: ""
        // A missing top image counts as a failure without calling localImagePath.
        if (topImage.isBlank()) {
            onFailed?.invoke()
            return null
        }
        val resolved = localImagePath(this, lifecycleScope, topImage, eventName, pageName)
        if (resolved != null) {
            return resolved
        }
        val localPath = topImage.takeIf { PathUtils.isLocalPath(it) }
        if (localPath != null) {
            return localPath
        }
        onFailed?.invoke()
        return null
    }

    fun updateResultView() {
        val resultImageView = binding.resultImageView
        val validPaths = getValidPhotoPaths()
        val viewBinding = resultImageView.binding
        // The current visibility of the result, original, loading and failed layers is captured so
        // applyViewState can switch from it using the valid source paths.
        val state = ResultViewState(
                viewBinding.ivResult.isVisible,
                viewBinding.llOriginContainer.isVisible,
                viewBinding.pbLoading.isVisible,
                viewBinding.ivFailed.isVisible
        )
        resultImageView.applyViewState(validPaths, state)
        loadPreviewImages()
    }

    fun restoreFeedbackStates(state: FilterResultState) {
        feedbackMap.clear()
        // Entries whose stored name is not a FeedbackState constant are dropped instead of failing
        // the whole restore.
        val storedFeedback = state.feedbackStates.orEmpty()
        val restoredFeedback = storedFeedback.entries.mapNotNull { (path, value) ->
            val type = runCatching { FeedbackState.valueOf(value) }.getOrNull()
            type?.let { path to it }
        }
        feedbackMap.putAll(restoredFeedback)
    }

    /**
     * This call blocks the caller until SecondaryEditSessionHelper.save returns, so the stored
     * state is current before any navigation that follows.
     */
    fun saveSessionState() {
        kotlinx.coroutines.runBlocking {
        SecondaryEditSessionHelper.save(
                requestId,
                Page.FILTER_RESULT,
                Page.FILTER_RESULT,
                MundoFunc.AI_FILTER.value,
                buildSessionState()
        )
        }
    }

    suspend fun restoreSession() {
        // Without a request id nothing is stored or restored.
        if (requestId.isBlank()) return
        val entity = SecondaryEditSessionHelper.load(requestId)
        // The first visit for a request stores the initial state, so later screens and returns
        // find an entry.
        if (entity == null) {
            saveSessionState()
            return
        }
        // Feedback is restored first, then the stack, and the result view is reloaded from the
        // restored top image.
        fun restorePage(restoredState: FilterResultState) {
            restoreFeedbackStates(restoredState)
            ImageStackControllerView.restoreState(binding.imagesController, restoredState.stackState)
            binding.imagesController.topImage?.let { loadResultImage(it) }
        }
        // currentPage holds an enum name, so a name that is not a Page constant makes Page.valueOf
        // throw.
        when (Page.valueOf(entity.currentPage)) {
            // When the session ended on the edit page, this screen's own stored state is applied
            // first, then the target screen is relaunched on top.
            Page.RESULT_EDIT -> {
                if (SecondaryEditSessionHelper.hasState(entity, Page.FILTER_RESULT)) {
                    val json = SecondaryEditSessionHelper.getPageState(entity, Page.FILTER_RESULT)
                    val restored: FilterResultState = SecondaryEditSessionHelper.gson.fromJson(
                            json,
                            object : TypeToken<FilterResultState>() {}.type
                    )
                    restorePage(restored)
                }
                val target = SecondaryEditSessionHelper.createRestoreIntent(
                        this,
                        entity,
                        Page.FILTER_RESULT
                ) ?: return
                when (target.page) {
                    // The edit page goes through editResultLauncher, so coming back saves this
                    // screen's state again.
                    Page.RESULT_EDIT -> editResultLauncher.launch(target.intent)
                    else -> startActivity(target.intent)
                }
            }
            Page.FILTER_RESULT -> {
                // Here the page state JSON stored on the entity itself is this screen's
                // FilterResultState.
                val restored: FilterResultState = SecondaryEditSessionHelper.gson.fromJson(
                        entity.pageStateJson,
                        object : TypeToken<FilterResultState>() {}.type
                )
                restorePage(restored)
            }
            else -> Unit
        }
    }

    /** The save-dialog download (permission already held). */
    fun downloadResult() = saveImageToGallery()

    /** The save-dialog permission request. */
    fun requestStoragePermission() = checkStoragePermission()

    fun saveImageToGallery() {
        // The bitmap is taken from the offscreen resultLayoutTmp sized in initViews, not from the
        // visible stack.
        val bitmap = o06f.p077(binding.resultLayoutTmp)
        val onSaved: (Boolean) -> Unit = { _ -> }
        // Writing happens only when external storage reports "mounted" and a bitmap was produced;
        // the write runs on the IO dispatcher and the result is handed back on Main.
        if (Environment.getExternalStorageState() == "mounted" && bitmap != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val saved = CommonUtils.saveBitmapToGallery(this@FilterResultActivity, bitmap)
                withContext(Dispatchers.Main) { onSaved(saved) }
            }
            return
        }
        onSaved(false)
    }

    fun shareImage() {
        val bitmap = o06f.p077(binding.resultLayoutTmp)
        val onSaved: (Boolean) -> Unit = { _ -> }
        if (Environment.getExternalStorageState() == "mounted" && bitmap != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val saved = CommonUtils.saveBitmapToGallery(this@FilterResultActivity, bitmap)
                withContext(Dispatchers.Main) { onSaved(saved) }
            }
            return
        }
        onSaved(false)
    }

    fun showSaveResult() {
        // With permission, saving starts and the confirmation dialog shows at once without waiting
        // for the write. Without it, a dialog explains the request and its action calls
        // checkStoragePermission.
        if (CommonUtils.hasStoragePermission(this)) {
            saveImageToGallery()
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok)
            return
        }
        o06f.R(this, R.string.request_permission_desc, R.string.ok, null, { checkStoragePermission() })
    }

    fun showShareSuccess(messageResId: Int) {
        if (CommonUtils.hasStoragePermission(this)) {
            shareImage()
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok)
            return
        }
        o06f.R(this, messageResId, R.string.ok, null, { checkStoragePermission() })
    }

    fun showProcessFailedDialog(onRetry: () -> Unit) {
        // The second callback closes the screen unless retry ran first, so the retry path keeps
        // the activity alive.
        var retryPending = true
        TipDialogs.showDialog(
                this,
                R.string.msg_fail_processing,
                {
                    retryPending = false
                    onRetry()
                },
                {
                    if (retryPending) finish()
                }
        )
    }

    suspend fun launchEdit() {
        // Edit needs a local copy of the top image; on failure a toast is shown and nothing is
        // launched.
        val editSourcePath = resolveOriginalCache("filter_result_edit", "filter/edit") {
            CommonUtils.showToast(this, getString(R.string.load_img_failed))
        } ?: return
        val func = MundoFunc.AI_FILTER
        val intent = EditNavigator.jumpToEditActivity(
                this,
                editSourcePath,
                urlRequestMap[getTopImagePath()],
                requestId,
                0,
                "FILTER_RESULT",
                func.value
        ) ?: return
        // The edit launch is stored before the edit screen opens, so restoreSession can rebuild it
        // with this screen underneath.
        SecondaryEditSessionHelper.saveEditLaunch(
                requestId,
                Page.FILTER_RESULT,
                func.value,
                editSourcePath,
                urlRequestMap[getTopImagePath()],
                0,
                Page.FILTER_RESULT,
                buildSessionState()
        )
        editResultLauncher.launch(intent)
    }

    suspend fun startAnimate() {
        val originalPath = resolveOriginalCache("filter_result_animate", "filter/animate") {
            CommonUtils.showToast(this, getString(R.string.load_img_failed))
        } ?: return
        // The animate job starts only from the callback given to MundoClickUtil.request for
        // ANIMATE_PHOTOS.
        MundoClickUtil.request(
                this,
                MundoFunc.ANIMATE_PHOTOS,
                "ObvoVan",
                null
        ) { startAnimateGeneration(originalPath) }
    }

    fun showAnimateStatus(code: Int, onRetry: () -> Unit) {
        // If the job had already been accepted (response code 200), the status is simply cleared
        // instead of showing a failure.
        if (animateStarted) {
            resetAnimateState()
            return
        }
        animateGenerating = false
        // The banner offers the caller's retry and a dismiss that hides it; the actions come back
        // with animate enabled, since animateGenerating is now false.
        binding.animateStatusView.showRetryableFailure(code, onRetry, ::hideAnimateStatusBanner)
        setActionsEnabled(true)
    }

    fun hideAnimateStatusBanner() {
        binding.animateStatusView.hide()
    }

    fun startAnimateGeneration(path: String) {
        // animateStarted is reset so a stale success from an earlier run cannot hide this run's
        // failure.
        animateStarted = false
        animateGenerating = true
        binding.animateStatusView.showProcessing { hideAnimateStatusBanner() }
        android.support.v4.media.session.o02z.t(null, "animate_generating_popup_show")
        // Calling setActionsEnabled again with a value read from the save button makes the animate
        // button pick up animateGenerating = true.
        setActionsEnabled(binding.actionSaveShare.isClickable)
        AnimateLauncher.startAnimate(this, listOf(path)) { animateStarted = it.ret == 200 }
    }

    fun submitTrashDelete() {
        // The snapshot is taken before clearTrash, so the trashed entries are still in it when
        // they are handed to deleteTrashed.
        val state = binding.imagesController.saveState()
        if (state.trash.isEmpty()) return
        // Request ids of the images still on the stack; blank or null ids are skipped and
        // duplicates collapse in the set.
        val resultIds = state.images.mapNotNull { it.requestId?.takeIf(String::isNotBlank) }.toSet()
        ImageStackControllerView.clearTrash(binding.imagesController)
        saveSessionState()
        lifecycleScope.launch {
            entityStore.deleteTrashed(requestId, state, resultIds)
        }
    }

    fun onTryMoreSlideStateChanged(state: DraviTraPanelState) {
        updateTryMoreButton()
    }

    /**
     * enabled means loading: the back button, stack gestures and slide panel are all off until it
     * is false.
     */
    fun setResultEnabled(enabled: Boolean) {
        resultShown = enabled
        val interactive = !enabled
        CommonUtils.setVisible(binding.ivBack, interactive)
        binding.imagesController.setInteractionsEnabled(interactive)
        tryMoreSlideController?.setPanelEnabled(interactive)
        updateTryMoreButton()
    }

    fun setActionsEnabled(enabled: Boolean) {
        CommonUtils.setVisible(binding.actionSaveShare, enabled)
        // In filter demo mode only save/share appears; the change and edit buttons stay hidden.
        val childVisible = enabled && !fromFilterDemo
        CommonUtils.setVisible(binding.changeView, childVisible)
        CommonUtils.setVisible(binding.actionEdit, childVisible)
        binding.actionAnimate.isEnabled = enabled && !animateGenerating
        updateTryMoreButton()
    }

    fun loadPreviewImages() {
        val validPaths = getValidPhotoPaths()
        val first = validPaths.getOrNull(0)
        val second = validPaths.getOrNull(1)
        // With at least one source path, the first one fills ivChange, and the second thumbnail
        // and its border show only if a second path exists. Otherwise the second view is cleared
        // so it does not keep an old image.
        if (first != null && first.isNotBlank()) {
            val hasSecond = second != null && second.isNotBlank()
            binding.ivChangeSecond.visibility = if (hasSecond) View.VISIBLE else View.GONE
            binding.vBorderSecond.visibility = if (hasSecond) View.VISIBLE else View.GONE
            Glide.with(this).load(first).into(binding.ivChange)
            if (hasSecond) {
                Glide.with(this).load(second).into(binding.ivChangeSecond)
                return
            }
            Glide.with(this).clear(binding.ivChangeSecond)
            return
        }
        // Without source paths the top result image stands in as the only thumbnail.
        getTopImagePath()?.takeIf(String::isNotBlank)?.let {
            Glide.with(this).load(it).into(binding.ivChange)
        }
        binding.ivChangeSecond.visibility = View.GONE
        binding.vBorderSecond.visibility = View.GONE
    }

    fun getValidPhotoPaths(): List<String> {
        val paths = photoPaths.filter(String::isNotBlank)
        // Falls back to sessionId as a single path, and to an empty list when that is null or
        // blank.
        if (paths.isEmpty()) {
            return sessionId
                    ?.takeIf(String::isNotBlank)
                    ?.let { listOf(it) }
                    ?: emptyList()
        }
        return paths
    }

    fun getTopImagePath(): String? = binding.imagesController.topImage

    fun buildSessionState(): FilterResultState {
        // cateId is read again from the intent and may be null; feedback values are stored by enum
        // name for restoreFeedbackStates.
        return FilterResultState(
                requestId,
                style,
                styleDisplayName,
                intent.getStringExtra("cateId"),
                filterCateName,
                sessionId,
                fromHotspot,
                hotspotSource,
                fromFilterDemo,
                binding.imagesController.saveState(),
                photoPaths,
                faceNum,
                secondFaceNum,
                feedbackMap.mapValues { it.value.name }
        )
    }

    fun updateTryMoreButton() {
        // The apply button shows only after the result has loaded and the stack holds more than
        // one image.
        val shouldShow = !resultShown && binding.imagesController.saveState().images.size > 1
        if (shouldShow && !showApply) android.support.v4.media.session.o02z.t(null, "result_apply_btn_show")
        showApply = shouldShow
        binding.toolbar.tvApply.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    class FilterResultOriginalInfo(
            val paths: List<String>,
            val faceNums: List<Int>
    )

    /**
     * A blank id or an unknown entity yields empty lists, which the caller in initViews treats as
     * nothing found.
     */
    suspend fun loadOriginalAndFaces(requestId: String): FilterResultOriginalInfo {
        if (requestId.isBlank()) return FilterResultOriginalInfo(emptyList(), emptyList())
        val entity = entityStore.findByRequestId(requestId)
                ?: return FilterResultOriginalInfo(emptyList(), emptyList())
        val paths = parsePathList(entity.original)
        val faceNums =
                entity.faceNums
                        .takeIf(String::isNotBlank)
                        ?.split("\u001f")
                        ?.mapNotNull(String::toIntOrNull)
                        .orEmpty()
        return FilterResultOriginalInfo(paths, faceNums)
    }

    /** The edit session of this screen, as the retry actions name it: its request id. */
    val sessionKey: String get() = requestId
}
