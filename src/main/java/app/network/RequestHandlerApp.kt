package app.network

import app.animation.TypedHolder as q1_2
import app.anim.ApsInitCheckRunnable
import widgets.RateUsFollowUp
import widgets.StarRating
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.customview.RateUsStarsView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.v7_2
import app.ads.WaterfallTaskListener as h1_2
import app.ads.AdUnit as t0_2
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import views.ViewFinder
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

// The app's kinds of RequestHandler; the class as first written, with its library-copy kinds, stays out of the build in
// RequestHandler.kt (tools/out-of-build.txt).
/**
 * One class serves many unrelated roles. Each constructor sets `kind` and puts different types
 * into payload, state, extra and helper, so every cast below holds only on an instance built by
 * the matching constructor. Calling a method meant for another kind throws ClassCastException.
 */
class RequestHandler : widgets.OnStarClickListener, h1_2, ViewBinding {

    companion object {

        @JvmStatic
        fun bind(rootView: View): RequestHandler {
            // Every listed child must exist or an NPE names the missing id. right_icon2,
            // right_layout and tv_right are checked but not kept.
            val leftIcon1 = ViewFinder.findChildViewById(R.id.left_icon1, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.left_icon1)}")
            val rightIcon1 = ViewFinder.findChildViewById(R.id.right_icon1, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.right_icon1)}")
            ViewFinder.findChildViewById(R.id.right_icon2, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.right_icon2)}")
            ViewFinder.findChildViewById(R.id.right_layout, rootView) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.right_layout)}")
            // The root itself must be a ConstraintLayout, because kind 21 makes getRoot take its
            // else branch.
            val rootLayout = rootView as ConstraintLayout
            ViewFinder.findChildViewById(R.id.tv_right, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_right)}")
            val titleTextView = ViewFinder.findChildViewById(R.id.tv_title, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title)}")

            return RequestHandler(
                rootLayout,
                leftIcon1,
                rightIcon1,
                titleTextView,
                21
            )
        }

    }

    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var helper: Any? = null

    // Selects which of the merged roles this instance serves.
    val kind: Int

    @JvmField
    var payload: Any? = null

    constructor(
        group: ViewGroup,
        view: View,
        view3: KeyEvent.Callback,
        view2: KeyEvent.Callback,
        kind: Int
    ) {
        this.kind = kind
        payload = group
        state = view
        extra = view3
        helper = view2
    }

    /**
     * The first parameter is stored in helper, and the rest shift down one slot.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        payload = first
        state = second
        extra = third
        helper = fourth
    }

    constructor(runner: v7_2, listener: q1_2, onFinished: ApsInitCheckRunnable) {
        kind = 9
        helper = runner
        // Guards d and g so only the first of them per instance forwards anything.
        extra = AtomicBoolean()
        payload = listener
        state = onFinished
    }

    override fun d(task: t0_2, str: String?) {
        val runner = helper as v7_2
        // Order matters: listener first, then the semaphore permit, then the runner, then
        // onFinished.
        if ((extra as AtomicBoolean).compareAndSet(false, true)) {
            (payload as h1_2).d(task, str)
            (runner.c as Semaphore).release()
            runner.p055(task, str)
            (state as ApsInitCheckRunnable).run()
        }
    }

    /** A waterfall unit's load failed (kind 9), as the unit's listeners report it: see [d]. */
    fun onAdFailed(task: t0_2, str: String?) = d(task, str)

    /** A waterfall unit loaded (kind 9), as the unit's listeners report it: see [g]. */
    fun onAdReady(task: t0_2) = g(task)

    override fun g(task: t0_2) {
        val runner = helper as v7_2
        if ((extra as AtomicBoolean).compareAndSet(false, true)) {
            (payload as h1_2).g(task)
            // Only the call that flips runner.d clears the pending queue and lowers the pending
            // count by the number removed.
            val cleared = (runner.d as AtomicBoolean).compareAndSet(false, true)
            if (cleared) {
                val pendingQueue = runner.b as ConcurrentLinkedQueue<*>
                val queueSize = pendingQueue.size
                pendingQueue.clear()
                val pendingCount = runner.i as AtomicInteger
                pendingCount.addAndGet(-queueSize)
                // Cancellation is reported when the lowered count equals runner.j.
                if (pendingCount.get() == (runner.j as AtomicInteger).get()) {
                    runner.p011(task, "cancel Pending Tasks")
                }
            }
            (runner.c as Semaphore).release()
            runner.p055(task, null)
            // onFinished runs only when this call did not do the clearing.
            if (cleared == false) {
                (state as ApsInitCheckRunnable).run()
            }
        }
    }

    override fun getRoot(): View {
        // Kinds 18 and 19 hold a CardView and a LinearLayout. All other kinds must hold a
        // ConstraintLayout.
        return when (kind) {
            17 -> {
                payload as ConstraintLayout
            }

            18 -> {
                payload as CardView
            }

            19 -> {
                payload as LinearLayout
            }

            20 -> {
                payload as ConstraintLayout
            }

            else -> {
                payload as ConstraintLayout
            }
        }
    }

    fun showRateUs(callback: StarRating) {
        (payload as RateUsStarsView).visibility = View.VISIBLE
        (state as LottieAnimationView).let { lottieAnimationView ->
            lottieAnimationView.cancelAnimation()
            // Hidden with GONE so it takes no layout space while the stars show.
            lottieAnimationView.visibility = View.GONE
        }

        // Runs 300 ms later on the main thread. extra must be an Activity and helper an AlertDialog.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(
            RateUsFollowUp(
                callback,
                extra as Activity,
                helper as AlertDialog
            ), 300L
        )
    }
}
