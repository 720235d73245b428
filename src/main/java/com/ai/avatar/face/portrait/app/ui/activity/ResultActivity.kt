/*
 * Shows a generated result image from a URL in the intent, with like, dislike, report, save,
 * more-style and AI-tool actions. initViews reads the extras and sizes two 3:4 views, one visible
 * and one off-screen. It loads the bitmap into both with Glide, fetches the same URL as a file,
 * shows the chosen source face and loads styles on IO. Clicks go to callback classes picked by
 * integer kinds. Toolbar actions stay dimmed until the bitmap arrives. Saving passes the
 * off-screen layout to o06f.p077, writes the result on IO and reports on main. Permission paths
 * lead back into saving, and EventBus delivers creation-failure events between onCreate and
 * onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import app.action.DispatchLambda
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.o02z
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks.BaseInsetsListener
import app.callbacks.ResultActivityCallback
import app.callbacks.ResultConstantProvider
import app.callbacks.ResultFeedbackClickListener
import app.callbacks.ResultShareClickListener
import app.callbacks.ResultStorageHandler
import coil.load
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent
import com.ai.avatar.face.portrait.app.model.RefaceCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent
import com.ai.avatar.face.portrait.app.model.SwapFaceBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MoreStyleListener
import com.ai.avatar.face.portrait.app.utils.ResultActionCallback
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.ActivityResultBinding
import app.ads.DialogBuilder
import app.feedback.FeedbackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ResultViewModel
import app.viewmodel.StyleViewModel2

class ResultActivity : BaseInsetsListener<ActivityResultBinding>() {

    val viewModel: ResultViewModel by viewModels()
    @JvmField
    var cateId = ""
    var styleId = ""
    var swapFaceBeanListString: String = ""
    /**
     * Set true once the bitmap arrives; nothing in this class sets it back to false.
     */
    @JvmField
    var isResultReady = false
    /**
     * Follows the latest load: false when the URL is missing or the load fails, true after
     * onResourceReady.
     */
    @JvmField
    var isImageLoaded = false

    override fun createBinding(): ActivityResultBinding =
        ActivityResultBinding.inflate(layoutInflater)

    /**
     * This is registered as a field initializer, so it exists before the activity starts, as the
     * Activity Result API needs. It ignores the result code and checks permission again, then goes
     * through onStorageSettingResult to saveResultImageRetry.
     */
    val storageSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val granted = CommonUtils.hasStoragePermission(this@ResultActivity)
            onStorageSettingResult(granted, fromSettings = true)
        }

    override fun dispatchBackPress() {
        super.dispatchBackPress()
        // This posts after the default back handling, so the event is sent even as the screen
        // closes.
        EventBus.getDefault().post(RefacePhotoUpdateEvent(false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pairs with the unregister in onDestroy; the @Subscribe methods below only get events
        // between the two.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Same pattern as storageSettingsLauncher, but it continues through onStoragePermissionResult
     * to saveResultImage.
     */
    @JvmField
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val granted = CommonUtils.hasStoragePermission(this)
            onStoragePermissionResult(granted, fromSettings = true)
        }

    override fun initViews() {
        // Missing string extras become empty strings, except url, which stays nullable and picks
        // the failure branch below.
        cateId = intent.getStringExtra("face_cate_id") ?: ""
        val cateName = intent.getStringExtra("face_cate_name") ?: ""
        styleId = intent.getStringExtra("face_sty_id") ?: ""
        val requestId = intent.getStringExtra("requestId")?:""
        val isFromHomeContent =
            intent.getBooleanExtra("is_from_hotspot", false)
        val source = intent.getStringExtra("hotspot_source") ?: ""
        // The extra bundle is built only when the screen was opened with is_from_hotspot set.
        if (isFromHomeContent) {
            val bundle = Bundle().apply {
                putString("id", styleId)
                putString("catename", cateName)
                putString("source", source)
            }
            o02z.t(bundle, "home_content_result")
        }
        val isMore = intent.getBooleanExtra("is_more", false)
        val imgUrl = intent.getStringExtra("url")
        swapFaceBeanListString =
            intent.getStringExtra("source_swap_face_bean_list_string") ?: ""
        binding.toolbar.thirdView.text = cateName
        CommonUtils.setOnClickAction(
            binding.toolbar.panel,
            ResultActivityCallback(this, 5)
        )
        binding.btnAnimate.sourceMundoFunc = MundoFunc.SWAP
        CommonUtils.setOnClickAction(
            binding.changeView,
            MoreStyleListener(this, cateName, isMore)
        )
        CommonUtils.setOnClickAction(
            binding.toolbar.firstView,
            ResultActivityCallback(this, 11)
        )
        CommonUtils.setOnClickAction(
            binding.toolbar.secondView,
            ResultActivityCallback(this, 12)
        )
        // The toolbar's first and second views stay disabled until onResourceReady enables them.
        setActionsEnabled(false)
        val screenWidth = CommonUtils.getScreenWidth()
        val outerMargin = CommonUtils.dpToPx(40)
        val w1 = screenWidth - outerMargin
        val lp1: ViewGroup.LayoutParams = binding.resultImg.layoutParams
        lp1.width = w1
        // Integer division comes first: a 1080 px screen with a 40 dp margin at 3x density gives
        // w1 = 960 and height 960 / 3 * 4 = 1280, while w1 = 1000 would give 1332, not 1333.
        lp1.height = w1 / 3 * 4
        val lp2: ViewGroup.LayoutParams = binding.resultImgTmp.layoutParams
        lp2.width = screenWidth
        // The off-screen copy uses the full screen width: 1080 px gives 1440 px tall.
        lp2.height = screenWidth / 3 * 4

        // 加载结果图
        if (imgUrl.isNullOrEmpty()) {
            // With no URL the failure image and a toast are shown, and no load starts.
            isImageLoaded = false
            binding.imgFailed.setImageResource(2131231365)
            CommonUtils.showLongToast(this, getString(R.string.load_img_failed))
        } else {
            isImageLoaded = false
            binding.tvReport.isVisible = false
            binding.imgFailed.isVisible = false
            binding.imgLoading.isVisible = true
            // The bitmap goes into resultImg; this listener updates the loading, failed and
            // enabled states. The load times out after 30 s.
            Glide.with(this).asBitmap().load(imgUrl).timeout(30000)
                .listener(object : RequestListener<Bitmap> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        isImageLoaded = false
                        setActionsEnabled(false)
                        binding.imgFailed.isVisible = true
                        binding.imgLoading.isVisible = false
                        // Returning true tells Glide the failure is handled, so the target gets no
                        // error drawable.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imgFailed.isVisible = false
                        binding.imgLoading.isVisible = false
                        setActionsEnabled(true)
                        isImageLoaded = true
                        isResultReady = true
                        binding.tvReport.isVisible = true
                        // The off-screen copy that Save captures shows the same bitmap.
                        binding.resultImgTmp.setImageBitmap(resource)
                        // Returning false lets Glide still put the bitmap into resultImg.
                        return false
                    }
                }).into(binding.resultImg)
            // The result as a file: ResultActionCallback kind 1 posts it back, and its path goes to Animate.
            Glide.with(this).asFile().load(imgUrl).timeout(30000).addListener(ResultActionCallback(1, this, imgUrl) as RequestListener<File>).submit()
        }
        try {
            var selectedSource: String? = null
            // The chosen source is the entry whose path equals the selected photo path, or else
            // the first entry. An empty string, an empty list or an empty path falls back to the
            // selected photo path, and a JSON error is only printed, which leaves ivChange
            // unloaded.
            if (swapFaceBeanListString.isNotEmpty()) {
                val type = object : TypeToken<List<SwapFaceBean>>() {}.type
                val sources = Gson().fromJson<List<SwapFaceBean>>(swapFaceBeanListString, type)
                if (sources.isNotEmpty()) {
                    selectedSource =
                        sources.find { it.swapFacePath == CommonUtils.getSelectedPhotoPath(this) }?.swapFacePath
                            ?: sources.firstOrNull()?.swapFacePath
                }
            }
            if (selectedSource.isNullOrEmpty()) {
                selectedSource = CommonUtils.getSelectedPhotoPath(this)
            }
            if (!selectedSource.isNullOrEmpty()) {
                binding.ivChange.load(selectedSource)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val onStylesLoaded = ResultActivityCallback(this, 6)
        // The styles load in viewModelScope on IO, and callback kind 6 receives them.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadStyles(cateId, onStylesLoaded)
        }
        // lifecycleScope cancels this report if the activity is destroyed first.
        lifecycleScope.launch {
            CommonUtils.reportResult(this@ResultActivity, requestId, imgUrl)
        }
        // Like and dislike share one listener class, and the last argument, 0 or 1, tells them
        // apart.
        CommonUtils.setOnClickAction(
            binding.like,
            ResultFeedbackClickListener(
                this, requestId, imgUrl, cateName,
                0
            )
        )
        CommonUtils.setOnClickAction(
            binding.tvReport, ResultShareClickListener(this, requestId, 0)
        )
        CommonUtils.setOnClickAction(
            binding.dislike,
            ResultFeedbackClickListener(
                this, requestId, imgUrl, cateName,
                1
            )
        )
        CommonUtils.setOnClickAction(
            binding.btnAiTools,
            ResultActivityCallback(this, 13)
        )

        // The shared o05v.p011 is created only once, with the application context, and is
        // refreshed on every initViews.
        if (o05v.p011 == null) {
            o05v.p011 = StyleViewModel2(applicationContext as Application)
        }
        o05v.p011?.refresh()
    }

    // region 权限处理
    fun requestStoragePermission() {
        if (o06f.O()) {
            o02z.t(null, "storagepage_openset_show")
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            storageSettingsLauncher.launch(intent)
        } else {
            o02z.t(null, "storagepage_grant_show")
            DialogBuilder(3).apply {
                activity = this@ResultActivity
                positiveListener = ResultActivityCallback(this@ResultActivity, 8)
                negativeListener = ResultConstantProvider(2)
            }.requestPermissions(CommonUtils.storagePermissions)
        }
    }

    /**
     * A denial does nothing. fromSettings only picks which of the two event names is sent; after
     * that come the shared event, o06f.g0(false) and saveResultImage.
     */
    fun onStoragePermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) return
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success")
        } else {
            o02z.t(null, "storagepage_grant_success")
        }
        o02z.t(null, "storage_apply_success_all")
        o06f.g0(false)
        saveResultImage()
    }

    /**
     * Identical to onStoragePermissionResult except that it ends in saveResultImageRetry.
     */
    fun onStorageSettingResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) return
        if (fromSettings) {
            o02z.t(null, "storagepage_set_success")
        } else {
            o02z.t(null, "storagepage_grant_success")
        }
        o02z.t(null, "storage_apply_success_all")
        o06f.g0(false)
        saveResultImageRetry()
    }


    // endregion

    // region 保存功能
    fun saveResultImage() {
        // The save needs mounted external storage and a non-null bitmap; otherwise callback kind 7
        // gets false at once on the calling thread. The write runs in a new IO scope that is not
        // tied to the activity, and its result goes back on Main.
        val bitmap = o06f.p077(binding.resultLayoutTmp)
        val callback = ResultActivityCallback(this, 7)
        if (android.os.Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED)
            && bitmap != null
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val success =
                    CommonUtils.saveBitmapToGallery(
                        this@ResultActivity,
                        bitmap
                    )
                withContext(Dispatchers.Main) {
                    callback(success)
                }
            }
        } else {
            callback(false)
        }
    }

    fun saveResultImageRetry() {
        // Same steps as saveResultImage, but the outcome goes to ResultActivityCallback kind 0.
        val bitmap = o06f.p077(binding.resultLayoutTmp)
        val callback = ResultActivityCallback(this, 0)
        if (android.os.Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED)
            && bitmap != null
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val success =
                    CommonUtils.saveBitmapToGallery(
                        this@ResultActivity,
                        bitmap
                    )
                withContext(Dispatchers.Main) {
                    callback(success)
                }
            }
        } else {
            callback(false)
        }
    }

    fun setActionsEnabled(enabled: Boolean) {
        // Disabled actions stay visible at 30% opacity and stop taking clicks.
        val alpha = if (enabled) 1f else 0.3f
        binding.toolbar.firstView.alpha = alpha
        binding.toolbar.firstView.isClickable = enabled
        binding.toolbar.secondView.alpha = alpha
        binding.toolbar.secondView.isClickable = enabled
    }

    fun checkStorageAndSave() {
        // With permission, the save starts and the saved-artwork dialog shows without waiting for
        // the write. Without permission, the message shows with ResultStorageHandler kind 1 as its
        // extra action.
        if (CommonUtils.hasStoragePermission(this)) {
            saveResultImage()
            o06f.R(
                this,
                R.string.your_artwork_has_been,
                R.string.ok
            )
        } else {
            o06f.R(
                this,
                R.string.no_app_to_perform,
                R.string.ok,
                null,
                ResultStorageHandler(this, 1) as Function0<Unit>
            )
        }
    }

    fun showStorageMessage(messageResId: Int) {
        // Like checkStorageAndSave, but it uses the retry save, the caller's message and
        // ResultStorageHandler kind 2.
        if (CommonUtils.hasStoragePermission(this)) {
            saveResultImageRetry()
            o06f.R(this, R.string.your_artwork_has_been, R.string.ok)
        } else {
            o06f.R(
                this,
                messageResId,
                R.string.ok,
                null,
                ResultStorageHandler(this, 2) as Function0<Unit>
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefaceFailed(event: RefaceCreateFailedEvent) {
        // Only failures with from equal to 2 open the dialog here; the dialog gets the "SAF" label
        // and DispatchLambda kind 14.
        if (event.from != 2) return
        FeedbackHelper.showCreateFailedDialog(
            this,
            event,
            "SAF",
            DispatchLambda(14, this, event)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnimateCreateFailedEvent(event: CreateFailedEvent) {
        // Every CreateFailedEvent is shown, labelled by its mundoFunc's event constant.
        FeedbackHelper.showCreateFailedDialog(
            this,
            event,
            event.mundoFunc.toEventConstant()
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
