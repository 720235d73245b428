package com.ai.avatar.face.portrait.app.utils

import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.ai.avatar.face.portrait.app.ui.activity.SettingActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity
import app.databinding.AgingGenerateBinding
import androidx.appcompat.app.AlertDialog as AppDialog
import app.util4.SharedTaskHub as FutureBabyLauncher
import app.dialog.ApplyPhotoDialog
import app.animation.LazyFactory
import app.billing.BillingCallbacks
import java.io.File
import util.StoragePermissionUtils

// The app's kinds of DispatchLambda; the class as first written, with its library-copy kinds, stays out of the build in
// DispatchLambda.kt (tools/out-of-build.txt).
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
            Unit
        }

        23 -> { // Open the future-baby generation with the current selections
            val activity = capture1 as FutureBabyMainActivity
            val photos = capture2 as ArrayList<String>
            FutureBabyLauncher.launchBabyGenerate(
                activity,
                activity.pendingSlot,
                photos,
                activity.photoSlot,
                activity.fromHotspot,
                activity.hotspotSource,
                null,
            )
            Unit
        }

        else -> Unit // no app caller builds another i
    }
}
