/*
 * Runs the waiting screen for a retake job on one photo with a set of prompts. startRetake resets
 * the screen and asks RetakeViewModel to start; its id callback stores requestId and its reply
 * callback goes to handleResult. handleResult sends each reply by status to success, showError, or
 * o06f.S, whose first lambda fetches the result again by requestId and loops back in. A success is
 * kept in resultBean until the activity is both resumed and focused, then navigateToResult opens
 * RetakeResultActivity. Back presses pass only while hasError is true.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AIRetakeCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.utils.AvatarUtils as GenerateErrorHelper
import com.ai.avatar.face.portrait.app.utils.CommonUtils.isSubscribed
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import app.databinding.ActivityCommonGenerateBinding
import app.callbacks.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.RetakeViewModel
import java.util.ArrayList

class AIRetakeGenerateActivity : BaseActivity<ActivityCommonGenerateBinding>() {
    /**
     * Assigned only in initViews, so the lifecycle methods check isInitialized before using it.
     */
    private lateinit var lottieAnimationView: LottieAnimationView
    /**
     * A success waiting for the resumed-and-focused state; cleared by startRetake and just before
     * navigation.
     */
    private var resultBean: AIRetakeResultBean? = null
    private var hasWindowFocus: Boolean = false
    private var hasFailed: Boolean = false
    /**
     * Set by showError and the success path, cleared by startRetake; dispatchBackPress lets back
     * through only while true.
     */
    private var hasError: Boolean = false
    private val viewModel by viewModels<RetakeViewModel>()
    /**
     * Set by the startRetake id callback; the continued fetch in handleResult and exitPage both
     * read it, and navigateToResult sends it on.
     */
    var requestId: String = ""
    var originImgPath = ""
    var prompts = ""
    var isFromHotSpot = false
    var hotSpotSource = ""

    var retrySourceRequestId: String? = null

    override fun createBinding(): ActivityCommonGenerateBinding {
        return ActivityCommonGenerateBinding.inflate(layoutInflater)
    }

    override fun dispatchBackPress() {
        if (hasError) {
            super.dispatchBackPress()
        }
    }

    override fun initViews() {
        configureSystemBars()
        lottieAnimationView = binding.animationView
        binding.closeButton.visibility = View.GONE
        binding.closeButton.setOnClickAction {
            exitPage()
        }
        binding.failedLayout.titleView.setOnClickAction {
            startRetake()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originImgPath = intent.getStringExtra("origin_path") ?: ""
        prompts = intent.getStringExtra("prompts") ?: ""
        isFromHotSpot = intent.getBooleanExtra("is_from_hotspot", false)
        hotSpotSource = intent.getStringExtra("hotspot_source") ?: ""
        retrySourceRequestId = intent.getStringExtra("extra_retry_source_request_id")

        startRetake()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelJobs()
        EventBus.getDefault().unregister(this)
        if (::lottieAnimationView.isInitialized) {
            lottieAnimationView.cancelAnimation()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingEvent(loadingEvent: LoadingEvent) {
        // Only statuses 4 and 3 change the subtitle; others leave it as it is.
        if (loadingEvent.status == 4) {
            binding.subtitleView.text = getString(R.string.in_queue_please_wait_a_moment)
        } else if (loadingEvent.status == 3) {
            binding.subtitleView.text = getString(R.string.generating_artwork)
        }
    }

    override fun onResume() {
        super.onResume()
        checkAndLoadResult()
    }

    override fun onStart() {
        super.onStart()
        if (::lottieAnimationView.isInitialized) {
            lottieAnimationView.resumeAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::lottieAnimationView.isInitialized) {
            lottieAnimationView.pauseAnimation()
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hasWindowFocus = hasFocus
        checkAndLoadResult()
    }

    private fun checkAndLoadResult() {
        // Either callback may complete the pair, so both call this, and the last one opens the
        // stored result.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && hasWindowFocus) {
            resultBean?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    navigateToResult(it)
                }
            }
        }
    }

    fun exitPage() {
        // Only a reported id is handed to the shared view model on o05v, which is created on first
        // need.
        if (requestId.isNotEmpty()) {
            if (o05v.globalViewModel == null) {
                o05v.globalViewModel =
                    GlobalViewModel(applicationContext as Application)
            }
            o05v.globalViewModel!!.resumeRequest(requestId)
        }
        viewModel.cancelJobs()
        finish()
    }

    private fun showError(code: Int, requestStatus: Int, errMsgList: List<*>?) {
        // Called on every failure path, before the code is even mapped.
        o02z.t(null, "retake_fail")

        val error = GenerateErrorHelper.mapErrorCode(code, requestStatus)
        // Mapped code 40106 leaves the screen instead of showing the failed layout: it posts the
        // status, code, messages as strings (or null) and MundoFunc.RETAKE, then finishes without
        // setting hasError.
        if (error == 40106) {
            EventBus.getDefault().post(
                AIRetakeCreateFailedEvent(
                    requestStatus,
                    "",
                    error, errMsgList?.map { it.toString() }, MundoFunc.RETAKE
                )
            )
            finish()
            return
        }
        GenerateErrorHelper.showErrorState(
            binding = binding,
            code = error
        )
        binding.closeButton.visibility = View.VISIBLE
        hasError = true
    }

    private fun handleResult(
        resultBean: AIRetakeResultBean?,
        startTime: Long,
        finalOriginPath: String,
        code: Int,
        isFromHotSpot: Boolean,
        hotSpotSource: String,
        errMsgList: List<*>?,
    ) {
        resultBean?.let { result ->
            if (result.status == 1 && result.url.isNotEmpty()) {
                hasError = true
                // Whole seconds, truncated: 4000 ms to 11999 ms gives 7.
                val cost3 = (System.currentTimeMillis() - startTime) / 1000
                val p = Bundle().apply {
                    putString("duration", cost3.toString())
                }
                o02z.t(p, "retake_succeed")
                // The source path and hotspot values travel on the result so navigateToResult can
                // read them later.
                result.originImgPath = finalOriginPath
                result.isFromHotSpot = isFromHotSpot
                result.hotSpotSource = hotSpotSource
                this@AIRetakeGenerateActivity.resultBean = result
                navigateToResult(result)
            } else if (result.status == 6) {
                showError(code, result.status, errMsgList)
            } else if (result.status == 3 || result.status == 4) {
                // A late reply must not reach o06f.S with a destroyed activity.
                if (this@AIRetakeGenerateActivity.isDestroyed) return
                o06f.S(
                    this@AIRetakeGenerateActivity,
                    {
                        // Fetches by the current requestId field and reuses the original start
                        // time and hotspot values for the looped call.
                        viewModel.fetchRetakeResult(requestId) { bean, newCode, newErrMsgList ->
                            handleResult(
                                bean, startTime, finalOriginPath, newCode, isFromHotSpot, hotSpotSource,
                                newErrMsgList,
                            )
                        }
                    }) {
                    exitPage()
                }?.let { it.setCancelable(false) }
            } else {
                // Unknown statuses pass 2 as the request status; status 6 passes its own.
                showError(code, 2, errMsgList = errMsgList)
            }
        } ?: run {
            // A null reply has no restart here; it always goes to showError.
            showError(code, 2, errMsgList = errMsgList)
        }
    }

    fun startRetake() {
        // Fails early with -102 and starts no job; the failed layout's title calls startRetake
        // again.
        if (!o05v.c(this)) {
            GenerateErrorHelper.showErrorState(
                binding = binding,
                code = -102
            )
            binding.closeButton.visibility = View.VISIBLE
            hasError = true
            return
        }
        binding.failedLayout.root.visibility = View.GONE
        binding.loadingGroup.visibility = View.VISIBLE
        binding.closeButton.visibility = View.GONE
        // Back presses are blocked while the job runs, and any earlier result is dropped.
        hasError = false
        resultBean = null
        // 埋点
        val bundle = Bundle().apply {
            // A null country is logged as unknown; subscribers are labelled free, others normal.
            val country: String = o05v.p100() ?: "unknown"
            val isFree: String = if (isSubscribed()) {
                "free"
            } else {
                "normal"
            }
            putString("info", "${com.bumptech.glide.o04c.p088()}_${country}_$isFree")
        }
        o02z.t(bundle, "retake_start")

        // Captured per attempt; the reply callback and every continued fetch measure from it.
        val startTime = System.currentTimeMillis()
        viewModel.startRetake(
            originImgPath,
            prompts,
            { id -> requestId = id },
            { bean, code, errMsgList ->
                handleResult(
                    bean, startTime, originImgPath, code, isFromHotSpot, hotSpotSource, errMsgList
                )
            }
        )
    }

    private fun navigateToResult(resultBean: AIRetakeResultBean) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && hasWindowFocus) {
            // Cleared before the result screen opens, so a later resume or focus change (or a
            // launch already queued) cannot open it again.
            if (this.resultBean == null) return
            this.resultBean = null
            // The request id comes from the activity field, and the url list is copied into an
            // ArrayList for putStringArrayListExtra.
            val intent = Intent(
                this, RetakeResultActivity::class.java
            ).putExtra(
                "origin_path", resultBean.originImgPath
            ).putStringArrayListExtra(
                "result_urls", ArrayList(resultBean.url)
            ).putExtra(
                "requestId", this.requestId
            ).putExtra("is_from_hotspot", resultBean.isFromHotSpot)
                .putExtra("hotspot_source", resultBean.hotSpotSource)
            startActivity(intent)
            finish()
        }
    }

}
