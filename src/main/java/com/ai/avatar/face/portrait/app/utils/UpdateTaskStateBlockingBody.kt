/*
 * Suspending wrapper that hands the task state for mainRequestId to SecondaryEditSessionHelper.
 */
package com.ai.avatar.face.portrait.app.utils

private suspend fun updateTaskStateBlockingBody(
    mainRequestId: String,
    taskState: TaskState
) {
    SecondaryEditSessionHelper.updateTaskState(mainRequestId, taskState)
}
