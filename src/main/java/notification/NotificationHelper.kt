package notification

import android.content.Context
import app.notify.PushNotifier
import com.tencent.mmkv.MMKV

/**
 * What the generate screens do once the user has granted the notification permission: the
 * settings prompt is no longer needed and the regular pushes are scheduled, so a finished avatar
 * job can be announced.
 */
class NotificationHelper private constructor() {

    /** The permission was just granted on a generate screen. */
    fun enable(context: Context) {
        MMKV.defaultMMKV().encode("pref_should_open_notice_setting", false)
        PushNotifier.scheduleRegularPush(context.applicationContext)
    }

    /** The same as [enable], for the result-generate screen. */
    fun bind(context: Context) = enable(context)

    companion object {
        private val shared by lazy { NotificationHelper() }

        @JvmStatic
        fun getInstance(): NotificationHelper = shared
    }
}
