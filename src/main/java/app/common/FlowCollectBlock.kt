package app.common

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into the produced state, in [context] when one is given: the body that a
 * lifecycle-aware state collection repeats while the lifecycle is started. The completion is the
 * launchers' form, always null, and is not kept; [kind] only tells the launch site.
 */
class FlowCollectBlock(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val stateScope: ProduceStateScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context == EmptyCoroutineContext) {
            flow.collect { stateScope.value = it }
        } else {
            withContext(context) {
                flow.collect { stateScope.value = it }
            }
        }
    }
}
