package app.coins.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The LaunchedEffect body of produceState, for code that builds it by hand: runs [producer] on a
 * scope that writes into [state].
 */
class ProduceStateBlock(
    @JvmField val producer: Any,
    @JvmField val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val produceScope = object : ProduceStateScope<Any?>, MutableState<Any?> by state, CoroutineScope by scope {
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
                try {
                    suspendCancellableCoroutine<Nothing> { }
                } finally {
                    onDispose()
                }
            }
        }
        (producer as suspend (Any?) -> Unit).invoke(produceScope)
    }
}
