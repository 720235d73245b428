/*
 * Shows a horizontal pager of generated result images for one request, using the path list passed
 * in the launching intent or, if that list is missing or empty, loading the results in the
 * background through the view model. initView puts the screen into its loading state. showResults
 * then turns the paths into ImageStateBean entries and clamps currentPosition. Once the first
 * image's size is known, from memory or from a Glide bitmap load, it sizes the pager and builds it
 * in setupPager. Save and download check the storage permission, possibly through a dialog, the
 * permission request or the settings page, before writing the current page's file on the IO
 * dispatcher. currentPosition and images are the shared state read by currentImagePath,
 * updateCurrentImage and the pager setup, and the EventBus registration made in initView is undone
 * in onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import androidx.activity.result.contract.ActivityResultContracts
import activities.ActivityAction
import app.callbacks.BaseActivity
import activities.DialogAction
import activities.ImageSizeTarget
import activities.LauncherResultCallback
import activities.PageChangeCallback
import activities.RequestAction
import adapter.PhotoPagerAdapter
import analytics.AnalyticsLogger
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.databinding.ResultToolbarBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import callbacks.ActivityCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent
import com.ai.avatar.face.portrait.app.model.ImageStateBean
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView
import common.Provider
import databinding.ActivityAiPhotosDetailBinding
import app.feedback.FeedbackHelper
import handlers.PageItemAction
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.buttons.AiToolsButtonBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequest
import tasks.ResultLoadTask
import com.ai.avatar.face.portrait.app.utils.CommonUtils as AppUtils
import viewmodel.AIPhotosViewModel
import views.ViewFinder
import com.bumptech.glide.Glide

class AIPhotosDetailActivity : BaseActivity<ActivityAiPhotosDetailBinding>() {
    /**
     * Index of the shown page; seeded from the "position" extra, clamped by showResults to the
     * list bounds, and used for the pager's start item and the counter text.
     */
    var currentPosition: Int = 0

    /**
     * Both launchers are created as fields because registerForActivityResult must be called before
     * the activity reaches STARTED; results go to LauncherResultCallback with the codes 0 and 1.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 0))

    val downloadSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 1))

    /**
     * Creates AIPhotosViewModel on first access of value, scoped to this activity's
     * viewModelStore, so work launched in its viewModelScope lives as long as that store.
     */
    val viewModelLazy =
        ViewModelLazy(
            AIPhotosViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )

    /**
     * Holds the intent's path list; initView casts it back to List<String> when passing it to
     * showResults.
     */
    var resultList: Any = emptyList<String>()
    /**
     * Image sizes keyed by URL, read by showResults with first as width and second as height.
     */
    val imageSizeCache: HashMap<String, Pair<Int, Int>> = HashMap()
    /**
     * Reused by showResults only when currentImageUrl equals the first image's URL; otherwise
     * imageSizeCache is consulted.
     */
    var currentImageSize: Pair<Int, Int>? = null
    var currentImageUrl: String? = null
    /**
     * Lazily supplied values read as Number; both paddings are subtracted from the screen width to
     * get a page width and are also applied to the pager's inner RecyclerView.
     */
    val pagerStartPadding = lazy(Provider(19))
    val pagerEndPadding = lazy(Provider(20))
    val screenRatio = lazy(Provider(16))
    /**
     * Rebuilt from the path list on each showResults call and submitted to the adapter in
     * setupPager.
     */
    val images = ArrayList<ImageStateBean>()

    // Inflates the layout and binds its views, failing on the first missing one.
    override fun inflateBinding(): ActivityAiPhotosDetailBinding {
        // Inflated with no parent; the root is cast to ConstraintLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_ai_photos_detail, null, false)
        // id always names the view being looked up, so when a lookup fails it is the one reported
        // in the exception.
        var id = R.id.arrow_down
        // arrow_down, failed_refresh_img and failed_refresh_tv are only checked for presence; they
        // are not passed into the binding.
        if ((ViewFinder.findView(R.id.arrow_down, view) as ImageView?) != null) {
            id = R.id.btn_ai_tools
            val btnAiToolsView = ViewFinder.findView<View>(R.id.btn_ai_tools, view)
            if (btnAiToolsView != null) {
                val btnAiTools = AiToolsButtonBinding.bind(btnAiToolsView)
                id = R.id.btnAnimate
                val btnAnimate = ViewFinder.findView(R.id.btnAnimate, view) as AnimateButtonView?
                if (btnAnimate != null) {
                    id = R.id.cl_refresh
                    val clRefresh = ViewFinder.findView(R.id.cl_refresh, view) as ConstraintLayout?
                    if (clRefresh != null) {
                        id = R.id.content_container
                        val contentContainer = ViewFinder.findView(R.id.content_container, view) as ConstraintLayout?
                        if (contentContainer != null) {
                            id = R.id.count_tv
                            val countTv = ViewFinder.findView(R.id.count_tv, view) as TextView?
                            if (countTv != null) {
                                id = R.id.failed_refresh_img
                                if ((ViewFinder.findView(R.id.failed_refresh_img, view) as ImageView?) != null) {
                                    id = R.id.failed_refresh_tv
                                    if ((ViewFinder.findView(R.id.failed_refresh_tv, view) as TextView?) != null) {
                                        id = R.id.loading
                                        val loading = ViewFinder.findView(R.id.loading, view) as ProgressBar?
                                        if (loading != null) {
                                            id = R.id.toolbar
                                            val toolbarView = ViewFinder.findView<View>(R.id.toolbar, view)
                                            if (toolbarView != null) {
                                                val toolbar = ResultToolbarBinding.bind(toolbarView)
                                                id = R.id.vp2
                                                val vp2 = ViewFinder.findView(R.id.vp2, view) as ViewPager2?
                                                if (vp2 != null) {
                                                    return ActivityAiPhotosDetailBinding(
                                                        view as ConstraintLayout, btnAiTools, btnAnimate, clRefresh,
                                                        contentContainer, countTv, loading, toolbar, vp2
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
        }
        // getResourceName gives the full resource name of the first missing view for the error
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Order matters: the loading state and disabled toolbar actions are set before either results
     * path can call showContent or updateCurrentImage.
     */
    override fun initView() {
        // Registration lets onAnimateCreateFailedEvent receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        AnalyticsLogger.logEvent("aiphoto_succeed_specific_detail_show")
        (binding().toolbar.ivLeft as ImageView).setImageResource(R.drawable.ic_common_return)
        (binding().toolbar.tvTitle as TextView).setText(getString(R.string.ai_photos))
        val btnBack = binding().toolbar.ivLeft as ImageView
        AppUtils.setOnClickAction(btnBack, ActivityAction(this, 0))

        binding().btnAnimate.setSourceMundoFunc(MundoFunc.AI_PHOTO)
        binding().loading.visibility = View.VISIBLE
        binding().vp2.visibility = View.GONE
        binding().contentContainer.visibility = View.GONE
        setActionsEnabled(false)
        // Defaults to 0 when absent; showResults clamps it to the list bounds.
        currentPosition = intent.getIntExtra("position", 0)
        val requestId = intent.getStringExtra("requestId") ?: ""
        val styleId = intent.getIntExtra("styleId", 0)
        val styleName = intent.getStringExtra("styleName") ?: ""
        // A missing extra becomes an empty list, which sends control to loadResult instead of
        // showing results directly.
        val resultList: List<String> = intent.getStringArrayListExtra("resultList") ?: emptyList()
        this.resultList = resultList
        if (resultList.isNotEmpty()) {
            showContent()
            @Suppress("UNCHECKED_CAST")
            showResults(styleId, requestId, styleName, this.resultList as List<String>)
        } else {
            loadResult(requestId)
        }
        AppUtils.setOnClickAction(binding().clRefresh, RequestAction(this, requestId, 0))
        // The delete and share buttons are dimmed and made unclickable by setActionsEnabled until
        // a current image path exists.
        val btnDelete = binding().toolbar.ivRightFirst as ImageView
        AppUtils.setOnClickAction(btnDelete, ActivityAction(this, 10))
        val btnShare = binding().toolbar.ivRightSecond as ImageView
        AppUtils.setOnClickAction(btnShare, ActivityAction(this, 11))
        AppUtils.setOnClickAction(binding().clRefresh, RequestAction(this, requestId, 2))
        AppUtils.setOnClickAction(binding().btnAiTools.root as ConstraintLayout, ActivityAction(this, 12))
        AnalyticsLogger.logEvent("home_content_result")
    }

    /**
     * Caps the pager height at half the screen height when screenRatio is below 1.96 and at 80%
     * otherwise. For example, with a ratio of 2.1 and a screen height of 2400, a requested 2000
     * becomes 1920. Non-positive heights are ignored, and an unchanged height skips reassigning
     * the layout params.
     */
    fun adjustPagerHeight(height: Int) {
        if (height <= 0) return
        val layoutParams = binding().vp2.layoutParams ?: return
        val ratio = (screenRatio.value as Number).toFloat()
        val maxHeight = if (ratio < 1.96f) {
            AppUtils.screenHeight() / 2
        } else {
            (AppUtils.screenHeight() * 0.8).toInt()
        }
        val min = min(height, maxHeight)
        if (layoutParams.height == min) return
        layoutParams.height = min
        binding().vp2.layoutParams = layoutParams
    }

    /**
     * Starts ResultLoadTask on the IO dispatcher inside the view model's scope, handing it a
     * RequestAction with code 1 for the loaded result.
     */
    fun loadResult(requestId: String) {
        val viewModel = viewModelLazy.value
        val onLoaded = RequestAction(this, requestId, 1)
        val scope = viewModel.viewModelScope
        scope.launch(Dispatchers.IO, block = ResultLoadTask(this, requestId, onLoaded, null, 20))
    }

    /**
     * Returns null when images is empty or currentPosition lies outside its indices, which makes
     * saveImage and downloadImage fail and keeps the toolbar actions disabled.
     */
    fun currentImagePath(): String? {
        if (currentPosition in images.indices) {
            return images.get(currentPosition).path
        } else {
            return null
        }
    }

    /**
     * Does nothing on denial; on a grant it logs whether the grant came from the settings page or
     * the permission dialog, then saves the current image.
     */
    fun onSavePermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            return
        }
        if (fromSettings) {
            AnalyticsLogger.logEvent("storagepage_set_success")
        } else {
            AnalyticsLogger.logEvent("storagepage_grant_success")
        }
        AnalyticsLogger.logEvent("storage_apply_success_all")
        com.bumptech.glide.o03x.f0(false)
        saveImage()
    }

    /**
     * Same flow as onSavePermissionResult, but it ends in downloadImage.
     */
    fun onDownloadPermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) {
            return
        }
        if (fromSettings) {
            AnalyticsLogger.logEvent("storagepage_set_success")
        } else {
            AnalyticsLogger.logEvent("storagepage_grant_success")
        }
        AnalyticsLogger.logEvent("storage_apply_success_all")
        com.bumptech.glide.o03x.f0(false)
        downloadImage()
    }

    fun requestStoragePermission() {
        if (com.bumptech.glide.o03x.O()) {
            // The permission can only be granted from the app's system settings page now.
            AnalyticsLogger.logEvent("storagepage_openset_show")
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The "package" URI opens the settings page of this app.
            intent.data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(intent)
            return
        }
        AnalyticsLogger.logEvent("storagepage_grant_show")
        // On a grant, ActivityAction with code 7 receives the result; the cancel handler is
        // Provider(17).
        val permissionRequest = PermissionRequest(17, false)
        permissionRequest.activity = this
        permissionRequest.onResult = ActivityAction(this, 7)
        permissionRequest.onCancel = Provider(17)
        permissionRequest.request(AppUtils.storagePermissions)
    }

    /**
     * Hides both the loading indicator and the refresh view, so it also ends a failed state.
     */
    fun showContent() {
        binding().loading.visibility = View.GONE
        binding().clRefresh.visibility = View.GONE
        binding().contentContainer.visibility = View.VISIBLE
        binding().vp2.visibility = View.VISIBLE
    }

    fun showResults(styleId: Int, requestId: String, styleName: String, resultList: List<String>) {
        // The clamp keeps the index valid: with 4 paths and a position of 6 it becomes 3, and with
        // no paths it becomes 0.
        images.clear()
        for (path in resultList) {
            images.add(ImageStateBean(path))
        }
        val lastIndex = images.size - 1
        currentPosition = currentPosition.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
        // Runs before the URL check so the animate button and toolbar state follow the current
        // path even when the pager is not built.
        updateCurrentImage()
        val url = images.firstOrNull()?.url ?: ""

        // A blank first URL, including an empty list, shows the content without setting up the
        // pager.
        if (url.isBlank()) {
            showContent()
            return
        }

        binding().loading.visibility = View.VISIBLE
        binding().contentContainer.visibility = View.GONE
        val size: Pair<Int, Int>? = if (currentImageUrl == url) {
            currentImageSize
        } else {
            imageSizeCache.get(url)
        }

        if (size != null) {
            this.currentImageUrl = url
            this.currentImageSize = size

            val width = size.first
            val height = size.second
            if (width > 0 && height > 0) {
                // Page height keeps the image's aspect ratio at the padded page width: with a 1080
                // screen width and paddings of 60 and 60, the page width is 960, and a 1024×1536
                // image gives 960 × 1536 / 1024 = 1440, before adjustPagerHeight caps it.
                val pageWidth = AppUtils.getScreenWidth() - (pagerStartPadding.value as Number).toInt() -
                    (pagerEndPadding.value as Number).toInt()
                adjustPagerHeight((pageWidth.toFloat() * height / width).toInt())
            }

            setupPager(styleId, requestId, styleName)
            showContent()
        } else {
            // The image size is unknown yet, so load it as a bitmap first.
            Glide.with(this).asBitmap().load(url).into(ImageSizeTarget(this, url, requestId, styleId, styleName))
        }
    }

    /**
     * Writes only when external storage is mounted and a current path exists; otherwise it shows
     * the save-failed toast and reports false through ActivityAction code 8. The write runs in a
     * standalone CoroutineScope on the IO dispatcher.
     */
    fun saveImage() {
        val path = currentImagePath()
        val file = if (path != null) File(path) else null
        val onSaved = ActivityAction(this, 8)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && file != null) {
            CoroutineScope(Dispatchers.IO).launch(block = app.animation.BackgroundTaskLambda(file, this, onSaved, null, 17, false) as suspend CoroutineScope.() -> Unit)
            return
        }
        val failMessage = getString(R.string.save_failed)
        AppUtils.showToast(this, failMessage)
        onSaved.invoke(false)
    }

    /**
     * EventBus delivers this on the main thread, so the dialog can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnimateCreateFailedEvent(event: CreateFailedEvent) {
        FeedbackHelper.showCreateFailedDialog(this, event, event.mundoFunc.toEventConstant())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Mirrors saveImage, except that the outcome goes to ActivityAction with code 1.
     */
    fun downloadImage() {
        val path = currentImagePath()
        val file = if (path != null) File(path) else null
        val onSaved = ActivityAction(this, 1)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && file != null) {
            CoroutineScope(Dispatchers.IO).launch(block = app.animation.BackgroundTaskLambda(file, this, onSaved, null, 17, false) as suspend CoroutineScope.() -> Unit)
            return
        }
        val failMessage = getString(R.string.save_failed)
        AppUtils.showToast(this, failMessage)
        onSaved.invoke(false)
    }

    /**
     * Disabled actions are drawn at 0.3 alpha and made unclickable; enabled ones are fully opaque.
     */
    fun setActionsEnabled(isDownloadAllow: Boolean) {
        val alpha = if (isDownloadAllow) 1.0f else 0.3f
        (binding().toolbar.ivRightFirst as ImageView).alpha = alpha
        (binding().toolbar.ivRightFirst as ImageView).isClickable = isDownloadAllow
        (binding().toolbar.ivRightSecond as ImageView).alpha = alpha
        (binding().toolbar.ivRightSecond as ImageView).isClickable = isDownloadAllow
    }

    fun setupPager(styleId: Int, requestId: String, styleName: String) {
        val pageWidth = AppUtils.getScreenWidth() - (pagerStartPadding.value as Number).toInt() -
            (pagerEndPadding.value as Number).toInt()
        // The adapter gets the same padded page width that showResults used to compute the pager
        // height.
        val adapter = PhotoPagerAdapter(
            pageWidth,
            ActivityAction(this, 6),
            PageItemAction(this, requestId, styleId, styleName, 3),
            ActivityCallback(16, this)
        )
        adapter.submitList(images)
        binding().vp2.adapter = adapter
        // 0 is ViewPager2's horizontal orientation.
        binding().vp2.orientation = 0
        binding().vp2.setCurrentItem(currentPosition, false)
        // Keeps three pages built on each side of the current one, so the neighbours that show
        // through the padding are already drawn.
        binding().vp2.offscreenPageLimit = 3
        // Padding on the inner RecyclerView lets the neighbouring pages show at the edges.
        val recyclerView = binding().vp2.getChildAt(0) as RecyclerView
        recyclerView.clipToPadding = false
        recyclerView.setPadding((pagerStartPadding.value as Number).toInt(), 0, (pagerEndPadding.value as Number).toInt(), 0)
        binding().vp2.registerOnPageChangeCallback(PageChangeCallback(this))
        // The counter is 1-based: position 0 with 5 images shows "1" and "5".
        binding().countTv.text = getString(R.string.x_of_xx, (currentPosition + 1).toString(), (images.size).toString())
    }

    /**
     * With the permission it saves at once and shows the artwork dialog; without it, it shows the
     * permission description dialog with DialogAction code 1.
     */
    fun saveWithPermissionCheck() {
        if (AppUtils.hasStoragePermission(this)) {
            saveImage()
            com.bumptech.glide.o03x.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120)
            return
        }
        com.bumptech.glide.o03x.R(this, R.string.request_permission_desc, R.string.ok, null, DialogAction(this, 1), null, 104)
    }

    /**
     * Same as saveWithPermissionCheck, but the caller chooses the message for the permission
     * dialog and DialogAction uses code 0.
     */
    fun downloadWithPermissionCheck(messageRes: Int) {
        if (AppUtils.hasStoragePermission(this)) {
            downloadImage()
            com.bumptech.glide.o03x.R(this, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120)
            return
        }
        com.bumptech.glide.o03x.R(this, messageRes, R.string.ok, null, DialogAction(this, 0), null, 104)
    }

    /**
     * Passes the path, even null, to the animate button, and enables the toolbar actions only for
     * a non-blank path.
     */
    fun updateCurrentImage() {
        val path = currentImagePath()
        binding().btnAnimate.setImagePath(path)
        setActionsEnabled(!(path == null || path.isBlank()))
    }
}
