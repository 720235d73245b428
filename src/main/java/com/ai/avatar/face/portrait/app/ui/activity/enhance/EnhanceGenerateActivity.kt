/*
 * Runs one enhance request for a local photo and shows progress until a result page can be opened.
 * onCreate reads the intent extras and calls startGeneration, which hands the path to
 * EnhanceViewModel. handleResult then downloads a successful image, shows an error, offers a retry
 * dialog, or retries once with test_num reset. A downloaded result is held in resultBean and
 * opened only once the activity is both resumed and focused, so onResume and onWindowFocusChanged
 * both call loadResultIfReady. Failures are posted as EnhanceCreateFailedEvent tagged with from,
 * and back presses are ignored until errorShown is set.
 */
package com.ai.avatar.face.portrait.app.ui.activity.enhance

import android.app.Application
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks.BaseInsetsListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.model.EnhanceCreateFailedEvent
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import app.databinding.ActivityCommonGenerateBinding
import app.enhance.PendingStacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.EnhanceViewModel
import app.viewmodel.StyleViewModel2 as GlobalViewModel

class EnhanceGenerateActivity : BaseInsetsListener<ActivityCommonGenerateBinding>() {
    private var lottieView: LottieAnimationView? = null
    private var resultBean: EnhanceImageResultBean? = null
    /**
     * Mirrors onWindowFocusChanged; it is one of the two gates for opening the result.
     */
    private var windowFocused = false
    /**
     * Gates back presses in dispatchBackPress. It becomes true after an error, after a successful
     * result, and when startGeneration shows the offline state.
     */
    private var errorShown = false
    private var originalImagePath: String? = null
    /**
     * Sent to the view model and to the result page; a value above 0 allows the single restart in
     * handleResult.
     */
    private var testNum = 0
    private var retried = false
    private var retryRequestId: String? = null
    private val viewModel: EnhanceViewModel by viewModels()
    /**
     * Filled by the view model's id callback; cancelAndExit only passes it on when it is
     * non-empty.
     */
    private var requestId: String = ""
    private val mode = "1"
    private var funcName: String = "Enhance"
    /**
     * Defaults to 19, the value the intro screen filters failure events on; overridden by the from
     * extra.
     */
    private var from = 19

    override fun createBinding() = ActivityCommonGenerateBinding.inflate(layoutInflater)

    /**
     * While a request is running, back presses are swallowed; the user must wait or use the close
     * button that appears on error.
     */
    override fun dispatchBackPress() {
        if (errorShown) {
            super.dispatchBackPress()
        }
    }

    override fun initViews() {
        configureSystemBars()
        lottieView = binding.animationView
        binding.closeButton.visibility = View.GONE
        CommonUtils.setOnClickAction(binding.closeButton) { cancelAndExit() }
        CommonUtils.setOnClickAction(binding.failedLayout.titleView) { cancelAndExit() }
    }

    /**
     * Extras are read before startGeneration because it uses originalImagePath and testNum; the
     * register pairs with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = intent.getIntExtra("from", from)
        funcName = getIntent().getStringExtra("func") ?: "Enhance"
        originalImagePath = getIntent().getStringExtra("original_image_path")
        testNum = getIntent().getIntExtra("test_num", 0)
        retryRequestId = getIntent().getStringExtra("extra_retry_source_request_id")
        startGeneration()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingEvent(event: LoadingEvent) {
        // Any other status leaves the subtitle as it is.
        if (event.status == 4) {
            binding.subtitleView.text = getString(R.string.in_queue_please_wait_a_moment)
        } else if (event.status == 3) {
            binding.subtitleView.text = getString(R.string.generating_artwork)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelJobs()
        EventBus.getDefault().unregister(this)
        lottieView?.cancelAnimation()
    }

    override fun onResume() {
        super.onResume()
        loadResultIfReady()
    }

    override fun onStart() {
        super.onStart()
        // The animation runs only while visible: it is resumed here and paused in onStop.
        lottieView?.resumeAnimation()
    }

    override fun onStop() {
        super.onStop()
        lottieView?.pauseAnimation()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocused = hasFocus
        loadResultIfReady()
    }

    private fun loadResultIfReady() {
        // Resume and focus can arrive in either order; whichever comes last finds both gates open
        // and proceeds.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        if (!windowFocused) {
            return
        }
        val result = resultBean ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            // The launched block runs later, so it checks that resultBean still holds the same
            // object; openResultPage clears it, which prevents a second open of one result.
            if (resultBean !== result) return@launch
            openResultPage(result)
        }
    }

    /**
     * Shared by the close button and the failed layout's title view.
     */
    fun cancelAndExit() {
        if (requestId.isNotEmpty()) {
            // Creates the shared GlobalViewModel in o05v.p011 the first time it is needed.
            if (o05v.p011 == null) {
                o05v.p011 = GlobalViewModel(applicationContext as Application)
            }
            o05v.p011?.resumeRequest(requestId)
        }
        viewModel.cancelJobs()
        finish()
    }

