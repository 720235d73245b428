/*
 * Loads home data for a HomeViewModel. In mode 0 it fetches the cached home response, saves it
 * through cacheStore and passes its hashcode to fetchHome; any other mode calls fetchHome with a
 * null hashcode. An exception in either path sets homeState to HomeLoadFailed.
 */
package app.viewmodel

import home.HomeCacheRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 코루틴: 홈 데이터 가져오기 및 캐시 처리
 */
class HomeCacheCoroutine(private val label: HomeViewModel, private val mode: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            try {
                val homeCacheBean = HomeCacheRepository.fetchResponseData()
                val bean = homeCacheBean

                if (bean != null)
                    label.cacheStore.saveHomeCache(bean)

                // When the fetch returns null, nothing is saved and fetchHome receives a null
                // hashcode, the same as in the non-zero mode.
                val md5 = bean?.hashcode

                label.fetchHome(hashcode = md5)
            } catch (e: Exception) {
                label.homeState.value = HomeLoadFailed
            }
        } else {
            try {
                val md5 = null

                label.fetchHome(hashcode = md5)
            } catch (e: Exception) {
                label.homeState.value = HomeLoadFailed
            }
        }
    }
}
