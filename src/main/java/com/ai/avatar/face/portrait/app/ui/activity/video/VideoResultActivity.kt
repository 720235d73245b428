/*
 * Shows the result of an AI video job on two tabs: tab 0 plays the downloaded video in an
 * ExoPlayer, and tab 1 shows a still image. Both tabs have like and dislike buttons, save and
 * share actions, and a sliding try-more panel. initViews reads the intent extras, starts the view
 * model load and the panel, then calls refreshContent. refreshContent picks the views for the
 * selected tab; on the video tab it falls into hideLoadingIndicator, which reuses or downloads the
 * cached file and ends in preparePlayback. preparePlayback defers startPlayback to onResume
 * through pendingVideoFile when the screen is not resumed. selectedTab, the ready flags and the
 * feedback states are read again on every refresh, so code that changes them should follow with
 * refreshContent or updatePlayerOverlay.
 */
package com.ai.avatar.face.portrait.app.ui.activity.video

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.support.v4.media.session.o02z
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.callbacks.BaseActivity
import app.callbacks.ResultActivityTouchListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent
import com.ai.avatar.face.portrait.app.model.FutureBabyFinishPageEvent
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import dravitra.DraviTraPanelState
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import app.media.view.FeedbackState as FeedbackStatus
import com.ai.avatar.face.portrait.app.utils.FileDownloadApi
import com.ai.avatar.face.portrait.app.utils.DownloadCallback
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.ShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.o06f
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import common.FileUtils
import databinding.ActivityVideoResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.avatarcache.AvatarListRepository
import app.ads.DialogBuilder
import dravitra.DraviTraPanelConfig
import dravitra.DraviTraPanelController
import dravitra.DraviTraScene
import template.MundoPhotoMapper
import app.mundo.MundoTemplateProvider
import app.mundo.TouchEventListener
import app.mundo.TryMoreFragment
import videoresult.AvatarStatus
import app.media.view.FeedbackState as FeedbackType
import app.video.callback.OriginalInfo
import viewmodel.ResultViewModel
import java.io.File
import java.io.FileOutputStream
import androidx.activity.result.contract.ActivityResultContracts

/**
 * As TouchEventListener it forwards touches to the try-more panel and allows drags only while the
 * panel is expanded. As MundoTemplateProvider it maps the stored original photo paths and face
 * counts onto a template.
 */
class VideoResultActivity : BaseActivity<ActivityVideoResultBinding>(), TouchEventListener, MundoTemplateProvider {

    /**
     * Registered as a field initializer so it exists before the activity starts. On return from
     * the app settings screen it checks the storage permission again and resumes the pending save
     * with fromSettings set to true.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onStoragePermissionResult(CommonUtils.hasStoragePermission(this), true)
    }

    private val viewModel: ResultViewModel by viewModels()

    /**
     * tryMoreShown follows the panel's expanded state. While it is true the feedback buttons stay
     * hidden and isDragEnabled reports true.
     */
    @JvmField var tryMorePanel: DraviTraPanelController? = null
    @JvmField var tryMoreShown: Boolean = false
    /**
     * The last progress reported by the panel. The report label's alpha is 1 minus this value, so
     * a progress of 0.25 gives an alpha of 0.75.
     */
    private var slideOffset: Float = 0f
    private var player: ExoPlayer? = null
    /**
     * A ready video file that is held until onResume because playback may only start while the
     * screen is resumed.
     */
    private var pendingVideoFile: File? = null
    private var isDestroyed: Boolean = false
    /**
     * Drives hideLoadingIndicator. IDLE and FAILED start a download, LOADING waits, and READY
     * prepares playback from the file.
     */
    private var videoState: AvatarStatus = AvatarStatus.IDLE
    /**
     * videoReady and photoReady, together with a non-null player on tab 0, decide through
     * isTabReady whether the save, share and feedback controls may show.
     */
    private var videoReady: Boolean = false
    private var photoReady: Boolean = false
    private var localVideoPath: String = ""
    /**
     * pendingSaveFlag and pendingSaveCallback are stored before a permission request, so the save
     * can resume with the same arguments once the permission arrives.
     */
    private var pendingSaveFlag: Boolean = true
    /**
     * 0 is the video tab and 1 is the photo tab. Every branch in this class compares against these
     * two values.
     */
    private var selectedTab: Int = DEFAULT_TAB

    private val repository = AvatarListRepository()
    /**
     * The ratios are written as "width:height" and applied as the ConstraintLayout dimension ratio
     * of the media card. They are replaced once the real media size is read.
     */
    private var videoRatio: String = "3:4"
    private var photoRatio: String = "3:4"

    private var videoUrl: String = ""
    private var resultImagePath: String = ""
    private var resultImageUrl: String = ""
    private var demoPhotoUrl: String = ""
    private var resultVideoPath: String = ""
    private var requestId: String = ""
    private var hasCustomVideoRatio: Boolean = false
    private var hasCustomPhotoRatio: Boolean = false
    /**
     * Each download captures the next value of this counter. A callback acts only if its value is
     * still the latest, so a superseded download cannot overwrite the current state.
     */
    private var downloadCounter: Int = 0
    private var pendingSaveCallback: ((Boolean) -> Unit)? = null
    private var videoLikeState: FeedbackType = FeedbackType.NONE
    private var photoLikeState: FeedbackType = FeedbackType.NONE
    private val originalPathSet = LinkedHashSet<String>()
    private var originalPaths: List<String> = emptyList()
    private var faceNums: List<Int> = emptyList()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun createBinding(): ActivityVideoResultBinding =
        ActivityVideoResultBinding.inflate(layoutInflater)

