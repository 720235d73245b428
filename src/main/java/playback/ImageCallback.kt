package playback

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Retries a failed media load on the screen's lifecycle scope. Each retry waits a little longer
 * than the one before; once [MAX_RETRIES] retries have been made, the give-up step runs instead.
 * The owner sets [retryCount] back to 0 whenever it starts a new load.
 */
class ImageCallback(private val scope: LifecycleCoroutineScope) {
    @JvmField
    var retryCount = 0

    fun retry(block: suspend () -> Unit, onGiveUp: () -> Unit) {
        if (retryCount >= MAX_RETRIES) {
            onGiveUp()
            return
        }
        retryCount++
        val wait = RETRY_DELAY_MS * retryCount
        scope.launch {
            delay(wait)
            block()
        }
    }

    companion object {
        const val MAX_RETRIES = 3
        const val RETRY_DELAY_MS = 1000L
    }
}
