package app.aitools

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Mine tab's load when the network is lost while it is shown (NetworkStateReceiver): the jobs
 * are shown from the local table, as no server refresh can run. The completion and the flags are
 * the launcher's form and are not kept.
 */
class AiToolsLoadCoroutine(
    @JvmField val fragment: HistoryFragment,
    completion: Continuation<*>?,
    flags: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setLoadingBackground(false)
        fragment.loadEntities(null)
    }
}
