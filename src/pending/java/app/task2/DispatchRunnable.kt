/*
 * Wraps many small, unrelated jobs in one Runnable: an integer type code picks a branch of run()
 * and the target object is cast to whatever that branch needs. The branches update views, deliver
 * a player message, load emoji font metadata, step spring animations by one frame, or count down a
 * task. The player and lambda constructors fix the code to 1 and 12, while the general constructor
 * trusts the caller to pair a code with a target of the matching class. A mismatched or null
 * target makes the branch's cast throw when run() executes.
 */
package app.task2

import analytics.AnalyticsDispatcher
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bindings.GridBinding
import bindings.RemoveResultBinding
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView
import com.ai.avatar.face.portrait.app.ui.customview.ShimmerTextView
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.bumptech.glide.o03x
import com.bumptech.glide.o06f
import compat.ContextHelper
import controls.Refresher
import controls.VisibilityController
import emoji.FontMetadataLoader
import executors.TaskExecutor
import frames.FrameCallbackAdapter
import gallery.GridFragment
import jobs.QueuedJob
import logging.Logger
import metadata.MetadataReader
import player.ActionRunnable
import player.PlayerException
import player.PlayerInternal
import player.PlayerMessage
import privacy.SensitiveData
import refresh.RefreshTimer
import refresh.RefreshableState
import repository.EmojiMetadataRepo
import safety.CrashGuard
import spring.FrameAnimationHandler
import spring.SpringAnimator
import suggestions.ClickTracker
import suggestions.ScreenObserver
import suggestions.ViewHierarchy
import support.EventAction
import support.RootViews
import sync.CountdownTask
import threading.SerialTaskExecutor
import tracing.TraceLabels
import transitions.SpringEndListener
import transitions.TransitionNotifications
import typefaces.TypefaceSupport
import views.CardAnimationView

/**
 * Each instance is immutable once built, and run() chooses its work only from type, so the same
 * object can be posted more than once and repeats the same branch each time.
 */
class DispatchRunnable : Runnable {
    @JvmField
    val type: Int
    /**
     * Nullable only in its declared type: every branch casts it to a non-null class, so a null
     * target throws as soon as run() reaches that cast.
     */
    @JvmField
    val target: Any?

    constructor(type: Int, target: Any?) {
        // No validation happens here, so a type outside 0 to 18 is accepted and later falls to the
        // countdown branch of run().
        this.type = type
        this.target = target
    }

    /**
     * The player argument is not stored; only the message is kept, and type 1 routes run() to
     * deliverMessage().
     */
    constructor(player: PlayerInternal, message: PlayerMessage) {
        type = 1
        target = message
    }

    /**
     * Type 12 makes run() invoke the block and discard whatever it returns.
     */
    constructor(block: () -> Any?) {
        type = 12
        target = block
    }

