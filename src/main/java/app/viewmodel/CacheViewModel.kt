/*
 * Looks up cached catalog data stored as JSON. Filter categories come from a FilterCacheBean, and
 * home sections come from the cached home record; both are parsed with Gson. Each lookup catches
 * failures and returns null instead of throwing. replaceFilterCache swaps the stored filter cache
 * by deleting it first and then adding the new one.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.model.HomeBean
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent
import com.google.gson.Gson

class CacheViewModel : ViewModel() {

    val repository = AvatarListRepository()

    val liveData = MutableLiveData<UpdateTabEvent?>(null)

    /**
     * Returns the first FilterBean whose cateId matches and whose categoryList is not empty. For
     * example, if two entries have cateId "a" and the first has an empty categoryList, the second
     * is returned. The result is null for null or empty JSON, a parse failure or no match.
     */
    fun findFilterCategory(cacheBean: FilterCacheBean?, cateId: String): FilterBean? {
        return runCatching {
            // This return leaves the whole function from inside the runCatching lambda, so an
            // empty cache skips parsing.
            if (cacheBean?.json.isNullOrEmpty()) return null
            val listType = FilterListType().type
            Gson().fromJson<MutableList<FilterBean>?>(cacheBean?.json, listType)?.firstOrNull {
                it.cateId == cateId && it.categoryList.isNotEmpty()
            }
        }.getOrNull()
    }

    /**
     * Reads the stored filter cache and searches it, with filterId matched against cateId.
     */
    suspend fun loadFilterBean(filterId: String) = findFilterCategory(AvatarListRepository.getFilterCache(), filterId)

    /**
     * Returns the first home section whose sectionId equals sectionID. It is null when there is no
     * cached home, when sections is null or has no match, or when anything inside runCatching
     * throws.
     */
    suspend fun loadSectionById(sectionID: Int): MundoSectionsBean? {
        runCatching {
            AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
            DatabaseMigrations.database.getAIPhotosBannerStyleCacheDao().getStyleCacheBeanLiveData()
            AvatarListRepository.getFilterCacheDao().getFilterCacheBeanLiveData()
            DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getFutureBabyCustomPhotoDao().getCustomPhotoBeanLiveData()
            AvatarListRepository.getEnhanceCustomPhotoDao().getCustomPhotoBeanLiveData()
            AvatarListRepository.getRestoreCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
            val homeCache = AvatarListRepository.getHomeCache()
            if (null == homeCache) return null
            val home = Gson().fromJson(
                homeCache.json, HomeBean::class.java
            )
            return home.sections?.find {
                it.sectionId == sectionID
            }
        }
        // Reached only after runCatching caught an exception, since every normal path inside it
        // returns.
        return null
    }




    /**
     * Matches a section only if one of its resources is both a VIDEO tool and has this tempId. A
     * section holding tempId only on a non-video resource is skipped.
     */
    suspend fun findSectionByTemplateId(tempId: String): MundoSectionsBean? {
        runCatching {
            AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
            DatabaseMigrations.database.getAIPhotosBannerStyleCacheDao().getStyleCacheBeanLiveData()
            AvatarListRepository.getFilterCacheDao().getFilterCacheBeanLiveData()
            DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getFutureBabyCustomPhotoDao().getCustomPhotoBeanLiveData()
            AvatarListRepository.getEnhanceCustomPhotoDao().getCustomPhotoBeanLiveData()
            AvatarListRepository.getRestoreCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
            val homeCache = AvatarListRepository.getHomeCache()
            if (null == homeCache) return null
            val home = Gson().fromJson(
                homeCache.json, HomeBean::class.java
            )
            return home.sections?.find { wbSection ->
                wbSection.resource?.find { wbResource ->
                    wbResource.toolType == MundoFunc.VIDEO.value && wbResource.tempId == tempId
                } != null
            }
        }
        return null
    }


    /**
     * The delete runs before the add, so only filterCache remains afterwards. If the add throws,
     * the old cache is already gone.
     */
    suspend fun replaceFilterCache(filterCache: FilterCacheBean) {
        AvatarListRepository.getFilterCacheDao().deleteFilterCacheBean()
        AvatarListRepository.getFilterCacheDao().addFilterCacheBean(filterCache)
    }

}
