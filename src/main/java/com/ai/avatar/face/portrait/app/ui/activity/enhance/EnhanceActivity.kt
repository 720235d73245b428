/*
 * Presents the enhance feature's intro screen and turns a chosen photo into a generation request.
 * A picked photo goes through onPhotoAdded to the crop screen via cropLauncher. onPhotoRemoved
 * works out a 1-based demo index and calls FeatureHelper.startEnhanceGenerateDefault with source
 * code 19. imagePath and selectedIndex keep their values between those calls, so a failure event
 * carrying source 19 can rerun the same request from its dialog. EventBus registration in
 * initViews is paired with unregistration in onDestroy, and a finish-page event closes the screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity.enhance

import android.content.Intent
import android.support.v4.media.session.o02z
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.DemoType
import com.ai.avatar.face.portrait.app.model.EnhanceCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.EnhanceFinishPageEvent
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import home.HomeCacheRepository
import app.feature.photo.BaseFeatureIntroActivity
import app.databinding.ActivityObvoVanBinding
import app.feedback.FeedbackHelper
import app.install.FeatureHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.network.RequestDispatcher

class EnhanceActivity : BaseFeatureIntroActivity() {
    /**
     * Set to 0 in onPhotoAdded or to a 1-based demo position in onPhotoRemoved, then passed again
     * unchanged when the failure dialog retries.
     */
    @JvmField
    var selectedIndex: Int = 0
    /**
     * Taken from the picked bean's id in onPhotoAdded; null when no bean was given.
     */
    @JvmField
    var selectedId: Long? = null
    /**
     * The last photo path, read by the retry in onCreateFailedEvent, so it must be set before a
     * failure event arrives.
     */
    @JvmField
    var imagePath: String = ""

    /**
     * A confirmed crop stores the cropped path, records it in the photo history and starts
     * generation with the selectedIndex stored in onPhotoAdded.
     */
    private val cropLauncher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), RequestDispatcher(13, this) as ActivityResultCallback<ActivityResult>)

    override fun prepareSelectPhoto() {
        o02z.t(null, "enhance_select_pic_page_show")
    }

    override fun initViews() {
        // Paired with the unregister in onDestroy; without it neither @Subscribe handler below is
        // ever called.
        EventBus.getDefault().register(this)
        super.initViews()
        (binding as ActivityObvoVanBinding).tvTitle.text = getString(R.string.hd_image)
        setBgImageResource(R.drawable.img_preview_enhance)
        showImageMedia("lottie/video_preview_enhance.json")

        CommonUtils.setOnClickAction((binding as ActivityObvoVanBinding).ivBack) {
            finish()
        }
        // Continue opens the photo picker, as on the retake intro.
        CommonUtils.setOnClickAction((binding as ActivityObvoVanBinding).btnView) { showSelectPhotoDialog() }
    }

    override fun getMaxUploadBytes(): Int {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        return 10 * 1024 * 1024
    }

    override fun onPhotoAdded(path: String, bean: SelectPhotoBean?) {
        this.imagePath = path
        // Reset to 0, so the crop intent's test_num is always 0 for a freshly picked photo.
        this.selectedIndex = 0
        this.selectedId = bean?.id
        cropLauncher.launch(
            Intent(this, EnhanceImageCropActivity::class.java)
                .putExtra("image_path", path)
                .putExtra("img_proportion", bean?.proportion)
                .putExtra("test_num", selectedIndex)
        )
    }

    override fun onPhotoRemoved(path: String?, bean: SelectPhotoBean) {
        imagePath = path ?: ""
        val id = bean.resId
        val items = SelectPhotoItemType.entries.filter {
            it.demoType == DemoType.ENHANCE
        }
        val index = items.indexOfFirst {
            it.picRes == id
        }
        // Example: if bean.resId matches the second ENHANCE item (index 1), selectedIndex becomes
        // 2; with no match it is 0.
        selectedIndex = if (index >= 0) index + 1 else 0
        // A blank path, including a null one turned into "" above, ends with a failure toast and
        // no request.
        if (imagePath.isBlank()) {
            CommonUtils.showToast(this, getString(R.string.failed))
            return
        }
        FeatureHelper.startEnhanceGenerateDefault(this, 19, "Enhance", imagePath, selectedIndex, 0)
    }

    override fun getMundoFunc(): MundoFunc {
        return MundoFunc.ENHANCE
    }

    override fun getImageCount(): Int {
        return 1
    }

    override fun getFuncId(): Int? {
        val usage = HomeCacheRepository.cacheLiveData.value
        // Null when the cache holds no value yet.
        return usage?.getCount(4)
    }

    override fun getPhotoType(): PhotoType {
        return PhotoType.ENHANCE
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 收到生成失败事件时提示用户
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateFailedEvent(event: EnhanceCreateFailedEvent) {
        // Only failures tagged with source 19, the value this screen passes when starting
        // generation, are handled here.
        if (event.from != 19) return
        FeedbackHelper.showCreateFailedDialog(this, event, "Highresolution", {
            FeatureHelper.startEnhanceGenerateDefault(this, 19, "Enhance", imagePath, selectedIndex, 0)
        }, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnhanceFinishPageEvent(event: EnhanceFinishPageEvent) {
        // Closes on every such event; no field of the event is checked.
        finish()
    }
}
