package util

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.ui.activity.FaceRecognizeActivity

/** The confirmed photo of the retake chain goes on to the face check, with its proportion and page code. */
object PhotoStore {
    @JvmStatic
    fun processPhoto(activity: Activity, imagePath: String, proportion: String, pageCode: Int) {
        activity.startActivity(
            Intent(activity, FaceRecognizeActivity::class.java)
                .putExtra("image_path", imagePath)
                .putExtra("img_proportion", proportion)
                .putExtra("ai_retake_page_code", pageCode)
        )
    }
}
