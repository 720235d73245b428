package com.ai.avatar.face.portrait.app.utils

private suspend fun saveResultEditDraftAsyncBody(
    mainRequestId: String,
    rootPage: Page,
    rootToolType: Int,
    resultEditState: ResultEditState,
    parentPage: Page?,
    parentPageState: Any?
) {
    // The parent page is only recorded when its state is known as well
    val parentPair = if (parentPage != null && parentPageState != null) parentPage to parentPageState else null
    // Saved under RESULT_EDIT; pageSnapshots is empty unless both parentPage and its state are
    // non-null, yet carryForwardSourcePage is passed even when the state is null
    SecondaryEditSessionHelper.saveComposite(
        mainRequestId = mainRequestId,
        currentPage = Page.RESULT_EDIT,
        rootPage = rootPage,
        rootToolType = rootToolType,
        currentPageState = resultEditState,
        pageSnapshots = (if (parentPair != null) listOf(parentPair) else emptyList()).toMap(),
        carryForwardSourcePage = parentPage
    )
}
