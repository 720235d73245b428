package t0

import android.net.Uri
import app.viewmodel.faceDetect
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AddPhotoBean
import com.ai.avatar.face.portrait.app.model.RefacePhotoUpdateEvent
import com.ai.avatar.face.portrait.app.ui.activity.FaceRecognizeActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The face check of the swap-face photo screen, started on the IO dispatcher: a photo with at least
 * one face becomes the selected swap photo (history, selection setting, update event), as the other
 * swap photo screens store it; a photo without a face, or one that cannot be read, is refused with a
 * message. The screen closes either way.
 */
class FaceRecognitionCoroutine(
    private val imagePath: String,
    private val activity: FaceRecognizeActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val faces = try {
            val uri = if (imagePath.startsWith("content://")) Uri.parse(imagePath) else Uri.fromFile(File(imagePath))
            faceDetect(activity, uri).size
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        withContext(Dispatchers.Main) {
            if (activity.isFinishing || activity.isDestroyed) return@withContext
            activity.setLoadingVisible(false)
            when {
                faces > 0 -> {
                    com.bumptech.glide.o06f.L(AddPhotoBean(imagePath, null))
                    MMKV.defaultMMKV().encode("pref_common_photo_select_path", imagePath)
                    EventBus.getDefault().post(RefacePhotoUpdateEvent(true))
                }
                faces == 0 -> CommonUtils.showLongToast(activity, activity.getString(R.string.face_recognize_msg_without_any))
                else -> CommonUtils.showLongToast(activity, activity.getString(R.string.failed))
            }
            activity.finish()
        }
    }
}
