package app.callbacks

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/**
 * The outcome of an AI photo's save to the gallery (PhotoResultActionTask 7 and 8): a toast says
 * whether it was saved; after the save for TikTok ([index] 13) TikTok opens, as on the other
 * result screens.
 */
class SaveResultCallback(
    private val activity: AIPhotosResultActivity,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        if (saved) {
            CommonUtils.showToast(activity, activity.getString(R.string.saved_to_system_gallery))
            if (index == 13) {
                CommonUtils.openTikTok(activity)
            }
        } else {
            CommonUtils.showToast(activity, activity.getString(R.string.save_failed))
        }
    }
}
