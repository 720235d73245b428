package base

import android.content.DialogInterface
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import app.callbacks.BackKeyListener
import app.viewmodel.faceDetect
import com.ai.avatar.face.portrait.app.ui.activity.PassPhotoGuideActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The avatar pages' privacy policy, opened from the photo guide. */
class PrivacyPolicyClickListener(private val activity: PassPhotoGuideActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonUtils.openUrl(activity, "https://portrait-app.example/avatar-privacy-policy")
    }
}

/** The avatar pages' terms of use, opened from the photo guide. */
class UserAgreementClickListener(private val activity: PassPhotoGuideActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonUtils.openUrl(activity, "https://portrait-app.example/avatar-terms-of-use")
    }
}

/** Closing the import progress dialog stops the photo import that it shows. */
class ReminderDismissListener(private val activity: PassPhotoGuideActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.cancelFaceRecognitionJob()
    }
}

/** The close button of the invalid-photos dialog. */
class DialogCloseListener(private val activity: PassPhotoGuideActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.invalidDialog?.dismiss()
    }
}

/** Keeps the import progress dialog open when back is released. */
object BlockProgressKeyListener : DialogInterface.OnKeyListener by BackKeyListener(0)

/** Keeps the invalid-photos dialog open when back is released; its close button closes it. */
object BlockBackKeyListener : DialogInterface.OnKeyListener by BackKeyListener(1)

/**
 * Checks each picked photo for faces off the main thread. A photo with exactly one face is kept
 * (its media in selectedMedia, its path in validPhotosPaths); every photo, kept, dropped or
 * unreadable, moves the progress on by one on the main thread.
 */
suspend fun processSelectedPhotos(mediaList: List<LocalMedia>, activity: PassPhotoGuideActivity, totalCount: Int) {
    for (media in mediaList) {
        val path = media.availablePath
        val faces = withContext(Dispatchers.IO) {
            try {
                val uri = if (path.startsWith("content://") || path.startsWith("file://")) Uri.parse(path) else Uri.fromFile(File(path))
                faceDetect(activity, uri).size
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        withContext(Dispatchers.Main) {
            if (faces == 1) {
                activity.selectedMedia.add(media)
                activity.validPhotosPaths.add(path)
            }
            activity.updateImportProgress(totalCount)
        }
    }
}
