// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package com.ai.avatar.face.portrait.app.utils

import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import androidx.viewpager2.widget.ViewPager2
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.model.RefaceSubBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.ai.avatar.face.portrait.app.ui.activity.SettingActivity
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity
import com.applovin.impl.x8_2
import app.databinding.AgingGenerateBinding
import app.databinding.FutureBabyMainBinding
import databinding.MultiSwapFaceBinding
import databinding.SwapFaceBinding
import androidx.appcompat.app.AlertDialog as AppDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util4.SharedTaskHub as FutureBabyLauncher
import app.dialog.ApplyPhotoDialog
import app.animation.LazyFactory
import app.billing.BillingCallbacks
import java.io.File
import kotlinx.coroutines.Job
import util.StoragePermissionUtils

/**
 * @param i selects which of the merged callbacks [invoke] runs
 * @param capture1 first captured value (may be null)
 * @param capture2 second captured value (may be null)
 */
class DispatchLambda(
    @JvmField val i: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
) : (Any?) -> Any? {

    /**
     * The arguments come in as (capture2, capture1, i) and are put back into the primary order. In
     * this form capture1 is always a () -> Unit.
     */
    constructor(capture2: Any?, capture1: () -> Unit, i: Int) : this(i, capture1, capture2)

    /**
     * Each branch casts its captures to the types it expects. A capture that does not match i
     * fails with ClassCastException only when invoke runs, not at construction. Every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (i) {

        0 -> { // Home "coming soon" click: log, run the callback, close the dialog
            val callback = capture1 as () -> Unit
            val dialog = capture2 as AppDialog
            o02z.t(null, "home_coming_soon_noti_click")
            // The callback runs before the dialog closes. The rate-us branch below uses the
            // reverse order.
            callback()
            dialog.dismiss()
            Unit
        }

        1 -> { // Rate-us "no" click: log, close the dialog, then notify
            val callback = capture1 as DialogCallback
            val dialog = capture2 as AppDialog
            o02z.t(null, "rateus_dialog_no_clickk")
            // The dialog is dismissed before the callback is notified.
            dialog.dismiss()
            callback.onAction()
            Unit
        }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        2 -> { // On cancellation: drop the request from the queue
            val queue = capture1 as lc.o03x
            val request = capture2 as d0.o05v
            (queue.b as v0.o05v).p100(request)
            Unit
        }

        3 -> { // Forward the delta along the node's orientation, sign-flipped when reversed
            val scope = capture1 as d0.e1_2
            val node = capture2 as d0.g1_2
            val delta = p as d0.i_2
            val sign = if (delta.p022) -1.0f else 1.0f
            val offset = delta.p011
            scope.p011(
                1,
                o1.o02z.p077(
                    if (node.p044 == d0.k0_2.Horizontal) o1.o02z.p011(1, offset)
                    else o1.o02z.p011(2, offset),
                    sign,
                ),
            )
            Unit
        }

        4 -> { // Per frame: hand over the pending value and reset it
            val state = capture1 as d0.l1_2
            val onDelta = capture2 as (Float) -> Unit
            // The pending value is cleared before onDelta runs. Anything added to p055 during the
            // callback stays for the next frame instead of being wiped.
            val pending = state.p055
            state.p055 = 0.0f
            onDelta(pending)
            Unit
        }

        5 -> { // Cancel the job, then pass the value on to the channel
            val job = capture1 as Job
            val channel = capture2 as io.h_2
            // The job is cancelled before the value is sent, so it is no longer running when the
            // channel receives p.
            job.p099(null)
            (channel as io.g_2).p066(p)
            Unit
        }

*/
        6 -> { // Full-pack style loaded: resolve the price and show the apply dialog
            val activity = capture1 as AIPhotosFullPackActivity
            val imagePath = capture2 as String
            val style = p as AIPhotosV3StyleBean?
            val price = style?.price ?: activity.styleCost
            activity.styleCost = price
            if (!activity.isFinishing && !activity.isDestroyed) {
                // With no external face and at least one template, each template counts as a face,
                // so three templates give 3. Otherwise the count is 1.
                val faceCount = if (activity.pendingStyleId == null && (activity.demoFemaleList as List<*>).size >= 1)
                    (activity.demoFemaleList as List<*>).size else 1
                val credits = activity.styleCost ?: 0
                val onDismiss = LazyFactory(15)
                val onApply = app.action.DispatchLambda(8, activity, imagePath)
                // The lifecycle is checked again right next to show. A blank image path means no
                // dialog is shown.
                if (!activity.isFinishing && !activity.isDestroyed && !imagePath.isBlank()) {
                    ApplyPhotoDialog(activity, imagePath, faceCount, credits, onDismiss, onApply).show()
                }
            }
            Unit
        }

        7 -> { // Result download click: log, save or ask for permission, close the dialog
            val activity = capture1 as AIPhotosResultActivity
            val dialog = capture2 as AppDialog
            o02z.t(null, "result_save_click")
            o02z.t(null, "result_download_click")
            o02z.t(null, "aiphoto_result_download_click")
            if (StoragePermissionUtils.hasStoragePermission(activity)) {
                activity.launchSaveTask()
            } else {
                activity.requestStoragePermission()
            }
            // The dialog closes whether the save ran or permission was requested.
            dialog.dismiss()
            Unit
        }

        8 -> { // Style loaded: keep the non-blank demo images, then notify
            val activity = capture2 as AIPhotosResultActivity
            val onLoaded = capture1 as (() -> Unit)?
            val style = p as AIPhotosV3StyleBean?
            activity.femaleDemos = (style?.demoFemale ?: emptyList()).filter { !it.isBlank() }
            // A null style leaves both demo lists empty, and blank entries are filtered out.
            // onLoaded is optional.
            activity.maleDemos = (style?.demoMale ?: emptyList()).filter { !it.isBlank() }
            onLoaded?.invoke()
            Unit
        }

        9 -> { // Billing product click
            val activity = capture1 as BillingActivity
            val product = capture2 as BillingCallbacks
            activity.onPurchaseClick(product)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            Unit
        }

        10 -> { // Filter cache loaded: apply the filter in the background, or open the filter screen
            val activity = capture1 as MainActivity
            val styleId = capture2 as String
            val cache = p as FilterCacheBean?
            activity.checkYearlySaleLimit()
            val category = FilterLookup.findFilterCategory(cache, styleId)
            // checkYearlySaleLimit has already run in both paths. The filter is applied on the IO
            // dispatcher only when the cache and a matching category both exist; if either is
            // missing, the filter screen opens instead.
            if (cache != null && category != null) {
                activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = DispatchSuspendLambda(activity, cache, styleId, category, null, 23)
                        as suspend CoroutineScope.() -> Unit,
                )
            } else {
                FilterLauncher.start(activity)
            }
            Unit
        }

        11 -> { // Styles loaded: add them and move the pager to the chosen one
            val activity = capture1 as MultiSwapFaceActivity
            val styleId = capture2 as String
            val list = p as List<RefaceSubBean>?
            if (list != null) {
                activity.dataList.addAll(list)
                // indexOf gives -1 when styleId is not in the loaded list, and the next line falls
                // back to the first page.
                activity.currentPosition = list.map { it.sty_id }.indexOf(styleId)
                if (activity.currentPosition == -1) activity.currentPosition = 0
                val rvStyles = (activity.requireBinding() as MultiSwapFaceBinding).viewPager
                (activity.requireBinding() as MultiSwapFaceBinding).viewPager
                    .post(androidx.fragment.app.o05v(activity, rvStyles, list, 27))
            }
*/
            Unit
        }

        12 -> { // Promotion close click: log and finish
            val bundle = capture1 as Bundle
            val activity = capture2 as PromotionActivity
            o02z.t(bundle, "yearly_50per_limit_close_click")
            activity.finish()
            Unit
        }

        13 -> { // Settings share-UID click
            val activity = capture1 as SettingActivity
            val uid = capture2 as String
            activity.copyUid(uid)
            Unit
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }

        14 -> { // Styles loaded: set up the pager, its tabs and move to the chosen style
            val activity = capture1 as SwapFaceActivity
            val styleId = capture2 as String
            val list = p as List<RefaceSubBean>?
            if (list != null) {
                // A style id that is missing from the list yields -1, which is reset to the first
                // page.
                activity.currentPosition = list.map { it.sty_id }.indexOf(styleId)
                if (activity.currentPosition == -1) activity.currentPosition = 0
                val viewPager = (activity.requireBinding() as SwapFaceBinding).viewPager
                try {
                    if (!activity.isDestroyed) {
                        val adapter = StyleAdapter(DispatchClick(21))
                        adapter.p022(list)
                        viewPager.adapter = adapter
                        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // Passing false jumps straight to the chosen page without a scroll
                        // animation.
                        viewPager.setCurrentItem(activity.currentPosition, false)
                        // Three pages on each side of the current one are kept laid out.
                        viewPager.offscreenPageLimit = 3
                        val recyclerView =
                            (activity.requireBinding() as SwapFaceBinding).viewPager.getChildAt(0) as RecyclerView
                        // With clipToPadding off, the 60 dp side padding leaves part of the
                        // neighbouring pages visible beside the current one.
                        recyclerView.clipToPadding = false
                        val padding = UiUtils.dpToPx(60)
                        recyclerView.setPadding(padding, 0, padding, 0)
                        viewPager.registerOnPageChangeCallback(StylePageCallback(activity, list))
                        di.c(
                            (activity.requireBinding() as SwapFaceBinding).tabLayout,
                            (activity.requireBinding() as SwapFaceBinding).viewPager,
                            DispatchStrategy(24, activity),
                        ).p011()
                        (activity.requireBinding() as SwapFaceBinding).tabLayout.post(TabPostRunnable(activity, 0))
                        (activity.requireBinding() as SwapFaceBinding).tabLayout.p011(DispatchTabListener(1))
                    }
                } catch (e: Exception) {
                }
            }
            Unit
        }

        15 -> { // Place the child with the node's offsets, relative or absolute
            val node = capture1 as g0.e0_2
            val placeable = capture2 as g2.k0_2
            val scope = p as g2.j0_2
            if (node.q) {
                g2.j0_2.a(scope, placeable, x8_2.p011(scope, node.o), x8_2.p011(scope, node.p))
            } else {
                scope.p077(placeable, x8_2.p011(scope, node.o), x8_2.p011(scope, node.p), 0.0f)
            }
            Unit
        }

        16 -> { // Place the child at the packed x/y offset computed by the node
            val node = capture1 as g0.g0_2
            val placeable = capture2 as g2.k0_2
            val scope = p as g2.j0_2
            val offset = (node.o.invoke(scope) as d3.o09h).p011
            if (node.p) {
                // The long packs x in the high 32 bits and y in the low 32. toInt on the low half
                // keeps its sign, so 0x0000000A_FFFFFFF6 gives x = 10 and y = -10.
                g2.j0_2.c(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            } else {
                g2.j0_2.d(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
            }
            Unit
        }

        17 -> { // Place the child with the node's offsets, relative or absolute
            val node = capture1 as g0.i0_2
            val placeable = capture2 as g2.k0_2
            val scope = p as g2.j0_2
            if (node.s) {
                g2.j0_2.a(scope, placeable, x8_2.p011(scope, node.o), x8_2.p011(scope, node.p))
            } else {
                scope.p077(placeable, x8_2.p011(scope, node.o), x8_2.p011(scope, node.p), 0.0f)
            }
            Unit
        }

        18 -> { // Attach the view and return its disposal
            val node = capture1 as g0.b1_2
            val view = capture2 as View
            node.p011(view)
            // The returned disposal holds the same node and view that were just attached.
            DispatchDisposable(4, node, view)
*/
        }

        19 -> { // Generation progress: show "x of n" and the progress bar
            val activity = capture1 as AgingGenerateActivity
            val list = capture2 as List<*>?
            val progress = p as Int
            // A null or empty list skips the update. This also keeps the division below from using
            // a zero size.
            if (!activity.isDestroyed && list != null && !list.isEmpty()) {
                ((activity.requireBinding() as AgingGenerateBinding).uploadingLayout.helper as ProgressBar)
                    .visibility = View.VISIBLE
                ((activity.requireBinding() as AgingGenerateBinding).uploadingLayout.extra as TextView)
                    .visibility = View.VISIBLE
                // This is the fraction of items done; for example, 2 of 4 gives 0.5.
                activity.updateProgress(progress.toFloat() / list.size)
                // Once progress reaches the list size, both placeholders get the size, so progress
                // 5 with 4 items shows 4 and 4.
                if (progress >= list.size) {
                    ((activity.requireBinding() as AgingGenerateBinding).uploadingLayout.extra as TextView)
                        .text = activity.getString(R.string.x_of_xx, list.size.toString(), list.size.toString())
                } else {
                    ((activity.requireBinding() as AgingGenerateBinding).uploadingLayout.extra as TextView)
                        .text = activity.getString(R.string.x_of_xx, progress.toString(), list.size.toString())
                }
            }
            Unit
        }

        20 -> { // Aging result: hide the loading and pass the outcome on
            val activity = capture1 as AiAgingResultActivity
            val onResult = capture2 as ((Boolean) -> Unit)?
            val success = p as Boolean
            com.bumptech.glide.o06f.p099(activity)
            // onResult is optional, and the success flag is passed through unchanged.
            onResult?.invoke(success)
            Unit
        }

        21 -> { // Aging video share click
            val activity = capture1 as AiAgingResultActivity
            val path = capture2 as String
            ShareUtils.shareFile(activity, null, File(path))
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            Unit
        }

        22 -> { // On cancellation: remove the scheduled task from the handler
            val dispatcher = capture1 as ho.o04c
            val task = capture2 as Runnable
            // removeCallbacks drops only pending posts of this exact Runnable instance. A run that
            // has already started is not stopped.
            dispatcher.c.removeCallbacks(task)
*/
            Unit
        }

        23 -> { // Open the future-baby generation with the current selections
            val activity = capture1 as FutureBabyMainActivity
            val photos = capture2 as ArrayList<String>
            FutureBabyLauncher.launchBabyGenerate(
                activity,
                (activity.requireBinding() as FutureBabyMainBinding).let { if (it.boyOption.isSelected) 2 else if (it.girlOption.isSelected) 1 else 0 },
                photos,
                activity.photoSlot,
                activity.fromHotspot,
                activity.hotspotSource,
                null,
            )
            Unit
        }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        24 -> { // Release the pending handle and complete the waiting job
            val holder = capture1 as j0.o03x
            val state = capture2 as j0.o04c
            val pending = holder.o
            pending?.p022()
            // Each field is cleared right after use. Running this again finds both fields null and
            // does nothing.
            holder.o = null
            val job = state.p022
            job?.L(Unit)
            state.p022 = null
            Unit
        }

        25 -> { // Register the key and return its disposal
            val registry = capture1 as j0.b0_2
            registry.c.p099(capture2)
            // The disposal captures the same key that was just registered.
            DispatchDisposable(5, registry, capture2)
        }

        26 -> { // Build the holder from the restored map
            val source = capture1 as f1.o05v
            val owner = capture2 as f1.o04c
            j0.b0_2(source, p as Map<*, *>, owner)
        }

        27 -> { // Room insert
            val dao = capture1 as RecordDaoImpl
            val entity = capture2 as RecordEntity
            // The connection comes in as p; the DAO and the entity come from the captures.
            dao.insertAdapter.insert(p as SQLiteConnection, entity)
            Unit
        }

        28 -> { // Room insert
            val dao = capture1 as TaskDaoImpl
            val entity = capture2 as TaskEntity
            dao.insertAdapter.insert(p as SQLiteConnection, entity)
            Unit
        }

        else -> { // Room insert
            // Every i outside 0..28 ends up here. An unknown selector is therefore treated as a
            // style insert, and p must be a SQLiteConnection.
            val dao = capture1 as StyleDaoImpl
            val entity = capture2 as StyleEntity
            dao.insertAdapter.insert(p as SQLiteConnection, entity)
            Unit
        }
*/
        else -> Unit // no app caller builds another i
    }
}
