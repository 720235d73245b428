/*
 * Runs one video generation request and shows its progress, failure or result. initViews copies
 * the intent extras into fields and then calls startGeneration; the failure layout's title calls
 * startGeneration again to retry. startGeneration calls viewModel.createVideo off the main thread
 * and passes the result to GenerateResultCallback on the main thread. submitAiPhotoTask is a
 * separate entry point: it stores an AiPhotoBean through a GlobalViewModel that it keeps in
 * o05v.p011. The Lottie animation is paused, resumed and cancelled along with the activity
 * lifecycle.
 */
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
import app.video.callback.GenerateResultCallback

class VideoGenerateActivity : BaseActivity<ActivityCommonGenerateBinding>() {

    // 动效view
    private var lottieAnimationView: LottieAnimationView? = null
    private var retrySourceRequestId: String? = null
    private val viewModel: VideoCreateViewModel by viewModels()

    /**
     * Public plain fields that initViews fills; a missing extra leaves an empty string or empty
     * list, never null.
     */
    @JvmField
    var videoStyleId = ""
    @JvmField
    var filterVideoResultUrl = ""
    @JvmField
    var demoCoverUrl = ""
    @JvmField
    var imagePaths: ArrayList<String> = arrayListOf()
    @JvmField
    var faceNumList: ArrayList<Int> = arrayListOf()
    /**
     * Not sent to createVideo; it is only serialized into the saved bean in submitAiPhotoTask.
     */
    private var proportionList: ArrayList<String> = arrayListOf()
    private var fromDetailPage = true

    override fun dispatchBackPress() {
    }

    override fun createBinding(): ActivityCommonGenerateBinding {
        return ActivityCommonGenerateBinding.inflate(layoutInflater)
    }

    /**
     * All extras must be read before startGeneration runs, because createVideo reads videoStyleId,
     * imagePaths and faceNumList.
     */
    override fun initViews() {
        lottieAnimationView = getBinding<ActivityCommonGenerateBinding>().animationView
        videoStyleId = intent.getStringExtra("video_sty_id") ?: ""
        filterVideoResultUrl = intent.getStringExtra("filter_video_result_url") ?: ""
        demoCoverUrl = intent.getStringExtra("extra_video_demo_cover_url") ?: ""
        imagePaths = intent.getStringArrayListExtra("image_path") ?: arrayListOf()
        faceNumList = intent.getIntegerArrayListExtra("extra_face_num") ?: arrayListOf()
        proportionList = intent.getStringArrayListExtra("extra_proportion_list") ?: arrayListOf()
        // A missing extra counts as true.
        fromDetailPage = intent.getBooleanExtra("from_detail_page", true)
        retrySourceRequestId = intent.getStringExtra("extra_retry_source_request_id")
        getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.GONE
        getBinding<ActivityCommonGenerateBinding>().closeButton.safeClick { finish() }
        getBinding<ActivityCommonGenerateBinding>().failedLayout.titleView.safeClick {
            startGeneration()
        }
        startGeneration()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, while the view is still present.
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

    fun submitAiPhotoTask(
        imagePathList: java.util.ArrayList<String>,
        taskId: String,
        videoStyId: String,
        faceNumList: java.util.ArrayList<Int>
    ) {
        try {
            // With an empty purchase cache this is null, so orderId, productId and purchaseToken
            // become empty strings and the type becomes "SUB".
            val subBean = BillingStore.purchasesCache.firstOrNull()
            // Lists are stored as JSON text, e.g. faceNumList [1, 2] becomes "[1,2]".
            val faceNum = Gson().toJson(faceNumList)
            val imgPath = Gson().toJson(imagePathList)
            val proportion = Gson().toJson(proportionList)
            val productId = subBean?.products?.firstOrNull()
            // "IAP" only when a product id exists and passes isIapProductId; otherwise, including
            // when there is no purchase, it is "SUB".
            val productType = if (productId != null && productId.isIapProductId()) {
                "IAP"
            } else {
                "SUB"
            }
            // tempId takes the numeric style id, e.g. "12" gives 12, and a non-numeric or empty id
            // gives 0.
            val saveAiPhotoBean = AiPhotoBean(
                faceNums = faceNum,
                tempId = videoStyId.toIntOrNull() ?: 0,
                status = 4,
                photosPath = imgPath,
                orderId = subBean?.orderId ?: "",
                productId = productId ?: "",
                purchaseType = productType,
                purchaseToken = subBean?.purchaseToken ?: "",
                type = MundoFunc.VIDEO.value,
                requestId = taskId,
                proportionJson = proportion
            )
            // Creates the shared view model from the application context on first use, so
            // saveAiPhoto always has a receiver.
            o05v.p011 ?: run {
                val app = applicationContext as Application
                o05v.p011 = GlobalViewModel(app)
            }
            o05v.p011?.saveAiPhoto(saveAiPhotoBean)
        } catch (e: Throwable) {
            // Any failure is printed and swallowed, so nothing is saved and the caller is not
            // told.
            e.printStackTrace()
        }
    }
    fun getJudgeNum(): Int {
        // Gives 0 when the extra is missing.
        return intent?.getIntExtra("extra_judge_num", 0) ?: 0
    }

    fun startGeneration() {
        // When o05v.c(this) is false, no request is sent: the error state shows ERROR_OTHER, and
        // the close button becomes the way out.
        if (!o05v.c(this)) {
            AvatarUtils.showErrorState(getBinding(), ErrorCode.ERROR_OTHER.code, getJudgeNum())
            getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.VISIBLE
            return
        }
        // Resets the screen to loading on each call, which also clears an earlier failure during a
        // retry.
        getBinding<ActivityCommonGenerateBinding>().failedLayout.root.visibility = View.GONE
        getBinding<ActivityCommonGenerateBinding>().loadingGroup.visibility = View.VISIBLE
        getBinding<ActivityCommonGenerateBinding>().closeButton.visibility = View.GONE
        o02z.t(null, "alexvideo_generate_start")
        // The response is handled by GenerateResultCallback: success polls the task and opens the
        // result, a "demo" id opens the demo result, and any other code shows the error state.
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs in lifecycleScope, so both this call and the nested main-thread launch are
            // cancelled when the activity is destroyed.
            val result = viewModel.createVideo(videoStyleId, imagePaths, faceNumList)
            launch(Dispatchers.Main) {
                // The loading group is hidden before the callback runs, so the callback decides
                // what appears next.
                getBinding<ActivityCommonGenerateBinding>().loadingGroup.visibility = View.GONE
                GenerateResultCallback(this@VideoGenerateActivity, 2).invoke(result)
            }
        }
    }
}
