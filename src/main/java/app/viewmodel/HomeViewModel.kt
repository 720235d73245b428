package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import home.HomeCacheRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home tab's data. homeData gets the home map of each load (null when there is none to show),
 * homeStateOut the rows of cache_table_home as they change, homeState where the load stands.
 */
class HomeViewModel : ViewModel() {
    val cacheStore = AvatarListRepository()
    val homeState = MutableStateFlow<HomeUiState>(InitialUiState)
    val homeData = MutableSharedFlow<HomeCacheBean?>(replay = 1)
    val homeStateOut: LiveData<HomeCacheBean?> =
        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData() ?: MutableLiveData(null)

    /** Shows the stored home map at once, then the server's. */
    suspend fun loadHomeCache() {
        val cached = runCatching { AvatarListRepository.getHomeCache() }.getOrNull()
        if (cached != null) {
            homeData.emit(cached)
        }
        fetchHome(cached?.hashcode)
    }

    /**
     * Fetches the server's home map (HomeCacheRepository stores it when it changed) and shows it
     * unless hashcode, the map already shown, is the same. With nothing shown a failure shows the
     * error.
     */
    suspend fun fetchHome(hashcode: String?) {
        val fresh = HomeCacheRepository.loadHomeList()
        when {
            fresh == null -> {
                homeState.value = HomeLoadFailed
                if (hashcode == null) homeData.emit(null)
            }
            fresh.json.isEmpty() -> {
                homeState.value = EmptyUiState
                if (hashcode == null) homeData.emit(null)
            }
            else -> {
                homeState.value = InitialUiState
                if (fresh.hashcode != hashcode) homeData.emit(fresh)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchHome(owner: HomeViewModel, hashcode: String?) = owner.fetchHome(hashcode)
    }
}
