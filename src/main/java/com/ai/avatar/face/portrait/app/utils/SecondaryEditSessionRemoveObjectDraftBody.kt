/*
 * Passes remove-object draft arguments on to SecondaryEditSessionHelper.saveRemoveObjectDraft,
 * renaming several of them on the way.
 */
package com.ai.avatar.face.portrait.app.utils

suspend fun SecondaryEditSessionHelper.saveRemoveObjectDraftAsyncBody(
    mainRequestId: String,
    rootPage: Page,
    rootToolType: Int,
    originalFilePath: String,
    userSelectedOriginFilePath: String,
    sourceRequestId: String,
    selectedIndex: Int,
    parentPage: Page,
    parentPageState: Any?,
    taskState: TaskState,
) {
    // userSelectedOriginFilePath becomes localCandidatePath, sourceRequestId becomes originalPath,
    // selectedIndex becomes resultVersion, parentPage becomes extraPage and parentPageState
    // becomes extraPageSnapshot; the rest keep their names.
    SecondaryEditSessionHelper.saveRemoveObjectDraft(
        mainRequestId = mainRequestId,
        rootPage = rootPage,
        rootToolType = rootToolType,
        originalFilePath = originalFilePath,
        localCandidatePath = userSelectedOriginFilePath,
        originalPath = sourceRequestId,
        resultVersion = selectedIndex,
        extraPage = parentPage,
        extraPageSnapshot = parentPageState,
        taskState = taskState,
    )
}