    private fun showError(code: Int, status: Int) {
        // -102: no network connection
        val errorCode = if (!o05v.c(this)) {
            -102
        } else {
            AvatarUtils.mapErrorCode(code, status)
        }
        // The code shown is -102 when o05v.c returns false, and the mapped code otherwise; the
        // same value goes into the posted event.
        AvatarUtils.showMappedErrorState(binding, errorCode)
        binding.closeButton.visibility = View.VISIBLE
        errorShown = true
        // The screen that started this one (from) answers the failure with its own dialog.
        EventBus.getDefault().post(EnhanceCreateFailedEvent(from, status, originalImagePath ?: "", "", funcName, errorCode, MundoFunc.ENHANCE))
    }

    private fun startGeneration() {
        // With no original_image_path extra, nothing is started and the loading layout is left as
        // it is.
        val path = originalImagePath ?: return
        if (!o05v.c(this)) {
            // -102: no network connection
            AvatarUtils.showErrorState(binding, -102)
            binding.closeButton.visibility = View.VISIBLE
            errorShown = true
            return
        } else {
            binding.failedLayout.root.visibility = View.GONE
            binding.loadingGroup.visibility = View.VISIBLE
            binding.closeButton.visibility = View.GONE
        }
        // Cleared on each start, including restarts from the dialog and the single retry, so an
        // old result or error state does not carry over.
        errorShown = false
        resultBean = null
        val eventParams = Bundle().apply {
            val simCountry = o05v.p100() ?: "unknown"
            val isFree = if (CommonUtils.isSubscribed()) "free" else "normal"
            val info = "${o04c.p088()}_${simCountry}_${isFree}"
            putString("info", info)
        }
        o02z.t(eventParams, "enhance_start")
        // handleResult uses this to compute the duration in whole seconds.
        val startTime = System.currentTimeMillis()
        // The first callback stores the request id that cancelAndExit later passes to
        // resumeRequest; the second routes every outcome to handleResult.
        viewModel.startEnhance(
            path,
            mode,
            testNum,
            false,
            { id: String -> requestId = id },
            { result: EnhanceImageResultBean?, styleIndex: Int, resultCode: Int ->
                handleResult(result, startTime, path, styleIndex, resultCode)
            }
        )
    }

    private fun handleResult(result: EnhanceImageResultBean?, startTime: Long, filePath: String, styleIndex: Int, resultCode: Int) {
        if (result != null) {
            // Status 1 with at least one URL downloads the first URL. Status 6 reports status 6,
            // and 3 or 4 go to the dialog. Any other value, including 1 with no URL, reports
            // status 2.
            when {
                result.status == 1 && result.url.isNotEmpty() -> {
                    val endTime = System.currentTimeMillis()
                    // Integer division: 12,800 ms gives 12.
                    val timeDiff = (endTime - startTime) / 1000
                    val eventParams = Bundle().apply {
                        putString("duration", timeDiff.toString())
                    }
                    o02z.t(eventParams, "enhance_succeed")
                    result.filePath = filePath
                    // Set so back presses work from here on, because the screen no longer waits on
                    // the server.
                    errorShown = true
                    // The millisecond timestamp gives each download its own file name under
                    // cacheDir/enhance.
                    val targetFile = "${cacheDir}/enhance/Enhance_Generated_${System.currentTimeMillis()}.png"
                    o06f.p100(
                        this,
                        viewModel.viewModelScope,
                        result.url[0],
                        targetFile,
                        { showError(resultCode, 2) },
                        { downloadedPath: String ->
                            result.filePath = downloadedPath
                            // Stored before loadResultIfReady, so the result can still open later
                            // from onResume or a focus change if the screen is not ready now.
                            resultBean = result
                            loadResultIfReady()
                        }
                    )
                    return
                }
                result.status == 6 -> {
                    showError(resultCode, 6)
                    return
                }
                result.status != 3 && result.status != 4 -> {
                    showError(resultCode, 2)
                    return
                }
                else -> {
                    // A destroyed activity returns with neither a dialog nor a retry.
                    if (isDestroyed) return
                    val dialog = o06f.S(this, { startGeneration() }, { cancelAndExit() })
                    // If o06f.S returns null, control falls through to the retry check below.
                    if (dialog != null) {
                        dialog.setCancelable(false)
                        return
                    }
                }
            }
        }
        // retry once with test_num reset
        if (testNum > 0 && resultCode == 200) {
            testNum = 0
            requestId = ""
            retried = false
            startGeneration()
            return
        }
        showError(resultCode, 2)
    }

    /** Opens the result page for a finished bean (the name the result callback uses). */
    fun showResult(bean: EnhanceImageResultBean) = openResultPage(bean)

    private fun openResultPage(bean: EnhanceImageResultBean) {
        // The same gates as loadResultIfReady are repeated because showResult can call this method
        // directly.
        if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        if (!windowFocused) {
            return
        }
        // Cleared first, so a pending loadResultIfReady coroutine holding this bean sees a
        // mismatch and stops.
        resultBean = null
        // Pushes the new file path and empties completedTasks in PendingStacks before leaving.
        PendingStacks.pendingTasks.push(bean.filePath)
        PendingStacks.completedTasks.clear()
        // With no original path nothing is passed to o06f.X, but the screen still finishes.
        originalImagePath?.let { path ->
            o06f.X(this, path, bean.filePath, funcName, bean.request_id, bean.url[0], bean.hasHumanFace, testNum > 0)
        }
        finish()
    }
}
