package app.removeobject.result

import app.viewmodel.RemoveObjectTask
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectView
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import home.ApiService
import java.io.File
import java.net.URL

// The remove result screen's requests: a new remove task and the full-quality result of one.

/**
 * Sends the image of [view] with its brushed area (the mask) to the remove-objects task and
 * hands [onCreated] the new task's request id, or null when it can't be created.
 */
suspend fun SearchViewModel.submitRemove(view: RemoveObjectView, onCreated: (String?) -> Unit) {
    val context = view.context.applicationContext
    val image = view.resultBm ?: view.sourceBitmap
    val mask = view.createMaskBitmap()
    val stamp = System.currentTimeMillis()
    val imagePath = AvatarUtils.saveBitmapAsPng(context, image, "remove_object", "remove_image_$stamp.png")
    val maskPath = AvatarUtils.saveBitmapAsPng(context, mask, "remove_object", "remove_mask_$stamp.png")
    if (imagePath == null || maskPath == null) {
        onCreated(null)
        return
    }
    val requestId = runCatching {
        val params = bodyMapOf().toMutableMap()
        params["img"] = File(imagePath)
        params["issueImg"] = File(maskPath)
        val created = ApiService.instance.createRemoveObjects(params.toMultipartBody())
        created.data?.request_id?.takeIf { created.ret == 200 && it.isNotBlank() }
    }.getOrNull()
    onCreated(requestId)
}

/**
 * Fetches the full-quality result of the remove task [requestId] over the local copy at
 * [path] (the shown result stays when it can't be had), then runs [onDone].
 */
suspend fun SearchViewModel.downloadResult(requestId: String, path: String, onDone: () -> Unit) {
    runCatching {
        val url = RemoveObjectTask(requestId).resultList.firstOrNull()?.takeIf { it.startsWith("http") }
        if (url != null) {
            val target = File(path)
            val part = File(target.path + ".part")
            URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            if (!part.renameTo(target)) part.delete()
        }
    }
    onDone()
}
