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
    // Saved under RESULT_EDIT; parents is empty unless both parentPage and its state are non-null,
    // yet currentParentPage is passed even when the state is null
    SecondaryEditSessionHelper.saveCompositeWithIdleState(
        mainRequestId = mainRequestId,
        page = Page.RESULT_EDIT,
        rootPage = rootPage,
        rootToolType = rootToolType,
        editState = resultEditState,
        parents = (if (parentPair != null) listOf(parentPair) else emptyList()).toMap(),
        currentParentPage = parentPage
    )
}
