package com.ai.avatar.face.portrait.app.utils

private suspend fun updateTaskStateBlockingBody(
    mainRequestId: String,
    taskState: SecondaryEditSessionHelper.TaskState
) {
    // Same body as updateTaskStateAsyncBody; only the function name differs
    SecondaryEditSessionHelper.updateTaskState(mainRequestId, taskState)
}
