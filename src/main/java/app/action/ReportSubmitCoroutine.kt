// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
@file:JvmName("ReportSubmitCoroutineKt")
package app.action

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.report2.ReportSubmitter
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBodyBuilder
import home.ApiService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

suspend fun runMutation(
    state: MutableState<*>,
    billing: BillingUiState,
    task: TaskCoroutine,
    request: Any,
): Any? = coroutineScope {
        // coroutineScope always supplies a Job, so the non-null assertion cannot fail here.
        val job = coroutineContext[Job]!!
        val result = AvatarResult(state, job)
        val holder = billing.current
        // Install this mutation, cancelling a running one of equal or lower priority
        while (true) {
            val previous = holder.get()
            // A strictly lower priority gives up without installing itself; an equal priority
            // replaces the running mutation.
            if (previous != null && result.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retry until the swap succeeds, so a concurrent install is never overwritten unseen.
            if (holder.compareAndSet(previous, result)) {
                previous?.job?.cancel(ErrorCodeEntry("Mutation interrupted", 1))
                break
            }
        }
        // The mutex makes the cancelled mutation finish its cleanup before this task starts.
        billing.mutex.withLock {
            try {
                task.invoke(request)
            } finally {
                // Clear the holder only if it still refers to this mutation
                while (!holder.compareAndSet(result, null) && holder.get() == result) { /* retry */ }
            }
        }
}
*/

suspend fun submitReport(
    reason: String,
    email: String,
    categories: ArrayList<String>,
    requestId: String,
    funcName: String,
    attachments: List<Uri>,
    context: Context,
    service: ApiService,
): Boolean {
    // An empty default language falls back to "EN"; "de" becomes "DE".
    val lang = java.util.Locale.getDefault().language.uppercase().ifEmpty { "EN" }
            val device = DeviceInfo.getDeviceName().trim()
            val ver = android.os.Build.VERSION.RELEASE
            val dataMap = bodyMapOf(
                "type" to "2", "hash" to "-1",
                "base" to "1.7.4|$device|${ver.trim()}",
                "reason" to reason.trim(),
                "email" to email.trim(),
                "category" to categories.joinToString(",").trim(),
                "requestId" to requestId.trim(), "funcName" to funcName.trim(),
                "language" to lang)
            val filesBuilder = dataMap.toMultipartBodyBuilder()
            val filesToDelete = mutableListOf<File>()
            try {
                attachments.forEachIndexed { i, uri ->
                    val file = File.createTempFile("report-attachment-", null, context.cacheDir)
                    filesToDelete.add(file)
                    // An unreadable URI, an undecodable image or an unmapped MIME type throws and
                    // aborts the whole report.
                    requireNotNull(context.contentResolver.openInputStream(uri)).use { input ->
                        file.outputStream().use { out -> input.copyTo(out) }
                    }
                    // Only the image header is decoded to learn the MIME type
                    val mimeType = requireNotNull(BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }.also { BitmapFactory.decodeFile(file.absolutePath, it) }.outMimeType)
                    val ext = requireNotNull(ReportSubmitter.IMAGE_TYPE_EXTENSIONS[mimeType])
                    // Names are 1-based: the first URI becomes "attachment-1.<ext>".
                    val name = "attachment-${i + 1}.$ext"
                    filesBuilder.addFormDataPart("img[]", name, file.asRequestBody(mimeType.toMediaType()))
                }
                // Only a ret of 200 counts as success; any other value returns false.
                return service.submitTaskFeedback("1.7.4", filesBuilder.build()).ret == 200
            } finally {
                filesToDelete.forEach { it.delete() }
            }
}
