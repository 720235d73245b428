package viewmodel

import app.avatarcache.AvatarListRepository
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the face swap category with [categoryId] in the cached category list and hands it (null
 * when there is none) to [callback] on the main thread; the deep link to a face swap category uses
 * it.
 */
class FaceSwapCategoryTask(
    val categoryId: String?,
    val viewModel: StyleViewModel2,
    val callback: (Any?) -> Any?,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val match: RefaceBean? = try {
            val cache = if (categoryId == null) null else AvatarListRepository.getRefaceCache()
            cache?.let {
                Gson().fromJson<List<RefaceBean>>(it.categoriesJson, object : TypeToken<List<RefaceBean>>() {}.type)
                    ?.firstOrNull { bean -> bean.cateId == categoryId }
            }
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) { callback(match) }
    }
}
