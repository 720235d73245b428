package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.support.v4.media.session.o02z
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import home.HomeCacheRepository
import app.feature.photo.BaseFeatureIntroActivity

/**
 * Intro and photo-pick screen for the retake feature, limited to a single photo.
 */
open class RetouchIntroActivity : BaseFeatureIntroActivity() {

    /**
     * Each holder reads its extra on first access. The defaults are 0 for usage and 1 for type.
     */
    private val photoTypeHolder: Lazy<PhotoType?> = lazy {
        intent?.getParcelableExtra(INTENT_PHOTO_TYPE)
    }

    private val funcUsageHolder: Lazy<Int?> = lazy {
        intent?.getIntExtra(EXTRA_FUNC_USAGE, 0)
    }

    private val funcTypeHolder: Lazy<Int?> = lazy {
        intent?.getIntExtra(EXTRA_FUNC_TYPE, 1)
    }


    override fun initViews() {
        o02z.t(null, "retake_upload_bad_photo_page")

        super.initViews()

        binding.title.text = getString(R.string.home_tab_retouch)
        setBgImageResource(R.drawable.img_retake_preview)
        setVideoPreview("lottie/retake/video_preview_retake.json")

        // Tapping the preview only opens the guidance dialog while continue is disabled.
        binding.previewView.setOnClickAction {
            if (!continueButton.isEnabled) {
                showCheckPhotoGuidanceDialog()
            }
        }
    }

    override fun getMundoFunc(): MundoFunc {
        return MundoFunc.RETAKE
    }

    override fun getFuncId(): Int? {
        // Null until the cached usage data has loaded.
        return HomeCacheRepository.funcUsageBean.value?.getCount(7)
    }

    override fun getPhotoType(): PhotoType? = null

    override fun getImageCount() = 1

    override fun onPhotoAdded(uriStr: String, selectPhotoBean: SelectPhotoBean) {

    }

    override fun onPhotoRemoved(uriStr: String, selectPhotoBean: SelectPhotoBean) {

    }
}
