package app.viewmodel

import app.action.ActionLambda
import android.content.Context
import android.graphics.Bitmap
import obvovan.SharedViewModel
import callback.UploadProgressCallback as ResultCallback
import com.ai.avatar.face.portrait.app.model.CreatingBean
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import home.AiTaskStatus as AnalyticsHolder
import home.ErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import media.BitmapStorage
import app.task.BackgroundTaskCoroutine
import java.io.IOException

/**
 * Builds the restore result for [bean] and passes it to the view model's finish handler with code 200.
 * With a positive [type] and a known url the result is built directly, otherwise it is polled.
 */
suspend fun CoroutineScope.pollAndFinish(viewModel: PollingViewModel, type: Int, bean: CreatingBean, sourceName: String, callback: (RestoreResultBean?, Int) -> Unit) {
    val restoreBean: RestoreResultBean?
    // A positive type with a known url skips polling. Otherwise the result is fetched by polling
    // with the request id.
    if (type > 0 && bean.url.length > 0) {
        val shared = AnalyticsHolder.COMPANION
        val list = listOf(bean.url)
        val requestId = bean.request_id
        // The known url becomes the only entry of the result list.
        restoreBean = RestoreResultBean(status = 1, url = list, request_id = requestId, filePath = sourceName)
    } else {
        restoreBean = viewModel.pollResult(viewModel, bean.request_id, this)
    }
    val otherError = ErrorCode.ERROR_OTHER
    // Both branches report code 200.
    viewModel.onRestoreFinished(callback, restoreBean, 200)
}

/**
 * Saves the bitmap as a JPEG file in [dirName] and hands the saved path (null without a bitmap)
 * to [callback] on the main dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun saveBitmapAndSubmit(
    context: Context,
    bitmap: Bitmap?,
    dirName: String,
    fileName: String,
    limit: Int,
    callback: (String?) -> Unit
) {
    var name = fileName
    val savedPath: String?
    if (bitmap == null) {
        // Without a bitmap nothing is written, but the callback still runs with null.
        savedPath = null
    } else {
        // Drop the file extension before appending ".jpeg"
        val dotIndex = name.lastIndexOf('.')
        // A dot at index 0 is not treated as an extension separator. For example, "photo.png" is
        // saved as "photo.jpeg".
        if (dotIndex > 0) name = name.substring(0, dotIndex)
        name = "$name.jpeg"
        val compressFormat = Bitmap.CompressFormat.JPEG
        savedPath = BitmapStorage.saveBitmap(context, bitmap, dirName, name, 1920, limit, compressFormat)
    }
    // The lambda object is run as the withContext block
    withContext(Dispatchers.Main, BackgroundTaskCoroutine(callback, savedPath, null, 25 - 7) as suspend CoroutineScope.() -> Unit)
}

/**
 * Creates a video from the given video paths on the IO dispatcher and hands the result
 * (or an error result) to [actionLambda] on the main dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.createVideo(
    vm: SharedViewModel,
    videoPathList: List<String>,
    limit: Int,
    serviceCallback: ResultCallback,
    actionLambda: ActionLambda
) {
    // IOException must be caught before Exception, which also covers it. I/O failures give -102
    // and any other failure gives -103.
    val createResult: VideoCreateResult = try {
        // The lambda object is run as the withContext block
        withContext(Dispatchers.IO) { viewmodel.GenerateTasks.createImage(limit, videoPathList.toMutableList(), vm, serviceCallback) }
    } catch (e: IOException) {
        val otherError = ErrorCode.ERROR_OTHER
        VideoCreateResult(-102, null)
    } catch (e: Exception) {
        val otherError = ErrorCode.ERROR_OTHER
        VideoCreateResult(-103, null)
    }
    // Catching Exception also swallows cancellation thrown by withContext. This rethrows it, so a
    // cancelled caller never delivers a result.
    ensureActive()
    withContext(Dispatchers.Main, BackgroundTaskCoroutine(actionLambda, createResult, null, 25) as suspend CoroutineScope.() -> Unit)
}
