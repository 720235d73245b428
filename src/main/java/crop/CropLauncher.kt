package crop

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosImageCropActivity
import enums.CropMode

/** Opens the AI photo crop screen for a confirmed photo. */
object CropLauncher {

    /**
     * Crops [imagePath] to [proportion] (for example "3:4") for the AI photo style [styleId] (blank:
     * none) with [imageCount] pictures; [requestCode] and the modes are the caller's (NORMAL crops
     * to the proportion).
     */
    @JvmStatic
    fun launch(
        activity: Activity,
        imagePath: String,
        styleId: String,
        proportion: String,
        imageCount: Int,
        requestCode: Int,
        sourceMode: CropMode,
        targetMode: CropMode,
    ) {
        activity.startActivityForResult(
            Intent(activity, AIPhotosImageCropActivity::class.java)
                .putExtra("image_path", imagePath)
                .putExtra("img_proportion", proportion)
                .putExtra("styleId", styleId.toIntOrNull() ?: 0)
                .putExtra("imageCount", imageCount.coerceAtLeast(1)),
            requestCode
        )
    }
}
