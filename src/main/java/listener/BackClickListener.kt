package listener

import android.view.View
import com.ai.avatar.face.portrait.app.ui.activity.TakePhotoActivity

/** The back icon of TakePhotoActivity: closes the camera. */
class BackClickListener(private val activity: TakePhotoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