    /**
     * The message's handler runs first, and markAsProcessed(true) sits in a finally block, so the
     * message counts as processed even when the handler throws. A PlayerException is logged and
     * rethrown wrapped in RuntimeException, so it surfaces on whatever thread runs this.
     */
    private fun deliverMessage() {
        val message = target as PlayerMessage
        try {
            synchronized(message) {}
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                message.markAsProcessed(true)
            }
        } catch (e: PlayerException) {
            Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Returns at once if no callback is registered. Otherwise it fetches font info, builds a
     * typeface and maps the font file, and reads metadata into a repo that goes to onLoaded. Any
     * Throwable along the way goes to onFailed instead. cleanUp() runs on both paths.
     */
    private fun loadEmojiMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontInfo = loader.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any non-zero code fails the load; for example, code 1 throws "fetchFonts result is
            // not OK. (1)", which the catch below hands to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadataRepo = try {
                // Every Trace.beginSection is closed in a finally block, so the nested sections
                // stay balanced even when typeface creation or metadata reading throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fontInfo)
                Trace.beginSection(TraceLabels.truncatedLabel("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    TypefaceSupport.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val mapByteBuffer = o03x.m(loader.context, fontInfo.uri)
                // Either a missing mapped buffer or a null typeface aborts the load with the same
                // message, and it ends up in onFailed.
                if (mapByteBuffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface, MetadataReader.read(mapByteBuffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock because it may have been cleared since the
            // early check; the safe call then skips delivery.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadataRepo)
            }
            loader.cleanUp()
            return
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (this.type) {
            0 -> {
                // INVISIBLE hides the indicator but keeps its layout space; it is hidden when
                // p033() returns true and shown otherwise.
                val activity = this.target as ApsInterstitialActivity
                activity.findViewById<View>(R.id.mraid_close_indicator).visibility =
                    if (activity.p033()) View.INVISIBLE else View.VISIBLE
            }

            1 -> deliverMessage()
            2 -> {
                val view = this.target as ResultImageView
                // The flag is cleared before redraw() so that the redraw sees the view as no
                // longer animating.
                view.animating = false
                view.redraw()
            }

            3 -> {
                val view = this.target as ShimmerTextView
                // The shimmer restarts only if the flag is still set, so a view whose shimmer was
                // turned off before this ran stays still.
                if (view.shimmering) {
                    view.startShimmer()
                }
            }

            4 -> {
                val job = this.target as QueuedJob
                val executor = job.executor as TaskExecutor
                // Wraps the job in a type-7 ActionRunnable and hands it to the job's own executor;
                // the cast throws if that executor is a TaskExecutor other than
                // SerialTaskExecutor.
                val action = ActionRunnable(7, job)
                (executor as SerialTaskExecutor).post(action)
            }

            5 -> {
                // Advances every registered spring by one frame. The handler used is the owner of
                // the target's callback dispatcher, not the target itself. Both timestamps come
                // from uptimeMillis, so they are not affected by changes to the wall clock.
                val handler = (this.target as FrameAnimationHandler).callbackDispatcher.owner as FrameAnimationHandler
                val frameTime = SystemClock.uptimeMillis()
                val animations = handler.animations
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                while (index < animations.size) {
                    val animator = animations[index] as SpringAnimator?
                    if (animator != null) {
                        val delayedStartTimes = handler.delayedStartTimes
                        val startTime = delayedStartTimes.get(animator) as Long?
                        // Animations with a pending start delay are skipped until it has passed
                        if (startTime == null || startTime < currentTime) {
                            // Once the delay has passed its entry is dropped, so later frames skip
                            // the lookup for this animator.
                            if (startTime != null) {
                                delayedStartTimes.remove(animator)
                            }
                            val lastFrameTime = animator.lastFrameTime
                            // A zero lastFrameTime marks the first frame after a start: the time
                            // is recorded and the current value is pushed without stepping the
                            // spring.
                            if (lastFrameTime == 0L) {
                                animator.lastFrameTime = frameTime
                                animator.setPropertyValue(animator.value)
                            } else {
                                animator.lastFrameTime = frameTime
                                val durationScale = SpringAnimator.getHandler().durationScale
                                // The elapsed time is divided by the system duration scale; for
                                // example, 16 ms at scale 0.5 becomes 32 ms and at scale 2 becomes
                                // 8 ms. A scale of 0 gives Int.MAX_VALUE ms, which in effect runs
                                // the spring to rest at once.
                                val deltaTime = if (durationScale == 0.0f) 2147483647L
                                else ((frameTime - lastFrameTime) / durationScale).toLong()
                                val finished: Boolean
                                // When an end was requested, the animator jumps straight to the
                                // final position, applying any pending position first, with zero
                                // velocity, and counts as finished.
                                if (animator.endRequested) {
                                    val pendingPosition = animator.pendingPosition
                                    // Float.MAX_VALUE is the sentinel for no pending target
                                    // position.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animator.spring.finalPosition = pendingPosition.toDouble()
                                        animator.pendingPosition = Float.MAX_VALUE
                                    }
                                    animator.value = animator.spring.finalPosition.toFloat()
                                    animator.velocity = 0.0f
                                    animator.endRequested = false
                                    finished = true
                                } else {
                                    if (animator.pendingPosition != Float.MAX_VALUE) {
                                        // Advance half the frame towards the old target, then the rest towards the new one
                                        val spring = animator.spring
                                        // Integer division drops any odd millisecond; for example,
                                        // a deltaTime of 17 steps 8 ms towards each target.
                                        val halfTime = deltaTime / 2L
                                        val midState = spring.updateValues(animator.value.toDouble(), animator.velocity, halfTime)
                                        val newSpring = animator.spring
                                        newSpring.finalPosition = animator.pendingPosition.toDouble()
                                        animator.pendingPosition = Float.MAX_VALUE
                                        val endState = newSpring.updateValues(midState.value.toDouble(), midState.velocity, halfTime)
                                        animator.value = endState.value
                                        animator.velocity = endState.velocity
                                    } else {
                                        val state = animator.spring.updateValues(animator.value.toDouble(), animator.velocity, deltaTime)
                                        animator.value = state.value
                                        animator.velocity = state.velocity
                                    }
                                    // The value is clamped to [minValue, maxValue] before the rest
                                    // test, so a spring pinned at a bound can still settle by
                                    // velocity and distance.
                                    animator.value = Math.max(animator.value, animator.minValue)
                                    animator.value = Math.min(animator.value, animator.maxValue)
                                    val clampedValue = animator.value
                                    val velocity = animator.velocity
                                    val spring = animator.spring
                                    // The animator finishes only when both speed and distance from
                                    // the final position are under the spring's thresholds; it
                                    // then snaps exactly to the final position.
                                    if (Math.abs(velocity) < spring.velocityThreshold &&
                                        Math.abs(clampedValue - spring.finalPosition.toFloat()) < spring.valueThreshold
                                    ) {
                                        animator.value = animator.spring.finalPosition.toFloat()
                                        animator.velocity = 0.0f
                                        finished = true
                                    } else {
                                        finished = false
                                    }
                                }
                                // Clamped again because the end-requested path and the snap both
                                // copy finalPosition, which may lie outside the range; the
                                // property is never set outside [minValue, maxValue].
                                animator.value = Math.min(animator.value, animator.maxValue)
                                animator.value = Math.max(animator.value, animator.minValue)
                                animator.setPropertyValue(animator.value)
                                // A finished animator's slot in the list is set to null rather
                                // than removed, so the index loop in progress is not shifted.
                                // listDirty marks the list for compaction after the loop.
                                if (finished) {
                                    val endListeners = animator.endListeners
                                    animator.running = false
                                    val animationHandler = SpringAnimator.getHandler()
                                    animationHandler.delayedStartTimes.remove(animator)
                                    val callbacks = animationHandler.animations
                                    val position = callbacks.indexOf(animator)
                                    if (position >= 0) {
                                        callbacks[position] = null
                                        animationHandler.listDirty = true
                                    }
                                    // Resetting lastFrameTime to 0 makes the next start take the
                                    // first-frame path again.
                                    animator.lastFrameTime = 0L
                                    animator.startValueSet = false
                                    var listenerIndex = 0
                                    // Null listener entries are skipped here and pruned in the
                                    // backward loop below.
                                    while (listenerIndex < endListeners.size) {
                                        if (endListeners[listenerIndex] != null) {
                                            val listener = endListeners[listenerIndex] as SpringEndListener
                                            val endValue = animator.value
                                            val controller = listener.controller
                                            val onEnd = TransitionNotifications.END
                                            val transitionSet = controller.transitionSet
                                            // An end value below 1 rewinds the transition set: the
                                            // play time moves to totalDuration, resetToStartState
                                            // runs if set, the animators are cleared, and END goes
                                            // to the child's detached cloneParent. Otherwise the
                                            // set itself gets END with false.
                                            if (endValue < 1.0f) {
                                                val totalDuration = transitionSet.totalDuration
                                                val child = transitionSet.getTransitionAt(0)
                                                val cloneParent = child.cloneParent
                                                child.cloneParent = null
                                                transitionSet.setCurrentPlayTime(-1L, controller.currentPlayTime)
                                                transitionSet.setCurrentPlayTime(totalDuration, -1L)
                                                controller.currentPlayTime = totalDuration
                                                val resetToStartState = controller.resetToStartState
                                                if (resetToStartState != null) {
                                                    resetToStartState.run()
                                                }
                                                transitionSet.animators.clear()
                                                if (cloneParent != null) {
                                                    cloneParent.notifyListeners(cloneParent, onEnd, true)
                                                }
                                            } else {
                                                transitionSet.notifyListeners(transitionSet, onEnd, false)
                                            }
                                        }
                                        listenerIndex++
                                    }
                                    // Removal runs backwards so that each removeAt leaves the
                                    // indices still to be visited unchanged.
                                    var removeIndex = endListeners.size - 1
                                    while (removeIndex >= 0) {
                                        if (endListeners[removeIndex] == null) {
                                            endListeners.removeAt(removeIndex)
                                        }
                                        removeIndex--
                                    }
                                }
                            }
                        }
                    }
                    index++
                }
                if (handler.listDirty) {
                    // Compaction happens only after the frame loop, again walking backwards so
                    // removals don't skip entries.
                    var removeIndex = animations.size - 1
                    while (removeIndex >= 0) {
                        if (animations[removeIndex] == null) {
                            animations.removeAt(removeIndex)
                        }
                        removeIndex--
                    }
                    // On API 33 and above, the duration-scale listener is unregistered once no
                    // animations remain.
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.durationScaleListener.unregister()
                    }
                    handler.listDirty = false
                }
                // The next frame is requested only while animations remain; once the list is
                // empty, frames stop until something posts a new callback.
                if (animations.size > 0) {
                    val provider = handler.provider
                    val frameCallback = handler.frameCallback
                    (provider.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(frameCallback))
                }
            }

            6 -> {
                val dispatcher = this.target as AnalyticsDispatcher
                // The event is stamped with the dispatcher's current event time, and the listeners
                // are released only after it has been sent.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, EventAction(14))
                dispatcher.listeners.release()
            }

            7 -> (this.target as VisibilityController).setActive(false)
            8 -> (this.target as Refresher).refresh()
            9 -> (this.target as PlayerView).invalidate()
            10 -> {
                val view = this.target as CardAnimationView
                val context = view.context
                val binding = view.binding
                // The returned animator is stored on the view before it starts, so the view holds
                // a reference to the running animation.
                val animator = o06f.B(context, binding.card as CardView, binding.image as ImageView)
                view.animator = animator
                animator.start()
            }

            11 -> {
                val view = this.target as View
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the !! throws if the input method
                // service cannot be obtained.
                ContextHelper.getSystemService(view.context, InputMethodManager::class.java)!!.showSoftInput(view, 1)
            }

            // Whatever the block returns is ignored.
            12 -> (this.target as Function0<*>).invoke()
            13 -> loadEmojiMetadata()
            14 -> {
                val timer = this.target as RefreshTimer
                // 300000 ms is five minutes: at 299999 nothing happens, and at 300000 or more the
                // state is flagged for refresh and the timer restarts from 0.
                if (timer.elapsed >= 300000L) {
                    (timer.holder.value as RefreshableState).pendingRefresh = true
                    timer.elapsed = 0L
                }
            }

            15 -> {
                val fragment = this.target as GridFragment
                // The binding is force-unwrapped, so this throws if the fragment's view binding
                // has been cleared.
                val layoutManager = (fragment.viewBinding!! as GridBinding).recyclerView.layoutManager
                val manager = layoutManager as? StaggeredGridLayoutManager
                if (manager != null) {
                    // A staggered grid gets scrollToPositionWithOffset(0, 0), which places the
                    // first item flush at the top edge; any other layout manager falls back to
                    // RecyclerView.scrollToPosition(0).
                    manager.scrollToPositionWithOffset(0, 0)
                } else {
                    (fragment.viewBinding!! as GridBinding).recyclerView.scrollToPosition(0)
                }
            }

            16 -> {
                val observer = this.target as ScreenObserver
                // The whole scan is skipped while CrashGuard flags ScreenObserver. Throwables that
                // are not Exceptions are reported to CrashGuard.
                if (!CrashGuard.isCrashing(ScreenObserver::class.java)) {
                    try {
                        val activityRef = observer.activityRef
                        // The weak reference is read twice; if the activity has been collected,
                        // either value is null and nothing is attached.
                        val rootView = RootViews.getRootView(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            val clickableViews = ViewHierarchy.clickableViews(rootView)
                            val size = clickableViews.size
                            var viewIndex = 0
                            while (viewIndex < size) {
                                val view = clickableViews[viewIndex] as View
                                // The index advances before the sensitivity check, so continue
                                // cannot stall the loop.
                                viewIndex++
                                if (SensitiveData.isSensitive(view)) {
                                    continue
                                }
                                val text = ViewHierarchy.textOf(view)
                                // Only views whose text is 1 to 300 characters long get a click
                                // tracker; empty text and anything longer are skipped.
                                if (text.length > 0 && text.length <= 300) {
                                    ClickTracker.attach(view, rootView, activity.localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashGuard.report(ScreenObserver::class.java, e)
                    }
                }
            }

            17 -> (this.target as RemoveObjectResultActivity).showResult()
            18 -> {
                val activity = this.target as ResultRemoveActivity
                val layoutParams = (activity.requireBinding() as RemoveResultBinding).bottomView.layoutParams
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin becomes the negative of the container's bottom padding; for
                // example, 48 px of padding gives -48. Reassigning layoutParams makes the view
                // pick up the change.
                params.bottomMargin = -(activity.requireBinding() as RemoveResultBinding).container.paddingBottom
                (activity.requireBinding() as RemoveResultBinding).bottomView.layoutParams = params
            }

            else -> {
                // Also the branch for any type code not listed above. Under the task's lock, a
                // cancelled task is left alone; otherwise each run decrements remaining. Reaching
                // exactly 0 completes the task, and going below 0 fails it with
                // IllegalStateException. For example, 1 becomes 0 and completes, and one extra run
                // then goes to -1 and fails.
                val task = this.target as CountdownTask
                val lock = task.lock
                synchronized(lock) {
                    if (!task.cancelled) {
                        task.remaining -= 1L
                        val remaining = task.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                task.fail(IllegalStateException())
                            } else {
                                task.complete()
                            }
                        }
                    }
                }
            }
        }
    }
}
