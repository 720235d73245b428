/*
 * Shows an animated-photo result in two tabs: tab 0 plays a video downloaded from the "url" extra,
 * and tab 1 shows a still image, which is either the local result image or a frame taken from that
 * video. setupViews reads the intent extras, wires the tab, feedback, save and share buttons, and
 * starts the slide panel, then calls showCurrentTab and prepareVideo. prepareVideo moves loadState
 * from LOADING to READY or FAILED and passes the file to playWhenResumed, which plays it at once
 * or parks it in pendingFile until onResume. showCurrentTab, showLoadingState and showFailedState
 * set view visibility, and each of them ends in updateActionButtons, which enables the toolbar and
 * like/dislike buttons only when isTabReady allows it. Saving keeps the caller's callback in
 * pendingCallback while the storage-permission flow runs, and then hands it to saveResult.
 */
package com.ai.avatar.face.portrait.app.ui.activity.obvovan

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.media.view.FeedbackState
import obvovan.LoadState
import obvovan.PreviewRequestListener
import app.avatarcache.AvatarListRepository
import app.callbacks.BaseActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AgingFinishPageEvent
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent
import com.ai.avatar.face.portrait.app.model.FutureBabyFinishPageEvent
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import dravitra.DraviTraPanelState
import com.ai.avatar.face.portrait.app.utils.AvatarCacheManager
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.DownloadCallback
import obvovan.FeedbackSender
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.ai.avatar.face.portrait.app.utils.FileDownloadApi
import com.ai.avatar.face.portrait.app.utils.ImageDownloader
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.PlayerEventHandler
import com.ai.avatar.face.portrait.app.utils.CommonUtils.storagePermissions as STORAGE_PERMISSIONS
import com.ai.avatar.face.portrait.app.utils.CommonUtils.dpToPx
import com.ai.avatar.face.portrait.app.utils.hasStoragePermission
import com.ai.avatar.face.portrait.app.utils.setActionEnabled
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as setOnSingleClickListener
import com.ai.avatar.face.portrait.app.utils.showToast
import common.FileHelper
import app.databinding.ActivityObvoVanResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mundo.MundoTemplateProvider
import app.mundo.TouchEventListener
import app.mundo.TryMoreFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ads.DialogBuilder
import dravitra.DraviTraPanelConfig
import dravitra.DraviTraPanelController
import dravitra.DraviTraScene
import java.io.File
import com.bumptech.glide.Glide

/**
 * Animate Old Photo 结果页，在视频与静态图之间切换，并负责保存和分享。
 */
