/*
 * Reacts to animation start, end and cancel for one of many targets, with kind choosing both the
 * target's type and the action. Kinds 4, 8 and 10 do the same on cancel as on end, so an
 * interrupted animation leaves the same state as a finished one. Only kinds 4 and 13 act on start.
 * Any end kind without its own branch, 13 included, treats target as an AnimatedImage.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.animated.AnimatedImage
import app.animators.AnimatorGroup
import app.config.DayConfigItem
import app.motion.AnimationTarget
import app.overlay.OverlayController
import app.slide.SlideController
import app.views.ViewResolver
import com.google.android.gms.ads.internal.overlay.zzu
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.ArrayList

internal class MultiActionAnimatorListener(
    private val kind: Int,
    private val target: Any
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // The target and its field a stay disabled only while the animation runs. The end and
            // cancel branches enable both again.
            4 -> {
                val overlayLayout = target as zzu
                overlayLayout.setEnabled(false)
                overlayLayout.a.setEnabled(false)
            }
            13 -> {
                val animated = target as AnimatedImage
                // The observers are copied first, so an observer that removes itself during the
                // callback does not disturb the iteration.
                ArrayList(animated.observers).forEach { observer -> observer.onStarted(animated) }
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val sideSheet = target as SideSheetBehavior<*>
                // After m(5), the view held by f is asked to lay out again. This step is skipped
                // when f or the view it holds is null.
                sideSheet.m(5)
                sideSheet.f?.get()?.requestLayout()
            }
            1 -> {
                super.onAnimationEnd(animation)
                val controller = target as OverlayController
                // If no view resolves for the controller, no overlay is removed.
                ViewResolver.resolveView(controller)?.overlay?.let { overlay ->
                    controller.overlays.forEach { overlay.remove(it) }
                }
            }
            2 -> {
                super.onAnimationEnd(animation)
                (target as? View)?.visibility = View.VISIBLE
            }
            3 -> {
                super.onAnimationEnd(animation)
                (target as AnimatorSet).start()
            }
            4 -> {
                val overlayLayout = target as zzu
                overlayLayout.setEnabled(true)
                overlayLayout.a.setEnabled(true)
            }
            5 -> {
                val config = target as DayConfigItem
                config.prepare()
                config.animator.start()
            }
            6 -> (target as HideBottomViewOnScrollBehavior<*>).a = null
            7 -> (target as HideViewOnScrollBehavior<*>).a = null
            8 -> (target as ActionBarOverlayLayout).let {
                it.w = null
                it.j = false
            }
            9 -> {
                val bottomSheet = target as BottomSheetBehavior<View>
                bottomSheet.z(5)
                // As in kind 0, the view held by M lays out again after z(5), unless M or the view
                // it holds is null.
                bottomSheet.M?.get()?.requestLayout()
            }
            10 -> removeAnimator(animation)
            11 -> {
                (target as AnimationTarget).onAnimationFinished()
                // The listener detaches itself, so a later run of the same animator does not call
                // onAnimationFinished again.
                animation.removeListener(this)
            }
            12 -> {
                val slide = target as SlideController
                // Both the translation and the progress go back to zero.
                slide.view.translationY = 0f
                slide.setProgress(0f)
            }
            else -> {
                val animated = target as AnimatedImage
                ArrayList(animated.observers).forEach { observer -> observer.onEnded(animated) }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            4 -> {
                val overlayLayout = target as zzu
                overlayLayout.setEnabled(true)
                overlayLayout.a.setEnabled(true)
            }
            8 -> (target as ActionBarOverlayLayout).let {
                it.w = null
                it.j = false
            }
            10 -> removeAnimator(animation)
            else -> super.onAnimationCancel(animation)
        }
    }

    /**
     * Detaches this listener, drops the animation from the group's running collection and reports
     * a count of 0 only when that collection becomes empty. With two animators running, the first
     * end leaves one and reports nothing; the second end reports 0.
     */
    fun removeAnimator(animation: Animator) {
        animation.removeListener(this)
        val group = target as AnimatorGroup
        val running = group.runningAnimators as MutableCollection<Animator>
        running.remove(animation)
        if (running.isEmpty()) {
            group.observer.onRunningCountChanged(0)
        }
    }
}
