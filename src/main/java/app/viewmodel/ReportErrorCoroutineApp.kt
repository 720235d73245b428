// The app's part of ReportErrorCoroutine.kt (the reface launch and reportError); the file as first written,
// with notifyReportError (a copy of a DataStore internal under obfuscated names that nothing calls), stays out
// of the build in ReportErrorCoroutine.kt (tools/out-of-build.txt).
package app.viewmodel

import app.callbacks.GenerateResultCallback as RefaceRequest
import home.ErrorCode
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reface launch of the generate screen: starts the request through reportError. The
 * completion is the launcher's form, always null, and is not kept.
 */
class ReportErrorCoroutine(
    private val viewModel: RefaceResultViewModel,
    private val listener: RefaceRequest,
    private val styleId: String?,
    private val cateId: String?,
    private val cateName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val isMore: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportError(listener, isMore, styleId, cateId, cateName)
    }
}

suspend fun RefaceRepository.reportError(
    queue: RefaceRequest,
    code: Boolean,
    requests: String?,
    params: String?,
    extra: String?
) {
    try {
        // Only failures while launching reach the catch; exceptions inside startReface belong to
        // the launched job.
        pendingJob = scope.launch {
            refaceCreatingTask(this@reportError, requests ?: "", queue, params ?: "", extra ?: "", code)
        }
    } catch (e: Exception) {
        com.bumptech.glide.o06f.z("")
        e.printStackTrace()
        val errorCode2 = ErrorCode.ERROR_OTHER
        // Launch failed: report the request as failed with code -103.
        processRefaceResult(queue, null, -103)
    }
}
