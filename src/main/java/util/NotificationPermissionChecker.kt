package util

import android.content.Context
import android.view.View
import com.ai.avatar.face.portrait.app.utils.CommonUtils

/** The notification permission check and the throttled click of the avatar generation screen. */
object NotificationPermissionChecker {

    @JvmStatic
    fun isGranted(context: Context): Boolean = CommonUtils.hasNotificationPermission(context)

    /** [CommonUtils.setOnClickAction]: repeated taps within the double-tap window are dropped. */
    @JvmStatic
    fun setClickListener(view: View, onClick: (View) -> Unit) {
        CommonUtils.setOnClickAction(view) { onClick(it) }
    }
}
