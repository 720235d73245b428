// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.viewmodel

import app.callbacks.GenerateResultCallback as RefaceRequest
import home.ErrorCode
import kotlin.jvm.internal.Ref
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

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
internal suspend fun o4.v_2.notifyReportError(
    it: Ref.IntRef,
    product: o4.m_2,
    requests: Any?,
    code: Boolean
) {
    val applicationContext = product.p077()
    it.element = applicationContext.p033()
    p022(requests)
    // The product is notified only when code is true.
    if (code) {
        product.p088.l(
            o4.o03x(
                requests?.hashCode() ?: 0,
                it.element,
                requests
            )
        )
    }
}

*/