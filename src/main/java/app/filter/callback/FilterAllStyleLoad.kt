package app.filter.callback

import app.viewmodel.StyleViewModel
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The style load of FilterAllActivity (TaskCoroutine kind 11): reads the cached filter list, takes
 * the styles of the category [cateId] and hands them to [callback] (FilterAllCallback 1) on the main
 * thread; null when nothing is cached, the JSON can't be read or no category has that id.
 */
suspend fun loadCategoryStyles(viewModel: StyleViewModel, callback: (Any?) -> Any?, cateId: String) {
    val styles = withContext(Dispatchers.IO) {
        val json = viewModel.repository.getFilterCache()?.json
        if (json.isNullOrEmpty()) {
            null
        } else {
            runCatching { Gson().fromJson<List<FilterBean>>(json, FilterBeanListTypeToken().type) }.getOrNull()
                ?.firstOrNull { it.cateId == cateId }
                ?.categoryList
        }
    }
    withContext(Dispatchers.Main) { callback(styles) }
}
