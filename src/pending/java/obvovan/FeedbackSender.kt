package obvovan

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType

/**
 * Records a dislike for this entity, labelled by position, under the "Animate old photo" key.
 */
private suspend fun ObvoVanResultActivity.sendDislike(entityId: String, position: Int) {
    FeedbackStateStore
        .saveFeedbackState(
            "Animate old photo",
            entityId,
            photoLabel(position),
            FeedbackType.DISLIKED
        )
}

/**
 * Same record as sendDislike, but stored as LIKED.
 */
private suspend fun ObvoVanResultActivity.sendLike(entityId: String, position: Int) {
    FeedbackStateStore
        .saveFeedbackState(
            "Animate old photo",
            entityId,
            photoLabel(position),
            FeedbackType.LIKED
        )
}
