package app.task

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The main-thread step of a lookup or load: hands [value] to [callback], a one-argument function.
 * A value held in a Ref.ObjectRef (a lookup that filled it in) is handed on unwrapped, so the
 * callback gets the match itself, or null when there was none. The completion is the launchers'
 * form, always null, and is not kept; [kind] only tells the launch site.
 */
class MainThreadBlock(
    private val callback: Any,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = if (value is Ref.ObjectRef<*>) value.element else value
        (callback as Function1<Any?, Any?>).invoke(result)
    }
}
