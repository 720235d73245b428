package home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home refresh that MainActivity starts on HomeCacheRepository.cacheScope (kind 2): the home
 * map from the server into cache_table_home, which the home tab observes, then the per-tool usage
 * counts into HomeCacheRepository.cacheLiveData. Each step drops its own failure.
 */
class HomeCacheTask(val kind: Int, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeCacheRepository.loadHomeList()
        fetchFuncUsage()
    }
}
