package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI photo styles for the style page, from the cached v3 style list: every style with a picture
 * to show (the demo for [sex], 0 female, else male, or the cover). The v3 list carries no
 * categories, so [category] selects nothing further. [callback] gets the list (empty without a
 * cache) on the main thread.
 */
fun PhotoStyleViewModel.loadPhotoStyles(sex: Int, category: Int, callback: (List<AIPhotosV3StyleBean>) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        val json = runCatching { AvatarListRepository.getStyleCache()?.json }.getOrNull()
        val styles = runCatching {
            Gson().fromJson<List<AIPhotosV3StyleBean>>(json, object : TypeToken<List<AIPhotosV3StyleBean>>() {}.type)
        }.getOrNull().orEmpty().filter { it.firstDemoUrl(sex).isNotEmpty() || it.firstCoverUrl().isNotEmpty() }
        withContext(Dispatchers.Main) { callback(styles) }
    }
}
