package liveservice

import android.content.Context
import android.content.Intent
import android.os.MessageQueue

/** Starts the live service once the thread is idle; runs once. */
class StartLiveServiceIdleHandler(
    private val context: Context,
    private val intent: Intent,
) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        try {
            context.startService(intent)
        } catch (_: Exception) {
        }
        // false removes the handler after this run.
        return false
    }
}
