/*
 * Suspending pass-through that forwards one request's task state to SecondaryEditSessionHelper.
 */
package com.ai.avatar.face.portrait.app.utils

private suspend fun updateTaskStateAsyncBody(
    mainRequestId: String,
    taskState: TaskState
) {
    SecondaryEditSessionHelper.updateTaskState(mainRequestId, taskState)
}
