package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.HomeBean
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVideoViewModel : ViewModel() {
    private val repository = AvatarListRepository()
    /** The video template that the detail and upload screens show; see [loadVideo]. */
    @JvmField
    val videos = MutableLiveData<MundoBean?>()

    /** Finds the template with [tempId] among the cached video resources and publishes it, or null. */
    fun loadVideo(tempId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videos.postValue(loadCachedVideos()?.firstOrNull { it.tempId == tempId })
        }
    }

    /**
     * The cache is read on the IO dispatcher; the callback (the screens' view work) runs on the main
     * thread. It receives null when there is no cache or reading fails.
     */
    fun requestLoad(onSuccess: (List<MundoBean>?) -> Any?) {
        viewModelScope.launch(Dispatchers.IO) {
            val videos = loadCachedVideos()
            withContext(Dispatchers.Main) { onSuccess(videos) }
        }
    }

    // 读取首页缓存，筛选 banners 与 sections 中的 VIDEO 类型资源；出错时返回 null
    private suspend fun loadCachedVideos() : List<MundoBean>?{
        // runCatching turns any failure, such as malformed cached JSON, into null.
        return runCatching {
            val cache = repository.getHomeCache()
            if (cache != null && cache.json.isNotEmpty()) {
                val type = object : TypeToken<HomeBean>() {}.type
                val cachedHomeBean: HomeBean = Gson().fromJson(cache.json, type)

                val cachedBanners = cachedHomeBean.banners.filter { it.toolType == MundoFunc.VIDEO.value }
                val sections = cachedHomeBean.sections.flatMap { section -> section.resource.filter { it.toolType == MundoFunc.VIDEO.value  } }
                // Banners come first, then section resources in section order. Duplicates are
                // kept.
                cachedBanners + sections
            } else {
                null
            }
        }.getOrNull()
    }


}
