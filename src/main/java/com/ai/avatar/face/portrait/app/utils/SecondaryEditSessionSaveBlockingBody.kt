/*
 * Suspends and forwards all six arguments by name to SecondaryEditSessionHelper.save, the same
 * call the async body makes.
 */
package com.ai.avatar.face.portrait.app.utils

suspend fun SecondaryEditSessionHelper.saveBlockingBody(
    mainRequestId: String,
    currentPage: Page,
    rootPage: Page,
    rootToolType: Int,
    pageState: Any?,
    taskState: TaskState,
) {
    // pageState may be null; it is handed on as is.
    SecondaryEditSessionHelper.save(
        mainRequestId = mainRequestId,
        currentPage = currentPage,
        rootPage = rootPage,
        rootToolType = rootToolType,
        pageState = pageState,
        taskState = taskState,
    )
}
