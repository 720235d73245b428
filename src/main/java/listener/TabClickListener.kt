package listener

import android.view.View
import androidx.camera.core.CameraSelector
import com.ai.avatar.face.portrait.app.ui.activity.TakePhotoActivity

/** The flip button of TakePhotoActivity: switches between the front and the back camera. */
class TabClickListener(private val activity: TakePhotoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.cameraSelector =
            if (activity.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) CameraSelector.DEFAULT_BACK_CAMERA
            else CameraSelector.DEFAULT_FRONT_CAMERA
        activity.startCamera()
    }
}
