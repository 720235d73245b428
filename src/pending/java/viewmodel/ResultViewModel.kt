package viewmodel

import androidx.lifecycle.ViewModel
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.ai.avatar.face.portrait.app.model.RefaceSubBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The face swap result screen's data: the other styles of the result's category. */
class ResultViewModel : ViewModel() {

    /**
     * Hands [callback] the styles of category [cateId] from the cached category list, on the main
     * thread; an unknown category or an unreadable cache gives an empty list.
     */
    suspend fun loadStyles(cateId: String, callback: (Any?) -> Any?) {
        val styles: List<RefaceSubBean> = try {
            val cache = AvatarListRepository.getRefaceCache()
            cache?.let {
                Gson().fromJson<List<RefaceBean>>(it.categoriesJson, object : TypeToken<List<RefaceBean>>() {}.type)
                    ?.firstOrNull { bean -> bean.cateId == cateId }?.resources
            }.orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        withContext(Dispatchers.Main) { callback(styles) }
    }
}
