/*
 * Uploads a user's photos for avatar generation, then waits for the result. On entry, initView
 * reads the shared SharedAvatarBean. A non-empty requestId sends control to queryResult; otherwise
 * the stored photo paths go to startGeneration, which uploads through AvatarViewModel and reports
 * progress and a final status by callbacks. A status that carries an avatar id leads to
 * showCreatingPage, which shows the loading panel and hands polling to viewModel.waitForResult.
 * Each step toggles the visibility of the uploading, upload-failed, loading and query-failed
 * panels, and showNotificationPrompt asks for notification permission once creation has started.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import analytics.Analytics
import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.callbacks.BaseActivity
import base.NotificationDismissListener
import base.QueryFailureCallback
import base.QueryResultCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.DeleteAvatarEvent
import com.ai.avatar.face.portrait.app.model.HasUnfinishedJobEvent
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import databinding.AvatarGenerateBinding
import databinding.LoadingLayoutBinding
import databinding.NotificationGuideDialogBinding
import databinding.QueryFailedLayoutBinding
import databinding.UploadFailedLayoutBinding
import databinding.UploadingLayoutBinding
import kotlin.jvm.internal.Ref
import notification.NotificationHelper
import org.greenrobot.eventbus.EventBus
import util.NotificationPermissionChecker
import util.PermissionRequestBuilder
import util.StoragePermissionUtils
import viewmodel.AvatarViewModel
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import com.bumptech.glide.o05v as GlobalViewModelHolder

/**
 * Every member casts viewBinding to AvatarGenerateBinding, so inflateViewBinding must keep
 * returning that type or each cast throws ClassCastException.
 */
