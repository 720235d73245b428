package navigation

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity

/** Opens the AI video result of a finished task, as its notification (from 15) asks. */
object ResultNavigator {

    /** The video's first frame stands for its result image until the video is loaded. */
    @JvmStatic
    fun openResult(activity: Activity, requestId: String, videoUrl: String, firstFrameUrl: String) {
        activity.startActivity(
            Intent(activity, VideoResultActivity::class.java)
                .putExtra("requestId", requestId)
                .putExtra("url", videoUrl)
                .putExtra("result_image_url", firstFrameUrl)
        )
    }
}
