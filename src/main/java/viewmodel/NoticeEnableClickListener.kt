package viewmodel

import android.Manifest
import android.app.Dialog
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.MainActivityCallback
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import kotlin.jvm.internal.Ref

/**
 * The Enable button of MainActivity's notification dialog: marks the click (so the dismiss listener
 * leaves the follow-up to the permission result), closes the dialog and asks for
 * POST_NOTIFICATIONS; the answer goes to MainActivityCallback case 3.
 */
class NoticeEnableClickListener(
    val clickJump: Ref.BooleanRef,
    val activity: MainActivity,
    val dialog: Dialog,
    val kind: Int,
) : (View) -> Any? {

    override fun invoke(view: View): Any? {
        clickJump.element = true
        dialog.dismiss()
        lateinit var launcher: ActivityResultLauncher<String>
        // Registered without a lifecycle, since the activity is already started; it is dropped after
        // its one answer.
        launcher = activity.activityResultRegistry.register(
            "notice_enable_permission",
            ActivityResultContracts.RequestPermission()
        ) { granted: Boolean ->
            launcher.unregister()
            MainActivityCallback(activity, 3).invoke(granted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return Unit
    }
}
