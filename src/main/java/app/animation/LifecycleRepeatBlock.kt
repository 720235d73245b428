package app.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [block] each time [lifecycle] reaches [state], and cancels it each time the lifecycle falls
 * below it, until the lifecycle is destroyed. The completion is the launchers' form, always null,
 * and is not kept; [kind] only tells the launch site.
 */
class LifecycleRepeatBlock(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(state) { block(this) }
    }
}
