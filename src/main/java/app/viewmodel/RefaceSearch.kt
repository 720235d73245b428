package app.viewmodel

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the cached face swap styles for [keyword] by their tags: the categories first, then the
 * "more" categories (marked as such). [onResult] gets the matches, or null when the cache can't be
 * read, on the main thread.
 */
suspend fun RefaceSearchViewModel.search(keyword: String, onResult: (Any?) -> Any?) {
    val matches = try {
        val cache = AvatarListRepository.getRefaceCache()
        if (cache == null) {
            null
        } else {
            val type = object : TypeToken<List<RefaceBean>>() {}.type
            val categories: List<RefaceBean> = Gson().fromJson(cache.categoriesJson, type) ?: emptyList()
            val more: List<RefaceBean> =
                if (cache.moreCategoriesJson.isBlank()) emptyList() else Gson().fromJson(cache.moreCategoriesJson, type) ?: emptyList()
            RefaceSearchViewModel.filterResultPatterns(this, keyword, categories, false) +
                RefaceSearchViewModel.filterResultPatterns(this, keyword, more, true)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    withContext(Dispatchers.Main) { onResult(matches) }
}
