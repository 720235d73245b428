package com.ai.avatar.face.portrait.app.ui.activity.video

import android.app.Application
import android.content.Intent
import android.support.v4.media.session.o02z
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseActivity
import app.billing2.BillingStore
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as safeClick
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.o05v
import com.google.gson.Gson
import app.databinding.ActivityCommonGenerateBinding
import home.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.VideoCreateViewModel
import x8.o01z

class VideoGenerateActivity : BaseActivity<o01z>() {

    // 动效view
    private var lottieAnimationView: LottieAnimationView? = null
    private var retrySourceRequestId: String? = null
    private val viewModel: VideoCreateViewModel by viewModels()

    private var videoStyleId = ""
    private var filterVideoResultUrl = ""
    private var demoCoverUrl = ""
    private var imagePaths: ArrayList<String> = arrayListOf()
    private var faceNumList: ArrayList<Int> = arrayListOf()
    private var proportionList: ArrayList<String> = arrayListOf()
    private var fromDetailPage = true

    /**
     * Left empty, so back does nothing on this screen; the close button, shown only in failure
     * states, is the way out.
     */
    override fun dispatchBackPress() {
    }

    override fun createBinding(): o01z {
        return ActivityCommonGenerateBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        lottieAnimationView = getBinding<ActivityCommonGenerateBinding>().animationView
        // Missing extras fall back to empty values, so a bare intent still reaches
        // startGeneration.
        videoStyleId = intent.getStringExtra("video_sty_id") ?: ""
        filterVideoResultUrl = intent.getStringExtra("filter_video_result_url") ?: ""
        demoCoverUrl = intent.getStringExtra("extra_video_demo_cover_url") ?: ""
        imagePaths = intent.getStringArrayListExtra("image_path") ?: arrayListOf()
        faceNumList = intent.getIntegerArrayListExtra("extra_face_num") ?: arrayListOf()
        proportionList = intent.getStringArrayListExtra("extra_proportion_list") ?: arrayListOf()
        // Defaults to true when the caller omits it; it is forwarded unchanged to
        // VideoDetailActivity.
        fromDetailPage = intent.getBooleanExtra("from_detail_page", true)
        retrySourceRequestId = intent.getStringExtra("extra_retry_source_request_id")
        // Hidden while generating; each failure branch makes it visible again.
        getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.GONE
        getBinding<ActivityCommonGenerateBinding>().closeButton.safeClick { finish() }
        getBinding<ActivityCommonGenerateBinding>().failedLayout.retryView.safeClick {
            startGeneration()
        }
        startGeneration()
    }

    override fun onDestroy() {
        lottieAnimationView?.cancelAnimation()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        lottieAnimationView?.resumeAnimation()
    }

    override fun onStop() {
        super.onStop()
        lottieAnimationView?.pauseAnimation()
    }

    private fun submitAiPhotoTask(
        faceNumList: java.util.ArrayList<Int>,
        videoStyId: String,
        judgeNum: String,
        imagePathList: java.util.ArrayList<String>
    ) {
        // Any failure while saving the record is caught and reported, so it never interrupts
        // showing the result.
        try {
            val subBean = BillingStore.purchasesCache.firstOrNull()
            val faceNum = Gson().toJson(faceNumList)
            val imgPath = Gson().toJson(imagePathList)
            val proportion = Gson().toJson(proportionList)
            val productId = subBean?.p033()?.firstOrNull()
            // "IAP" only when the first product of the first cached purchase is an IAP id; no
            // purchase at all also yields "SUB".
            val productType = if (productId != null && productId.isIapProductId()) {
                "IAP"
            } else {
                "SUB"
            }
            val saveAiPhotoBean = AiPhotoBean(
                faceNum = faceNum,
                videoStyId = videoStyId,
                status = 4,
                imgPath = imgPath,
                orderId = subBean?.p022() ?: "",
                productId = productId ?: "",
                productType = productType,
                purchaseToken = subBean?.p055() ?: "",
                type = MundoFunc.VIDEO.value,
                judgeNum = judgeNum.toIntOrNull() ?: 0,
                originPath = proportion
            )
            // The shared model is created on first use from the application context, so it does
            // not keep this activity alive.
            o05v.p011 ?: run {
                val app = applicationContext as Application
                o05v.p011 = GlobalViewModel(app)
            }
            o05v.p011?.saveAiPhoto(saveAiPhotoBean)
        } catch (e: Throwable) {
            ResultKt.createFailure(e)
        }
    }
    private fun getJudgeNum(): Int {
        // Returns 0 when the extra or the intent is absent.
        return intent?.getIntExtra("extra_judge_num", 0) ?: 0
    }

    /**
     * Also runs from the retry button, so it resets the failure, loading and close views on every
     * call.
     */
    private fun startGeneration() {
        // When this check fails, no request is made and the error state appears at once with
        // ERROR_OTHER.
        if (!o05v.c(this)) {
            AvatarUtils.showErrorState(getBinding(), ErrorCode.ERROR_OTHER.code, getJudgeNum())
            getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.VISIBLE
            return
        }
        getBinding<ActivityCommonGenerateBinding>().failedLayout.contentLayout.visibility = View.GONE
        getBinding<ActivityCommonGenerateBinding>().loadingGroup.visibility = View.VISIBLE
        getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.GONE
        o02z.t(null, "alexvideo_generate_start")
        viewModel.startUsePhoto(
            tempId = videoStyleId,
            demoResultUrl = filterVideoResultUrl,
            imagePathList = imagePaths,
            faceNumList = faceNumList
        ) { resp, error ->
            lifecycleScope.launch(Dispatchers.Main) {
                getBinding<ActivityCommonGenerateBinding>().loadingGroup.visibility = View.GONE
                if (error != null) {
                    AvatarUtils.showErrorState(getBinding(), error.code, getJudgeNum())
                    getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.VISIBLE
                    return@launch
                }
                // The record is saved before the URL check, so it is stored even when the response
                // has no video URL.
                submitAiPhotoTask(
                    faceNumList, videoStyleId, getJudgeNum().toString(), imagePaths
                )
                if (resp?.videoUrl.isNullOrEmpty()) {
                    AvatarUtils.showErrorState(getBinding(), -100, getJudgeNum())
                    getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.VISIBLE
                    return@launch
                }
                // Forwards every input extra so the detail screen can start a new generation with
                // the same data.
                startActivity(
                    Intent(this@VideoGenerateActivity, VideoDetailActivity::class.java).apply {
                        putExtra("from_detail_page", fromDetailPage)
                        putExtra("filter_video_result_url", resp?.videoUrl)
                        putExtra("video_sty_id", videoStyleId)
                        putStringArrayListExtra(
                            "image_path", imagePaths
                        )
                        putIntegerArrayListExtra(
                            "extra_face_num", faceNumList
                        )
                        putStringArrayListExtra(
                            "extra_proportion_list", proportionList
                        )
                        putExtra("extra_video_demo_cover_url", demoCoverUrl)
                        putExtra("extra_retry_source_request_id", retrySourceRequestId)
                    }
                )
                // Finished so that going back from the detail screen does not return here.
                finish()
            }
        }
    }
}
