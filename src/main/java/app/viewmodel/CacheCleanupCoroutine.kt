package app.viewmodel

import com.ai.avatar.face.portrait.app.utils.ConfigManager
import com.google.gson.Gson
import app.avatarcache.AvatarListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clean filter cache database.
 */
suspend fun GlobalViewModel.cleanFilterCache() {
    AvatarListRepository.getFilterCacheDao().deleteFilterCacheBean()
}

/**
 * Clean face-swap/ReFace cache database.
 */
suspend fun GlobalViewModel.cleanRefaceCache() {
    AvatarListRepository.getRefaceCacheDao().deleteRefaceCacheBean()
}

/**
 * Loads feature prices on the IO dispatcher and stores them as JSON under "feature_prices".
 */
@Suppress("UNCHECKED_CAST")
suspend fun GlobalViewModel.fetchFeaturePrices() {
    // The lambda object is run as the withContext block
    val map = withContext(Dispatchers.IO, BootstrapTask(2, null, 1) as suspend CoroutineScope.() -> Map<*, *>?) ?: return
    val storageLazy = ConfigManager.mmkvLazy
    // A null price map returns before this point, so nothing is stored. A serialization or storage
    // failure is ignored and the call still completes.
    try {
        val s = Gson().toJson(map)
        // The whole map is kept as a single JSON string under one key.
        ConfigManager.getMmkv().encode("feature_prices", s)

    } catch (e: Exception) {
        // ignore
    }
}

/**
 * Runs the background refresh on the IO dispatcher and returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GlobalViewModel.refreshInBackground(): Any? {
    // The shared user info load runs as the withContext block
    return withContext(Dispatchers.IO) { awaitLoad() }
}
