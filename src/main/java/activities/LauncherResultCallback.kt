package activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/**
 * Hears the return from the app's system settings page, where the storage permission may have been
 * granted. Kind 0 goes on with the save, kind 1 with the download; both pass fromSettings = true.
 */
class LauncherResultCallback(private val activity: AIPhotosDetailActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val granted = CommonUtils.hasStoragePermission(activity)
        if (kind == 0) {
            activity.onSavePermissionResult(granted, true)
        } else {
            activity.onDownloadPermissionResult(granted, true)
        }
    }
}
