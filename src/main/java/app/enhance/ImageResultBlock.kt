package app.enhance

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread step of an image job: hands [value] (the finished bitmap, or the loader's
 * error result) to [callback]. The completion is the launchers' form, always null, and is not
 * kept; [kind] only tells the launch site.
 */
class ImageResultBlock(
    private val callback: Function1<Any?, Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(value)
    }
}
