package home

import androidx.lifecycle.MutableLiveData
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.google.gson.h_2
import kotlinx.coroutines.CoroutineScope
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import kotlinx.coroutines.Dispatchers

object HomeCacheRepository {
    private val dispatcher = Dispatchers.Main
    private val cacheScope = CoroutineScope(Dispatchers.IO)
    val cacheLiveData = MutableLiveData<HomeCacheBean?>(null)
    private val cacheStore = AvatarListRepository()

    suspend fun resetHomeCache(cache: HomeCacheBean) {
        DatabaseMigrations.database.getHomeCacheDao().resetCache(cache)
    }

    /**
     * A failed request yields null rather than an exception.
     */
    private suspend fun fetchResponseData(): h_2? {
        return runCatching {
            xn.o01z.c().h(ApiService::class.java).getHomeMaps(bodyMapOf().toMutableMap()).data
        }.getOrNull()
    }

    private suspend fun readCachedHome(): HomeCacheBean? {
        return runCatching { cacheStore.getHomeCache() }.getOrNull()
    }

    /**
     * Returns null when the request fails, homeMap is missing, or anything throws. Otherwise it
     * returns the fresh bean, whether or not it was stored.
     */
    suspend fun loadHomeList(): HomeCacheBean? {
        try {
            val responseData = fetchResponseData() ?: return null
            val hashcode = responseData.p055("hashcode").toString()
            val homeJson = responseData.p055("homeMap")?.toString() ?: return null
            val newCache = HomeCacheBean(
                url = "https://app-api.example/api/v2/getHomeList",
                hashcode = hashcode,
                homeMap = homeJson,
            )
            // A failed cache read counts as no cache, so the new data gets written.
            val cached = readCachedHome()
            // The stored cache is only replaced when the server hashcode changed
            if (hashcode == cached?.hashcode) {
                return newCache
            }
            resetHomeCache(newCache)
            return newCache
        } catch (e: Exception) {
            return null
        }
    }
}
