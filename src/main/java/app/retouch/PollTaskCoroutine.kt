// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
@file:JvmName("PollTaskCoroutineKt")
package app.retouch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ads.AdSdkInitializer
import app.callbacks.ActivityHolder
import app.databinding.AboutBinding
import app.aitools.HistoryFragment
import app.billing2.BillingStore
import app.billing3.BillingListeners
import app.dialog.OptionDialog
import app.enhance.SwitchAction
import app.viewmodel.CoinShopViewModel
import app.viewmodel.GlobalViewModel
import app.viewmodel.IdleEffect
import app.viewmodel.PurchaseHolder
import app.viewmodel.ShowRetryDialogEffect
import app.viewmodel.ShowToastEffect
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.ui.activity.AboutActivity
import com.ai.avatar.face.portrait.app.utils.MmkvHolder
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/*
 * Coroutine bodies used by the retouch, about, coin shop and history screens.
 */
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

/**
 * Applies a polled task entity to the retouch screen.
 */
internal suspend fun pollTaskForEntity(
    viewModel: RetouchViewModel,
    requestId: String,
    entity: AvatarListChildEntity?,
    existingEdit: RetouchEditState?
) {
    val eventChannel = viewModel.eventChannel
    val currentState = viewModel.getCurrentState()
    // Nothing to do when this request is already shown with images
    if (currentState.requestId == requestId && currentState.stackState.images.isNotEmpty()) {
        return
    }
    // A missing entity closes the page with the cancelled flag instead of switching state.
    if (entity == null) {
        eventChannel.a(ClosePage(resultCancelled = true))
        return
    }
    // A passed-in edit state is reused; otherwise one is built from the entity.
    val editState = existingEdit ?: android.support.v4.media.session.o02z.z(entity)
    viewModel.updateState(SwitchAction(entity, editState, viewModel))

    if (viewModel.isBusyStatus(entity.status)) {
        val currentEdit = editState
        // An unknown style name falls back to CUSTOM_EDIT, since valueOf throws
        // IllegalArgumentException for names outside EditType.
        val editType = runCatching {
            EditType.valueOf(entity.styleName)
        }.getOrElse {
            EditType.CUSTOM_EDIT
        }
        // A missing negative prompt becomes an empty string, and the same value goes into the
        // copied edit state.
        val negativePrompt = entity.temp2_string ?: ""
        viewModel.retryRequest = RetouchRetryRequest(
            RetouchOperationRequest(
                android.support.v4.media.session.o02z.a(currentEdit),
                negativePrompt,
                editType,
                entity.style ?: "",
                currentEdit.copy(negativePrompt = negativePrompt),
                entity.requestId,
                null,
                android.support.v4.media.session.o02z.c(currentEdit.sourcePath, editType)
            ),
            null
        )
    }

    // The pending task for the original path is cleared on every path that reaches here, before
    // any failure event.
    viewModel.clearPendingTask(editState.originalPath)
    // TaskFailed is only sent for a busy status, and only after the retry request above has been
    // set.
    if (viewModel.isBusyStatus(entity.status)) {
        eventChannel.a(TaskFailed(entity.status))
    }
}

/**
 * Marks the click as handled, shows the Base64-encoded message if any and runs the holder's action.
 */
internal suspend fun enableUploadSuccessToken(
    handled: Ref.BooleanRef,
    logMsg: String?,
    binding: ActivityHolder,
    view: View
) {
    // Set first, so the click stays handled even if decoding the message throws.
    handled.element = true
    // Invalid Base64 throws IllegalArgumentException; the decoded bytes are read as UTF-8.
    logMsg?.let {
        Toast.makeText(view.context,
            String(Base64.decode(it.toByteArray(), Base64.DEFAULT)),
            Toast.LENGTH_LONG).show()
    }
    when (binding.index) {
        // Index 0 requires the holder's activity to be AboutActivity, or the cast throws.
        0 -> {
            val ac = binding.activity as AboutActivity
            // Without a stored token the view is shown with empty text.
            val token = MMKV.defaultMMKV().decodeString("pref_upload_success_token", "")
            ac.binding.tokenView.visibility = View.VISIBLE
            ac.binding.tokenView.text = token
        }
        else -> {
            AdSdkInitializer.getInstance(com.facebook.appevents.c.p011()).setupOnPause(binding.activity)
        }
    }
}

