package app.mundo

import home.HomeCacheRepository

/**
 * Suspend calls into [HomeCacheRepository] for the Mundo list.
 */
internal class PrefetchCoroutine {

    /**
     * Results are untyped; callers must check and cast them.
     */
    suspend fun readCached(): Any? = HomeCacheRepository.readCachedHome()

    suspend fun fetch(): Any? = HomeCacheRepository.fetchResponseData()
}
