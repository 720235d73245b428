@file:JvmName("PollTaskCoroutineKt")
package app.retouch

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.Toast
import app.ads.AdSdkInitializer
import app.callbacks.ActivityHolder
import app.databinding.AboutBinding
import app.aitools.HistoryFragment
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.utils.MmkvHolder
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/*
 * Coroutine bodies used by the retouch, about, coin shop and history screens.
 */

// The functions of PollTaskCoroutine that the app uses; the file as first written, with another version's functions that
// nothing calls, stays out of the build in PollTaskCoroutine.kt (tools/out-of-build.txt).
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
