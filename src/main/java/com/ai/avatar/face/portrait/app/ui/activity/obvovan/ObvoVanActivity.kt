/*
 * Intro screen for the animate-photos feature, built on BaseFeatureIntroActivity. The screen shows
 * demo media and a background taken from intent extras, or bundled ones, and its continue button
 * opens the photo picker. A photo from onPhotoAdded goes to AnimateImageCropActivity through
 * cropLauncher. A photo from onPhotoRemoved is matched against the ANIM_PHOTO demo entries to set
 * selectedIndex, then uploaded directly. CreateFailedEvent posts open a feedback dialog while the
 * activity is registered with EventBus.
 */
package com.ai.avatar.face.portrait.app.ui.activity.obvovan

import android.content.Intent
import android.support.v4.media.session.o02z
import app.network.RequestDispatcher
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType
import com.ai.avatar.face.portrait.app.utils.VideoRawSource
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.ai.avatar.face.portrait.app.utils.CommonUtils.showToast as showShortToast
import app.feedback.FeedbackHelper
import app.databinding.ActivityObvoVanBinding
import com.ai.avatar.face.portrait.app.model.DemoType
import app.feature.photo.BaseFeatureIntroActivity
import home.HomeCacheRepository
import app.navigation.AppNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts

class ObvoVanActivity : BaseFeatureIntroActivity() {
    private val views get() = binding as ActivityObvoVanBinding

    // 这个功能只支持1张图
    override fun getImageCount() = 1
    /**
     * 1 shl 21 is 2,097,152 bytes, which is 2 MiB.
     */
    override fun getMaxUploadBytes() = (1 shl 21)

    /**
     * Stays 0 for the user's own photo and is set to the 1-based position of a matched ANIM_PHOTO
     * demo entry; startUpload passes it to the generate screen.
     */
    private var selectedIndex = defaultIndex
    @JvmField
    var selectedId: Long? = null
    /**
     * Crop results are handed to RequestDispatcher, which is built with 6 and this activity and
     * cast to ActivityResultCallback.
     */
    private val cropLauncher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), RequestDispatcher(6, this) as ActivityResultCallback<ActivityResult>)

    override fun getMundoFunc(): MundoFunc = MundoFunc.ANIMATE_PHOTOS

    override fun getPhotoType(): PhotoType = PhotoType.ANIM_PHOTO

    /**
     * 从缓存中获取当前功能的剩余次数
     */
    override fun getFuncId(): Int? = HomeCacheRepository.cacheLiveData.value?.getCount(14)

    override fun prepareSelectPhoto() {
        // Calls o02z.t with null and the upload-page event name each time the picker is prepared.
        o02z.t(null, "animate_upload_pic_page_show")
    }

    override fun onPhotoAdded(currentCrop: String?, photoBean: SelectPhotoBean?) {
        selectedId = photoBean?.id
        // A user photo resets the index so that no demo entry is carried into the crop flow.
        selectedIndex = defaultIndex
        val bean = photoBean
        val url = currentCrop
        val proportion = bean?.proportion
        val intent = Intent(this, AnimateImageCropActivity::class.java)
            .putExtra("image_path", url)
            .putExtra("img_proportion", proportion)
        cropLauncher.launch(intent)
    }


    override fun onPhotoRemoved(currentCrop: String?, photoBean: SelectPhotoBean?) {
        // Requires a non-null bean, whose resId is compared with each entry's picRes.
        val resId = photoBean!!.resId
        val animPhotos = SelectPhotoItemType.entries.filter {
            it.demoType == DemoType.ANIM_PHOTO
        }
        val resIndex = animPhotos.indexOfFirst {
            resId == it.picRes
        }
        // 默认index = 0，所以直接使用只会索引大于0的值
        selectedIndex = if (resIndex >= 0) resIndex.plus(1) else defaultIndex
        startUpload(currentCrop)
    }

    fun startUpload(img: String?) {
        // A null or empty path shows the failed toast and starts nothing.
        if (img.isNullOrEmpty()) {
            val string = getString(R.string.failed)
            showShortToast(this, string)
            return
        }
        // Sends a one-image list, null, selectedIndex, false and 0 to the generate screen.
        AppNavigator.`startAnimateGenerate$default`(
            this,
            arrayListOf(img),
            null,
            selectedIndex,
            false, 0
        )
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        super.initViews()
        val video = intent.getStringExtra("content_url") ?: ""
        val maskUrl = intent.getStringExtra("mask_url") ?: ""

        // A non-blank content_url is shown as the media; otherwise the bundled cover video is
        // used.
        if (!video.isBlank()) {
            showMedia(video)
        } else {
            views.featureMediaView.setMedia(VideoRawSource(R.raw.video_cover_animate), this)
        }

        // A non-blank mask_url is loaded as the background; otherwise the bundled drawable is
        // used.
        if (!maskUrl.isBlank()) loadBgImage(maskUrl) else {
            setBgImageResource(R.drawable.img_animate_detail)
        }
        views.tvTitle.text = getString(R.string.animate_photos)
        views.ivBack.setOnClickAction { finish() }
        // Continue opens the photo picker, as on the retake intro.
        views.btnView.setOnClickAction { showSelectPhotoDialog() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateFailedEvent(event: CreateFailedEvent) {
        // Passes the event with the "ObvoVan" tag and two null arguments.
        FeedbackHelper.showCreateFailedDialog(this, event, "ObvoVan", null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val defaultIndex = 0
    }
}