class ObvoVanResultActivity : BaseActivity<ActivityObvoVanResultBinding>(),
    TouchEventListener, MundoTemplateProvider {

    private val mediaRepository = AvatarListRepository()
    /**
     * portraitRatio is the dimension ratio applied to videoCard on tab 0, and videoRatio is the
     * one applied on tab 1; updateResultRatio picks between them by selectedTab.
     */
    private var portraitRatio: String = "3:4"
    private var videoRatio: String = "3:4"
    /**
     * hasVideoRatio is set once playVideo reads a valid video size, and hasUserRatio once
     * onSizeChanged reports one; while a flag is set, setupViews leaves the matching ratio alone.
     */
    private var hasVideoRatio = false
    private var hasUserRatio = false
    private var isDemo = false
    /**
     * Missing intent extras become empty strings. requestId keys the feedback queries, the
     * repository record and the report calls.
     */
    private var requestId: String = ""
    private var videoPath: String = ""
    private var sourceUrl: String = ""
    private var resultImagePath: String = ""
    private var savedResultPath: String = ""

    private var player: ExoPlayer? = null
    /**
     * Tab 0 counts as ready when videoReady is true and a player exists. Tab 1 (videoTabReady) is
     * ready only after a preview image has been handed to Glide.
     */
    private var videoReady = false
    private var videoTabReady = false
    var slidePanelController: DraviTraPanelController? = null
    private var slidePanelEnabled = false
    private var slideOffset = 0f
    /**
     * Holds a downloaded video that arrived before the activity was resumed. onResume plays it and
     * clears it, and the READY branch of prepareVideo also reuses it.
     */
    private var pendingFile: File? = null
    /**
     * Keeps the save callback while the permission dialog or the settings screen is open, so that
     * onStoragePermissionResult can pass it on to saveResult.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null
    /**
     * onDestroy sets this before anything else is released. Download callbacks and playWhenResumed
     * check it so that they do not touch released views or the player.
     */
    private var isDestroyed = false
    /**
     * Each download increments this and captures the new value. For example, if download 1 is
     * still running when download 2 starts, download 1's callbacks compare 1 with 2 and do
     * nothing.
     */
    private var downloadSeq = 0
    private var selectedTab = DEFAULT_TAB
    /**
     * Tracks only the tab-0 video download and playback: IDLE, then LOADING, then READY or FAILED.
     */
    private var loadState = LoadState.IDLE

    /**
     * After the user returns from the app settings screen, permission is checked again and
     * reported with isPermissionProcess set to true.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onStoragePermissionResult(hasStoragePermission(), true)
        }

    /**
     * Tab 0 reads and writes photoFeedback, and tab 1 reads and writes videoFeedback, both in
     * updateFeedbackButtons and in the click handlers.
     */
    private var photoFeedback = FeedbackState.NONE
    private var videoFeedback = FeedbackState.NONE

    override fun inflateBinding(): ActivityObvoVanResultBinding {
        return ActivityObvoVanResultBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Registered here and unregistered in onDestroy. Each of the three @Subscribe handlers
        // below closes this page.
        EventBus.getDefault().register(this)
        android.support.v4.media.session.o02z.t(null, "home_content_result")

        binding.toolbar.ivLeft.setImageResource(R.drawable.ic_nav_back)
        binding.toolbar.ivRightFirst.setImageResource(R.drawable.ic_nav_delete)
        binding.toolbar.ivRightSecond.setImageResource(R.drawable.ic_nav_share)
        binding.toolbar.tvTitle.text = getString(R.string.animate_photos)
        // The left toolbar icon is hidden and made unclickable; back navigation goes through
        // ivBack instead.
        binding.toolbar.ivLeft.isInvisible = true
        binding.toolbar.ivLeft.isClickable = false
        binding.ivBack.setOnSingleClickListener { finish() }

        requestId = intent.getStringExtra("requestId").orEmpty()
        sourceUrl = intent.getStringExtra("url").orEmpty()
        resultImagePath = intent.getStringExtra("result_image_path").orEmpty()
        isDemo = intent.getBooleanExtra("extra_is_demo", false)

        // Loads the stored feedback for both tabs. The query keys come from formatTabRatio, which
        // depends on sourceUrl and resultImagePath, so they must be read before this point.
        lifecycleScope.launch {
            photoFeedback = toFeedbackState(FeedbackSender.query(requestId, formatTabRatio(0)))
            videoFeedback = toFeedbackState(FeedbackSender.query(requestId, formatTabRatio(1)))
            refreshActionButtons()
        }

        if (!isDemo) {
            // Despite the variable name, resolveFirstLocalFile returns a "w:h" ratio string, or
            // null when no listed local file gives a size.
            val resultFile = resolveFirstLocalFile(resultImagePath)
            when {
                // When no local image size is available and a requestId exists, this launches
                // AvatarCacheManager.resolveOriginalSize; its return value is not used here.
                resultFile == null -> {
                    if (requestId.isNotBlank()) {
                        lifecycleScope.launch {
                            AvatarCacheManager.resolveOriginalSize(this@ObvoVanResultActivity, requestId)
                        }
                    }
                }

                // A valid ratio seeds both tabs, unless playVideo or onSizeChanged has already set
                // that tab's own ratio.
                isValidRatio(resultFile) -> {
                    if (!hasVideoRatio) {
                        portraitRatio = resultFile
                    }
                    if (!hasUserRatio) {
                        videoRatio = resultFile
                    }
                    updateResultRatio()
                }
            }
        }

        // The tab changes only when it actually differs, and always in this order: update the
        // selection highlight first, then show the tab's content.
        binding.tvTabVideo.setOnSingleClickListener {
            if (selectedTab != 0) {
                selectedTab = 0
                updateTabSelection()
                showCurrentTab()
            }
        }
        binding.tvTabPhoto.setOnSingleClickListener {
            if (selectedTab != 1) {
                selectedTab = 1
                updateTabSelection()
                showCurrentTab()
            }
        }
        updateTabSelection()

        // 视频和图片各自拥有独立的反馈按钮和状态。
        binding.like.setOnSingleClickListener { onLikeClick(0, requestId) }
        binding.dislike.setOnSingleClickListener { onDislikeClick(0, requestId) }
        binding.photoLike.setOnSingleClickListener { onLikeClick(1, requestId) }
        binding.photoDislike.setOnSingleClickListener { onDislikeClick(1, requestId) }

        // Reports use sourceUrl on tab 0 and the preview source on tab 1, the same choice that
        // formatTabRatio makes for feedback keys.
        binding.tvReport.setOnSingleClickListener {
            com.bumptech.glide.o06f.W(
                this,
                "Animate old photo",
                requestId,
                if (selectedTab == 0) sourceUrl else getPreviewSource()
            )
        }
        // ivRightFirst starts the save flow with no callback, and ivRightSecond shares without a
        // target package.
        binding.toolbar.ivRightFirst.setOnSingleClickListener {
            showSaveDialog(R.string.let_us_access_your_photos_and_media, null)
        }
        binding.toolbar.ivRightSecond.setOnSingleClickListener {
            shareResult(null)
        }

        // The tag check stops a second TryMoreFragment from being added when the fragment manager
        // has restored the first one after recreation.
        if (supportFragmentManager.findFragmentByTag("TryMoreFragment") == null) {
            supportFragmentManager.commit {
                add(
                    binding.slidePanel.fragmentContainer.id,
                    TryMoreFragment(),
                    "TryMoreFragment",
                )
            }
        }

        // Stops any earlier controller before a new one replaces it.
        slidePanelController?.stop()
        val resultScene = DraviTraScene(
            binding.root,
            binding.slidePanel.panelContainer,
            binding.slidePanel.shadowView,
            binding.toolbar.clToolbar,
            binding.contentContainer,
            binding.contentContainer,
            binding.warningContainer,
            null,
        )
        val config = DraviTraPanelConfig(dpToPx(55).toFloat(), 0.6f)
        val controller = DraviTraPanelController(
            binding.slidePanel,
            resultScene,
            config,
            ::onTryMoreSlideStateChanged,
        )
        controller.start()
        // Touches on the drag handle go straight to the controller; other touches arrive through
        // forwardTouchEvent.
        binding.slidePanel.dragHandle.setOnTouchListener { _, event -> controller.dispatchTouch(event) }
        slidePanelController = controller
        binding.root.setOnClickListener(com.applovin.mediation.nativeAds.o01z(11, this))

        // showCurrentTab finds loadState IDLE, so it calls prepareVideo(autoPlay = false), which
        // starts the download and sets LOADING. The explicit prepareVideo call that follows then
        // returns from the LOADING branch, so only one download starts.
        refreshActionButtons()
        showCurrentTab()
        prepareVideo(autoPlay = false)
    }

    /**
     * Gets the tab-0 video into a playable state. It reuses an existing player or file, keeps a
     * download that is already running, or starts a new download into the cache; with a blank URL
     * it ends in FAILED.
     */
    private fun prepareVideo(autoPlay: Boolean) {
        when (loadState) {
            // READY: if a player exists, the tab is just shown. Otherwise it plays the parked file
            // or the cached videoPath file if that file still exists, and falls back to resetVideo
            // when neither does.
            LoadState.READY -> {
                if (player == null) {
                    val file = pendingFile
                        ?: videoPath.takeIf { it.isNotBlank() }?.let(::File)?.takeIf(File::exists)
                    if (file != null) {
                        playWhenResumed(file)
                    } else {
                        resetVideo(null)
                    }
                } else {
                    showCurrentTab()
                }
                return
            }

            // Without autoPlay, an ongoing download is left alone. With autoPlay, it falls through
            // and starts a new download, and the bump of downloadSeq makes the older download's
            // callbacks do nothing.
            LoadState.LOADING -> {
                if (selectedTab == 0) showLoadingState()
                if (!autoPlay) return
            }

            LoadState.IDLE, LoadState.FAILED -> Unit
        }

        if (sourceUrl.isNotBlank()) {
            val video = File(MediaFileUtils.getCacheDirectory(this), "video")
            if (!video.exists()) video.mkdirs()
            // For example, ".../clip.webm?x=1" gives "clip.webm" and then "webm"; a last segment
            // with no dot gives the default "mp4".
            val ext = sourceUrl
                .substringBefore("?")
                .substringAfterLast("/")
                .substringAfterLast(".", "mp4")
            // The name comes from the hash of the full URL, so the same URL maps to the same cache
            // file and is reused when the page is opened again.
            val path = sourceUrl.hashCode().toString() + "." + ext
            val target = File(video, path)
            loadState = LoadState.LOADING
            videoReady = false
            pendingFile = null
            // autoPlay is passed only as a retry after FAILED, so a leftover cached file is
            // deleted and the video is fetched again instead of being reused.
            if (autoPlay && target.exists()) {
                runCatching { target.delete() }
            }
            if (selectedTab == 0) showLoadingState()
            // A cached file skips the network entirely and becomes READY at once.
            if (target.exists()) {
                videoPath = target.path
                videoReady = true
                loadState = LoadState.READY
                playWhenResumed(target)
                return
            }
            val id = ++downloadSeq
            // A failed download resets tab 0 to FAILED and deletes the partial target file.
            val onFailed: () -> Unit = {
                if (!isDestroyed && id == downloadSeq) {
                    resetVideo(target)
                }
            }
            val onDownloaded: () -> Unit = {
                if (!isDestroyed && id == downloadSeq) {
                    videoPath = target.path
                    videoReady = true
                    loadState = LoadState.READY
                    playWhenResumed(target)
                }
            }
            // Retrofit needs a base URL to build; fetchFile is then given the full sourceUrl.
            val api = retrofit2.Retrofit.Builder()
            api.baseUrl("https://example.com/")
            api.build().create(FileDownloadApi::class.java)
                .fetchFile(sourceUrl)
                .enqueue(DownloadCallback(onDownloaded, target, onFailed, 1))
            return
        }

        // Reached only when sourceUrl is blank, because the branch above always returns.
        loadState = LoadState.FAILED
        if (selectedTab == 0) showFailedState()
    }

    // 播放器只在本页至少进入 resumed 后再启动。
    private fun playWhenResumed(file: File) {
        if (isDestroyed) return
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            playVideo(file)
        } else {
            // A file parked here is played by onResume, or by the READY branch of prepareVideo if
            // that runs first.
            pendingFile = file
        }
    }

    /**
     * Clears all tab-0 video state, marks it FAILED and releases the player. It deletes the file
     * only when one is passed in; the READY branch passes null so that nothing on disk is removed.
     */
    fun resetVideo(file: File?) {
        videoPath = ""
        videoReady = false
        loadState = LoadState.FAILED
        pendingFile = null
        // The player is detached from the view before it is released.
        binding.playerView.player = null
        player?.release()
        player = null
        if (file != null) {
            runCatching {
                if (file.exists()) file.delete()
            }
        }
        if (selectedTab == 0) showFailedState()
    }

    private fun playVideo(file: File) {
        val uri = Uri.fromFile(file)
        videoReady = true
        // 先读取视频尺寸，让视频容器按真实比例展示。
        com.bumptech.glide.o06f.o(file.absolutePath)?.let { size ->
            val width = size.first.toInt()
            val height = size.second.toInt()
            // For example, a 1080 by 1920 video gives "1080:1920", which replaces portraitRatio
            // and is applied at once when tab 0 is shown.
            if (width > 0 && height > 0) {
                val ratio = "$width:$height"
                if (isValidRatio(ratio)) {
                    portraitRatio = ratio
                    hasVideoRatio = true
                    if (selectedTab == 0) updateResultRatio()
                }
            }
        }
        // REPEAT_MODE_ONE loops the single media item endlessly.
        player = ExoPlayer.Builder(this).build().also {
            it.repeatMode = Player.REPEAT_MODE_ONE
        }
        player?.addListener(PlayerEventHandler(1, this, file))
        binding.playerView.player = player
        binding.playerView.setShowPreviousButton(false)
        binding.playerView.setShowNextButton(false)
        binding.playerView.setShowFastForwardButton(false)
        binding.playerView.setShowRewindButton(false)
        binding.playerView.setShowShuffleButton(false)
        binding.playerView.setShowVrButton(false)
        binding.playerView.controllerAutoShow = false

        val item = MediaItem.fromUri(uri)
        player?.setMediaItem(item)
        // prepare only loads the video; playback begins in showCurrentTab, which calls play on tab
        // 0 and pause on tab 1.
        player?.prepare()
        showCurrentTab()
    }

    private fun updateTabSelection() {
        val isVideoTab = selectedTab == 0
        binding.tvTabVideo.isSelected = isVideoTab
        binding.tvTabPhoto.isSelected = !isVideoTab
        refreshActionButtons()
    }

    private fun showCurrentTab() {
        updateResultRatio()
        if (selectedTab == 0) {
            if (videoReady && player != null) {
                binding.playerView.isVisible = true
                hidePreviewImage()
                binding.loading.isGone = true
                binding.imgFailed.isGone = true
                binding.tvReport.isVisible = true
                setSlideAlpha(1f - slideOffset)
                updateActionButtons(true)
                player?.play()
            } else {
                // autoPlay is true only after an earlier failure, so returning to tab 0 after a
                // failure forces a fresh download.
                prepareVideo(autoPlay = loadState == LoadState.FAILED)
            }
            return
        }

        player?.pause()
        binding.playerView.isGone = true
        if (videoTabReady) {
            binding.imgPhotoPreview.isVisible = true
            binding.tvReport.isVisible = true
            binding.loading.isGone = true
            binding.imgFailed.isGone = true
            setSlideAlpha(1f - slideOffset)
            updateActionButtons(true)
        } else {
            hidePreviewImage()
            binding.loading.isVisible = true
            binding.imgFailed.isGone = true
            binding.tvReport.isGone = true
            videoTabReady = false
            setSlideAlpha(1f - slideOffset)
            updateActionButtons(false)
            lifecycleScope.launch {
                // resolveResultPath may extract a frame from the video. If it returns null or
                // blank, the coroutine ends and the spinner stays.
                val resultPath = resolveResultPath()?.takeIf { it.isNotBlank() } ?: return@launch
                // Feedback for tab 1 is queried again because its key includes the preview source,
                // which may only exist now.
                videoFeedback = toFeedbackState(FeedbackSender.query(requestId, formatTabRatio(1)))
                // The readiness check is repeated because another coroutine launched by an earlier
                // call may already have loaded the image.
                if (!isTabReady(1) && File(resultPath).exists()) {
                    loadPreviewImage(resultPath)
                    videoTabReady = true
                    // This recursive call now takes the ready branch above.
                    showCurrentTab()
                }
            }
        }
    }

    private fun showFailedState() {
        binding.playerView.isGone = true
        hidePreviewImage()
        binding.loading.isGone = true
        binding.imgFailed.isVisible = true
        binding.tvReport.isGone = true
        setSlideAlpha(1f)
        updateActionButtons(false)
    }

    private fun showLoadingState() {
        binding.playerView.isGone = true
        hidePreviewImage()
        binding.loading.isVisible = true
        binding.imgFailed.isGone = true
        binding.tvReport.isGone = true
        setSlideAlpha(1f)
        // Unlike showFailedState this passes true, but updateActionButtons still hides the
        // feedback buttons until isTabReady holds.
        updateActionButtons(true)
    }

    private fun isTabReady(tab: Int): Boolean {
        return if (tab == 0) {
            videoReady && player != null
        } else {
            videoTabReady
        }
    }

    private fun hidePreviewImage() {
        // Invisible rather than gone, so the preview keeps its layout space.
        binding.imgPhotoPreview.isInvisible = true
    }

    private fun loadPreviewImage(model: Any?) {
        Glide.with(binding.root)
            .`as`(Drawable::class.java)
            .load(model)
            .dontAnimate()
            .listener(PreviewRequestListener(this, 0))
            .into(binding.imgPhotoPreview)
    }

    /**
     * slideOffset is only ever 0 or 1, so the report text becomes fully transparent while the
     * panel is expanded.
     */
    private fun setSlideAlpha(alpha: Float) {
        binding.tvReport.alpha = alpha
        refreshActionButtons()
    }

    private fun refreshActionButtons() {
        // The visibility of the failure image stands in for the enabled flag when only the buttons
        // are being refreshed.
        updateActionButtons(!binding.imgFailed.isVisible)
    }

    // 将触摸事件分发给滑动面板控制器
    override fun forwardTouchEvent(event: MotionEvent): Boolean {
        // Returns false when no controller exists, so the touch is not consumed.
        return slidePanelController?.dispatchTouch(event) ?: false
    }

    private fun onTryMoreSlideStateChanged(state: DraviTraPanelState) {
        slidePanelEnabled = state.isExpanded
        // The offset is binary: 1 when the panel is expanded, 0 otherwise.
        slideOffset = if (slidePanelEnabled) 1f else 0f
        setSlideAlpha(1f - slideOffset)
    }

    /**
     * Returns an existing frame path if its file still exists. Otherwise it extracts a frame on
     * IO, from the local video or else the URL, caches the path in savedResultPath and writes it
     * into the matching repository record. It returns "" when extraction produces nothing.
     */
    suspend fun resolveResultPath(): String? {
        savedResultPath.takeIf { it.isNotBlank() && FileHelper.exists(it) }?.let { return it }

        val sourcePath = videoPath.takeIf { it.isNotBlank() && FileHelper.exists(it) }
            ?: sourceUrl.takeIf { it.isNotBlank() } ?: return null
        val output = withContext(Dispatchers.IO) {
            MediaFileUtils.downloadFrame(
                sourcePath,
                this@ObvoVanResultActivity,
                "animate_result_frame",
                "ANIMATE_PHOTOS_result"
            )
        }
        savedResultPath = output.orEmpty()
        // Without a requestId or an output path, the repository is not touched.
        if (requestId.isBlank() || savedResultPath.isBlank()) return savedResultPath
        val record = mediaRepository.findByRequestId(requestId)
        if (record != null) {
            record.resultPath = savedResultPath
            mediaRepository.saveEntity(record)
        }
        return savedResultPath
    }

    private fun toFeedbackState(type: FeedbackType): FeedbackState {
        return when (type) {
            FeedbackType.NONE -> FeedbackState.NONE
            FeedbackType.LIKED -> FeedbackState.LIKED
            FeedbackType.DISLIKED -> FeedbackState.DISLIKED
        }
    }

    private fun resolveFirstLocalFile(value: String): String? {
        return value.trim()
            .takeIf { it.isNotBlank() }
            ?.let { raw ->
                if (raw.contains("\u001F")) {
                    raw.split("\u001F").filter { it.isNotBlank() }
                } else {
                    decodeStoredPathList(raw).filter { it.isNotBlank() }
                }
            }
            .orEmpty()
            .asSequence()
            .mapNotNull(::resolveLocalFilePath)
            .mapNotNull { path ->
                com.bumptech.glide.o06f.o(path)?.let { size -> "${size.first}:${size.second}" }
            }
            .firstOrNull()
    }

    private fun resolveLocalFilePath(value: String): String? {
        val path = value.trim()
        return when {
            path.startsWith("file://") -> Uri.parse(path).path
            path.startsWith("/") -> path
            else -> null
        }
    }

    private fun updateResultRatio() {
        val ratio = if (selectedTab == 0) portraitRatio else videoRatio
        val targetParams = binding.videoCard.layoutParams as ConstraintLayout.LayoutParams
        // The layout params are reassigned only when the ratio actually changes.
        if (targetParams.dimensionRatio == ratio) return
        targetParams.dimensionRatio = ratio
        binding.videoCard.layoutParams = targetParams
    }

    fun onSizeChanged(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            val ratio = "${width}:${height}"
            if (isValidRatio(ratio)) {
                // Sets the ratio for tab 1 only. If tab 0 is showing, the new ratio is applied by
                // the next showCurrentTab after a tab switch.
                videoRatio = ratio
                hasUserRatio = true
                if (selectedTab == 1) updateResultRatio()
            }
        }
    }

    /**
     * Save and share follow the selected tab's readiness no matter what enabled says. Feedback
     * buttons appear only for the selected tab, and only while the slide panel is collapsed.
     */
    private fun updateActionButtons(enabled: Boolean) {
        val ready = isTabReady(selectedTab)
        binding.toolbar.ivRightFirst.setActionEnabled(ready)
        binding.toolbar.ivRightSecond.setActionEnabled(ready)
        val showFeedback = enabled && !slidePanelEnabled
        updateFeedbackButtons(0, showFeedback && selectedTab == 0)
        updateFeedbackButtons(1, showFeedback && selectedTab == 1)
    }

    private fun updateFeedbackButtons(tab: Int, enabled: Boolean) {
        val like = if (tab == 0) binding.like else binding.photoLike
        val dislike = if (tab == 0) binding.dislike else binding.photoDislike
        val state = if (tab == 0) photoFeedback else videoFeedback
        val canClick = enabled && isTabReady(tab)
        // With state NONE, both buttons are visible and clickable. Once a choice is made, only the
        // chosen button stays visible, shown with its filled icon and not clickable, so feedback
        // is set once per tab.
        val clickable = canClick && state == FeedbackState.NONE
        like.isInvisible = !canClick || state == FeedbackState.DISLIKED
        dislike.isInvisible = !canClick || state == FeedbackState.LIKED
        updateIcon(
            like,
            clickable,
            if (state == FeedbackState.LIKED) R.drawable.ic_like_s else R.drawable.ic_like
        )
        updateIcon(
            dislike,
            clickable,
            if (state == FeedbackState.DISLIKED) R.drawable.ic_dislike_s else R.drawable.ic_dislike
        )
    }

    private fun updateIcon(view: ImageView, enabled: Boolean, icon: Int) {
        view.setImageResource(icon)
        // The enabled and clickable properties are written only when they change; alpha is always
        // forced back to 1.
        if (view.isEnabled != enabled) view.isEnabled = enabled
        if (view.isClickable != enabled) view.isClickable = enabled
        val targetAlpha = 1f
        if (view.alpha != targetAlpha) view.alpha = targetAlpha
    }

    fun onLikeClick(tab: Int, id: String) {
        // Clicks are ignored for a tab that is not selected or not ready. The submission runs in a
        // coroutine, while the local state changes immediately without waiting for it.
        if (selectedTab != tab || !isTabReady(tab)) return
        android.support.v4.media.session.o02z.t(null, "result_good_click")
        android.support.v4.media.session.o02z.t(null, "animate_result_like_click")
        com.bumptech.glide.o06f.p088(this, "Animate old photo")
        com.bumptech.glide.o06f.c0(
            this,
            "Animate old photo",
            id,
            if (tab == 0) sourceUrl else getPreviewSource(),
        )
        lifecycleScope.launch {
            FeedbackSender.submit(id, formatTabRatio(tab), FeedbackType.LIKED)
        }
        when (tab) {
            0 -> photoFeedback = FeedbackState.LIKED
            else -> videoFeedback = FeedbackState.LIKED
        }
        refreshActionButtons()
    }

    fun onDislikeClick(tab: Int, id: String) {
        // Mirrors onLikeClick with the DISLIKED state and its own events.
        if (selectedTab != tab || !isTabReady(tab)) return
        android.support.v4.media.session.o02z.t(null, "result_bad_click")
        android.support.v4.media.session.o02z.t(null, "animate_result_unlike_click")
        com.bumptech.glide.o06f.W(
            this,
            "Animate old photo",
            id,
            if (tab == 0) sourceUrl else getPreviewSource(),
        )
        lifecycleScope.launch {
            FeedbackSender.submit(id, formatTabRatio(tab), FeedbackType.DISLIKED)
        }
        when (tab) {
            0 -> photoFeedback = FeedbackState.DISLIKED
            else -> videoFeedback = FeedbackState.DISLIKED
        }
        refreshActionButtons()
    }

    private fun isValidRatio(ratio: String): Boolean {
        val parts = ratio.split(":")
        if (parts.size != 2) return false
        val width = parts[0].toIntOrNull() ?: return false
        val height = parts[1].toIntOrNull() ?: return false
        // For example, "16:9" is valid, while "0:5", "16:9:1" and "a:b" are rejected.
        return width > 0 && height > 0
    }

    private fun isUsableSource(value: String): Boolean {
        if (value.isBlank()) return false
        if (value.startsWith("http", ignoreCase = true)) return true
        val path = resolveLocalFilePath(value)
        return path != null && FileHelper.exists(path)
    }

    private fun getPreviewSource(): String {
        return when {
            // resultImagePath takes precedence over the extracted frame; "" means there is nothing
            // to show, save or share.
            isUsableSource(resultImagePath) -> resultImagePath
            isUsableSource(savedResultPath) -> savedResultPath
            else -> ""
        }
    }

    // 生成 "Tab 序号:结果地址" 形式的反馈键
    private fun formatTabRatio(tab: Int): String {
        val width = tab
        val height = if (tab == 0) sourceUrl else getPreviewSource()
        // For example, tab 0 with sourceUrl U gives "0:U", and tab 1 gives "1:" followed by the
        // current preview source, so the key changes if the preview source changes.
        return "$width:$height"
    }

    private fun saveResult(callback: ((Boolean) -> Unit)?) {
        // Tab 0 saves the file at videoPath as a video. Tab 1 downloads remote sources on IO first
        // and saves on the main thread; a missing source reports false.
        if (selectedTab == 0) {
            MediaFileUtils.saveVideoToGallery(this, File(videoPath), true) { saved ->
                callback?.invoke(saved)
            }
            return
        }
        val path = getPreviewSource()
        if (path.startsWith("http")) {
            lifecycleScope.launch(Dispatchers.IO) {
                val file = ImageDownloader.download(this@ObvoVanResultActivity, path)
                withContext(Dispatchers.Main) {
                    if (file != null) {
                        saveToGallery(file, callback)
                    } else {
                        callback?.invoke(false)
                    }
                }
            }
            return
        }
        val file = path.takeIf { it.isNotBlank() }?.let(::File)
        if (file?.exists() == true) {
            saveToGallery(file, callback)
        } else {
            callback?.invoke(false)
        }
    }

    private fun showSaveDialog(stringRes: Int, callback: ((Boolean) -> Unit)?) {
        pendingCallback = callback
        if (hasStoragePermission()) {
            // Only this direct path shows the success dialog. After permission is granted later,
            // onStoragePermissionResult calls saveResult without it.
            saveResult { saved ->
                if (saved && !isDestroyed) {
                    com.bumptech.glide.o06f.R(this, R.string.your_artwork_has_been, R.string.ok)
                }
                callback?.invoke(saved)
            }
            return
        }
        // Without permission, a dialog is shown whose action starts the permission request and
        // carries the callback along.
        com.bumptech.glide.o06f.R(this, stringRes, R.string.ok, null, { requestStoragePermission(callback) })
    }

    private fun saveToGallery(file: File?, callback: ((Boolean) -> Unit)?) {
        val broadcastCallback: (Boolean) -> Unit = { saved -> callback?.invoke(saved) }
        // Storage must be mounted. The save runs in a new CoroutineScope on IO rather than
        // lifecycleScope, and the result is posted back on Main.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && file != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val saved = MediaFileUtils.saveImageToGallery(this@ObvoVanResultActivity, file)
                withContext(Dispatchers.Main) {
                    broadcastCallback(saved)
                }
            }
        } else {
            showToast(getString(R.string.save_failed))
            broadcastCallback(false)
        }
    }

    private fun shareResult(targetPackage: String?) {
        val value = getPreviewSource()
        // Remote sources are downloaded on IO and shared on Main; the downloaded file may be null.
        // Local sources are shared as a File, or null when blank.
        if (value.startsWith("http")) {
            lifecycleScope.launch(Dispatchers.IO) {
                val file = ImageDownloader.download(this@ObvoVanResultActivity, value)
                withContext(Dispatchers.Main) {
                    AvatarUtils.shareImageFile(this@ObvoVanResultActivity, targetPackage, file)
                }
            }
        } else {
            val sourceFile = if (value.isNotBlank()) File(value) else null
            if (targetPackage == null) {
                AvatarUtils.shareImageFile(this@ObvoVanResultActivity, null, sourceFile)
            } else {
                AvatarUtils.shareImageFile(this@ObvoVanResultActivity, targetPackage, sourceFile)
            }
        }
    }

    fun onStoragePermissionResult(granted: Boolean, isPermissionProcess: Boolean) {
        // A denial does nothing further, and pendingCallback stays set for a later attempt.
        if (!granted) return
        if (isPermissionProcess) {
            android.support.v4.media.session.o02z.t(null, "storagepage_set_success")
        } else {
            android.support.v4.media.session.o02z.t(null, "storagepage_grant_success")
        }
        android.support.v4.media.session.o02z.t(null, "storage_apply_success_all")
        com.bumptech.glide.o06f.g0(false)
        // Uses the callback saved before the permission flow began.
        saveResult(pendingCallback)
    }

    private fun requestStoragePermission(callback: ((Boolean) -> Unit)?) {
        pendingCallback = callback
        // One path sends the user to this app's settings page, with the result handled by
        // settingsLauncher. The other requests permissions at runtime, where a denial is ignored.
        if (com.bumptech.glide.o06f.O()) {
            android.support.v4.media.session.o02z.t(null, "storagepage_openset_show")
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            settingsLauncher.launch(intent)
        } else {
            android.support.v4.media.session.o02z.t(null, "storagepage_grant_show")
            val permissionRequest = DialogBuilder(3)
            permissionRequest.activity = this
            permissionRequest.onResult = { granted: Boolean -> onStoragePermissionResult(granted, false) }
            permissionRequest.onDenied = {}
            permissionRequest.request(STORAGE_PERMISSIONS)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only on tab 0. A parked file is played and then cleared, so it is used
        // only once.
        if (selectedTab == 0) player?.play()
        pendingFile?.let {
            playVideo(it)
            pendingFile = null
        }
    }

    override fun onDestroy() {
        // Set first so that in-flight download callbacks and playWhenResumed stop before the
        // player and panel are released.
        isDestroyed = true
        slidePanelController?.stop()
        slidePanelController = null
        player?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgingFinishPageEvent(@Suppress("UNUSED_PARAMETER") event: AgingFinishPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnhanceFinishPageEvent(@Suppress("UNUSED_PARAMETER") event: EnhanceFinishPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFutureBabyFinishPageEvent(@Suppress("UNUSED_PARAMETER") event: FutureBabyFinishPageEvent) {
        finish()
    }

    override fun findTemplates(mundoBean: MundoBean): List<String> {
        // Returns either a single preview source or an empty list.
        return listOf(getPreviewSource()).filter { it.isNotBlank() }
    }

    override fun isDragEnabled(): Boolean {
        // Dragging is allowed only while the panel is expanded.
        return slidePanelEnabled
    }

    companion object {
        /**
         * Tab 0 is the video tab, which the page opens on.
         */
        const val DEFAULT_TAB = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0
    }
}
