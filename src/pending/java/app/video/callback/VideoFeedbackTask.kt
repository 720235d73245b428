/*
 * Records a like or dislike for one video under the "AI Video" category, passing the value
 * ratioFor returns for the position as the tool argument.
 */
package app.video.callback

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType

/**
 * 保存 AI 视频的反馈状态：variant 为 0 时记为点踩，否则记为点赞
 */
class VideoFeedbackTask(
    private val videoId: String,
    private val activity: VideoResultActivity,
    private val position: Int,
    private val variant: Int
) {
    suspend fun run() {
        val store = FeedbackStateStore
        val tool = VideoResultActivity.ratioFor(activity, position)
        // Any variant other than 0, including negatives, counts as liked.
        val state = if (variant == 0) FeedbackType.DISLIKED else FeedbackType.LIKED
        store.saveFeedbackState("AI Video", videoId, tool, state)
    }
}
