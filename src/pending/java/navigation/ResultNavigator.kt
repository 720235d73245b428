package navigation

import android.app.Activity
import android.content.Intent
import app.install.FeatureHelper
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity

/** Opens the result screens of finished tasks. */
object ResultNavigator {

    /**
     * The AI video result (notification from 15). The video's first frame stands for its result
     * image until the video is loaded.
     */
    @JvmStatic
    fun openResult(activity: Activity, requestId: String, videoUrl: String, firstFrameUrl: String) {
        activity.startActivity(
            Intent(activity, VideoResultActivity::class.java)
                .putExtra("requestId", requestId)
                .putExtra("url", videoUrl)
                .putExtra("result_image_url", firstFrameUrl)
        )
    }

    /** The AI photos result of a confirmed batch, at [position]; not a demo (flag 64). */
    @JvmStatic
    fun openResult(
        activity: Activity,
        requestId: String,
        styleId: Int,
        styleName: String,
        originalPath: String?,
        resultList: List<String>,
        position: Int,
    ) {
        FeatureHelper.startPhotosResult(activity, requestId, styleId, styleName, originalPath, resultList, position, null, 64)
    }
}
