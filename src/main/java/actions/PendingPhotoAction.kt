package actions

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity

/**
 * A photo choice that waits until the screen is ready for it. Kind 6: the AI photo result screen
 * takes the chosen photo as a new one, which opens its crop screen.
 */
class PendingPhotoAction(val host: Any, val photo: SelectPhotoBean?, val path: String, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            6 -> (host as AIPhotosResultActivity).onPhotoAdded(path, photo)
            else -> Unit
        }
    }
}
