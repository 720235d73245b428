package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collecting flows for a screen's lifetime. */
object FlowObservers {

    /**
     * Hands each value of [flow] to [onEach] on the main thread while [owner] is at least
     * STARTED; collection stops when it drops below and starts again when it comes back.
     */
    @JvmStatic
    fun <T> observeFlow(flow: Flow<T>, owner: LifecycleOwner, onEach: (T) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { onEach(it) }
            }
        }
    }
}
