package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up move of the old custom-photo tables into the photo history (MMKV "history_photos",
 * see AnalyticsUtils), launched by the splash screen on AnalyticsUtils.scope: SuspendTask's
 * kind 7, which empties the tables once they are read. The arity and the completion are the
 * launcher's form and are not kept.
 */
class CacheCleanupCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(7, 0, null).invoke(scope)
    }
}
