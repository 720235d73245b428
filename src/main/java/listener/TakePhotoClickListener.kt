package listener

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.ai.avatar.face.portrait.app.ui.activity.RetakeActivity
import com.ai.avatar.face.portrait.app.ui.activity.TakePhotoActivity
import java.io.File

/**
 * The shutter of TakePhotoActivity: saves the photo in the cache folder and opens RetakeActivity
 * with it, passing the retake page code and the deep-link flag on. Without a bound camera it does
 * nothing.
 */
class TakePhotoClickListener(private val activity: TakePhotoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val capture = activity.imageCapture ?: return
        val file = File(activity.cacheDir, "takePhotoTemp.jpeg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(activity), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(results: ImageCapture.OutputFileResults) {
                activity.startActivity(
                    Intent(activity, RetakeActivity::class.java)
                        .putExtra("image_path", file.path)
                        .putExtra("ai_retake_page_code", activity.pageCode)
                        .putExtra("from_deeplink", activity.isFromDeeplink)
                )
            }

            override fun onError(exception: ImageCaptureException) {
                Toast.makeText(activity, "Could not take the photo, please try again", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
