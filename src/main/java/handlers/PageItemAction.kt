package handlers

import android.content.Intent
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity

/**
 * A tap on a page of the AI photo detail pager (kind 3): the picture opens full screen to zoom.
 * The request and style stay with the action for the callers that pass them.
 */
class PageItemAction(
    private val activity: AIPhotosDetailActivity,
    val requestId: String,
    val styleId: Int,
    val styleName: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        val bean = activity.images.getOrNull(position as? Int ?: return Unit) ?: return Unit
        activity.startActivity(Intent(activity, ImageScaleActivity::class.java).putExtra("url", bean.url))
        return Unit
    }
}
