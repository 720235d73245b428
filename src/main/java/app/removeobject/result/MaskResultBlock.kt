package app.removeobject.result

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread step of a mask job that produced no mask: [callback] gets null, which its
 * owner shows as a failed removal. [reason] tells why: 0 no layer and no brush mask, 1 the first
 * bitmap has no config, 2 the first bitmap is missing or empty. The completion is the launchers'
 * form, always null, and is not kept.
 */
class MaskResultBlock(
    private val callback: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val reason: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(null)
    }
}
