package callbacks

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/**
 * The AI photo detail pager's failed page (kind 16, its position): when it is the current page,
 * the user is told the picture could not be loaded, and its actions stay off.
 */
class ActivityCallback(private val kind: Int, private val activity: AIPhotosDetailActivity) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        if (position == activity.currentPosition && !activity.isFinishing) {
            CommonUtils.showToast(activity, activity.getString(R.string.load_img_failed))
        }
        return Unit
    }
}
