package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchEditState
import app.retouch.RetouchRootState

private suspend fun saveRetouchDraftAsyncBody(
    mainRequestId: String,
    rootPage: Page,
    rootToolType: Int,
    editState: RetouchEditState,
    parentPage: Page?,
    parentPageState: Any?
) {
    // Wrap editState into RetouchRootState
    val retouchRootState = RetouchRootState(
        mainRequestId,
        editState
    )
    // The parent page is only recorded when its state is known as well
    val parentPair = if (parentPage != null && parentPageState != null) parentPage to parentPageState else null
    // Saved under RETOUCH; pageSnapshots holds at most one entry, and carryForwardSourcePage is
    // passed even when parentPageState is null
    SecondaryEditSessionHelper.saveComposite(
        mainRequestId = mainRequestId,
        currentPage = Page.RETOUCH,
        rootPage = rootPage,
        rootToolType = rootToolType,
        currentPageState = retouchRootState,
        pageSnapshots = (if (parentPair != null) listOf(parentPair) else emptyList()).toMap(),
        carryForwardSourcePage = parentPage
    )
}
