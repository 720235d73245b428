package resultui

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity

/**
 * Takes back what the edit screen (kind 0) or the retouch screen (kind 1) returned to the AI photo
 * result screen: the new image path, its address, its request id and the index of the page it
 * belongs to. The page's undone results are dropped first, then the page gets the new image on top
 * of its history, with the address as its source, and the session snapshot is saved with both
 * changes.
 */
class EditReturnHandler(val activity: AIPhotosResultActivity, val kind: Int) : (String, String?, String?, Int, Boolean) -> Unit {

    override fun invoke(path: String, url: String?, requestId: String?, index: Int, saved: Boolean) {
        activity.removeResultItems(index)
        activity.updateResultItem(index, path, requestId, url)
        activity.saveSessionSnapshot(activity)
    }
}
