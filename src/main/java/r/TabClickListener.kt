package r

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.FaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.ImageCropActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.yalantis.ucrop.callback.BitmapCropCallback

/**
 * The two buttons of the crop screen. Confirm crops the picture to the chosen proportion and hands
 * the cropped file to the face check (with the proportion and the retake page code); reselect
 * closes the screen so another picture can be picked.
 */
class TabClickListener(private val activity: ImageCropActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_view -> confirm()
            R.id.reselect_view -> activity.finish()
        }
    }

    private fun confirm() {
        val adapter = activity.chooseCanvasAdapter
        val proportion = adapter.dataList.getOrNull(adapter.selectedPosition)?.proportion ?: activity.getString(R.string._1_1)
        activity.gestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                if (activity.isFinishing || activity.isDestroyed) return
                activity.startActivity(
                    Intent(activity, FaceRecognizeActivity::class.java)
                        .putExtra("image_path", resultUri.path)
                        .putExtra("img_proportion", proportion)
                        .putExtra("ai_retake_page_code", activity.retakePageCode)
                )
                activity.finish()
            }

            override fun onCropFailure(t: Throwable) {
                CommonUtils.showToast(activity, activity.getString(R.string.failed))
            }
        })
    }
}