    override fun initViews() {
        // Registers for the finish-page events handled below; onDestroy unregisters.
        EventBus.getDefault().register(this)
        o02z.t(null, "home_content_result")
        binding.toolbar.ivSetting.setImageResource(2131231260)
        binding.toolbar.ivSave.setImageResource(2131231408)
        binding.toolbar.ivShare.setImageResource(R.drawable.ic_nav_share)
        binding.toolbar.tvTitle.text = getString(R.string.ai_video)
        binding.toolbar.ivSetting.visibility = View.INVISIBLE
        binding.toolbar.ivSetting.isClickable = false
        CommonUtils.setOnClickAction(binding.ivBack) { finish() }
        // Missing extras become empty strings, so later checks only need to test for blank values.
        videoUrl = intent.getStringExtra("url").orEmpty()
        resultImagePath = intent.getStringExtra("result_image_path").orEmpty()
        resultImageUrl = intent.getStringExtra("result_image_url").orEmpty()
        demoPhotoUrl = intent.getStringExtra("extra_demo_photo_url").orEmpty()
        val paths = intent.getStringArrayListExtra("extra_original_paths")
        val pathList: List<String> = paths ?: emptyList()
        // Blank entries are dropped, so ["a", " ", "b"] becomes ["a", "b"].
        val pathsVal = ArrayList<String>()
        for (i in pathList) {
            if (!i.isBlank()) {
                pathsVal.add(i)
            }
        }
        originalPaths = pathsVal
        val intenFaceNums = intent.getIntegerArrayListExtra("extra_face_nums")
        val nums: List<Int> = intenFaceNums ?: emptyList()
        faceNums = nums
        val reqId = intent.getStringExtra("requestId").orEmpty()
        requestId = reqId
        // This is run for its side effect: it fills resultImagePath from the repository when the
        // extra was empty or points to a missing file.
        lifecycleScope.launch {
            resolveResultImagePath()
        }
        // When the intent brought no original paths, the paths and face counts are read back from
        // the stored record for the request. With a blank request id both lists stay empty.
        if (originalPaths.isEmpty()) {
            lifecycleScope.launch {
                val info = loadOriginalInfo(reqId)
                originalPaths = info.paths.filterIsInstance<String>()
                faceNums = info.faceNums.filterIsInstance<Int>()
            }
        }
        CommonUtils.setOnClickAction(binding.tvTabVideo) {
            selectedTab = 0
            updateTabSelection()
            refreshContent()
        }
        CommonUtils.setOnClickAction(binding.tvTabPhoto) {
            selectedTab = 1
            updateTabSelection()
            refreshContent()
        }
        updateTabSelection()
        val tempId = intent.getStringExtra("extra_video_temp_id").orEmpty()
        // The request id takes precedence; the temp id is used only when the request id is blank.
        // The request-id load runs on the IO dispatcher in the view model's scope.
        if (!reqId.isBlank()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadByRequestId(reqId)
            }
        } else {
            if (!tempId.isBlank()) {
                viewModel.viewModelScope.launch {
                    viewModel.loadByTempId(tempId)
                }
            }
        }
        // Any change to the result, auto play or sound state re-runs the toolbar and feedback
        // visibility rules.
        viewModel.resultState.observe(
            this,
            Observer {
                updatePlayerOverlay()
            }
        )
        viewModel.autoPlayState.observe(
            this,
            Observer {
                updatePlayerOverlay()
            }
        )
        viewModel.soundState.observe(
            this,
            Observer {
                updateTabSelection()
            }
        )
        // The first argument is the tab the button belongs to. A click only counts while that tab
        // is selected and ready.
        CommonUtils.setOnClickAction(binding.like) {
            onLikeClick(0, reqId)
        }
        CommonUtils.setOnClickAction(binding.dislike) {
            onDislikeClick(0, reqId)
        }
        CommonUtils.setOnClickAction(binding.photoLike) {
            onLikeClick(1, reqId)
        }
        CommonUtils.setOnClickAction(binding.photoDislike) {
            onDislikeClick(1, reqId)
        }
        // The report label files a dislike for whichever tab is showing.
        CommonUtils.setOnClickAction(binding.tvReport) {
            onDislikeClick(selectedTab, reqId)
        }
        CommonUtils.setOnClickAction(binding.toolbar.ivSave) {
            requestStoragePermission(null, true)
        }
        CommonUtils.setOnClickAction(binding.toolbar.ivShare) {
            shareResult(null)
        }
        // The tag lookup keeps a recreated activity from adding a second TryMoreFragment on top of
        // the one the fragment manager restored.
        if (supportFragmentManager.findFragmentByTag("TryMoreFragment") == null) {
            val x = supportFragmentManager.beginTransaction()
            val tryMoreFragment = TryMoreFragment()
            val fragFound = binding.slidePanel.tryMoreContainer.id
            x.replace(fragFound, tryMoreFragment, "TryMoreFragment")
            x.commitAllowingStateLoss()
        }
        // Any earlier controller is stopped before a new one is built over the same views.
        tryMorePanel?.stop()
        val tmp = binding.slidePanel
        val tmp2 = DraviTraScene(
            binding.root,
            tmp.panelRoot,
            tmp.dimView,
            binding.toolbar.toolbarLayout,
            binding.contentContainer,
            binding.contentContainer,
            binding.warningContainer,
            null
        )
        val config = DraviTraPanelConfig(CommonUtils.dpToPx(55), 0.6f)
        val startVal = DraviTraPanelController(
            binding.slidePanel,
            tmp2,
            config,
            ::onTryMoreSlideStateChanged
        )
        startVal.start()
        // The drag handle's touches go to the new controller. The controller is also kept in
        // tryMorePanel so forwardTouchEvent and onDestroy can reach it.
        val listener = ResultActivityTouchListener(startVal, 5)
        binding.slidePanel.dragHandle.setOnTouchListener(listener)
        tryMorePanel = startVal
        binding.root.setOnClickListener(com.applovin.mediation.nativeAds.o01z(12, this))
        updatePlayerOverlay()
        // On the video tab refreshContent already calls hideLoadingIndicator, which moves
        // videoState out of IDLE when a URL exists. The call below therefore only shows the
        // loading state or re-queues a ready file, rather than enqueuing a second download.
        refreshContent()
        hideLoadingIndicator(false)
    }

    /**
     * Called by the panel controller on each state change. It keeps tryMoreShown and slideOffset
     * current and fades the report label through setReportAlpha, which also refreshes the toolbar.
     */
    private fun onTryMoreSlideStateChanged(state: DraviTraPanelState) {
        tryMoreShown = state.isExpanded
        slideOffset = state.progress
        setReportAlpha(1.0f - slideOffset)
    }

    private fun isValidMediaPath(path: String): Boolean {
        if (!path.isBlank()) {
            if (!path.startsWith("http", true)) {
                val trimmed = path.trim()
                val local = when {
                    trimmed.startsWith("file://") -> Uri.parse(trimmed).path
                    trimmed.startsWith("/") -> trimmed
                    else -> null
                }
                if (local == null || !FileUtils.isFileExists(local)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Accepts exactly two positive integers separated by a colon. "16:9" passes, while "0:9", "16"
     * and "a:b" fail.
     */
    private fun isValidRatio(ratio: String): Boolean {
        val parts = ratio.split(":")
        if (parts.size == 2) {
            val width = parts[0].toIntOrNull()
            if (width != null) {
                val height = parts[1].toIntOrNull()
                if (height != null) {
                    if (width > 0 && height > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Feedback buttons may show only while the failure image is not visible. The rest of the rules
     * live in updateToolbarActions.
     */
    private fun updatePlayerOverlay() {
        updateToolbarActions(binding.imgFailed.visibility != View.VISIBLE)
    }

    /**
     * Assigns enabled, clickable and alpha only when they differ from the view's current values.
     * The alpha is always restored to fully opaque.
     */
    private fun applyFeedbackIcon(view: ImageView, enabled: Boolean, iconRes: Int) {
        view.setImageResource(iconRes)
        if (view.isEnabled != enabled) {
            view.isEnabled = enabled
        }
        if (view.isClickable != enabled) {
            view.isClickable = enabled
        }
        if (view.alpha == 1.0f) {
            return
        }
        view.alpha = 1.0f
    }

    /**
     * The key is the tab index plus the media the feedback is about, for example "0:" followed by
     * videoUrl.
     */
    private fun feedbackKey(tab: Int): String =
        tab.toString() + ":" + (if (tab == 0) videoUrl else currentPhotoSource())

    // Reads the original photo paths and face counts stored with the request
    private suspend fun loadOriginalInfo(reqId: String): OriginalInfo {
        // The empty list doubles as both fields of every early return.
        var nums: List<Int> = emptyList()
        if (reqId.isBlank()) {
            return OriginalInfo(nums, nums)
        }
        val entity = repository.getByRequestId(reqId) ?: return OriginalInfo(nums, nums)
        val original = entity.original.trim()
        // Stored paths joined with the unit separator character are split on it. Any other
        // non-blank value is handed to decodeStoredPathList, and blank entries are dropped in both
        // cases.
        val paths: List<String> = if (original.isBlank()) {
            emptyList()
        } else if (original.contains("\u001f")) {
            original.split("\u001f").filter { !it.isBlank() }
        } else {
            decodeStoredPathList(original).filter { !it.isBlank() }
        }
        val raw = entity.faceNums
        if (!raw.isBlank()) {
            // Entries that are not numbers are skipped, so "2", "x", "1" joined by the separator
            // gives [2, 1].
            nums = raw.split("\u001f").mapNotNull { it.toIntOrNull() }
        }
        // The single faceNum is used only when no list was stored and faceNum is positive.
        if (!nums.isEmpty() || entity.faceNum <= 0) {
            return OriginalInfo(paths, nums)
        }
        val single = listOf(entity.faceNum)
        // The single count is used only if there is exactly one path. Two paths with a faceNum of
        // 3 return an empty count list.
        if (paths.size != single.size) {
            return OriginalInfo(paths, nums)
        }
        // The derived list is written back so later reads find it. A failed update is swallowed by
        // runCatching, and the derived count is returned either way.
        entity.faceNums = single.joinToString("\u001f")
        runCatching {
            repository.update(entity)
        }
        return OriginalInfo(paths, single)
    }

    // Finds a still image for the photo tab, extracting a frame from the video if needed
    private suspend fun resolveResultFramePath(): String? {
        // resultVideoPath holds a frame extracted earlier, so a frame that still exists is reused
        // before any other lookup.
        val cached = resultVideoPath.takeIf { !it.isBlank() && FileUtils.isFileExists(it) }
        if (cached != null) {
            return cached
        }
        val imagePath = resolveResultImagePath().takeIf { !it.isBlank() }
        if (imagePath != null) {
            return imagePath
        }
        // A cached local video is preferred over the remote URL as the source for frame
        // extraction. When both are unavailable there is no frame.
        val source = localVideoPath.takeIf { !it.isBlank() && FileUtils.isFileExists(it) }
            ?: videoUrl.takeIf { !it.isBlank() }
            ?: return null
        val reqId = requestId.takeIf { !it.isBlank() }
        val entity = if (reqId == null) null else repository.getByRequestId(reqId)
        // Without a request id the tool type defaults to MundoFunc.VIDEO.value. A null from
        // MundoFunc.from gives the file name "UNKNOWN_result".
        val func = MundoFunc.from(entity?.toolType ?: MundoFunc.VIDEO.value)
        val fileName = (func?.name ?: "UNKNOWN") + "_result"
        val framePath = withContext(Dispatchers.IO) {
            MediaFileUtils.downloadFrame(source, this@VideoResultActivity, "video_result_frame", fileName)
        } ?: ""
        if (framePath.isBlank()) {
            return null
        }
        // Storing the frame as both the photo path and the result path lets resolveResultImagePath
        // find it on the next visit without extracting again.
        if (entity != null) {
            entity.photoPaths = framePath
            entity.resultPath = framePath
            repository.update(entity)
        }
        resultVideoPath = framePath
        resultImagePath = framePath
        return framePath
    }

    private fun saveFrameToCache(bitmap: Bitmap): String? = runCatching {
        val file = File(cacheDir, "result_frame_" + System.currentTimeMillis() + ".jpeg")
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        }
        file.absolutePath
    }.getOrNull()

    /**
     * A missing file shows the failure state only while the photo tab is selected. A file that
     * exists is ignored once the user has left the photo tab.
     */
    private fun showPhotoFile(path: String) {
        val file = File(path)
        if (!file.exists() && selectedTab == 1) {
            showVideoFailed()
            return
        }
        if (selectedTab != 1) {
            return
        }
        // A non-null result is read as width at index 0 and height at index 1. A missing entry
        // becomes 0, which updatePhotoRatio ignores.
        val size = o06f.h(path)
        if (size != null) {
            val width = size.getOrNull(0) ?: 0
            updatePhotoRatio(width, size.getOrNull(1) ?: 0)
        }
        // isRetry set to false allows one fallback to currentPhotoSource if the file fails to
        // decode.
        loadPhotoPreview(file, false)
    }

    /**
     * Maps by ordinal, so it depends on the status enum declaring NONE, LIKED and DISLIKED in that
     * order. Any other ordinal throws.
     */
    private fun toFeedbackType(status: FeedbackStatus): FeedbackType = when (status.ordinal) {
        0 -> FeedbackType.NONE
        1 -> FeedbackType.LIKED
        2 -> FeedbackType.DISLIKED
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Does nothing unless the tab is both selected and ready. The local state changes at once
     * without waiting for submitFeedback, and the refresh then hides the like button and disables
     * the dislike button.
     */
    private fun onDislikeClick(tab: Int, reqId: String) {
        if (selectedTab == tab && isTabReady(tab)) {
            o02z.t(null, "result_bad_click")
            o02z.t(null, "video_result_unlike_click")
            o06f.W(this, "AI Video", reqId, if (tab == 0) videoUrl else currentPhotoSource(), "", "AI Video")
            lifecycleScope.launch {
                viewModel.submitFeedback(reqId, feedbackKey(tab), false)
            }
            val state = FeedbackType.DISLIKED
            if (tab == 0) {
                videoLikeState = state
            } else {
                photoLikeState = state
            }
            updatePlayerOverlay()
        }
    }

    /**
     * Mirrors onDislikeClick. After a like the dislike button is hidden and the like button shows
     * its chosen icon, disabled.
     */
    private fun onLikeClick(tab: Int, reqId: String) {
        if (selectedTab == tab && isTabReady(tab)) {
            o02z.t(null, "result_good_click")
            o02z.t(null, "video_result_like_click")
            o06f.p088(this, "AI Video")
            o06f.c0(this, "AI Video", reqId, if (tab == 0) videoUrl else currentPhotoSource())
            lifecycleScope.launch {
                viewModel.submitFeedback(reqId, feedbackKey(tab), true)
            }
            val state = FeedbackType.LIKED
            if (tab == 0) {
                videoLikeState = state
            } else {
                photoLikeState = state
            }
            updatePlayerOverlay()
        }
    }

    /**
     * On a denial nothing happens, and the stored callback and flag wait for the next request. On
     * a grant the save resumes with the arguments requestStoragePermission stored.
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
        o06f.g0(false)
        saveResult(pendingSaveCallback, pendingSaveFlag)
    }

    /**
     * The callback and flag are stored first because the result arrives later through
     * settingsLauncher or the dialog. One branch sends the user to this app's details page in
     * system settings; the other asks for the runtime permissions.
     */
    private fun requestStoragePermission(callback: ((Boolean) -> Unit)?, notifyUser: Boolean) {
        pendingSaveCallback = callback
        pendingSaveFlag = notifyUser
        if (o06f.O()) {
            o02z.t(null, "storagepage_openset_show")
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(intent)
            return
        }
        o02z.t(null, "storagepage_grant_show")
        val request = DialogBuilder(3)
        request.activity = this
        request.onResult = { granted: Boolean -> onStoragePermissionResult(granted, false) }
        // A denial leaves the pending save untouched; it is only replaced by the next request.
        request.onDenied = { }
        request.request(CommonUtils.storagePermissions)
    }

    /**
     * Reached from a player error, a failed download, or a READY state whose file is gone. All
     * video state is cleared and the player released. The file is deleted so the next attempt
     * downloads it again, and the failure view is shown only if the video tab is visible.
     */
    fun onVideoLoadFailed(file: File?) {
        localVideoPath = ""
        videoReady = false
        videoState = AvatarStatus.FAILED
        pendingVideoFile = null
        binding.playerView.player = null
        player?.release()
        player = null
        if (file != null) {
            runCatching {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        if (selectedTab == 0) {
            showVideoFailed()
        }
    }

    private fun hidePhotoPreview() {
        binding.imgPhotoPreview.visibility = View.INVISIBLE
    }

    /**
     * The video tab needs both the ready flag and a live player, while the photo tab only needs
     * its flag.
     */
    private fun isTabReady(tab: Int): Boolean {
        if (tab == 0) {
            return videoReady && player != null
        }
        return photoReady
    }

    /**
     * File sources bypass Glide's memory and disk caches, so a frame rewritten at the same path is
     * read again.
     */
    private fun loadPhotoPreview(source: Any, isRetry: Boolean) {
        val request = Glide.with(binding.root).`as`(Drawable::class.java).load(source)
        @Suppress("UNCHECKED_CAST")
        val builder = (if (source is File) request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) else request) as RequestBuilder<Drawable>
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // A failed file load retries once with currentPhotoSource, which may be a URL. The
                // retry passes true, so a second failure cannot loop.
                if (!isRetry && source is File) {
                    loadPhotoPreview(currentPhotoSource(), true)
                    return false
                }
                photoReady = false
                if (selectedTab == 1) {
                    showVideoFailed()
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Once the image is in the view, refreshing the photo tab swaps the loading state
                // for the preview.
                photoReady = true
                if (selectedTab == 1) {
                    refreshContent()
                }
                return false
            }
        }).into(binding.imgPhotoPreview)
    }

    // Prepares the result video, downloading it into the media cache when it is not there yet
    private fun hideLoadingIndicator(forceReload: Boolean) {
        // IDLE and FAILED fall through to the download below. LOADING returns unless a reload is
        // forced. READY either starts playback from the pending or local file or, when a player
        // exists, just refreshes.
        when (videoState) {
            AvatarStatus.IDLE, AvatarStatus.FAILED -> {
            }
            AvatarStatus.LOADING -> {
                if (selectedTab == 0) {
                    showVideoLoading()
                }
                if (!forceReload) {
                    return
                }
            }
            AvatarStatus.READY -> {
                if (player == null) {
                    var file = pendingVideoFile
                    if (file == null) {
                        val path = localVideoPath.takeIf { !it.isBlank() }
                        file = if (path != null) File(path).takeIf { it.exists() } else null
                    }
                    if (file != null) {
                        preparePlayback(file)
                        return
                    }
                    onVideoLoadFailed(null)
                    return
                }
                refreshContent()
                return
            }
        }
        val url = videoUrl
        if (!url.isBlank()) {
            val mediaDir = MediaFileUtils.getCacheDirectory(this)
            val videoDir = File(mediaDir, "video")
            if (!videoDir.exists()) {
                videoDir.mkdirs()
            }
            // The extension comes from the last path segment with the query removed. A URL ending
            // in /v/clip.webm?t=1 gives "webm", and a segment with no dot gives "mp4".
            val extension = url.substringBefore("?").substringAfterLast("/").substringAfterLast(".", "mp4")
            // Naming the file by the URL's hash maps the same URL to the same cache file, so a
            // second visit finds it and skips the download.
            val fileName = url.hashCode().toString() + "." + extension
            val target = File(videoDir, fileName)
            videoState = AvatarStatus.LOADING
            videoReady = false
            pendingVideoFile = null
            // A forced reload drops the cached copy so it is fetched again.
            if (forceReload && target.exists()) {
                runCatching {
                    target.delete()
                }
            }
            if (selectedTab == 0) {
                showVideoLoading()
            }
            // A cached copy skips the network and goes straight to playback.
            if (target.exists()) {
                localVideoPath = target.path
                videoReady = true
                videoState = AvatarStatus.READY
                preparePlayback(target)
                return
            }
            // This download's index is captured by both handlers. A newer call to this method
            // raises downloadCounter, and the older handlers then do nothing.
            val requestIndex = downloadCounter + 1
            downloadCounter = requestIndex
            val onFailure = {
                if (requestIndex == downloadCounter) {
                    onVideoLoadFailed(target)
                }
            }
            val onSuccess = {
                if (requestIndex == downloadCounter) {
                    localVideoPath = target.path
                    videoReady = true
                    videoState = AvatarStatus.READY
                    preparePlayback(target)
                }
            }
            // A Retrofit instance is built for each download. DownloadCallback receives the target
            // file together with both handlers.
            val builder = retrofit2.Retrofit.Builder()
            builder.baseUrl("https://example.com/")
            builder.build().create(FileDownloadApi::class.java).fetchFile(url)
                .enqueue(DownloadCallback(onSuccess, target, onFailure, 1))
            return
        }
        // With no URL there is nothing to fetch, so the video is marked failed.
        videoState = AvatarStatus.FAILED
        if (selectedTab == 0) {
            showVideoFailed()
        }
    }

    /**
     * Calls after onDestroy are ignored. A file that arrives while the screen is not resumed is
     * parked for onResume.
     */
    private fun preparePlayback(file: File) {
        if (isDestroyed) {
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            startPlayback(file)
            return
        }
        pendingVideoFile = file
    }

    /**
     * Save shows whenever the selected tab is ready. Share on the video tab also needs
     * autoPlayState to be 1, and feedback buttons are hidden while the try-more panel is expanded.
     */
    private fun updateToolbarActions(showFeedback: Boolean) {
        val ready = isTabReady(selectedTab)
        CommonUtils.setVisible(binding.toolbar.ivSave, ready)
        val shareVisible = if (ready) {
            if (selectedTab == 0) viewModel.autoPlayState.value == 1 else true
        } else {
            false
        }
        CommonUtils.setVisible(binding.toolbar.ivShare, shareVisible)
        val showButtons = showFeedback && !tryMoreShown
        updateFeedbackButtons(0, showButtons && selectedTab == 0)
        updateFeedbackButtons(1, showButtons && selectedTab == 1)
    }

    // Without auto play permission the video stays paused behind a tap-to-play overlay
    private fun updateCompliantPlay() {
        if (selectedTab == 0) {
            if (viewModel.autoPlayState.value != 1 && binding.playerView.visibility == View.VISIBLE) {
                binding.playerView.player?.pause()
                binding.ivCompliantPlay.visibility = View.VISIBLE
                binding.viewPlayerFg.visibility = View.VISIBLE
                // A tap plays the video and hides the overlay, but autoPlayState is unchanged, so
                // the next refreshContent pauses the video and puts the overlay back.
                CommonUtils.setOnClickAction(binding.viewPlayerFg) {
                    player?.play()
                    binding.ivCompliantPlay.visibility = View.GONE
                    binding.viewPlayerFg.visibility = View.GONE
                }
                return
            }
        }
        binding.ivCompliantPlay.visibility = View.GONE
        binding.viewPlayerFg.visibility = View.GONE
    }

    /**
     * With no answer yet both buttons show and are enabled. After a like only the like button
     * shows, and after a dislike only the dislike button shows, each with its chosen icon and
     * disabled.
     */
    private fun updateFeedbackButtons(tab: Int, show: Boolean) {
        val views = if (tab == 0) {
            Pair(binding.like, binding.dislike)
        } else {
            Pair(binding.photoLike, binding.photoDislike)
        }
        val likeView = views.first
        val dislikeView = views.second
        val state = if (tab == 0) videoLikeState else photoLikeState
        val visible = show && isTabReady(tab)
        val enabled = visible && state == FeedbackType.NONE
        likeView.visibility = if (visible && state != FeedbackType.DISLIKED) View.VISIBLE else View.INVISIBLE
        dislikeView.visibility = if (!visible || state == FeedbackType.LIKED) View.INVISIBLE else View.VISIBLE
        applyFeedbackIcon(likeView, enabled, if (state == FeedbackType.LIKED) 2131231294 else 2131231295)
        applyFeedbackIcon(dislikeView, enabled, if (state == FeedbackType.DISLIKED) 2131231287 else 2131231288)
    }

    /**
     * The aspect ratio is applied first so the card has the right shape before any content shows
     * in it.
     */
    private fun refreshContent() {
        applyAspectRatio()
        if (selectedTab == 0) {
            if (videoReady && player != null) {
                binding.playerView.visibility = View.VISIBLE
                hidePhotoPreview()
                binding.loading.visibility = View.GONE
                binding.imgFailed.visibility = View.GONE
                binding.tvReport.visibility = View.VISIBLE
                setReportAlpha(1.0f - slideOffset)
                updateToolbarActions(true)
                // soundState 1 plays at full volume; any other value mutes the player.
                player?.volume = if (viewModel.soundState.value == 1) 1.0f else 0.0f
                if (viewModel.autoPlayState.value == 1) {
                    player?.play()
                } else {
                    player?.pause()
                }
                updateCompliantPlay()
                return
            }
            // A FAILED state forces a fresh download, so switching back to the video tab retries
            // it.
            hideLoadingIndicator(videoState == AvatarStatus.FAILED)
            return
        }
        player?.pause()
        binding.ivCompliantPlay.visibility = View.GONE
        binding.viewPlayerFg.visibility = View.GONE
        binding.playerView.visibility = View.GONE
        if (photoReady) {
            binding.imgPhotoPreview.visibility = View.VISIBLE
            binding.tvReport.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.imgFailed.visibility = View.GONE
            setReportAlpha(1.0f - slideOffset)
            updateToolbarActions(true)
            return
        }
        // Each refresh of the photo tab that is not ready shows the loading state and launches a
        // new frame lookup. The outcome is shown only if the photo tab is still selected.
        hidePhotoPreview()
        binding.loading.visibility = View.VISIBLE
        binding.imgFailed.visibility = View.GONE
        binding.tvReport.visibility = View.GONE
        photoReady = false
        setReportAlpha(1.0f - slideOffset)
        updateToolbarActions(false)
        lifecycleScope.launch {
            val path = resolveResultFramePath()
            if (path != null) {
                showPhotoFile(path)
            } else if (selectedTab == 1) {
                showVideoFailed()
            }
        }
    }

    /**
     * The video tab saves the cached local file. The photo tab downloads URL sources, saves
     * existing local files only when external storage is mounted, and reports false when there is
     * no source.
     */
    private fun saveResult(callback: ((Boolean) -> Unit)?, notifyUser: Boolean) {
        if (selectedTab == 0) {
            MediaFileUtils.saveVideoToGallery(this, File(localVideoPath), notifyUser) { success: Boolean ->
                callback?.invoke(success)
            }
            return
        }
        val source = currentPhotoSource()
        if (source.startsWith("http")) {
            lifecycleScope.launch(Dispatchers.IO) {
                MediaFileUtils.downloadAndSaveImage(this@VideoResultActivity, source, callback)
            }
            return
        }
        val file = if (!source.isBlank()) File(source) else null
        if (file != null && file.exists()) {
            val onSaved: (Boolean) -> Unit = { success -> callback?.invoke(success) }
            if (Environment.getExternalStorageState() == "mounted") {
                CoroutineScope(Dispatchers.IO).launch {
                    MediaFileUtils.saveImageToGallery(this@VideoResultActivity, file, onSaved)
                }
                return
            }
            val message = getString(R.string.save_failed)
            CommonUtils.showToast(this, message)
            onSaved(false)
            return
        }
        callback?.invoke(false)
    }

    /**
     * Non-positive sizes are ignored. The ratio is applied at once only while the photo tab shows;
     * otherwise applyAspectRatio picks it up on the next refresh.
     */
    private fun updatePhotoRatio(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            val ratio = "$width:$height"
            if (isValidRatio(ratio)) {
                photoRatio = ratio
                hasCustomPhotoRatio = true
                if (selectedTab == 1) {
                    applyAspectRatio()
                }
            }
        }
    }

    /**
     * Shares the photo source. URLs go through shareUrl on the IO dispatcher, and local paths are
     * passed as a File, which is null when the path is blank.
     */
    private fun shareResult(targetPackage: String?) {
        val source = currentPhotoSource()
        if (source.startsWith("http")) {
            lifecycleScope.launch(Dispatchers.IO) {
                ShareUtils.shareUrl(this@VideoResultActivity, source, targetPackage)
            }
            return
        }
        val file = if (!source.isBlank()) File(source) else null
        if (targetPackage == null) {
            ShareUtils.shareFile(this, null, file)
            return
        }
        ShareUtils.shareFile(this, targetPackage, file)
    }

    /**
     * The report label is hidden and its alpha reset to 1. Toolbar feedback is turned off, and
     * isTabReady hides save and share.
     */
    private fun showVideoFailed() {
        binding.playerView.visibility = View.GONE
        hidePhotoPreview()
        binding.loading.visibility = View.GONE
        binding.imgFailed.visibility = View.VISIBLE
        binding.ivCompliantPlay.visibility = View.GONE
        binding.viewPlayerFg.visibility = View.GONE
        binding.tvReport.visibility = View.GONE
        setReportAlpha(1.0f)
        updateToolbarActions(false)
    }

    /**
     * true is passed, but the feedback buttons also need isTabReady, which is false while loading,
     * so they stay hidden.
     */
    private fun showVideoLoading() {
        binding.playerView.visibility = View.GONE
        hidePhotoPreview()
        binding.loading.visibility = View.VISIBLE
        binding.imgFailed.visibility = View.GONE
        binding.ivCompliantPlay.visibility = View.GONE
        binding.viewPlayerFg.visibility = View.GONE
        binding.tvReport.visibility = View.GONE
        setReportAlpha(1.0f)
        updateToolbarActions(true)
    }

    /**
     * The ratio is read from the video's own size; non-positive values keep the current ratio.
     * Each call builds a new ExoPlayer that loops the clip, and a playback error routes to
     * onVideoLoadFailed, which deletes the file.
     */
    private fun startPlayback(file: File) {
        val uri = Uri.fromFile(file)
        videoReady = true
        val absolutePath = file.absolutePath
        val size = o06f.o(absolutePath)
        if (size != null) {
            val width = size.first.toInt()
            val height = size.second.toInt()
            if (width > 0 && height > 0) {
                val ratio = "$width:$height"
                if (isValidRatio(ratio)) {
                    videoRatio = ratio
                    hasCustomVideoRatio = true
                    if (selectedTab == 0) {
                        applyAspectRatio()
                    }
                }
            }
        }
        player = ExoPlayer.Builder(this).build()
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                onVideoLoadFailed(file)
            }
        })
        binding.playerView.player = player
        binding.playerView.setShowPreviousButton(false)
        binding.playerView.setShowNextButton(false)
        binding.playerView.setShowFastForwardButton(false)
        binding.playerView.setShowRewindButton(false)
        binding.playerView.setShowShuffleButton(false)
        binding.playerView.setShowVrButton(false)
        // With controllerAutoShow off, the playback controls do not appear on their own when
        // playback starts or ends.
        binding.playerView.controllerAutoShow = false
        val mediaItem = MediaItem.fromUri(uri)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.volume = if (viewModel.soundState.value == 1) 1.0f else 0.0f
        // The refresh shows the player and applies the auto play rule now that isTabReady is true.
        refreshContent()
    }

    /**
     * The pending arguments are stored before the check, so a permission granted later resumes the
     * same save. With the permission held the save runs at once; otherwise a handler is passed
     * that starts requestStoragePermission.
     */
    private fun saveWithPermission(messageRes: Int, callback: ((Boolean) -> Unit)?) {
        val onSaved: (Boolean) -> Unit = { success -> callback?.invoke(success) }
        pendingSaveCallback = onSaved
        pendingSaveFlag = true
        if (CommonUtils.hasStoragePermission(this)) {
            saveResult(onSaved, true)
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok)
            return
        }
        o06f.R(this, messageRes, R.string.ok, null, { requestStoragePermission(onSaved, true) })
    }

    /**
     * Every alpha change also re-runs the toolbar rules.
     */
    private fun setReportAlpha(alpha: Float) {
        binding.tvReport.alpha = alpha
        updatePlayerOverlay()
    }

    /**
     * Only the selected state of the tab labels changes here. The content switch is done by
     * refreshContent.
     */
    private fun updateTabSelection() {
        val videoSelected = selectedTab == 0
        binding.tvTabVideo.isSelected = videoSelected
        binding.tvTabPhoto.isSelected = !videoSelected
        updatePlayerOverlay()
    }

    /**
     * Each of these finish-page events closes this screen as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgingFinishPageEvent(event: AgingFinishPageEvent) {
        finish()
    }

    /**
     * isDestroyed is set first so that a download finishing afterwards cannot start a player
     * through preparePlayback.
     */
    override fun onDestroy() {
        isDestroyed = true
        tryMorePanel?.stop()
        tryMorePanel = null
        player?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnhanceFinishPageEvent(event: EnhanceFinishPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFutureBabyFinishPageEvent(event: FutureBabyFinishPageEvent) {
        finish()
    }

    /**
     * Playback stops while the screen is not in the foreground. onResume starts it again only on
     * the video tab with auto play on.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * A file parked by preparePlayback while the screen was paused starts here and is then
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        if (selectedTab == 0) {
            if (viewModel.autoPlayState.value == 1) {
                player?.play()
            }
        }
        val tmpVal = pendingVideoFile
        if (tmpVal != null) {
            startPlayback(tmpVal)
            pendingVideoFile = null
        }
    }

    /**
     * Returns false when no panel exists.
     */
    override fun forwardTouchEvent(event: MotionEvent): Boolean = tryMorePanel?.dispatchTouch(event) == true

    /**
     * Uses the paths and counts from the intent or from loadOriginalInfo; the lists are empty
     * before either has filled them.
     */
    override fun findTemplates(currentInfo: MundoBean): List<String> = MundoPhotoMapper.mapPhotos(
        currentInfo,
        originalPaths,
        faceNums
    )

    override fun isDragEnabled(): Boolean = tryMoreShown

    /**
     * An unchanged ratio returns early, so repeated refreshes do not reassign the layout params.
     */
    private fun applyAspectRatio() {
        val ratio = if (selectedTab == 0) videoRatio else photoRatio
        val layoutParams = binding.videoCard.layoutParams as ConstraintLayout.LayoutParams
        if (layoutParams.dimensionRatio == ratio) {
            return
        }
        layoutParams.dimensionRatio = ratio
        binding.videoCard.layoutParams = layoutParams
    }

    /**
     * Looks in three places in order: the current field, the record's photo path, then its result
     * path. Each must exist on disk. A hit is cached in resultImagePath, and the result is "" when
     * none qualifies.
     */
    private suspend fun resolveResultImagePath(): String {
        val local = resultImagePath.takeIf { !it.isBlank() && FileUtils.isFileExists(it) }
        if (local != null) {
            return local
        }
        val reqId = requestId
        if (reqId.isBlank()) {
            return ""
        }
        val entity = repository.getByRequestId(reqId) ?: return ""
        var path = entity.photoPaths.takeIf { !it.isBlank() && FileUtils.isFileExists(it) }
        if (path == null) {
            val resultPath = entity.resultPath
            path = if (!resultPath.isBlank() && FileUtils.isFileExists(resultPath)) resultPath else null
            if (path == null) {
                return ""
            }
        }
        resultImagePath = path
        return path
    }

    /**
     * Tries four candidates in order: the result image path, the demo photo URL, the result image
     * URL, then the extracted frame. Each must pass isValidMediaPath, and the result is "" when
     * none does.
     */
    private fun currentPhotoSource(): String {
        if (isValidMediaPath(resultImagePath)) {
            return resultImagePath
        }
        if (isValidMediaPath(demoPhotoUrl)) {
            return demoPhotoUrl
        }
        if (isValidMediaPath(resultImageUrl)) {
            return resultImageUrl
        }
        if (isValidMediaPath(resultVideoPath)) {
            return resultVideoPath
        }
        return ""
    }

    /** Shows a downloaded clip: played at once when [immediately], else once the screen is resumed. */
    fun showVideo(file: File, immediately: Boolean) {
        if (immediately && !isDestroyed) startPlayback(file) else preparePlayback(file)
    }

    /** A stored answer of the feedback store, as this screen shows it. */
    fun toFeedbackState(state: com.ai.avatar.face.portrait.app.utils.FeedbackType): FeedbackType = when (state) {
        com.ai.avatar.face.portrait.app.utils.FeedbackType.NONE -> FeedbackType.NONE
        com.ai.avatar.face.portrait.app.utils.FeedbackType.LIKED -> FeedbackType.LIKED
        com.ai.avatar.face.portrait.app.utils.FeedbackType.DISLIKED -> FeedbackType.DISLIKED
    }

    /** The media a tab's feedback is given on: the video (0) or the photo (1). */
    fun videoUrlAt(tab: Int): String = if (tab == 0) videoUrl else currentPhotoSource()

    /** The answers of the video tab and of the photo tab, as the stored-feedback query fills them. */
    var firstFeedback: FeedbackType
        get() = videoLikeState
        set(value) { videoLikeState = value }

    var secondFeedback: FeedbackType
        get() = photoLikeState
        set(value) { photoLikeState = value }

    /**
     * Setting firstFeedback or secondFeedback does not redraw anything; this call applies the new
     * states to the buttons.
     */
    fun refreshFeedbackViews() = updatePlayerOverlay()
}
