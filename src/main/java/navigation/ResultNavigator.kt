package navigation

import android.app.Activity
import android.content.Intent
import app.install.FeatureHelper
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity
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

    /**
     * The face swap result of a finished reface job: its style, the first result image as "url",
     * the faces swapped (as JSON) and where the job was started from.
     */
    @JvmStatic
    fun openResult(
        activity: Activity,
        cateId: String?,
        cateName: String?,
        styleId: String?,
        isMore: Boolean,
        url: String,
        swapFaceBeanListString: String,
        requestId: String,
        from: Int,
        isFromHotspot: Boolean,
        hotspotSource: String?,
    ) {
        activity.startActivity(
            Intent(activity, ResultActivity::class.java)
                .putExtra("face_cate_id", cateId)
                .putExtra("face_cate_name", cateName)
                .putExtra("face_sty_id", styleId)
                .putExtra("is_more", isMore)
                .putExtra("url", url)
                .putExtra("source_swap_face_bean_list_string", swapFaceBeanListString)
                .putExtra("requestId", requestId)
                .putExtra("from", from)
                .putExtra("is_from_hotspot", isFromHotspot)
                .putExtra("hotspot_source", hotspotSource)
        )
    }
}
