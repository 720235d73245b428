/*
 * Forwards every argument unchanged, by name, to SecondaryEditSessionHelper.save and returns when
 * that save returns.
 */
package com.ai.avatar.face.portrait.app.utils

suspend fun SecondaryEditSessionHelper.saveAsyncBody(
    mainRequestId: String,
    currentPage: Page,
    rootPage: Page,
    rootToolType: Int,
    pageState: Any?,
    taskState: TaskState,
) {
    // Named arguments keep the two Page parameters, currentPage and rootPage, from being swapped.
    SecondaryEditSessionHelper.save(
        mainRequestId = mainRequestId,
        currentPage = currentPage,
        rootPage = rootPage,
        rootToolType = rootToolType,
        pageState = pageState,
        taskState = taskState,
    )
}
