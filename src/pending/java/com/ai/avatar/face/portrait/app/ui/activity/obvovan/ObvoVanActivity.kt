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
import failure.handleCreateFailed
import app.feature.photo.BaseFeatureIntroActivity
import home.HomeCacheRepository
import app.navigation.AppNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.activity.result.contract.ActivityResultContracts

class ObvoVanActivity : BaseFeatureIntroActivity() {

    // 这个功能只支持1张图
    override val imageCount = 1
    override val selectedCount = (1 shl 21)

    private var selectedIndex = defaultIndex
    private var selectedId: Long? = null
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RequestDispatcher(6, this))

    override val mundoFunc: MundoFunc
        get() = MundoFunc.ANIMATE_PHOTOS

    override val photoType: PhotoType
        get() = PhotoType.ANIM_PHOTO

    /**
     * 从缓存中获取当前功能的剩余次数
     */
    override val funcId: Int?
        get() = HomeCacheRepository.cacheLiveData.value?.getCount(14)

    override fun prepareSelectPhoto() {
        o02z.t(null, "animate_upload_pic_page_show")
    }

    override fun onPhotoAdded(currentCrop: String?, photoBean: SelectPhotoBean?) {
        selectedId = photoBean?.id
        // A newly added photo always starts from the default index, so an index left from an
        // earlier demo pick is not reused.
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
        // photoBean must be non-null here; a null bean throws NullPointerException.
        val resId = photoBean!!.resId
        // Only ANIM_PHOTO demo entries count, so the index is relative to this filtered list, not
        // to all entries.
        val animPhotos = SelectPhotoItemType.entries.filter {
            it.demoType == PhotoType.ANIM_PHOTO
        }
        val resIndex = animPhotos.indexOfFirst {
            resId == it.picRes
        }
        // 默认index = 0，所以直接使用只会索引大于0的值
        selectedIndex = if (resIndex >= 0) resIndex.plus(1) else defaultIndex
        startUpload(currentCrop)
    }

    private fun startUpload(img: String?) {
        // A null or empty path shows a failure toast and opens nothing.
        if (img.isNullOrEmpty()) {
            val string = getString(R.string.failed)
            showShortToast(this, string)
            return
        }
        AppNavigator.toObvoVanMotionActivity(
            this,
            mutableListOf(img),
            null,
            selectedIndex,
            false,
        )
    }

    override fun initViews() {
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)
        super.initViews()
        val video = intent.getStringExtra("content_url") ?: ""
        val maskUrl = intent.getStringExtra("mask_url") ?: ""

        // A missing or blank extra falls back to the bundled cover video and background drawable.
        if (!video.isBlank()) {
            showMedia(video)
        } else {
            binding.videoView.bindVideo(VideoRawSource(R.raw.video_cover_animate), this)
        }

        if (!maskUrl.isBlank()) loadBgImage(maskUrl) else {
            setBgImageResource(R.drawable.img_animate_detail)
        }
        binding.tvTitle.text = getString(R.string.animate_photos)
        binding.ivBack.setOnClickAction { finish() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateFailedEvent(event: CreateFailedEvent) {
        handleCreateFailed(event, "ObvoVan")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val defaultIndex = 0
    }
}
