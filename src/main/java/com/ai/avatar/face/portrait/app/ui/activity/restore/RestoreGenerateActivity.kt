/*
 * Runs the waiting screen for a photo restore job. startRestore resets the screen and starts
 * PollingViewModel polling, and every reply comes back to handleResult, which sends it to success,
 * an error state, or o06f.S, whose first lambda polls again and loops back into handleResult. A
 * success is stored in resultBean and opened by navigateToResult only once the activity is resumed
 * and has window focus, so onResume and onWindowFocusChanged retry it. Back presses pass only
 * while hasError is set.
 */
package com.ai.avatar.face.portrait.app.ui.activity.restore

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.utils.AvatarUtils as GenerateErrorHelper
import com.ai.avatar.face.portrait.app.utils.CommonUtils.isSubscribed
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.tencent.mmkv.MMKV
import app.databinding.ActivityCommonGenerateBinding
import app.callbacks.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.PollingViewModel

class RestoreGenerateActivity : BaseActivity<ActivityCommonGenerateBinding>() {

    /**
     * Assigned only in initViews, which is why onStart, onStop and onDestroy check isInitialized
     * first.
     */
    private lateinit var lottieAnimationView: LottieAnimationView
    /**
     * A success waiting to be opened; startRestore clears it, and navigateToResult clears it just
     * before opening the result screen.
     */
    private var resultBean: RestoreResultBean? = null
    private var hasWindowFocus: Boolean = false
    /**
     * dispatchBackPress passes back presses on only while this is true; startRestore clears it.
     */
    private var hasError: Boolean = false
    private var originPath: String? = null
    /**
     * While above zero, a null reply with code 200 restarts the job once, and the result screen is
     * told testNum > 0.
     */
    private var testNum: Int = 0
    private val viewModel by viewModels<PollingViewModel>()
    /**
     * Filled by the startPolling id callback; exitPage passes it to resumeRequest only when
     * non-empty.
     */
    private var requestId: String = ""
    private var retrySourceRequestId: String? = null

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
        // Hidden here and shown only by the error paths; exitPage is also the second lambda given
        // to o06f.S.
        binding.closeButton.setOnClickAction {
            exitPage()
        }
        binding.failedLayout.titleView.setOnClickAction {
            startRestore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
        originPath = this.intent.getStringExtra("origin_path")
        testNum = this.intent.getIntExtra("test_num", 0)
        retrySourceRequestId = intent.getStringExtra("extra_retry_source_request_id")
        startRestore()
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
        // Only statuses 4 and 3 change the subtitle; any other status leaves the current text.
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
        // Either callback can complete the pair, so both call this, and whichever comes last opens
        // the stored result.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && hasWindowFocus) {
            resultBean?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    navigateToResult(it)
                }
            }
        }
    }

    fun exitPage() {
        // An empty id means polling never reported one; otherwise the shared view model on o05v is
        // created on first need and given the id.
        if (requestId.isNotEmpty()) {
            if (o05v.globalViewModel == null) {
                o05v.globalViewModel =
                    GlobalViewModel(applicationContext as Application)
            }
            o05v.globalViewModel!!.resumeRequest(requestId)
        }
        val kv = MMKV.defaultMMKV()
        kv.encode("pref_restore_last_request_info", "")
        viewModel.cancelJobs()
        finish()
    }

    private fun showError(code: Int, requestStatus: Int) {
        // When o05v.c(this) is false the code is -102, as in startRestore, rather than a mapping
        // of the server code and status.
        val error = if (!o05v.c(this)) {
            // no network connection
            -102
        } else {
            GenerateErrorHelper.mapErrorCode(code, requestStatus)
        }
        GenerateErrorHelper.showMappedErrorState(binding, error)
        binding.closeButton.visibility = View.VISIBLE
        hasError = true
    }

    private fun handleResult(
        resultBean: RestoreResultBean?,
        startTime: Long,
        finalOriginPath: String?,
        code: Int
    ) {
        resultBean?.let { result ->
            if (result.status == 1 && result.url.isNotEmpty()) {
                hasError = true
                // Whole seconds, truncated: a start at 10000 ms and a finish at 25500 ms gives 15.
                val cost3 = (System.currentTimeMillis() - startTime) / 1000
                val p = Bundle().apply {
                    putString("duration", cost3.toString())
                }
                o02z.t(p, "repair_succeed")
                result.filePath = finalOriginPath
                this@RestoreGenerateActivity.resultBean = result
                navigateToResult(result)
            } else if (result.status == 6) {
                // Status 6 passes its own status to the mapping; the fallback branches pass 2.
                showError(code, result.status)
            } else if (result.status == 3 || result.status == 4) {
                // A reply can land after the screen is gone, and o06f.S is handed this activity,
                // so a destroyed one is skipped.
                if (this@RestoreGenerateActivity.isDestroyed) return
                o06f.S(
                    this@RestoreGenerateActivity,
                    {
                        // Polls again with the original start time, so the logged duration covers
                        // the whole wait.
                        viewModel.continuePolling { bean, newCode ->
                            handleResult(bean, startTime, finalOriginPath, newCode)
                        }
                    }) {
                    exitPage()
                }?.let { it.setCancelable(false) }
            } else {
                showError(code, 2)
            }
        } ?: run {
            // Restarts only when testNum is positive and code is 200: testNum 3 becomes 0 and
            // requestId is cleared, so a second null reply goes to showError.
            if (testNum > 0 && code == 200) {
                testNum = 0
                requestId = ""
                startRestore()
            } else {
                showError(code, 2)
            }
        }
    }

    private fun startRestore() {
        val finalOriginPath = originPath
        // Fails early with -102 and starts no polling; the failed layout's title can call
        // startRestore again.
        if (!o05v.c(this)) {
            GenerateErrorHelper.showMappedErrorState(binding, -102)
            binding.closeButton.visibility = View.VISIBLE
            hasError = true
            return
        }
        binding.failedLayout.root.visibility = View.GONE
        binding.loadingGroup.visibility = View.VISIBLE
        binding.closeButton.visibility = View.GONE
        // Clearing hasError blocks back presses while the job runs; clearing resultBean drops a
        // result from an earlier attempt.
        hasError = false
        resultBean = null
        // 埋点
        val bundle = Bundle().apply {
            val country: String = o05v.p100() ?: "unknown"
            val isFree: String = if (isSubscribed()) {
                "free"
            } else {
                "normal"
            }
            putString("info", "${o04c.p088()}_${country}_$isFree")
        }

        o02z.t(bundle, "repair_start")

        // Captured per attempt and closed over by the reply callback, which hands it to every
        // continued poll.
        val startTime = System.currentTimeMillis()
        viewModel.startPolling(
            finalOriginPath,
            testNum,
            { id -> requestId = id },
            { bean, code -> handleResult(bean, startTime, finalOriginPath, code) }
        )

    }

    private fun navigateToResult(resultBean: RestoreResultBean) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && hasWindowFocus) {
            // Cleared before the result screen opens, so a later resume or focus change (or a
            // launch already queued) cannot open it again.
            if (this.resultBean == null) return
            this.resultBean = null
            val kv = MMKV.defaultMMKV()
            kv.encode("pref_restore_last_request_info", "")
            AppNavigator.startRestoreResult(
                this,
                resultBean.filePath,
                resultBean.request_id,
                resultBean.url.first(),
                testNum > 0,
                16 // opened from the generate screen, not from a notification
            )
            finish()
        }
    }
}
