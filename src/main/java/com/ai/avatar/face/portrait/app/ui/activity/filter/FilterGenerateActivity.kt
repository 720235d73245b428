/*
 * Runs one filter generation request on a loading screen and hands a successful result on to the
 * next page. onCreate copies the launch extras into fields, startGeneration sends them to
 * FilterViewModel2, and the request callback feeds handleResult, which either posts a finished
 * bean to filterResult or shows an error or busy dialog. The filterResult observer parks the bean
 * in result, and deliverResultIfReady passes it to navigateToResult only while the activity is
 * resumed and focused. For that reason onResume and onWindowFocusChanged retry delivery. canGoBack
 * gates back navigation and is cleared whenever a request starts.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter

import android.app.Application
import android.os.Bundle
import analytics.AnalyticsLogger
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.viewmodel.FilterViewModel2
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.tencent.mmkv.MMKV
import app.callbacks.BaseActivity
import app.navigation.AppNavigator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.databinding.ActivityCommonGenerateBinding

class FilterGenerateActivity : BaseActivity<ActivityCommonGenerateBinding>() {
    @JvmField var style: String? = null
    @JvmField var cateId: String? = null
    private var styleDisplay: String? = null
    private var filePath: String? = null
    private var secondFilePath: String? = null
    private var filterCateName: String = ""
    private var isLoaded = false
    private var gender = 0
    private var isFromHotspot = false
    private var hotspotSource = ""
    private var demoResultUrl: String? = null
    private var faceNum: Int = 0
    private var secondFaceNum: Int = 0
    private var retrySourceRequestId: String? = null
    @JvmField var progress = 0
    private var hasDemoResult = false
    /**
     * Set from onWindowFocusChanged; a result is only delivered while this is true.
     */
    private var windowFocused = false
    private var canGoBack = false
    /**
     * Set by the request's clickFn and empty until then; finishWithCleanup skips removing a
     * request while it is empty.
     */
    private var requestId = ""

    private var fromPage = 14

    private lateinit var lottieView: LottieAnimationView

    private val viewModel: FilterViewModel2 by viewModels()
    /**
     * Result waiting for delivery; it is cleared at each new start and just before navigation, so
     * a bean is handed on at most once.
     */
    private var result: FilterImageResultBean? = null

    override fun createBinding(): ActivityCommonGenerateBinding =
        ActivityCommonGenerateBinding.inflate(layoutInflater)

    // Back is only allowed once generation has failed or finished
    override fun dispatchBackPress() {
        if (canGoBack) {
            super.dispatchBackPress()
        }
    }

    override fun initViews() {
        configureSystemBars()
        lottieView = binding.animationView
        binding.closeButton.visibility = View.GONE
        CommonUtils.setOnClickAction(binding.closeButton) { finishWithCleanup() }
        CommonUtils.setOnClickAction(binding.failedLayout.titleView as TextView) { startGeneration() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromPage = intent.getIntExtra("from", 14)
        gender = intent.getIntExtra("selected_gender", 0)
        style = intent.getStringExtra("style")
        cateId = intent.getStringExtra("cateId")
        styleDisplay = intent.getStringExtra("styleDisplay")
        filePath = intent.getStringExtra("filePath")
        secondFilePath = intent.getStringExtra("extra_second_file_path")
        filterCateName = intent.getStringExtra("filter_cate_name") ?: ""
        isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
        hotspotSource = intent.getStringExtra("hotspot_source") ?: ""
        demoResultUrl = intent.getStringExtra("filter_demo_result_url")
        faceNum = intent.getIntExtra("extra_face_num", 0)
        secondFaceNum = intent.getIntExtra("extra_second_face_num", 0)
        retrySourceRequestId = intent.getStringExtra("extra_retry_source_request_id")
        // Null and an empty string both count as no demo result here.
        hasDemoResult = !demoResultUrl.isNullOrEmpty()

        // The observer is registered before startGeneration, so it is in place before any result
        // is posted; a bean that arrives while paused waits in result until onResume or a focus
        // change.
        viewModel.filterResult.observe(this) { resultData ->
            isLoaded = true
            result = resultData as FilterImageResultBean?
            deliverResultIfReady()
        }
        startGeneration()
        // Registration comes after the first request starts, so LoadingEvents posted before this
        // line are not received.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelJobs()
        EventBus.getDefault().unregister(this)
        // lottieView is only assigned in initViews, so each use checks that it has been set.
        if (::lottieView.isInitialized) {
            lottieView.cancelAnimation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingEvent(loadingEvent: LoadingEvent) {
        // Only statuses 3 and 4 change the subtitle; any other status leaves it as it is.
        when(loadingEvent.status) {
            3 -> { binding.subtitleView.text = getString(R.string.generating_artwork) }
            4 ->{ binding.subtitleView.text = getString(R.string.in_queue_please_wait_a_moment) }
        }
    }

    override fun onResume() {
        super.onResume()
        deliverResultIfReady()
    }

    override fun onStart() {
        super.onStart()
        if (::lottieView.isInitialized) {
            lottieView.playAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::lottieView.isInitialized) {
            lottieView.pauseAnimation()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocused = hasFocus
        deliverResultIfReady()
    }

    companion object {
        const val DEFAULT_FROM = 0

    }

    // A result that arrived while the page was not in front is delivered once it is resumed and focused
    fun deliverResultIfReady() {
        if (lifecycle.currentState >= Lifecycle.State.RESUMED && windowFocused) {
            // result is nulled before navigating, so a later onResume or focus change cannot
            // deliver the same bean again.
            result?.let { resultData ->
                result = null
                navigateToResult(resultData)
            }
        }
    }

    /**
     * Example: filePath "a.jpg" and secondFilePath null give ["a.jpg"]; blank entries are dropped
     * too.
     */
    val nonEmptyPaths: List<String>
        get() = listOf(filePath.orEmpty(), secondFilePath.orEmpty())
            .filter { !it.isBlank() }

    fun finishWithCleanup() {
        if (requestId.isNotEmpty()) {
            // The shared view model is created on first use if nothing has set it yet, and then
            // the pending request id is removed from it.
            if (o05v.globalViewModel == null) {
                o05v.globalViewModel = GlobalViewModel(applicationContext as Application)
            }
            o05v.globalViewModel!!.removeRequest(requestId)
        }
        // Clearing this key, here as in showError and navigateToResult, drops the saved
        // last-request info once this request is over.
        MMKV.defaultMMKV().encode("pref_filter_last_request_info", "")
        viewModel.cancelJobs()
        finish()
    }

    fun showError(errorCode: Int, status: Int, errorMsg: String?) {
        MMKV.defaultMMKV().encode("pref_filter_last_request_info", "")
        AnalyticsLogger.logEvent(null, "filter_fail")
        val code1 = AvatarUtils.mapErrorCode(errorCode, status)
        // Example: a mapped code of 40106 is shown as 40120 with errorMsg, and 40122 is shown as
        // is with errorMsg; any other code goes through the mapped state without a message.
        if (code1 == 40122 || code1 == 40106) {
            AvatarUtils.showErrorState(
                binding, if (code1 == 40106) 40120 else code1, progress,
                errorMsg
            )
        } else {
            AvatarUtils.showMappedErrorState(
                binding, code1, progress)
        }
        // Failure is the point where the user may leave, so close and back are enabled.
        binding.closeButton.visibility = View.VISIBLE
        canGoBack = true
    }

    fun handleResult(
        result: FilterImageResultBean?,
        startTime: Long,
        filePath: String?,
        gender: Int,
        style: String?,
        cateId: String?,
        styleDisplay: String?,
        faceNum: Int,
        errorCode: Int,
        errorMsg: String?,
        cateName: String?,
        isFromHotspot: Boolean,
        hotspotSource: String?
    ) {
        result?.let {
            // Success needs status 1 and at least one URL, since navigateToResult reads url[0].
            if (it.status == 1 && it.url.isNotEmpty()) {
                canGoBack = true
                // Whole seconds, truncated: a 12,900 ms run logs "12".
                val generateTime = (System.currentTimeMillis() - startTime) / 1000
                val bundle = Bundle().apply {
                    putString("duration", generateTime.toString())
                }
                AnalyticsLogger.logEvent(bundle, "filter_succeed")
                // The request fields are copied onto the bean because navigateToResult reads them
                // from the bean, not from the activity.
                it.style = style
                it.cateId = cateId
                it.styleDisplay = styleDisplay
                it.filePath = filePath
                it.cateName = cateName
                it.isFromHotSpot = isFromHotspot
                it.hotSpotSource = hotspotSource
                // LiveData's value setter must run on the main thread, so onResult is expected
                // there; the observer then takes over delivery.
                viewModel.filterResult.value = it
            } else if (it.status == 6) {
                showError(errorCode, 6, errorMsg)
            } else if (it.status == 3 || it.status == 4) {
                // No dialog is shown on a destroyed activity.
                if (isDestroyed) return
                AnalyticsLogger.logEvent(null, "filter_loading_page_busy_show")
                // The dialog's first action restarts generation and its second finishes with
                // cleanup. setCancelable(false) blocks dismissal by back or outside taps, and the
                // safe call skips it when o06f.S returns null.
                o06f.S(this, { startGeneration() }) {
                    finishWithCleanup()
                }?.setCancelable(false)
            } else {
                // Any other status, and a null result below, is reported with status 2.
                showError(errorCode, 2, errorMsg)
            }
        } ?: run {
            showError(errorCode, 2, errorMsg)
        }
    }

    /**
     * Also used as the retry action of the failed layout and of the busy dialog.
     */
    fun startGeneration() {
        // Without style or cateId nothing starts, and the screen stays as it is.
        val s = style ?: return
        val c = cateId ?: return
        // When this check fails, the -102 error state is shown and the user may leave, with no
        // request sent.
        if (!o05v.c(this)) {
            AvatarUtils.showMappedErrorState(binding, -102, progress)
            binding.closeButton.visibility = View.VISIBLE
            canGoBack = true
            return
        }
        (binding.failedLayout.root as ConstraintLayout).visibility = View.GONE
        binding.loadingGroup.visibility = View.VISIBLE
        binding.closeButton.visibility = View.GONE
        canGoBack = false
        // A stale result from a previous attempt is dropped so it cannot be delivered after a
        // retry.
        result = null
        // Start time, passed to handleResult for the duration logged on success.
        val ms = System.currentTimeMillis()
        val bundle = Bundle().also {
            val country = o05v.p100() ?: "unknown"
            val accountState = if (!CommonUtils.isSubscribed()) "free" else "normal"
            // The info value joins three parts with underscores: "unknown" stands in when no
            // country is found, and the last part is "free" or "normal" by subscription.
            val appCount = "${com.bumptech.glide.o04c.p088()}_${country}_$accountState"
            it.putString("info", appCount)
        }
        AnalyticsLogger.logEvent(bundle, "filter_start")
        // clickFn stores the request id for later removal; onResult hands the outcome to
        // handleResult with the values captured at this call.
        viewModel.requestFilter(
            gender, s, c, styleDisplay, filePath, filterCateName, isFromHotspot, hotspotSource,
            demoResultUrl, faceNum, secondFilePath, secondFaceNum,
            clickFn = { id ->
                requestId = id as String
                Unit
            },
            onResult = { resultData, errorCode, errorMsg ->
                handleResult(
                    resultData as FilterImageResultBean?, ms, filePath, gender, s, c, styleDisplay, faceNum,
                    errorCode as Int, errorMsg as String?, filterCateName, isFromHotspot, hotspotSource
                )
            }
        )
    }

    fun navigateToResult(bean: FilterImageResultBean) {
        // Same guards as deliverResultIfReady, so a direct call before resume or focus does
        // nothing.
        if (lifecycle.currentState < Lifecycle.State.RESUMED) return
        if (!windowFocused) return
        MMKV.defaultMMKV().encode("pref_filter_last_request_info", "")
        // The result page opens, marked as a demo result when a demo result URL was given.
        AppNavigator.startFilterGenerate(
            this, bean.style, bean.cateId, bean.styleDisplay, bean.filePath, bean.url[0], requestId,
            bean.cateName, isFromHotspot, hotspotSource, hasDemoResult, faceNum, secondFaceNum,
            ArrayList(nonEmptyPaths)
        )
        // The loading page closes, so back from the next page does not return to it.
        finish()
    }
}
