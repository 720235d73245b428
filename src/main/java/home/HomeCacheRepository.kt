/*
 * Loads the home list from the API and keeps a database copy keyed by the server's hashcode.
 * loadHomeList fetches the response and builds a HomeCacheBean from its hashcode and homeMap
 * fields. It compares that bean with the stored cache and rewrites the stored copy only when the
 * hashcode differs. Fetch and read failures become null, while coroutine cancellation is rethrown.
 * The object also holds the LiveData that FuncUsageFetcher posts to.
 */
package home

import androidx.lifecycle.MutableLiveData
import com.ai.avatar.face.portrait.app.model.FuncUsageBean
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException

object HomeCacheRepository {
    val dispatcher = Dispatchers.Main
    val cacheScope = CoroutineScope(Dispatchers.IO)
    @JvmField val cacheLiveData = MutableLiveData<FuncUsageBean?>(null)
    private val cacheStore = AvatarListRepository()

    suspend fun resetHomeCache(cache: HomeCacheBean) {
        DatabaseMigrations.database.getHomeCacheDao().resetCache(cache)
    }

    suspend fun fetchResponseData(): JsonObject? {
        // CancellationException is rethrown so that cancellation keeps propagating. Every other
        // failure returns null.
        return runCatching {
            ApiServices.api.getHomeMaps(bodyMapOf().toMutableMap()).data
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    suspend fun readCachedHome(): HomeCacheBean? {
        return runCatching { AvatarListRepository.getHomeCache() }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    suspend fun loadHomeList(): HomeCacheBean? {
        try {
            // A missing response or a missing homeMap field returns null and leaves the stored
            // cache untouched.
            val responseData = fetchResponseData() ?: return null
            val hashcode = responseData.get("hashcode").toString()
            val homeJson = responseData.get("homeMap")?.toString() ?: return null
            val newCache = HomeCacheBean(
                key = "https://app-api.example/api/v2/getHomeList",
                hashcode = hashcode,
                json = homeJson,
            )
            // A failed read yields null. The comparison below then fails and the new cache is
            // written.
            val cached = readCachedHome()
            // The stored cache is only replaced when the server hashcode changed
            if (hashcode == cached?.hashcode) {
                return newCache
            }
            resetHomeCache(newCache)
            return newCache
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }
}
