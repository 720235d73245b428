package com.ai.avatar.face.portrait.app.utils

import app.viewmodel.PhotoStyleTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine body that deletes the server records of results the user threw away. Kind 12: the
 * AI photo result screen's trashed results, one record per request id; a failed delete is left
 * as it is.
 */
class RequestCleanupTask(
    val host: Any,
    val requestIds: Set<String>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (id in requestIds) {
            if (id.isBlank()) continue
            PhotoStyleTask.deleteStyle(id) { }
        }
    }
}
