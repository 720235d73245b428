/*
 * Defers one of several unrelated UI, ad or result-delivery actions behind a single Runnable, so
 * it can be posted and run later. Each task holds a target, an optional payload, an int index and
 * a kind. run() chooses the branch by kind and casts target and payload to the types that branch
 * expects. Any kind outside 0 to 6 reaches the fragment-scroll branch.
 */
package app.tasks2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function0 as Callback
import app.dispatch.AdLoadCallback
import app.engagement.ScrollEngagementCallback
import app.mundo.TryMoreFragment
import androidx.activity.result.ActivityResultRegistry as ResultRegistry
import app.telephony.Invoker
import app.telephony.Subscriber
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.datepicker.k_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Nothing checks that target and payload match kind when the task is built; a wrong pair fails
 * with ClassCastException only when run() is called.
 */
class IndexedTask(
    val target: Any,
    val payload: Any?,
    val index: Int,
    val kind: Int,
) : Runnable {

    /**
     * Makes a kind 6 task. When it runs, index is compared with the view's requestId, so a view
     * that has since moved to another request ignores it.
     */
    constructor(index: Int, view: ResultImageView, callback: Callback<*>?) : this(view, callback, index, 6)

    override fun run() {
        // kind selects which deferred action runs with target, index and payload.
        when (kind) {
            0 -> ((target as TargetHolder).field as IndexedReceiver).set(index, payload)
            1 -> MaxAdPlacer.p022(target as MaxAdPlacer, index, payload as Collection<*>)
            2 -> (target as ScrollEngagementCallback).onGreatestScrollPercentageIncreased(index, payload as Bundle)
            3 -> {
                // The element type is unchecked because of generic erasure, so a wrong element
                // type fails only when a subscriber is read.
                val set = target as CopyOnWriteArraySet<Subscriber>
                val fn = payload as Invoker
                for (subscriber in set) {
                    // Released subscribers get neither the flag nor the call.
                    if (!subscriber.released) {
                        // -1 means add no flag. For example, index 3 adds 3 to each live
                        // subscriber's flags before its listener is invoked.
                        if (index != -1) {
                            subscriber.flags.add(index)
                        }
                        subscriber.pendingFinish = true
                        fn.invoke(subscriber.listener)
                    }
                }
            }
            4 -> {
                val registry = target as ResultRegistry
                val result = (payload as AdLoadCallback).value as Serializable
                // An index with no key drops the result; with no callback registered the registry
                // keeps it, and a callback gets it at most once.
                registry.dispatchResult(index, result)
            }
            5 -> {
                val registry = target as ResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // A failed intent-sender launch is reported as a cancelled result, with the
                // exception carried in the intent.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                registry.dispatchResult(index, Activity.RESULT_CANCELED, intent)
            }
            6 -> {
                val view = target as ResultImageView
                val callback = payload as Callback<*>?
                if (index == view.requestId) {
                    callback?.invoke()
                    view.updateImageSize()
                    view.showResult()
                    view.setFeedbackVisible(!view.feedbackForceHidden)
                }
            }
            else -> {
                val fragment = target as TryMoreFragment
                val recyclerView = payload as RecyclerView
                // A null binding means the fragment has no view, so nothing is scrolled.
                if (fragment.binding != null) {
                    if (index >= 0 && index < fragment.tabAdapter.itemCount) {
                        val lm = recyclerView.layoutManager as? LinearLayoutManager
                        if (lm != null) {
                            val firstCompletelyVisible = lm.findFirstCompletelyVisibleItemPosition()
                            val lastCompletelyVisible = lm.findLastCompletelyVisibleItemPosition()
                            // Scrolls only when the item is not fully visible. With items 2 to 5
                            // fully visible, index 7 scrolls and index 4 does not.
                            if (firstCompletelyVisible > index || index > lastCompletelyVisible) {
                                // Stops any scroll already in progress before the smooth scroll
                                // starts.
                                recyclerView.stopScroll()
                                val ss = k_2(recyclerView.context, 4)
                                ss.targetPosition = index
                                lm.startSmoothScroll(ss)
                            }
                        }
                    }
                }
            }
        }
    }
}
