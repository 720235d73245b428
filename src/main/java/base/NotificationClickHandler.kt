package base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ai.avatar.face.portrait.app.ui.activity.AvatarResultGenerateActivity

/**
 * The notification prompt of AvatarResultGenerateActivity: opens the app's settings page, and the
 * screen's settingsLauncher checks on return whether notifications are now on.
 */
class NotificationClickHandler(private val activity: AvatarResultGenerateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.settingsLauncher.launch(intent)
    }
}
