package liveservice

import android.app.Notification
import android.content.Context
import app.notify.PushNotifier

/** Builds the ongoing notification that MyLiveService runs in the foreground with. */
object LiveNotifications {
    @JvmStatic
    fun getBuilder(): LiveNotifications = this

    fun build(context: Context): Notification = PushNotifier.getInstance().createNotification(context)
}
