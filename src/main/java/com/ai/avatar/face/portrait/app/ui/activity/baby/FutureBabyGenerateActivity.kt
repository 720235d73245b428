/*
 * Runs one future-baby generation for the image paths and gender passed in the intent, showing a
 * loading view until it can open the result screen or show an error state. onCreate reads the
 * extras and calls startGeneration, which resets the views and asks FutureBabyViewModel to
 * generate; the view model reports a request id and later a result bean plus code, and
 * handleResult routes these by status. A successful bean is kept in resultBean and only opened
 * while the activity is resumed, so onResume retries the navigation if the result arrived in the
 * background. LoadingEvent posts update the subtitle between EventBus registration in onCreate and
 * unregistration in onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.baby

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseInsetsListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils.isSubscribed
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.tencent.mmkv.MMKV
import app.databinding.ActivityCommonGenerateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.FutureBabyViewModel
import app.viewmodel.StyleViewModel2 as GlobalViewModel

class FutureBabyGenerateActivity : BaseInsetsListener<ActivityCommonGenerateBinding>() {
    private val viewModel: FutureBabyViewModel by viewModels()
    /**
     * Overwritten from the "from" extra in onCreate, with the same 17 as the fallback.
     */
    @JvmField var fromSource: Int = 17
    @JvmField
    var imagePaths: ArrayList<String> = arrayListOf()
    /**
     * Read from "test_num"; when above zero, handleResult may regenerate once on code 200 and then
     * resets it to 0, so a second failure shows an error.
     */
    private var retryCount = 0
    @JvmField
    var gender = 0
    @JvmField
    var isFromHotspot: Boolean = false
    @JvmField
    var hotspotSource: String = ""

    /**
     * Filled by the view model's first callback; empty means no request id has arrived yet, so
     * cancelAndExit skips removing a request.
     */
    var requestId: String = ""
    private var retryPending = false

    var retryRequestId: String? = null
    private var lottieAnimationView: LottieAnimationView? = null
    /**
     * Set to true once an error or a success is reached; dispatchBackPress only passes back
     * presses through when it is true.
     */
    private var errorShown = false

    // 已拿到的生成结果，回到前台时用于跳转
    private var resultBean: FutureBabyImageResultBean? = null

    override fun createBinding(): ActivityCommonGenerateBinding = ActivityCommonGenerateBinding.inflate(layoutInflater)

    /**
     * Back presses are swallowed while generation is running.
     */
    override fun dispatchBackPress() {
        if (errorShown) {
            super.dispatchBackPress()
        }
    }

    override fun initViews() {
        configureSystemBars()
        lottieAnimationView = binding.animationView
        binding.closeButton.visibility = View.GONE
        binding.closeButton.setOnClickAction { cancelAndExit() }
        // Tapping the title of the failed layout starts a fresh generation with the same inputs.
        binding.failedLayout.titleView.setOnClickAction { startGeneration() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSource = intent.getIntExtra("from", 17)
        gender = intent.getIntExtra("selected_gender", 0)
        imagePaths = intent.getStringArrayListExtra("image_path") ?: arrayListOf()
        retryCount = intent.getIntExtra("test_num", 0)
        isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        hotspotSource = intent.getStringExtra("hotspot_source") ?: ""
        retryRequestId = intent.getStringExtra("extra_retry_source_request_id")
        startGeneration()
        EventBus.getDefault().register(this)
    }

    private fun startGeneration() {
        // If o05v.c returns false, the mapped error -102 is shown with the close button, and the
        // view model is not called.
        if (!o05v.c(this)) {
            AvatarUtils.showMappedErrorState(binding, -102)
            binding.closeButton.visibility = View.VISIBLE
            errorShown = true
            return
        }
        // 重新生成前复位生成/错误视图
        binding.failedLayout.root.visibility = View.GONE
        binding.loadingGroup.visibility = View.VISIBLE
        binding.closeButton.visibility = View.GONE
        errorShown = false
        // Cleared so that onResume cannot open a result left over from an earlier run.
        resultBean = null // 重新生成时清空缓存结果
        val px = Bundle()
        val country = o05v.p100() ?: "unknown"
        val activeSubscription = if (isSubscribed()) "free" else "normal"
        px.putString(DEFAULT_VALUE, o04c.p088() + "_" + country + "_" + activeSubscription)
        // Taken before the request and passed to handleResult, which measures the duration from
        // it.
        val createNewTime = System.currentTimeMillis()

        // The first callback stores the request id, and the second hands the bean and code to
        // handleResult together with the inputs used.
        viewModel.startGeneration(gender, imagePaths, retryCount, isFromHotspot, hotspotSource, { id ->
            requestId = id
        }, { bean, code ->
            handleResult(bean, createNewTime, imagePaths, gender, retryCount, code, isFromHotspot, hotspotSource)
        })
    }

    /**
     * Status 1 with a non-empty url succeeds; status 6 maps the error with type 6; any status
     * other than 3 or 4 maps it with type 2; statuses 3 and 4 show a retry-or-exit dialog. A null
     * bean, or a null dialog, falls through to the single-retry check and then to the type-2
     * error.
     */
    fun handleResult(
        bean: FutureBabyImageResultBean?,
        startTime: Long,
        pathList: ArrayList<String>,
        selectedGender: Int,
        testNum: Int,
        code: Int,
        fromHotspot: Boolean,
        source: String
    ) {
        if (bean != null) {
            var handled = true
            if (bean.status == 1 && bean.url.isNotEmpty()) {
                errorShown = true
                val durationMs = System.currentTimeMillis() - startTime
                // Whole seconds, rounded down: 12500 ms gives "12".
                val duration = (durationMs / 1000).toString()
                Bundle().putString("duration", duration)
                bean.request_id = requestId
                bean.pathList = pathList
                bean.selectedGender = selectedGender
                bean.isFromHotSpot = fromHotspot
                bean.hotSpotSource = source
                resultBean = bean
                // If the activity is not resumed, nothing happens here; the bean stays in
                // resultBean so onResume can open it later.
                navigateToResult(bean)
            } else if (bean.status == 6) {
                showError(code, 6)
            } else if (bean.status != 3 && bean.status != 4) {
                showError(code, 2)
            } else {
                // Once the activity is destroyed the dialog is skipped, and no error is shown
                // either.
                if (isDestroyed) {
                    return
                }
                // o06f.S is given startGeneration as one callback and cancelAndExit as the other;
                // the dialog it returns is made non-cancelable.
                val dialog = o06f.S(this, { startGeneration() }, { cancelAndExit() })
                if (dialog != null) {
                    dialog.setCancelable(false)
                } else {
                    handled = false
                }
            }
            if (handled) {
                return
            }
        }
        if (retryCount > 0 && code == 200) {
            retryCount = 0
            requestId = ""
            retryPending = false
            startGeneration()
            return
        }
        showError(code, 2)
    }

    private fun showError(code: Int, type: Int) {
        // The type comes from handleResult (6 or 2) and is mapped together with the code before it
        // is shown.
        AvatarUtils.showMappedErrorState(binding, AvatarUtils.mapErrorCode(code, type))
        binding.closeButton.visibility = View.VISIBLE
        errorShown = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the result job so that no result is delivered after the activity is destroyed.
        viewModel.cancelResultJob()
        EventBus.getDefault().unregister(this)
        lottieAnimationView?.cancelAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingEvent(loadingEvent: LoadingEvent) {
        // Status 4 shows the queue text and 3 the generating text; any other status leaves the
        // subtitle unchanged.
        if (loadingEvent.status == TASK_STATUS_QUEUE_STATE) {
            binding.subtitleView.text = getString(R.string.in_queue_please_wait_a_moment)
        } else if (loadingEvent.status == TASK_STATUS_GENERATING) {
            binding.subtitleView.text = getString(R.string.generating_artwork)
        }
    }

    override fun onResume() {
        super.onResume()
        // 回到前台时跳转已缓存的结果
        resultBean?.let {
            // navigateToResult checks the RESUMED state again before it opens the result and
            // finishes.
            lifecycleScope.launch(Dispatchers.Main) { navigateToResult(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        lottieAnimationView?.resumeAnimation()
    }

    override fun onStop() {
        super.onStop()
        lottieAnimationView?.pauseAnimation()
    }

    /**
     * 取消当前会话并退出。
     */
    fun cancelAndExit() {
        if (requestId.isNotEmpty()) {
            // If o05v.p011 is null, a GlobalViewModel is created and stored there before the
            // request is removed.
            if (o05v.p011 == null) {
                o05v.p011 = GlobalViewModel(applicationContext as Application)
            }
            o05v.p011!!.removeRequest(requestId)
        }
        // Clears the stored last-request info, as navigateToResult also does.
        MMKV.defaultMMKV().encode("pref_future_baby_last_request_info", "")
        viewModel.cancelResultJob()
        finish()
    }

    /**
     * 页面处于前台时打开结果页并关闭本页。
     */
    fun navigateToResult(bean: FutureBabyImageResultBean) {
        // Returns early unless the activity is resumed, so the result is opened only while the
        // screen is in front.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        MMKV.defaultMMKV().encode("pref_future_baby_last_request_info", "")
        o05v.j(this, bean, null, bean.isFromHotSpot, bean.hotSpotSource)
        finish()
    }

    companion object {
        // 状态码定义
        private const val TASK_STATUS_QUEUE_STATE = 4      // 队列状态，等待生成
        private const val TASK_STATUS_GENERATING = 3       // 生成中
        /**
         * Key used for the info string that startGeneration builds.
         */
        private const val DEFAULT_VALUE = "info"
    }
}
