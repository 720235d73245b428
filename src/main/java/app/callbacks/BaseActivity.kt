/*
 * Provides the shared base for the app's screens, built around a view binding that subclasses
 * inflate through one of three chained hooks. onCreate runs a fixed sequence: it optionally marks
 * the window secure, registers the back callback, inflates and attaches the binding, and sets up
 * edge-to-edge insets. It then runs the set-up hooks, starts observing owned products and sends
 * screen-show event names chosen by the screen's concrete type. onResume and onPause attach and
 * detach a draggable promotion countdown overlay for users who are not subscribed.
 * attachBaseContext applies any stored language before the screen's resources are used.
 */
package app.callbacks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.k0_2
import app.billing2.BillingStore
import app.dispatch2.ResultObserver
import app.media.view.PromotionTimerOverlay
import app.span.LocaleUtils
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchIntroActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.FloatingOverlayManager
import com.tencent.mmkv.MMKV
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(){
    /**
     * Assigned only in onCreate, so reading it earlier throws. The JVM getter name keeps the
     * property's getter from clashing with the binding() and getBinding() functions declared
     * below.
     */
    @get:JvmName("bindingValue")
    lateinit var binding: B
    fun binding(): B = binding
    fun requireBinding(): B = binding
    /** The binding under the name some screens read it by. */
    val viewBinding: B get() = binding
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = binding as T
    /**
     * Stays null until onCreate creates it, which is why onPause and onResume reach it through
     * safe calls.
     */
    var overlay: FloatingOverlayManager? = null
    /** Deep-link launches turn it off, so the screen opens without its animation. */
    var shouldAnimate: Boolean = true
    val backPressedCallback = k0_2(1, this, false)
    /**
     * Screens that return true get FLAG_SECURE in onCreate, which keeps their content out of
     * screenshots and non-secure displays.
     */
    open fun isSecureScreen(): Boolean = false
    open fun dispatchBackPress() {
        val cb = backPressedCallback
        // Disabled while forwarding so the dispatcher does not route the press back here.
        cb.isEnabled = false
        try {
            onBackPressedDispatcher.onBackPressed()
        } finally {
            // Restored in finally so the callback is re-enabled even if a handler throws during
            // the forwarded press.
            cb.isEnabled = true
        }
    }


    /**
     * Hides both system bars, and a swipe brings them back only briefly. It needs the binding, so
     * it must run after onCreate has assigned it.
     */
    fun configureSystemBars(){
        val controller = WindowInsetsControllerCompat(window, binding.root)
        controller.apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    /**
     * Registered on the owned-products source in onCreate and removed in onDestroy, so each screen
     * instance adds and removes it exactly once.
     */
    val lifecycleObserver = ResultObserver(1, this)
    open fun isMainScreen(): Boolean{
        return this is MainActivity
    }

    /** Screens name the inflating hook createBinding, inflateBinding or inflateViewBinding; each leads to the next. */
    open fun createBinding(): B = inflateBinding()
    open fun inflateBinding(): B = inflateViewBinding()
    /**
     * Reached only when a screen overrides none of the three hooks, so every concrete screen must
     * override one of them.
     */
    open fun inflateViewBinding(): B = throw IllegalStateException(javaClass.name + " inflates no binding")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // activity builds its views.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (isSecureScreen()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }

        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the screen is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding = createBinding()
        setContentView(binding.root)
        // Lets content draw behind the system bars, and the insets listener below then pads the
        // root so content clears them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, binding.root)
        controller.apply {
            // False means light bar icons, which suit a dark background behind the bars.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // The root's own padding is read before any insets arrive and handed to the listener,
        // which then receives the layout's padding values rather than ones already changed by
        // insets.
        val initialLeft = binding.root.paddingLeft
        val initialTop = binding.root.paddingTop
        val initialRight = binding.root.paddingRight
        val initialBottom = binding.root.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsPaddingListener(
                this,
                initialLeft,
                initialTop,
                initialRight,
                initialBottom
            )
        )
        // Asks for a fresh insets pass so the new listener runs even if insets were already
        // dispatched to the root.
        ViewCompat.requestApplyInsets(binding.root)
        overlay = FloatingOverlayManager()
        // Runs after the content view and overlay manager exist, so set-up hooks can use binding
        // and overlay.
        initViews()
        BillingStore.ownedProductsFlow.observeForever(lifecycleObserver)
        // A when takes its first matching branch, so a screen that matches several types gets the
        // earliest name. Each group passes its generic name and then the screen-specific one to
        // o02z.t, and screens outside a group send nothing for it.
        val eventName = when (this) {
            is AIPhotosFullPackActivity -> "aiphoto_preview_page_show"
            is EnhanceActivity -> "hd_preview_page_show"
            is RestoreDetailActivity -> "old_preview_page_show"
            is ObvoVanActivity -> "animate_preview_page_show"
            is VideoDetailActivity -> "video_preview_page_show"
            is RetouchIntroActivity -> "retake_preview_page_show"
            is FilterDetailActivity -> "filter_preview_page_show"
            is SwapFaceActivity -> "swap_preview_page_show"
            is RemoveObjectDetailActivity -> "remove_preview_page_show"
            else -> null
        }
        eventName?.let {
            o02z.t(null, "preview_page_show")
            o02z.t(null, it)
        }

        val loadingEventName = when (this) {
            is EnhanceGenerateActivity -> "enhance_loading_page_show"
            is RestoreGenerateActivity -> "repair_loading_page_show"
            is FilterGenerateActivity -> "filter_loading_page_show"
            is RefaceGenerateActivity -> "swap_loading_page_show"
            is AIRetakeGenerateActivity -> "retake_loading_page_show"
            is VideoGenerateActivity -> "video_loading_page_show"
            is AIPhotosGenerateActivity -> "photo_loading_page_show"
            else -> null
        }
        loadingEventName?.let {
            o02z.t(null, "loading_page_show")
            o02z.t(null, it)
        }
        val resultEventName = when (this) {
            is VideoResultActivity -> "chrisvideo_result_show"
            is RetakeResultActivity -> "retake_result_page_show"
            is EnhanceResultActivity -> "enhance_result_page_show"
            is RestoreResultActivity -> "repair_result_page_show"
            is ObvoVanResultActivity -> "animate_result_page_show"
            is FilterResultActivity -> "filter_result_page_show"
            is ResultActivity -> "swap_result_page_show"
            is RemoveObjectResultActivity -> "remove_result_page_show"
            else -> null
        }
        resultEventName?.let {
            o02z.t(null, "result_show")
            o02z.t(null, it)
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Paired with the observeForever call in onCreate, which does not remove itself when the
        // screen is destroyed.
        BillingStore.ownedProductsFlow.removeObserver(lifecycleObserver)
    }
    /** Screens name the set-up hook initViews, setupViews or initView; the default runs the other two. */
    open fun initViews() {
        setupViews()
        initView()
    }
    open fun setupViews() {}
    open fun initView() {}
    /**
     * setOnApplyWindowInsetsListener keeps a single listener per view, so this replaces the
     * listener installed in onCreate with one that works from the current bottom padding.
     */
    fun applyRootInsets() {
        val initialBottom = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, BottomPaddingListener(initialBottom, 0))
        ViewCompat.requestApplyInsets(binding.root)
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, so the overlay manager is detached from a screen that is no
        // longer in front.
        overlay?.unregisterActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Subscribed users never see the overlay, and the else branch only detaches this screen.
        if (!CommonUtils.isSubscribed()) {
            overlay?.let { overlayManager ->
                val source = overlayManager.timerHolder
                if (!FloatingOverlayManager.shouldShowOverlay(this)) return
                // Returns early when an overlay already exists for this same screen, which avoids
                // adding a second view when the screen resumes.
                if (overlayManager.overlayView != null &&
                    overlayManager.activityRef?.get() == this) return
                // Clears any earlier registration before this screen is recorded weakly and
                // subscribed to timer ticks.
                overlayManager.unregisterActivity(this)
                overlayManager.activityRef = WeakReference(this)
                source.addTimerListener(overlayManager)

                val remainingMillis = source.getRemainingMillis()
                val hasTimeRemaining = remainingMillis > 0

                val isUserDismissed = MMKV.defaultMMKV()
                    .decodeBool("overlay_session_dismissed", false)
                val shouldShowInActivity =
                    FloatingOverlayManager.shouldShowOverlay(this)
                // The countdown overlay is only shown while time remains and it was not dismissed.
                if (!hasTimeRemaining || isUserDismissed || !shouldShowInActivity) {
                    // Any overlay left from an earlier screen is removed when the countdown has
                    // ended, the user dismissed it this session, or this screen must not show it.
                    overlayManager.removeOverlay()
                    return
                }
                // The old overlay is removed before a new one is built, so at most one overlay
                // view belongs to the manager.
                overlayManager.removeOverlay()
                overlayManager.overlayView = PromotionTimerOverlay(this)
                val container = window.decorView as ViewGroup
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val screenWidth = resources.displayMetrics.widthPixels
                val screenHeight = resources.displayMetrics.heightPixels

                // Measured with AT_MOST screen bounds so its width is known before layout and the
                // default position can use it.
                overlayManager.overlayView?.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(
                        screenWidth,
                        android.view.View.MeasureSpec.AT_MOST
                    ),
                    android.view.View.MeasureSpec.makeMeasureSpec(
                        screenHeight,
                        android.view.View.MeasureSpec.AT_MOST
                    )
                )
                val overlayWidth = overlayManager.overlayView?.measuredWidth ?: 0
                // The default places the overlay's right edge one margin from the screen's right
                // edge. For example, with width 1080, margin 48 and overlay width 300, x is 732,
                // and with height 2400, y is 1560.
                val defaultX = screenWidth -
                        resources.getDimensionPixelSize(R.dimen.overlay_default_horizontal_margin) -
                        overlayWidth
                val defaultY = (screenHeight * 0.65f).toInt()
                // A previously stored position wins over the defaults, so a dragged overlay
                // reappears where it was left.
                val savedX = MMKV.defaultMMKV()
                    .decodeInt("overlay_last_x", defaultX)
                val savedY = MMKV.defaultMMKV()
                    .decodeInt("overlay_last_y", defaultY)
                params.leftMargin = savedX
                params.topMargin = savedY
                // TOP or START gravity makes the margins act as offsets from the top-left corner.
                params.gravity = android.view.Gravity.TOP or android.view.Gravity.START

                overlayManager.overlayView?.setOverlayClickListener {
                    overlayManager.navigateToSubscription(this)
                }
                overlayManager.overlayView?.setCloseClickListener {
                    overlayManager.handleCloseButtonClick()
                }

                try {
                    // The show event is sent before addView, so it is sent even when adding the
                    // view fails and the catch removes the overlay.
                    o02z.t(null, "yearly_50per_limit_popup_show")
                    container.addView(overlayManager.overlayView, params)
                } catch (e: Exception) {
                    overlayManager.removeOverlay()
                }
            }
        } else {overlay?.unregisterActivity(this)
        }
    }

    /**
     * Final so every screen gets the stored language. When none is stored, the context passes
     * through unchanged. The non-null assertion throws if the system passes a null context.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            if (MMKV.defaultMMKV().decodeString("key_code_language") != null) {
                LocaleUtils.applyLanguage(
                    newBase!!, MMKV.defaultMMKV()
                        .decodeString("key_code_language")!!, false
                )
            } else {
                newBase!!
            }
        )
    }

    /**
     * Only five loading screens map to a name, so the video and photo loading screens send no
     * close event.
     */
    fun logLoadingClose() {
        val eventName = when (this) {
            is EnhanceGenerateActivity -> "enhance_loading_page_close_click"
            is RestoreGenerateActivity -> "repair_loading_page_close_click"
            is FilterGenerateActivity -> "filter_loading_page_close_click"
            is RefaceGenerateActivity -> "swap_loading_page_close_click"
            is AIRetakeGenerateActivity -> "retake_loading_page_close"
            else -> null
        } ?: return
        o02z.t(null, "loading_close_click")
        o02z.t(null, eventName)
    }

    /**
     * Covers the same nine preview screens whose show events are sent in onCreate.
     */
    fun logPreviewBottomClick() {
        val eventName = when (this) {
            is AIPhotosFullPackActivity -> "aiphoto_preview_bottom_btn_click"
            is EnhanceActivity -> "hd_preview_bottom_btn_click"
            is RestoreDetailActivity -> "old_preview_bottom_btn_click"
            is ObvoVanActivity -> "animate_preview_bottom_btn_click"
            is VideoDetailActivity -> "video_preview_bottom_btn_click"
            is RetouchIntroActivity -> "retake_preview_bottom_btn_click"
            is FilterDetailActivity -> "filter_preview_bottom_btn_click"
            is SwapFaceActivity -> "swap_preview_bottom_btn_click"
            is RemoveObjectDetailActivity -> "remove_preview_bottom_btn_click"
            else -> null
        } ?: return
        o02z.t(null, "preview_bottom_btn_click")
        o02z.t(null, eventName)
    }

}
