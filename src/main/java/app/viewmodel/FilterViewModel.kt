/*
 * Looks up one filter category in the cached filter JSON and publishes that category's list
 * through LiveData. Both request methods parse the whole cached tree on an IO coroutine and pick
 * the category by cateId. They then switch to Main to set the LiveData, and requestCategory also
 * calls back. requestCategoryStyle also picks one FilterSubBean by style id into styleDetail. A
 * missing cache, a parse error or an unknown cateId all end as null.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterSubBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterViewModel : ViewModel() {

    private val repository: AvatarListRepository = AvatarListRepository()
    private val _categories = MutableLiveData<List<Any>>()
    val categories: LiveData<List<Any>> = _categories
    @JvmField
    val styleDetail = MutableLiveData<FilterSubBean?>()

    /** [styleDetail] under the name that the filter result screen observes. */
    val categoryStyle: LiveData<FilterSubBean?> get() = styleDetail

    /** 从本地滤镜缓存中查找指定分类的 categoryList，失败返回 null */
    private suspend fun findCategoryList(cateId: String): Any? =
        runCatching {
            val cache = AvatarListRepository.getFilterCache() ?: return@runCatching null
            // The full tree is parsed again on every call, and malformed JSON throws here, which
            // runCatching turns into null.
            val tree = Gson().fromJson<List<FilterBean>>(cache.json, object : TypeToken<List<FilterBean>>() {}.type)
            // When several categories share a cateId, the first one in JSON order wins.
            tree.firstOrNull { it.cateId == cateId }?.categoryList
        }.getOrNull()

    /** 在后台协程中处理指定分类下的风格 */
    fun requestCategoryStyle(cateId: String, styleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val list = findCategoryList(cateId) as? List<Any>
            // Entries of other types are skipped, and with no match on sty_id the style is null.
            val style = list?.filterIsInstance<FilterSubBean>()?.firstOrNull { it.sty_id == styleId }
            // LiveData.value must be set on the main thread, and setting both values together
            // gives observers the list before the style.
            withContext(Dispatchers.Main) {
                _categories.value = list
                styleDetail.value = style
            }
        }
    }


    /** 读取指定分类的列表，更新 LiveData 并回调 */
    fun requestCategory(cateId: String, callback: ((List<Any>?) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val list = findCategoryList(cateId) as? List<Any>

            withContext(Dispatchers.Main) {
                _categories.value = list
                // The callback gets the same list that was just published, which may be null.
                callback?.invoke(list)
            }
        }
    }

}
