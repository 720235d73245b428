package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.support.v4.media.session.o02z
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import app.databinding.ActivityObvoVanBinding
import app.enhance.LambdaDispatcher
import app.retouch.RetouchIntroExtras
import home.HomeCacheRepository
import app.feature.photo.BaseFeatureIntroActivity

/**
 * Intro and photo-pick screen for the retake feature, limited to a single photo.
 */
open class RetouchIntroActivity : BaseFeatureIntroActivity() {

    /**
     * Each holder reads its launch extra on first access: whether the screen was opened from a
     * hotspot, the hotspot source, and the retouch prompts id.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val photoTypeHolder: Lazy<Boolean> = lazy(RetouchIntroExtras(this, 0) as () -> Boolean)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val funcUsageHolder: Lazy<String> = lazy(RetouchIntroExtras(this, 1) as () -> String)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val funcTypeHolder: Lazy<String?> = lazy(RetouchIntroExtras(this, 2) as () -> String?)

    private val views get() = binding as ActivityObvoVanBinding

    // A confirmed crop opens the retouch screen on the cropped photo, as RetouchPhotoFragment's crop does.
    private val cropLauncher = registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) {
        val result = it as ActivityResult
        val cropped = result.data?.getStringExtra("image_path")
        if (result.resultCode == RESULT_OK && !cropped.isNullOrBlank()) {
            startActivity(Intent(this, RetouchActivity::class.java).putExtra("origin_path", cropped).putExtra("extra_prompts_id", funcTypeHolder.value))
        }
    }

    override fun initViews() {
        o02z.t(null, "retake_upload_bad_photo_page")

        super.initViews()

        views.tvTitle.text = getString(R.string.home_tab_retouch)
        setBgImageResource(R.drawable.img_retake_preview)
        showMedia("lottie/retake/video_preview_retake.json")

        // The button opens the photo picker with the three launch extras.
        CommonUtils.setOnClickAction(views.btnView, LambdaDispatcher(7, this))
    }

    override fun getMundoFunc(): MundoFunc {
        return MundoFunc.RETAKE
    }

    override fun getFuncId(): Int? {
        // Null until the cached usage data has loaded.
        return HomeCacheRepository.cacheLiveData.value?.getCount(7)
    }

    override fun getPhotoType(): PhotoType? = null

    override fun getImageCount() = 1

    override fun onPhotoAdded(uriStr: String, selectPhotoBean: SelectPhotoBean) {

        // As on the other intros, a picked photo is cropped first (the retouch crop's page code 2).
        cropLauncher.launch(Intent(this, RetakeImageCropActivity::class.java).putExtra("image_path", uriStr)
            .putExtra("img_proportion", selectPhotoBean.proportion).putExtra("ai_retake_page_code", 2))
    }

    override fun onPhotoRemoved(uriStr: String, selectPhotoBean: SelectPhotoBean) {

    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
