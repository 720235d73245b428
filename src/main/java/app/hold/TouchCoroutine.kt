package app.hold

import android.view.View
import app.callbacks.ActivityHolder
import app.retouch.enableUploadSuccessToken
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The job a press on a hold-to-trigger view starts: after holdMillis it marks the press handled,
 * shows the message and runs the holder's action on the main thread. Releasing or moving away
 * first cancels it. The completion the Java caller passes last is always null and is not kept.
 */
class TouchCoroutine(
    private val holdMillis: Long,
    private val handled: Ref.BooleanRef,
    private val message: String?,
    private val holder: ActivityHolder,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(holdMillis)
        withContext(Dispatchers.Main) {
            enableUploadSuccessToken(handled, message, holder, view)
        }
    }
}
