package helper

import android.content.Intent
import appcontext.AppContextHolder
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingFaceRecognizeActivity

/** Where a photo of a feature's camera screen goes next. */
object PhotoHandler {

    /**
     * A photo for the aging flow goes to the aging face check, which hands it on (AgingSelectedEvent).
     * [fromRetake] tells whether it came through the retake screen.
     */
    @JvmStatic
    fun handleAging(imagePath: String, fromRetake: Boolean) {
        val context = AppContextHolder.getContext()
        context.startActivity(
            Intent(context, AgingFaceRecognizeActivity::class.java)
                .putExtra("image_path", imagePath)
                .putExtra("from_retake", fromRetake)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
