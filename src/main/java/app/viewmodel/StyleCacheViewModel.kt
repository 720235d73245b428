/*
 * Keeps the v3 AI photo style list that is cached as JSON in Room and serves it through LiveData
 * and callbacks. Reads call AvatarListRepository.getStyleCache on an IO coroutine. parseStyleList
 * then turns the JSON into beans, drops blank cover URLs and styles left without covers, and sorts
 * by sort. Any parse failure gives an empty list. saveStyleCache writes the list back only when
 * its md5 or its temp1_integer differs, deleting the old entry before inserting the new one.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations as DatabaseProvider
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheBean
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import home.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StyleCacheViewModel : ViewModel() {

    val repository = AvatarListRepository()
    private val api: ApiService = BaseApplication.apiClient.create(ApiService::class.java)

    private val _styles = MutableLiveData<List<AIPhotosV3StyleBean>>()
    val styles: LiveData<List<AIPhotosV3StyleBean>> = _styles

    /** The style list the cache loader posts into. */
    internal val mutableStyles get() = _styles

    /** 依次删除旧版风格列表缓存 */
    suspend fun preloadStyleLists() {
        // Each delete is a suspending call, so the four keys are removed one after another in this
        // order.
        AvatarListRepository.deleteStyleCacheEntry("ai_photos_style_female_list")
        AvatarListRepository.deleteStyleCacheEntry("ai_photos_style_male_list")
        AvatarListRepository.deleteStyleCacheEntry("ai_photos_style_female_list_v3")
        AvatarListRepository.deleteStyleCacheEntry("ai_photos_style_male_list_v3")
    }

    /** 从 JSON 解析 v3 风格列表，解析失败返回空列表 */
    fun parseStyleList(json: String?): List<AIPhotosV3StyleBean> {
        // Null, empty or whitespace-only input returns an empty list without calling Gson.
        if (json.isNullOrBlank()) return emptyList()
        return runCatching {
            val type = object : TypeToken<List<AIPhotosV3StyleBean>>() {}.type
            val raw: List<AIPhotosV3StyleBean> = Gson().fromJson(json, type)
            parseV3StylesWithEmptyCell(raw)
        }.getOrDefault(emptyList())
    }

    /** 保存缓存：内容 hash 与版本未变则跳过，否则替换 Room 中的记录 */
    private suspend fun saveStyleCache(styles: List<AIPhotosV3StyleBean>) {
        val json = Gson().toJson(styles)
        // The md5 of the serialized JSON serves as the content hash, so the same styles in the
        // same order give the same key.
        val mixKey = CipherUtils.md5(json.toByteArray())
        val entity = AIPhotosStyleCacheBean(
            key = "ai_photos_style_v3_list",
            hashcode = mixKey,
            json = json,
            temp1_integer = 3
        )
        // 1️⃣ 先查旧 Room
        val old = AvatarListRepository.getStyleCache()
        // A null old entry never matches, so the first save always writes; otherwise the hash and
        // a temp1_integer of 3 must both match to skip.
        if (old?.hashcode == mixKey && old?.temp1_integer == 3) {
            return
        }

        // 3️⃣ 写 Room
        AvatarListRepository.deleteStyleCacheEntry("ai_photos_style_v3_list")
        // Deleting first keeps a single row under the key, and if this add throws, the key stays
        // empty until the next save.
        DatabaseProvider.database.getAIPhotosStyleCacheDao().addStyleCacheBean(entity)
    }

    /** 给定新版 bean 列表，剔除空白封面地址和没有封面的风格，再排序 */
    private fun parseV3StylesWithEmptyCell(
        list: List<AIPhotosV3StyleBean>
    ): List<AIPhotosV3StyleBean> {

        // 1. 剔除空白 coverUrl
        val cleaned = list.map { bean ->
            bean.copy(coverUrl = (bean.coverUrl ?: emptyList()).filter { it.isNotBlank() })
        }.filter { (it.coverUrl ?: emptyList()).isNotEmpty() }

        // 2. 排序
        return cleaned.sortedBy { it.sort }
    }

    /** 读取本地风格缓存，回调并通知观察者 */
    fun loadStyles(onDataLoaded: ((List<AIPhotosV3StyleBean>) -> Unit)?) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val diskCache = AvatarListRepository.getStyleCache()
            val list = parseStyleList(diskCache?.json)
            // postValue hands the update to the main thread, so observers and the callback below
            // both run on Main in no promised order.
            _styles.postValue(list)

            withContext(Dispatchers.Main) {
                onDataLoaded?.invoke(list)
            }
        }
    }

    /** 读取风格列表并回调 */
    fun loadStylePage(page: Int, callback: ((List<AIPhotosV3StyleBean>) -> Unit)?) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Reads and parses the whole cache and leaves the styles LiveData untouched.
            val list = parseStyleList(AvatarListRepository.getStyleCache()?.json)
            withContext(Dispatchers.Main) { callback?.invoke(list) }
        }
    }

    /** Finds the style with this id in the stored style list and hands it (or null) to callback on Main. */
    fun loadStyle(styleId: Int, callback: (AIPhotosV3StyleBean?) -> Unit) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // this@StyleCacheViewModel passes the view model itself, whereas a plain this inside
            // launch would be the coroutine scope.
            PhotoStyleTask.loadStyle(this@StyleCacheViewModel, styleId, callback)
        }
    }
}