class AvatarGenerateActivity : BaseActivity<ViewBinding>() {

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes
     * and is created lazily on first access.
     */
    val viewModel: AvatarViewModel by viewModels()
    /**
     * Set in initView from the loading panel. Because it is lateinit, each later use checks
     * isInitialized first, so lifecycle callbacks that run before initView do not throw.
     */
    lateinit var generateLoadingLottieAnimationView: LottieAnimationView
    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, as the Activity Result API requires. On return from the settings screen the
     * permission is checked again, and the result code is not used.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val isEnable = NotificationPermissionChecker.isGranted(this@AvatarGenerateActivity)
            onNotificationPermissionResult(isEnable)
        }

    /**
     * This empty override does not call super, so a back press does nothing; the screen is left
     * only through closeImg or one of the finish() calls below.
     */
    override fun onBackPressed() {
    }

    /**
     * Builds the binding by hand. Each required child is looked up under its own parent, and a
     * missing one throws with its resource name, so a layout change fails at inflation rather than
     * later with a null view.
     */
    override fun inflateViewBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false; the root is cast to ConstraintLayout
        // when the binding is built.
        val view = layoutInflater.inflate(2131558432, null, false)

        // Reports an absent required child the way generated view bindings do
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val closeImg = ViewBindings.findChildViewById<ImageView>(view, 2131362086)
            ?: missingView(view, 2131362086)

        // The query-failed panel is found first, and its children are then searched only inside
        // it.
        val queryFailedRoot = ViewBindings.findChildViewById<View>(view, 2131362214)
            ?: missingView(view, 2131362214)
        val queryFailedTopView = ViewBindings.findChildViewById<View>(queryFailedRoot, 2131361994)
            ?: missingView(queryFailedRoot, 2131361994)
        val queryFailedTitle = ViewBindings.findChildViewById<TextView>(queryFailedRoot, 2131362215)
            ?: missingView(queryFailedRoot, 2131362215)
        val queryFailedRefreshImg = ViewBindings.findChildViewById<ImageView>(queryFailedRoot, 2131362216)
            ?: missingView(queryFailedRoot, 2131362216)
        val queryFailedText = ViewBindings.findChildViewById<TextView>(queryFailedRoot, 2131362218)
            ?: missingView(queryFailedRoot, 2131362218)
        val queryFailedBottomView = ViewBindings.findChildViewById<View>(queryFailedRoot, 2131363068)
            ?: missingView(queryFailedRoot, 2131363068)
        val queryFailedTip = ViewBindings.findChildViewById<TextView>(queryFailedRoot, 2131363250)
            ?: missingView(queryFailedRoot, 2131363250)
        // The included roots are cast to ConstraintLayout here and below, so a different root type
        // in the layout throws ClassCastException.
        val queryFailedLayout = QueryFailedLayoutBinding(
            queryFailedRoot as ConstraintLayout,
            queryFailedTopView,
            queryFailedTitle,
            queryFailedRefreshImg,
            queryFailedText,
            queryFailedBottomView,
            queryFailedTip
        )

        val loadingRoot = ViewBindings.findChildViewById<View>(view, 2131362448)
            ?: missingView(view, 2131362448)
        val loadingTitle = ViewBindings.findChildViewById<TextView>(loadingRoot, 2131362446)
            ?: missingView(loadingRoot, 2131362446)
        val loadingDesc = ViewBindings.findChildViewById<TextView>(loadingRoot, 2131362447)
            ?: missingView(loadingRoot, 2131362447)
        val loadingHint = ViewBindings.findChildViewById<TextView>(loadingRoot, 2131362449)
            ?: missingView(loadingRoot, 2131362449)
        val loadingLottie = ViewBindings.findChildViewById<LottieAnimationView>(loadingRoot, 2131362452)
            ?: missingView(loadingRoot, 2131362452)
        val loadingTip = ViewBindings.findChildViewById<TextView>(loadingRoot, 2131363248)
            ?: missingView(loadingRoot, 2131363248)
        val loadingLayout = LoadingLayoutBinding(
            loadingRoot as ConstraintLayout,
            loadingTitle,
            loadingDesc,
            loadingHint,
            loadingLottie,
            loadingTip
        )

        val notify = ViewBindings.findChildViewById<TextView>(view, 2131362720)
            ?: missingView(view, 2131362720)

        val uploadFailedRoot = ViewBindings.findChildViewById<View>(view, 2131363185)
            ?: missingView(view, 2131363185)
        val uploadFailedContent = ViewBindings.findChildViewById<ConstraintLayout>(uploadFailedRoot, 2131362064)
            ?: missingView(uploadFailedRoot, 2131362064)
        // Uses the same id as queryFailedRefreshImg but is searched under uploadFailedRoot, so it
        // resolves to the upload-failed panel's view, not the query-failed one.
        val failedRefreshImg = ViewBindings.findChildViewById<ImageView>(uploadFailedRoot, 2131362216)
            ?: missingView(uploadFailedRoot, 2131362216)
        val uploadFailedText = ViewBindings.findChildViewById<TextView>(uploadFailedRoot, 2131362217)
            ?: missingView(uploadFailedRoot, 2131362217)
        val uploadFailedLayout = UploadFailedLayoutBinding(
            uploadFailedRoot as ConstraintLayout,
            uploadFailedContent,
            failedRefreshImg,
            uploadFailedText
        )

        val uploadingRoot = ViewBindings.findChildViewById<View>(view, 2131363186)
            ?: missingView(view, 2131363186)
        val ivProgress = ViewBindings.findChildViewById<ProgressBar>(uploadingRoot, 2131362398)
            ?: missingView(uploadingRoot, 2131362398)
        val uploadingTitle = ViewBindings.findChildViewById<TextView>(uploadingRoot, 2131362755)
            ?: missingView(uploadingRoot, 2131362755)
        val uploadingHint = ViewBindings.findChildViewById<TextView>(uploadingRoot, 2131363184)
            ?: missingView(uploadingRoot, 2131363184)
        val uploadingDesc = ViewBindings.findChildViewById<TextView>(uploadingRoot, 2131363187)
            ?: missingView(uploadingRoot, 2131363187)
        val uploadingLayout = UploadingLayoutBinding(
            uploadingRoot as ConstraintLayout,
            ivProgress,
            uploadingTitle,
            uploadingHint,
            uploadingDesc
        )

        // Arguments must follow the AvatarGenerateBinding constructor order. The nested bindings
        // are passed whole, so callers reach views such as loadingLayout.lottieAnimationView
        // through them.
        return AvatarGenerateBinding(
            view as ConstraintLayout,
            closeImg,
            queryFailedLayout,
            loadingLayout,
            notify,
            uploadFailedLayout,
            uploadingLayout
        )
    }

    /**
     * Chooses between resuming an existing request and starting a fresh upload. If both requestId
     * and photosPath are empty, nothing starts and only the close button is wired.
     */
    override fun initView() {
        with(viewBinding as AvatarGenerateBinding) {
            // Gives the loading panel's percent line a fixed starting text; nothing in this class
            // updates it later.
            loadingLayout.tvPercent.text = getString(R.string.percent_in_progress, "30")
            generateLoadingLottieAnimationView = loadingLayout.lottieAnimationView
            val sharedBean = SharedAvatarBean.avatarBean
            // A non-empty requestId skips the upload step and polls that request directly.
            if (sharedBean.requestId.isNotEmpty()) {
                queryResult(sharedBean.requestId)
            } else {
                Analytics.logEvent("avatars_upload_pic_page_show")
                if (sharedBean.photosPath.isNotEmpty()) {
                    // photosPath holds a JSON array of file paths, which Gson decodes into a
                    // List<String>. A malformed value makes fromJson throw here.
                    startGeneration(
                        orderId = sharedBean.orderId,
                        sex = sharedBean.sex,
                        avatarNum = sharedBean.avatarNum,
                        styleNum = sharedBean.styleNum,
                        purchaseType = sharedBean.purchaseType,
                        filePaths = Gson().fromJson(sharedBean.photosPath, object : TypeToken<List<String>>() {}.getType()),
                        productId = sharedBean.productId,
                        purchaseToken = sharedBean.purchaseToken
                    )
                }
            }
            // finish() is the way out because onBackPressed has been emptied.
            NotificationPermissionChecker.setClickListener(closeImg) {
                finish()
            }
        }
    }

    /**
     * The arguments stay captured in the callbacks below, so the retry button can repeat this
     * exact call.
     */
    fun startGeneration(
        orderId: String,
        sex: Int,
        avatarNum: Int,
        styleNum: Int,
        purchaseType: String,
        filePaths: List<String>,
        productId: String,
        purchaseToken: String
    ) {
        // Both callbacks touch views; the progress callback checks isDestroyed before doing so.
        viewModel.generateAvatar(
            orderId = orderId,
            sex = sex,
            avatarNum = avatarNum,
            styleNum = styleNum,
            purchaseType = purchaseType,
            filePaths = filePaths,
            productId = productId,
            purchaseToken = purchaseToken,
            whenProgressUpdated = { currentIndex ->
                if (!isDestroyed) {
                    // Fraction of photos uploaded. For example, currentIndex 2 of 3 files gives
                    // 0.666..., which updateProgress turns into 66 on a bar with max 100.
                    val progress = (currentIndex.toFloat() / filePaths.size.toFloat())
                    updateProgress(progress)
                    // Caps the label, so an index at or past the end reads as size of size instead
                    // of a count beyond the total.
                    val progressText = if (currentIndex >= filePaths.size) {
                        getString(R.string.uploading_photos_x_of_y, filePaths.size.toString(), filePaths.size.toString())
                    } else {
                        getString(R.string.uploading_photos_x_of_y, currentIndex.toString(), filePaths.size.toString())
                    }
                    (viewBinding as AvatarGenerateBinding).uploadingLayout.tvProgress.text = progressText
                }
            },
            whenGenerationStatus = { status, avatarId ->
                when (status) {
                    // Status 40113 saves the record and posts the same DeleteAvatarEvent as the
                    // other path, plus HasUnfinishedJobEvent. It then closes the screen instead of
                    // showing the creating page.
                    40113 -> {
                        // The holder's global view model is created from the Application context
                        // on first need; later calls reuse it.
                        if (GlobalViewModelHolder.globalViewModel == null) {
                            GlobalViewModelHolder.globalViewModel =
                                GlobalViewModel(applicationContext as Application)
                        }
                        val globalViewModel = GlobalViewModelHolder.globalViewModel!!
                        globalViewModel.saveAvatarRecord(
                            this@AvatarGenerateActivity,
                            SharedAvatarBean.avatarBean.photosPath,
                            SharedAvatarBean.avatarBean.orderId
                        )
                        EventBus.getDefault().post(DeleteAvatarEvent(SharedAvatarBean.avatarBean.orderId))
                        EventBus.getDefault().post(HasUnfinishedJobEvent())
                        finish()
                    }

                    else -> {
                        // Any other status with an avatar id counts as a started job, and that id
                        // becomes the request id to poll.
                        if (avatarId != null) {
                            Analytics.logEvent("avatars_creating_status")
                            showCreatingPage(avatarId)
                            showNotificationPrompt()
                            if (GlobalViewModelHolder.globalViewModel == null) {
                                GlobalViewModelHolder.globalViewModel =
                                    GlobalViewModel(applicationContext as Application)
                            }
                            val globalViewModel = GlobalViewModelHolder.globalViewModel!!
                            globalViewModel.saveAvatarRecord(
                                this@AvatarGenerateActivity,
                                SharedAvatarBean.avatarBean.photosPath,
                                SharedAvatarBean.avatarBean.orderId
                            )
                            EventBus.getDefault().post(DeleteAvatarEvent(SharedAvatarBean.avatarBean.orderId))
                        } else {
                            // Without an avatar id, the upload-failed panel replaces the uploading
                            // panel and the close button appears.
                            Analytics.logEvent("avatars_exception_status")
                            with(viewBinding as AvatarGenerateBinding) {
                                uploadFailedLayout.root.isVisible = true
                                closeImg.isVisible = true
                                uploadingLayout.root.isVisible = false
                                if (uploadingLayout.ivProgress.isVisible) uploadingLayout.ivProgress.isVisible =
                                    false
                                // Retry restores the uploading panel and progress bar before
                                // calling startGeneration with the captured arguments, so the
                                // retried upload reports into visible views.
                                NotificationPermissionChecker.setClickListener(uploadFailedLayout.failedRefreshImg) {
                                    uploadFailedLayout.root.isVisible = false
                                    uploadingLayout.root.isVisible = true
                                    uploadingLayout.ivProgress.isVisible = true
                                    startGeneration(
                                        orderId,
                                        sex,
                                        avatarNum,
                                        styleNum,
                                        purchaseType,
                                        filePaths,
                                        productId,
                                        purchaseToken
                                    )
                                }
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Scales the 0 to 1 fraction to the bar's max and clamps the top. For example, 1.2 with max
     * 100 gives 120, which is stored as 100.
     */
    private fun updateProgress(progress: Float) {
        val progressBar = (viewBinding as AvatarGenerateBinding).uploadingLayout.ivProgress
        val currentProgress = (progress * progressBar.max).toInt()
        progressBar.progress = if (currentProgress > progressBar.max) progressBar.max else currentProgress
    }

    /**
     * Switches to the loading panel and starts polling. requestId is either the avatar id from
     * startGeneration or the id passed to queryResult.
     */
    private fun showCreatingPage(requestId: String) {
        // Callbacks can arrive after the activity is destroyed, so view changes and polling stop
        // here in that case.
        if (isDestroyed) return
        Analytics.logEvent("avatars_creating_page_show", null)
        with(viewBinding as AvatarGenerateBinding) {
            closeImg.isVisible = true
            uploadingLayout.root.isVisible = false
            if (uploadingLayout.ivProgress.isVisible) uploadingLayout.ivProgress.isVisible = false
            // The animation starts only when this call makes the panel visible. When queryResult
            // has already shown the panel, calling this method does not restart it.
            if (!loadingLayout.root.isVisible) {
                loadingLayout.root.isVisible = true
                // 开始加载动画
                if (::generateLoadingLottieAnimationView.isInitialized && !generateLoadingLottieAnimationView.isAnimating) {
                    generateLoadingLottieAnimationView.playAnimation()
                }
            }
        }
        viewModel.cancelPendingJobs()
        viewModel.waitForResult(
            this@AvatarGenerateActivity,
            requestId,
            QueryResultCallback(this@AvatarGenerateActivity, requestId),
            QueryFailureCallback(this@AvatarGenerateActivity)
        )
    }

    /**
     * Runs only on Android 13 and later, where POST_NOTIFICATIONS is a runtime permission, and
     * only while it is not granted.
     */
    fun showNotificationPrompt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationPermissionChecker.isGranted(this)
        ) {
            with(viewBinding as AvatarGenerateBinding) {
                NotificationPermissionChecker.setClickListener(notify) {
                    Analytics.logEvent("avatar_creating_notifi_click")
                    requestNotificationPermission(this@AvatarGenerateActivity)
                }
                // A stored flag, true by default, lets the bottom guide dialog appear once. Later
                // calls only reveal the notify text, whose tap starts the permission request.
                if (MMKV.defaultMMKV().decodeBool("pref_need_show_notice_dialog", true)) {
                    Analytics.logEvent("avatar_guide_notifi_permission_show")
                    // Cleared before the dialog is shown, so it is not offered again even if the
                    // user leaves without choosing.
                    MMKV.defaultMMKV().encode("pref_need_show_notice_dialog", false)
                    val view =
                        LayoutInflater.from(this@AvatarGenerateActivity).inflate(R.layout.notification_guide_dialog, null)
                    val layoutBinding = NotificationGuideDialogBinding.bind(view)
                    val dialog = MaterialAlertDialogBuilder(this@AvatarGenerateActivity)
                        .setView(view)
                        .create()
                    // The transparent window background lets the dialog's own layout draw its
                    // shape. Full width, the animation style and bottom gravity make it a sheet at
                    // the bottom of the screen.
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog.window?.attributes?.windowAnimations = R.style.dialogAnim
                    dialog.window?.attributes?.gravity = Gravity.BOTTOM

                    // Set only when Enable is tapped, so the dismiss listener can tell that
                    // dismissal apart from Close or Not now.
                    val isDialogWillDismissAfterDismiss = Ref.BooleanRef()
                    NotificationPermissionChecker.setClickListener(layoutBinding.close) {
                        dialog.dismiss()
                    }

                    NotificationPermissionChecker.setClickListener(layoutBinding.notNow) {
                        dialog.dismiss()
                    }

                    NotificationPermissionChecker.setClickListener(layoutBinding.enable) {
                        Analytics.logEvent("avatar_guide_notifi_enable_click")
                        isDialogWillDismissAfterDismiss.element = true
                        requestNotificationPermission(this@AvatarGenerateActivity)
                        dialog.dismiss()
                    }

                    // Close, Not now and Enable all dismiss the dialog, so this listener runs
                    // after each of them.
                    dialog.setOnDismissListener(NotificationDismissListener(isDialogWillDismissAfterDismiss, this@AvatarGenerateActivity))
                    dialog.show()
                } else {
                    notify.isVisible = true
                }
            }
        }
    }

    /**
     * Called on return from the settings screen and after the runtime request. The notify text
     * stays visible until the permission is granted.
     */
    fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Analytics.logEvent("avatar_notifi_permission_get")
            (viewBinding as AvatarGenerateBinding).notify.isVisible = false
            NotificationHelper.getInstance().enable(this@AvatarGenerateActivity)
        } else {
            (viewBinding as AvatarGenerateBinding).notify.isVisible = true
        }
    }

    /**
     * Shows the loading panel and fetches the request's result. A non-null result moves on to
     * showCreatingPage; a null one shows the query-failed panel, whose refresh button repeats this
     * method.
     */
    fun queryResult(requestId: String) {
        with(viewBinding as AvatarGenerateBinding) {
            uploadingLayout.root.isVisible = false
            loadingLayout.root.isVisible = true
            // 开始加载动画
            if (::generateLoadingLottieAnimationView.isInitialized && !generateLoadingLottieAnimationView.isAnimating) {
                generateLoadingLottieAnimationView.playAnimation()
            }
            queryFailedLayout.root.isVisible = false
            showNotificationPrompt()
        }
        // Only whether the result is null is used; its content is not read here.
        viewModel.fetchAvatarResult(requestId) { result ->
            if (result != null) {
                showCreatingPage(requestId)
            } else {
                with(viewBinding as AvatarGenerateBinding) {
                    loadingLayout.root.isVisible = false
                    // 停止加载动画
                    if (::generateLoadingLottieAnimationView.isInitialized && generateLoadingLottieAnimationView.isAnimating) {
                        generateLoadingLottieAnimationView.cancelAnimation()
                    }
                    queryFailedLayout.root.isVisible = true
                    // Refresh calls queryResult again, which hides this panel and restarts the
                    // animation.
                    NotificationPermissionChecker.setClickListener(queryFailedLayout.queryFailedRefreshImg) {
                        queryResult(requestId)
                    }
                }
            }
        }
    }

    /**
     * The progress bar and animation are stopped before super.onDestroy, and pending view-model
     * jobs are cancelled after it.
     */
    override fun onDestroy() {
        (viewBinding as AvatarGenerateBinding).apply {
            if (uploadingLayout.ivProgress.isVisible) uploadingLayout.ivProgress.isVisible = false
        }

        if (::generateLoadingLottieAnimationView.isInitialized) {
            generateLoadingLottieAnimationView.cancelAnimation()
        }

        super.onDestroy()
        viewModel.cancelPendingJobs()
    }

    /**
     * Pairs with onStop. The animation is paused while the activity is not visible and resumed
     * only if the loading panel is still shown.
     */
    override fun onStart() {
        super.onStart()

        with(viewBinding as AvatarGenerateBinding) {
            if (::generateLoadingLottieAnimationView.isInitialized && loadingLayout.root.isVisible) {
                generateLoadingLottieAnimationView.resumeAnimation()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        with(viewBinding as AvatarGenerateBinding) {
            if (::generateLoadingLottieAnimationView.isInitialized && loadingLayout.root.isVisible) {
                generateLoadingLottieAnimationView.pauseAnimation()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * If StoragePermissionUtils.hasStoragePermission() returns true, this opens the
         * app-details settings screen through settingsLauncher and rechecks the permission on
         * return. Otherwise it requests POST_NOTIFICATIONS directly and passes the result to
         * onNotificationPermissionResult.
         */
        private fun requestNotificationPermission(activity: AvatarGenerateActivity) {
            if (StoragePermissionUtils.hasStoragePermission()) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.settingsLauncher.launch(intent)
            } else {
                PermissionRequestBuilder(activity) { activity.onNotificationPermissionResult(it) }
                    .request(listOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }
    }
}