/**
 * Sets up the coin shop page and logs that it was shown.
 */
internal suspend fun setupCoinShop(
    expandedCallback: CoinShopViewModel,
    coinRoute: String,
    subscribeRoute: String,
    callback: LifecycleOwner
) {
    expandedCallback.currentTab = coinRoute
    expandedCallback.pendingSku = subscribeRoute
    CoinShopSession.start()
    BillingListeners.addListener(expandedCallback.observer, callback)
    expandedCallback.refreshFreeHours()
    BillingStore.getPurchasesCache().observe(callback) { expandedCallback.refreshOwnedItems() }
    val context = BaseApplication.getContext()
    // Create the shared view model on first use
    if (com.bumptech.glide.o05v.p011 == null) {
        com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
    }
    // Only guards against null, reusing the lateinit error message.
    val globalViewModel = com.bumptech.glide.o05v.p011
        ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
    globalViewModel.accountState.observe(callback) { expandedCallback.refreshAccountState() }
    // The three fetches run concurrently and are cancelled with the view model's scope.
    expandedCallback.viewModelScope.launch { expandedCallback.fetchSubscriptionDetails() }
    expandedCallback.viewModelScope.launch { fetchSkuDetails() }
    expandedCallback.viewModelScope.launch { expandedCallback.fetchGroups() }
    val param = Bundle()
    param.putString("COIN_ROUTE", coinRoute)
    param.putString("SUBSCRIBE_ROUTE", subscribeRoute)
    android.support.v4.media.session.o02z.t(param, "show_coin_buy_page")
}

/**
 * Handles a coin shop effect.
 */
internal suspend fun handleCoinEvent(
    pendingPaymentLabel: Context,
    onDismiss: () -> Unit,
    expandedCallback: CoinShopViewModel,
    lifecycleScope: PurchaseHolder
) {

// An effect matching none of these branches is ignored.
when        {
            lifecycleScope is ShowToastEffect -> {

                Toast.makeText(pendingPaymentLabel, lifecycleScope.message, Toast.LENGTH_SHORT).show()
            }
            // Compared by equality, not by type.
            lifecycleScope == IdleEffect -> {
                onDismiss()
            }
            (lifecycleScope is ShowRetryDialogEffect) -> {
                val cb = { expandedCallback.retryPurchase(lifecycleScope) }
                val activity = pendingPaymentLabel
                // A non-Activity context, or a finishing or destroyed activity, drops the retry
                // without showing a dialog.
                if (activity is Activity && !activity.isFinishing && !activity.isDestroyed) {
                    OptionDialog(activity) { cb() }.show()
                }
            }
        }
}
*/

/**
 * Writes the bitmap to the cache directory and returns its path, or null on failure.
 */
internal suspend fun saveBitmapToFile(
    isLast: String,
    probe: Context,
    nativeLabel: Bitmap
): String? {
    try {
        // Locale.ROOT keeps "PNG" or "WEBP" matching in any default locale. Anything else,
        // including "jpg", is saved as JPEG.
        val format = isLast.lowercase(java.util.Locale.ROOT)
        val ext = when (format) {
            "png" -> ".png"
            "webp" -> ".webp"
            else -> ".jpeg"
        }
        val file = File(
            /* parent = */ probe.cacheDir,
            /* child = */ "poll_result_${System.currentTimeMillis()}$ext")
        FileOutputStream(file).use { outputStream ->
            val compressFormat = if (format == "png") {
                Bitmap.CompressFormat.PNG
            } else if (format == "webp") {
                Bitmap.CompressFormat.WEBP
            } else {
                Bitmap.CompressFormat.JPEG
            }
            // Quality 100 is ignored for PNG, which is lossless.
            nativeLabel.compress(compressFormat, 100, outputStream)
            outputStream.flush()
        }
        return file.absolutePath
    } catch (throwable: Throwable) {
        return null
    }
}

/**
 * Marks the hold as handled, shows the Base64-encoded message if any and runs the holder's action:
 * index 0 shows the stored upload token on the about screen, any other opens the ad network's
 * debugger over the activity.
 */
