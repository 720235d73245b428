package actions

import android.app.Dialog
import android.view.View
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/**
 * A button of a dialog that a result screen opened; kind 17 is the Save button of the restore
 * result's save-and-share dialog: it closes the dialog and saves the current step (asking for the
 * storage permission where it is missing).
 */
class ActivityDialogAction(
    private val kind: Int,
    private val activity: RestoreResultActivity,
    private val dialog: Dialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind == 17) {
            dialog.dismiss()
            activity.handleStoragePermission(CommonUtils.hasStoragePermission(activity), false)
        }
    }
}
