/*
 * Shows a promotion countdown overlay on an activity's decor view and keeps it in step with the
 * shared MediaLoaderHelper timer, which it follows as a ProgressListener. shouldShowOverlay
 * excludes five screens by exact class. unregisterActivity drops this listener, cancels the shared
 * timer once no listener remains, then detaches the view. removeOverlay saves the overlay's
 * margins to MMKV before detaching, so they outlive the view. Ticks redraw hours and minutes, and
 * the timer's finish removes the overlay.
 */
package com.ai.avatar.face.portrait.app.utils

import android.app.Activity
import android.os.CountDownTimer
import android.view.ViewGroup
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.LanguageActivity
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import app.media.view.PromotionTimerOverlay

// ==================== 浮动倒计时覆盖层管理器 ====================
class FloatingOverlayManager : ProgressListener {

    var overlayView: PromotionTimerOverlay? = null
    /**
     * A shared instance: its listener list and current timer serve every manager, so one manager's
     * removal can leave the timer running for others.
     */
    val timerHolder = MediaLoaderHelper.getInstance()

    var activityRef: WeakReference<Activity>? = null

    companion object {
        fun shouldShowOverlay(activity: Activity): Boolean {

            // Compares exact classes, so a subclass of a listed activity still gets the overlay.
            return !listOf<Class<*>>(
                PromotionActivity::class.java,
                BillingActivity::class.java,
                SplashActivity::class.java,
                LanguageActivity::class.java,
                AccountActivity::class.java,
            ).contains(activity.javaClass)
        }
    }

    fun unregisterActivity(activity: Activity) {

        if (!shouldShowOverlay(activity)){
            return
        }

        // 解绑浮动计时器生命周期（移除监听 + 取消计时器）
        val tag = this
        timerHolder.listeners.remove(tag)
        // Only the last listener leaving cancels the timer, so other screens keep counting.
        if (timerHolder.listeners.isEmpty()) {
            (timerHolder.currentCountDownTimer as CountDownTimer?)?.cancel()
            timerHolder.currentCountDownTimer = null
        }

        // 移除 View
        removeOverlay()
        activityRef = null
    }

    fun removeOverlay() {
        val activity = activityRef?.get()
        // With no view, or a gone or finishing activity, only the reference is dropped and the
        // window is left alone.
        if (overlayView == null || activity == null || activity.isFinishing || activity.isDestroyed) {
            overlayView = null
            return
        }
        try {
            // 保存最终位置
            overlayView?.layoutParams?.let { params ->
                if (params is android.view.ViewGroup.MarginLayoutParams) {
                    val currentX = params.leftMargin
                    val currentY = params.topMargin
                    MMKV.defaultMMKV().encode("overlay_last_x", currentX)
                    MMKV.defaultMMKV().encode("overlay_last_y", currentY)
                }
            }
            val decorView = activity.window.decorView as android.view.ViewGroup
            decorView.removeView(overlayView)
        } catch (e: Exception) {

        } finally {
            // Cleared even when removal throws, so a later call never tries the same view twice.
            overlayView = null
        }
    }

    /** The overlay's tap opens the promotion screen for the yearly offer. */
    fun navigateToSubscription(activity: Activity) {
        android.support.v4.media.session.o02z.t(null, "yearly_50per_limit_popup_click")
        activity.startActivity(android.content.Intent(activity, PromotionActivity::class.java).putExtra("SUBSCRIBE_ROUTE", "Yearlyicon"))
    }

    /** The close button hides the overlay for the session and logs it. */
    fun handleCloseButtonClick() {
        removeOverlay()
        MMKV.defaultMMKV().encode("overlay_session_dismissed", true)
        android.support.v4.media.session.o02z.t(null, "yearly_50per_limit_popup_close")
    }

    override fun onTick(
        hours: Int,
        minutes: Int,
        seconds: Int
    ) {
        // Seconds are not shown.
        overlayView?.updateTimer(hours, minutes)
    }

    override fun onFinish() {
        removeOverlay()
    }
}