internal suspend fun enableUploadSuccessToken(
    handled: Ref.BooleanRef,
    logMsg: String?,
    binding: ActivityHolder,
    view: View
) {
    // Set first, so the click stays handled even if decoding the message throws.
    handled.element = true
    // Invalid Base64 throws IllegalArgumentException; the decoded bytes are read as UTF-8.
    logMsg?.let {
        Toast.makeText(view.context,
            String(Base64.decode(it.toByteArray(), Base64.DEFAULT)),
            Toast.LENGTH_LONG).show()
    }
    when (binding.index) {
        0 -> {
            // Without a stored token the view is shown with empty text.
            val token = MMKV.defaultMMKV().decodeString("pref_upload_success_token", "")
            val about = binding.activity.binding as AboutBinding
            about.tokenTv.visibility = View.VISIBLE
            about.tokenTv.text = token
        }
        else -> {
            AdSdkInitializer.getManagerForFormat(com.facebook.appevents.c.p011()).p011(binding.activity)
        }
    }
}

/**
 * Stores the history entities and refreshes the list and video generation state.
 */
internal suspend fun updateVideoGenerationState(
    ic_placeholder: List<AvatarListChildEntity>,
    pendingSelectionId: MutableMap<String, String>,
    next: MutableMap<String, String>,
    unknownTrackStreamId: HistoryFragment
) {

// Stored before the empty check, so an empty list also replaces the previous entities.
unknownTrackStreamId.entities = ic_placeholder
unknownTrackStreamId.localPreviewItemByRequestId = pendingSelectionId
unknownTrackStreamId.pendingInputAssets = next
if (ic_placeholder.isNotEmpty()) {
    unknownTrackStreamId.updateWatermarkVisibilityForTab(true)
    try {
        // Finished videos no longer count as generating
        for (identifier in
        ic_placeholder.filter {
            (it.status == 2) && (it.toolType == MundoFunc.VIDEO.value )}) {
            val key = identifier.requestId
            // The set is reread for each finished video and written back only when it held the id.
            val videoGenIds = MmkvHolder.getMmkv().decodeStringSet("key_video_gen_ids", LinkedHashSet<String>()) ?: LinkedHashSet<String>()
            if (videoGenIds.remove(key)) {
                MmkvHolder.getMmkv().encode("key_video_gen_ids", videoGenIds)
            }
        }
        @Suppress("UNCHECKED_CAST") val selectFrag = (unknownTrackStreamId.adapter?.getCurrentEntities() as List<AvatarListChildEntity>?) ?: emptyList()
        // Compares first request ids before updateList replaces the adapter contents. For example,
        // incoming "b" against shown "a" gives true; an empty incoming list gives false.
        val previous =ic_placeholder.firstOrNull {  true } ?.requestId ?: ""
        val newer = selectFrag.firstOrNull { true } ?.requestId  ?: ""
        val hasNewTask = previous.isNotBlank() && previous!= newer
        unknownTrackStreamId.updateList(true) { unknownTrackStreamId.onListUpdated(hasNewTask) }
        // Log each created photo task only once
        for (i in ic_placeholder.filter {
            (it.status == 1) && it.requestId.isNotEmpty()
        }) {
            // Unseen ids default to true and are then set false, so each request id is logged at
            // most once.
            if(MMKV.defaultMMKV().decodeBool(i.requestId,true)){
                android.support.v4.media.session.o02z.t(null, "aiphoto_creatted_status")
                MMKV.defaultMMKV().encode(i.requestId,false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
} else {
    unknownTrackStreamId.updateList(false, null)
    unknownTrackStreamId.updateWatermarkVisibilityForTab(false)
    unknownTrackStreamId.notifyMainActivity()
}
}

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

internal suspend fun enhanceAllSelected(
    coroutineScope: CoroutineScope,
    changed: ArrayList<WatermarkItem>,
    index: Context,
    resources: Bitmap
) {

val tasks = changed.map { photoEntity ->
    coroutineScope.async(Dispatchers.IO) {
        RemoveObjectTask(index,resources,photoEntity)
    }
}
}

*/