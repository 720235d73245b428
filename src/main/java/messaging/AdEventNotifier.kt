package messaging

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cloud-messaging registry of the start provider: the app context and the listeners that the
 * messaging service hands each message and each new token to.
 */
object AdEventNotifier {
    lateinit var context: Context

    val listeners = CopyOnWriteArrayList<TokenListener>()

    /** Messages are handed on in this scope, off the messaging service's thread. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
