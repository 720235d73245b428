/*
 * Runs the app's launch screen. A launch from one of the notification entry points is forwarded
 * straight to MainActivity. Any other launch shows a splash with a 3-second loading bar while ad
 * preload, push scheduling and startup coroutines run. The splash then either walks the user
 * through a guide of GuideConfig steps in the welcome layout or opens MainActivity. The guide's
 * position lives in guideIndex, guideFlow and showWelcomeFlow: filterGuideFlow builds the list,
 * bindGuide draws one step, advanceGuide moves on, and finishWelcome clears the welcome flags
 * before goToMain.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.o02z
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import app.animation.TaskDispatcher
import app.tasks.TaskRunner
import app.notify.PushNotifier
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.UserStateRefresher
import app.viewmodel.BootstrapTask
import app.viewmodel.CacheCleanupCoroutine
import app.animation.TypedHolder as AdLoadCallback
import app.tasks.ComponentProvider

import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.AdjustDDLType
import com.ai.avatar.face.portrait.app.constants.GuideConfig
import com.ai.avatar.face.portrait.app.constants.GuideType
import com.ai.avatar.face.portrait.app.constants.AdjustDDLTypeKt.getNormalGuideFlow
import com.ai.avatar.face.portrait.app.constants.AdjustDDLTypeKt.getRaterGuideFlow
import com.ai.avatar.face.portrait.app.ui.customview.PolicyAgreementTextView
import com.ai.avatar.face.portrait.app.utils.SubscriptionState
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.PurchaseHandler
import com.ai.avatar.face.portrait.app.utils.SessionCache
import com.ai.avatar.face.portrait.app.utils.ReviewFlowCompleteListener
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils
import com.ai.avatar.face.portrait.app.utils.AdPreloadTask
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import com.tencent.mmkv.MMKV

import app.ads.AdSdkInitializer
import app.ads.InitState as SessionState
import ads2.AdRegistry

import background.BackgroundWork

import app.callbacks.SplashDelayedAction
import app.callbacks.SplashGuideClickListener
import app.callbacks.SplashVideoCompletionListener
import app.callbacks.SplashAnimatorListener
import app.callbacks.BaseActivity
import androidx.viewbinding.ViewBinding
import common.StartupCallback

import app.databinding.WelcomeLayoutBinding
import app.databinding.ActivitySplashBinding

import app.ads.AdSingleton as AdManager
import app.mediation.AdNetwork as AdPlatform

import decoder.CharDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ViewBinding>() {
    /**
     * The running 0→100 loading animation from startLoadingProgress, paused and resumed with the
     * activity. When it is null, continueAfterAd calls onSplashFinished directly instead of ending
     * it.
     */
    @JvmField
    var animator: ValueAnimator? = null
    /**
     * Assigned only in the non-notification branch of initViews, so onPause, onResume and
     * onDestroy check isInitialized before touching it.
     */
    lateinit var videoView: VideoView
    /**
     * Playback position saved in onPause and restored in onResume; it starts at 0.
     */
    private var videoPosition: Int = 0

    /**
     * Position in guideFlow of the step on screen; showWelcome and onSplashFinished reset it to 0
     * whenever a flow begins.
     */
    private var guideIndex = 0
    /**
     * Last list returned by filterGuideFlow, which assigns it as a side effect; advanceGuide reads
     * the current step from it.
     */
    private var guideFlow: List<GuideConfig>? = null
    /**
     * True for the flow taken from the current AdjustDDLType and false for the normal flow;
     * advanceGuide uses it to choose which list to rebuild.
     */
    private var showWelcomeFlow = false

    /**
     * filterGuideFlow reads this value before each flag lookup.
     */
    private val configHelper = lazy { o02z.k() }

    private val mainScreen = true

    /** The pending end of the wait for the start ad; null once the ad has loaded or the wait is over. */
    @JvmField
    var loadTimeout: Runnable? = null

    /**
     * Builds the binding by hand: it inflates activity_splash with no parent and looks up every
     * required child by id, throwing if any is absent. Several views (app_name, logo_img,
     * progressBar, tvContainAds, ddlMask, llContent, normalMask) are only checked for presence and
     * are not kept.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // 缺少必需的子 View 时抛出异常
        fun missingView(root: View, id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<TextView>(view, R.id.app_name) ?: missingView(view, R.id.app_name)
        ViewBindings.findChildViewById<ImageView>(view, R.id.logo_img) ?: missingView(view, R.id.logo_img)
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) ?: missingView(view, R.id.progressBar)
        val splashView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.splash_view)
            ?: missingView(view, R.id.splash_view)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvContainAds) ?: missingView(view, R.id.tvContainAds)
        val welcomeView = ViewBindings.findChildViewById<View>(view, R.id.welcome_layout)
            ?: missingView(view, R.id.welcome_layout)

        // The welcome layout's children are searched under welcomeView, not under the root view.
        val ddlGroup = ViewBindings.findChildViewById<Group>(welcomeView, R.id.ddlGroup)
            ?: missingView(welcomeView, R.id.ddlGroup)
        ViewBindings.findChildViewById<ImageView>(welcomeView, R.id.ddlMask)
            ?: missingView(welcomeView, R.id.ddlMask)
        val getStart = ViewBindings.findChildViewById<ImageView>(welcomeView, R.id.get_start)
            ?: missingView(welcomeView, R.id.get_start)
        val ivClose = ViewBindings.findChildViewById<ImageView>(welcomeView, R.id.ivClose)
            ?: missingView(welcomeView, R.id.ivClose)
        val ivDDLGuide = ViewBindings.findChildViewById<ImageView>(welcomeView, R.id.ivDDLGuide)
            ?: missingView(welcomeView, R.id.ivDDLGuide)
        val ivDDLText = ViewBindings.findChildViewById<ImageView>(welcomeView, R.id.ivDDLText)
            ?: missingView(welcomeView, R.id.ivDDLText)
        ViewBindings.findChildViewById<LinearLayout>(welcomeView, R.id.llContent)
            ?: missingView(welcomeView, R.id.llContent)
        val normalGroup = ViewBindings.findChildViewById<Group>(welcomeView, R.id.normalGroup)
            ?: missingView(welcomeView, R.id.normalGroup)
        ViewBindings.findChildViewById<ImageView>(welcomeView, R.id.normalMask)
            ?: missingView(welcomeView, R.id.normalMask)
        val privacyAgreement =
            ViewBindings.findChildViewById<PolicyAgreementTextView>(welcomeView, R.id.privacy_agreement)
                ?: missingView(welcomeView, R.id.privacy_agreement)
        val tvContent = ViewBindings.findChildViewById<TextView>(welcomeView, R.id.tvContent)
            ?: missingView(welcomeView, R.id.tvContent)
        val tvSkip = ViewBindings.findChildViewById<TextView>(welcomeView, R.id.tv_skip)
            ?: missingView(welcomeView, R.id.tv_skip)
        val welcomeVideo = ViewBindings.findChildViewById<VideoView>(welcomeView, R.id.videoView)
            ?: missingView(welcomeView, R.id.videoView)
        val welcome = ViewBindings.findChildViewById<TextView>(welcomeView, R.id.welcome)
            ?: missingView(welcomeView, R.id.welcome)

        // The welcome binding's fields are filled one by one from the views found above, then
        // wrapped together with the root and splash views.
        val welcomeLayout = WelcomeLayoutBinding(0)
        welcomeLayout.root = welcomeView as ConstraintLayout
        welcomeLayout.ddlGroup = ddlGroup
        welcomeLayout.getStart = getStart
        welcomeLayout.ivClose = ivClose
        welcomeLayout.ivDDLGuide = ivDDLGuide
        welcomeLayout.ivDDLText = ivDDLText
        welcomeLayout.normalGroup = normalGroup
        welcomeLayout.privacyAgreement = privacyAgreement
        welcomeLayout.tvContent = tvContent
        welcomeLayout.tvSkip = tvSkip
        welcomeLayout.videoView = welcomeVideo
        welcomeLayout.welcome = welcome
        return ActivitySplashBinding(view as ConstraintLayout, splashView, welcomeLayout)
    }

    override fun initViews() {
        applyRootInsets()
        // The flags value 3 combines Intent.FILL_IN_ACTION and FILL_IN_DATA. fillIn also merges
        // the extras, so MainActivity receives extra_notification_from unchanged.
        if (isFromNotification()) {
            val mainIntent = Intent()
            mainIntent.fillIn(intent, 3)
            mainIntent.setClass(this, MainActivity::class.java)
            startActivity(mainIntent)
            finish()
        } else {
            val adManager = AdManager.getInstance()
            val adPlatform = AdPlatform.MAX
            val onAdLoaded = AdLoadCallback(23, this)
            // Ad preload starts on the main dispatcher with a callback that holds this activity.
            CoroutineScope(Dispatchers.Main).launch(block = AdPreloadTask(this, onAdLoaded, null))
            // All three SessionCache collections are emptied, so each splash starts without
            // entries from a previous session.
            SessionCache.entriesByKey.clear()
            SessionCache.secondaryEntries.clear()
            SessionCache.orderedKeys.clear()
            val pushNotifier = o04c.a()
            PushNotifier.scheduleRegularPush(this)

            pushNotifier.cancelNotification(this, 103)
            pushNotifier.cancelNotification(this, 101)
            // Only values 0, 1, 2 and 5 log a click event. The default -1, used when the extra is
            // absent, logs nothing, and the values accepted by isFromNotification never reach this
            // branch.
            when (intent.getIntExtra("extra_notification_from", -1)) {
                0 -> o02z.t(null, "permanent_notify_click")
                1 -> o02z.t(null, "install_notify_click")
                2 -> o02z.t(null, "alive_notify_click")
                5 -> o02z.t(null, "dailyl_notify_click")
            }
            // The loading bar starts before the splash_page_show event is logged.
            startLoadingProgress()
            o02z.t(null, "splash_page_show")
            if (!AdjustDDLType.isActive()) {
                o02z.t(null, "notddl_splash_page_show")
            }
            val currentAdjustDDLType = AdjustDDLType.getCurrent()
            currentAdjustDDLType?.logSplashEvent()
            (getBinding() as ActivitySplashBinding).splashView.visibility = View.VISIBLE
            ((getBinding() as ActivitySplashBinding).welcomeLayout.root as ConstraintLayout).visibility = View.GONE
            // The splash view is shown and the welcome layout hidden until a guide step is bound;
            // the guide's video plays into this VideoView.
            this.videoView = (getBinding() as ActivitySplashBinding).welcomeLayout.videoView as VideoView
        }
        // This block runs on both paths. The view model is created only while the static field is
        // still null, so a later splash reuses it, but initialize is called every time.
        val context: Context = BaseApplication.instance
        if (o05v.p011 == null) {
            val application = context.applicationContext as Application
            o05v.p011 = GlobalViewModel(application)
        }
        o05v.p011!!.initialize()

        // Both background coroutines are launched on both paths, including a launch that forwards
        // to MainActivity.
        BackgroundWork.scope.launch(block = BootstrapTask(2, null, 6) as suspend CoroutineScope.() -> Unit)
        AnalyticsUtils.scope.launch(block = CacheCleanupCoroutine(2, null))
    }

    /** Drops the pending end of the ad wait, so only one of the ad and the timeout moves the splash on. */
    fun cancelLoadTimeout() {
        // Returns at once when no timeout is pending, so repeated calls do nothing.
        val timeout = loadTimeout ?: return
        // The field is nulled before the removal, so later callers see the wait as over.
        loadTimeout = null
        // removeCallbacks on the decor view only cancels the runnable if it was posted to that
        // view.
        window.decorView.removeCallbacks(timeout)
    }

    /**
     * Left empty, so back presses routed here are ignored on the splash and guide screens.
     */
    override fun dispatchBackPress() {
    }

    override fun isMainScreen(): Boolean {
        return mainScreen
    }

    /**
     * Besides refreshing purchases and styles, this signs out a stored account whose last login is
     * more than two days old, then starts the user-state refresh and records the open time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PurchaseHandler.launchSync()
        o05v.p066(this).refresh()
        val viewModel = o05v.p066(this)
        val lastLoginTime = MMKV.defaultMMKV().getLong("key_last_login_time", 0L)
        val currentTime = System.currentTimeMillis()
        // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms. A missing key_last_login_time reads as 0, so
        // the difference is the whole current time and always exceeds the limit.
        val twoDaysInMillis = 2 * 24 * 60 * 60 * 1000L
        if (currentTime - lastLoginTime > twoDaysInMillis) {
            val signIn = MMKV.defaultMMKV().getInt("key_account_sign_in", 0)
            if (signIn != 0) {
                val email = MMKV.defaultMMKV().decodeString("key_account_email")
                // The reset needs all of these: a signed-in flag, a non-blank stored email, and an
                // email that isSubscriptionState.isReviewAccount rejects. Any other case keeps the
                // session.
                if (email != null && email.isNotBlank() && !SubscriptionState.isReviewAccount(email)) {
                    MMKV.defaultMMKV().apply {
                        putLong("key_last_login_time", 0L)
                        putInt("key_account_sign_in", 0)
                    }
                }
            }
        }
        viewModel.viewModelScope.launch(Dispatchers.IO, block = BootstrapTask(2, null, 0) as suspend CoroutineScope.() -> Unit)
        o05v.p066(this).requestStyles(StartupCallback(1))
        val stateViewModel = o05v.p066(this)
        stateViewModel.viewModelScope.launch(Dispatchers.IO, block = UserStateRefresher(stateViewModel, null, 2))
        val currentTimeMillis = System.currentTimeMillis()
        // Written on every create, including launches that are forwarded to MainActivity.
        MMKV.defaultMMKV().encode("pref_app_opened_time", currentTimeMillis)
    }

    override fun onDestroy() {
        // The animator is cancelled and the video stopped before super.onDestroy, so neither keeps
        // running after the activity is gone.
        cancelAnimator()
        CharDecoder.current = null
        if (::videoView.isInitialized) {
            videoView.stopPlayback()
        }
        super.onDestroy()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because isFromNotification and goToMain read the activity's
        // intent rather than the parameter.
        setIntent(intent)
        if (!isFromNotification()) {
            // Restarts the 3-second loading bar; startLoadingProgress cancels the old animator
            // first.
            startLoadingProgress()
        } else {
            val mainIntent = Intent()
            mainIntent.fillIn(getIntent(), 3)
            mainIntent.setClass(this, MainActivity::class.java)
            startActivity(mainIntent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
        if (::videoView.isInitialized) {
            // The position is read before pause so onResume can seek back to it.
            this.videoPosition = videoView.currentPosition
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
        if (::videoView.isInitialized) {
            // Seeks to the saved position and starts playback on every resume once the view is
            // assigned.
            videoView.seekTo(videoPosition)
            videoView.start()
        }
    }


    fun cancelAnimator() {
        animator?.cancel()
        // Nulling the field makes continueAfterAd call onSplashFinished directly instead of ending
        // an animator.
        this.animator = null
    }

    /**
     * Runs the current AdjustDDLType's guide. A null or empty flow after filtering skips straight
     * to finishWelcome. Otherwise the splash is swapped for the welcome layout, the start button
     * gets listener mode 0, and the first step is bound.
     */
    fun showWelcome() {
        val currentType = AdjustDDLType.getCurrent()

        val flow = filterGuideFlow(currentType?.guideFlow)
        if (flow.isNullOrEmpty()) {
            finishWelcome()
        } else {
            guideIndex = 0
            showWelcomeFlow = true
            (getBinding() as ActivitySplashBinding).splashView.visibility = View.GONE
            (getWelcomeLayout().root as ConstraintLayout).visibility = View.VISIBLE
            CommonUtils.setOnClickAction(getWelcomeLayout().getStart as ImageView, SplashGuideClickListener(this, 0))
            bindGuide(flow[guideIndex])
        }
    }

    fun finishWelcome() {
        // The in-memory flag and the persisted pref_should_show_welcome are both cleared, so
        // onSplashFinished on a later launch goes straight to goToMain(false).
        if (AdjustDDLType.getShouldShowWelcome()) {
            AdjustDDLType.setShouldShowWelcome(false)
        }
        MMKV.defaultMMKV().encode("pref_should_show_welcome", false)
        goToMain(true)
    }

    fun getWelcomeLayout(): WelcomeLayoutBinding {
        return (getBinding() as ActivitySplashBinding).welcomeLayout
    }

    /**
     * Fires the current step's click event, then does one of three things. A rate step requests
     * the in-app review. A normal flow switches to the DDL flow when one is pending. Otherwise it
     * moves to the next step or ends the guide.
     */
    fun advanceGuide() {
        val guideConfigFlow = guideFlow
        val currentGuideConfig = if (guideConfigFlow != null) {
            guideConfigFlow.getOrNull(guideIndex)
        } else {
            null
        }
        if (currentGuideConfig != null) {
            currentGuideConfig.eventClick?.invoke()
        }
        if (currentGuideConfig?.type == GuideType.RATE_GUIDE) {
            // The rate branch does not increment guideIndex; it hands action to the review request
            // instead.
            val action = TaskDispatcher(18, this)
            try {
                val context = if (applicationContext != null) applicationContext else this
                val manager = ReviewManagerFactory.create(context)
                val task = manager.requestReviewFlow()
                val isHandled = Ref.BooleanRef()
                val handler = Handler(Looper.getMainLooper())
                // isHandled, handler and action are passed both to this runnable, posted for 3000
                // ms, and to the completion listener below.
                val timeoutTask = TaskRunner(12, isHandled, action)
                handler.postDelayed(timeoutTask, 3000L)
                task.addOnCompleteListener(
                    ReviewFlowCompleteListener(
                        isHandled,
                        handler,
                        timeoutTask,
                        manager,
                        this,
                        action
                    ) as OnCompleteListener<ReviewInfo>
                )
            } catch (th: Throwable) {
                // A throw from creating the manager or requesting the flow is caught here. This
                // method then leaves the guide where it was.
                Result.failure<Unit>(th)
            }
        } else if (!showWelcomeFlow && AdjustDDLType.isActive() && AdjustDDLType.getShouldShowWelcome()) {
            showWelcome()
            return
        } else {
            // The list is rebuilt and refiltered from its source on every step, which also
            // reassigns guideFlow. For example, with 3 filtered steps at index 2, the index
            // becomes 3, 3 < 3 fails, and finishWelcome runs.
            guideIndex++
            val currentType = AdjustDDLType.getCurrent()
            val guideList = if (showWelcomeFlow) {
                currentType?.guideFlow
            } else {
                getNormalGuideFlow()
            }
            val filteredGuideList = filterGuideFlow(guideList)
            if (filteredGuideList != null && guideIndex < filteredGuideList.size) {
                bindGuide(filteredGuideList[guideIndex])
            } else {
                finishWelcome()
            }
        }
    }

    /**
     * Sets the title, the optional content text and the visibility flags from config, rebinds the
     * close button, then shows the video or the image before firing eventShow.
     */
    fun bindGuide(config: GuideConfig) {
        val binding = getWelcomeLayout()
        val ddlGroup = binding.ddlGroup as Group
        val normalGroup = binding.normalGroup as Group
        val closeView = binding.ivClose as ImageView
        val contentView = binding.tvContent as TextView

        (binding.welcome as TextView).text = getString(config.titleRes)

        (binding.privacyAgreement as PolicyAgreementTextView).visibility =
            if (config.showPrivacy) View.VISIBLE else View.INVISIBLE

        val contentResId = config.contentRes
        if (contentResId != null) {
            // contentRes is optional: when null, the content text is hidden instead of set.
            contentView.text = getString(contentResId.toInt())
            contentView.visibility = View.VISIBLE
        } else {
            contentView.visibility = View.GONE
        }

        (binding.tvSkip as TextView).visibility = if (config.showSkip) View.VISIBLE else View.GONE

        closeView.visibility = if (config.showClose) View.VISIBLE else View.GONE

        (binding.ivDDLText as ImageView).visibility = if (config.showDDLText) View.VISIBLE else View.GONE

        // The close listener (mode 3) is rebound on every step.
        CommonUtils.setOnClickAction(closeView, SplashGuideClickListener(this, 3))

        // When a config has both videoRes and imageRes, the video wins. When it has neither, the
        // two groups keep the visibility left by the previous step.
        if (config.videoRes != null) {
            normalGroup.visibility = View.VISIBLE
            ddlGroup.visibility = View.GONE
            val videoResId: Int = config.videoRes!!
            if (::videoView.isInitialized) {
                videoView.stopPlayback()
            }
            val uri = "android.resource://$packageName/$videoResId"
            videoView.setVideoPath(uri)
            videoView.setOnCompletionListener(SplashVideoCompletionListener(this))
            videoView.start()
        } else if (config.imageRes != null) {
            normalGroup.visibility = View.GONE
            ddlGroup.visibility = View.VISIBLE
            (binding.ivDDLGuide as ImageView).setImageResource(config.imageRes!!)
        }

        // eventShow fires only after every view for the step has been updated.
        config.eventShow?.invoke()
    }

    /**
     * When the app is not in the foreground, this only finishes the activity. Otherwise it maps
     * push-payload extras onto a fresh MainActivity intent.
     */
    fun goToMain(isFromWelcome: Boolean) {
        val isFrontBackground = BaseApplication.instance.isForeground
        if (!isFrontBackground) {
            finish()
        } else {
            // The bundle is read from the activity's intent before the local intent below shadows
            // that name.
            val bundle = intent.extras
            val intent = Intent()
            if (bundle != null) {
                val type = bundle.getString("type")
                val title = bundle.getString("title")
                val des = bundle.getString("des")
                // A "new reface" push needs a non-empty title and des to be tagged 3. A "new" push
                // is tagged 8 and carries its toolType, cateId and styleId even when they are
                // null.
                if (type == "new reface" && !title.isNullOrEmpty() && !des.isNullOrEmpty()) {
                    intent.putExtra("extra_notification_from", 3)
                } else if (type == "new") {
                    val toolType = bundle.getString("toolType")
                    val categoryId = bundle.getString("cateId")
                    val styleId = bundle.getString("styleId")

                   intent.putExtra("extra_notification_from", 8)
                       .putExtra("toolType", toolType)
                       .putExtra("cateId", categoryId)
                       .putExtra("styleId", styleId)
                }
            }
            // from_welcome is always set: true from finishWelcome and false from onSplashFinished.
            intent.putExtra("from_welcome", isFromWelcome)
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 是否从通知等入口进入app
     */
    fun isFromNotification(): Boolean {
        // Only the listed values count. The default -1 and the click-logging values 0, 1, 2 and 5
        // give false.
        return when (intent.getIntExtra("extra_notification_from", -1)) {
            3, 6, 4, 7, 8, 9, 10, 15, 11, 12, 13, 14 -> true
            else -> false
        }
    }

    /**
     * Returns an immutable copy and never changes the input list. A null input stores and returns
     * null.
     */
    fun filterGuideFlow(flow: List<GuideConfig>?): List<GuideConfig>? {
        if (flow == null) {
            guideFlow = null
            return guideFlow
        }
        val filteredFlow = flow.toMutableList()
        configHelper.value
        // The remote config flag show_rater_guide_flow: the activated value, else the default; absent counts as false.
        val isRater = o02z.k().getBoolean("show_rater_guide_flow")
        // Only the last element is checked. An empty list has no last element, so with the flag on
        // it becomes just the rater flow.
        val isExistingRater = filteredFlow.lastOrNull()?.type == GuideType.RATE_GUIDE
        // With the flag on, [A, B] becomes [A, B] plus the rater steps, and [A, B, RATE] stays as
        // it is. With the flag off, [A, B, RATE] becomes [A, B].
        if (isRater) {
            if (!isExistingRater) {
                filteredFlow.addAll(getRaterGuideFlow())
            }
        } else if (isExistingRater) {
            filteredFlow.removeAt(filteredFlow.lastIndex)
        }
        val result = filteredFlow.toList()
        this.guideFlow = result
        return result
    }

    fun startLoadingProgress() {
        // elapsedRealtime is monotonic, so wall-clock changes do not distort the measured wait.
        // SplashDelayedAction and ComponentProvider receive the same start time.
        val startTime = SystemClock.elapsedRealtime()
        // Any earlier animator is cancelled, so only one loading run is live.
        animator?.cancel()
        val newAnimator = ValueAnimator.ofInt(0, 100)
        // 3000 ms, the same as MAX_SPLASH_DELAY.
        newAnimator.duration = 3000L
        newAnimator.addListener(SplashAnimatorListener(this))
        newAnimator.start()
        this.animator = newAnimator
        val initTask = SplashDelayedAction(this, startTime, 0)
        // If the ad SDK is not initialized yet, the action is queued in AdRegistry.registeredAds instead
        // of running now.
        if (AdSdkInitializer.initState == SessionState.INITIALIZED) {
            initTask.invoke()
        } else {
            AdRegistry.registeredAds.add(initTask)
        }
        lifecycleScope.launch(block = ComponentProvider(this, startTime, null, 3))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** The longest the splash waits for its start tasks, in milliseconds. */
        const val MAX_SPLASH_DELAY = 3000

        // 启动页结束后决定展示引导页还是进入主页
        /**
         * The start ad loaded within the wait: the loading bar jumps to its end, whose listener
         * routes on through onSplashFinished.
         */
        @JvmStatic
        fun continueAfterAd(activity: SplashActivity) {
            // Returns without acting once the activity is finishing, so a late ad load does not
            // move on a closing screen.
            if (activity.isFinishing) {
                return
            }
            val running = activity.animator
            if (running != null) {
                // end() jumps the animator to its final value and notifies its listeners at once.
                running.end()
            } else {
                onSplashFinished(activity)
            }
        }

        @JvmStatic
        fun onSplashFinished(activity: SplashActivity) {
            if (activity.isFinishing) {
                return
            }
            if (AdjustDDLType.getShouldShowWelcome()) {
                activity.showWelcome()
                return
            }
            // The flag defaults to true when it has never been written, so a fresh install shows
            // the normal guide.
            if (MMKV.defaultMMKV().decodeBool("pref_should_show_welcome", true)) {
                (activity.getBinding() as ActivitySplashBinding).splashView.visibility = View.GONE
                activity.guideIndex = 0
                activity.showWelcomeFlow = false
                val flow = activity.filterGuideFlow(getNormalGuideFlow())
                if (!flow.isNullOrEmpty()) {
                    val welcomeLayout = activity.getWelcomeLayout()
                    val skipView: View = welcomeLayout.tvSkip as TextView
                    (welcomeLayout.root as ConstraintLayout).visibility = View.VISIBLE
                    val params = skipView.layoutParams as ViewGroup.MarginLayoutParams
                    val topMargin = params.topMargin
                    // The skip view's top margin grows by o05v.a() on top of the margin it already
                    // has.
                    params.topMargin = o05v.a() + topMargin
                    // Skip uses listener mode 1 and start uses mode 2, while showWelcome uses mode
                    // 0 for start.
                    CommonUtils.setOnClickAction(skipView, SplashGuideClickListener(activity, 1))
                    CommonUtils.setOnClickAction(
                        welcomeLayout.getStart as ImageView,
                        SplashGuideClickListener(activity, 2)
                    )
                    activity.bindGuide(flow.first())
                    return
                }
                // The normal flow filtered to empty: finishWelcome clears the flags and opens
                // MainActivity with from_welcome set to true.
                activity.finishWelcome()
                return
            }
            activity.goToMain(false)
        }
    }
}
