package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The view model of the reface "more" page: the more-categories list of the reface cache. */
class RefaceMoreViewModel : ViewModel() {

    /**
     * Reads the cached "more" categories (moreCategoriesJson) and hands them to [callback] on the
     * main thread; an empty list when there is no cache or it cannot be read.
     */
    fun loadMore(callback: (Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val json = runCatching { AvatarListRepository.getRefaceCache()?.moreCategoriesJson }.getOrNull()
            val list = runCatching {
                Gson().fromJson<List<RefaceBean>>(json, object : TypeToken<List<RefaceBean>>() {}.type)
            }.getOrNull().orEmpty()
            withContext(Dispatchers.Main) { callback(list) }
        }
    }
}
