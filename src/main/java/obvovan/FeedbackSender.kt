package obvovan

import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType

/**
 * The like and dislike records of the animate result screen, kept per entity and label (the
 * screen's "tab:source" key) under the "Animate old photo" key.
 */
object FeedbackSender {

    /** Stores the choice; NONE stores nothing. */
    suspend fun submit(entityId: String, label: String, type: FeedbackType) {
        when (type) {
            FeedbackType.LIKED -> sendLike(entityId, label)
            FeedbackType.DISLIKED -> sendDislike(entityId, label)
            FeedbackType.NONE -> Unit
        }
    }

    /** The stored choice for this entity and label, NONE when there is none. */
    suspend fun query(entityId: String, label: String): FeedbackType =
        FeedbackStateStore.getFeedbackState("Animate old photo", entityId, label)

/**
 * Records a dislike for this entity, labelled by position, under the "Animate old photo" key.
 */
private suspend fun sendDislike(entityId: String, label: String) {
    FeedbackStateStore
        .saveFeedbackState(
            "Animate old photo",
            entityId,
            label,
            FeedbackType.DISLIKED
        )
}

/**
 * Same record as sendDislike, but stored as LIKED.
 */
private suspend fun sendLike(entityId: String, label: String) {
    FeedbackStateStore
        .saveFeedbackState(
            "Animate old photo",
            entityId,
            label,
            FeedbackType.LIKED
        )
}
}
