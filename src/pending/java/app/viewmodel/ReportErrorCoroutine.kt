package app.viewmodel

import app.request.RefaceRequest
import home.ErrorCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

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
            startReface(queue, requests, params, extra, code)
        }
    } catch (e: Exception) {
        com.bumptech.glide.o06f.z("")
        e.printStackTrace()
        val errorCode2 = ErrorCode.ERROR_OTHER
        // Launch failed: report the request as failed with code -103.
        handleRefaceError(queue, null, -103)
    }
}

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
