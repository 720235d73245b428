package com.ai.avatar.face.portrait.app.utils

import app.media.view.FeedbackState

/** The votes on the remove-object results, as [FeedbackStateStore] keeps them. */
object ResultFeedbackHelper {

    /**
     * The vote stored for [imagePath] of the record [requestId]; null when there is no record to
     * ask, so the caller asks again next time.
     */
    suspend fun queryFeedback(requestId: String?, imagePath: String): FeedbackState? {
        if (requestId.isNullOrBlank()) return null
        return when (FeedbackStateStore.getFeedbackState("Remove Object", requestId, imagePath)) {
            FeedbackType.LIKED -> FeedbackState.LIKED
            FeedbackType.DISLIKED -> FeedbackState.DISLIKED
            FeedbackType.NONE -> FeedbackState.NONE
        }
    }
}
