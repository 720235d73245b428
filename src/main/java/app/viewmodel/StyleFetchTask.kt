package app.viewmodel

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The AI photo generate screen's style lookup, started as a coroutine body in the view model's
 * scope: the style [styleId] is read from the cached style list and its config's judge number (the
 * face rule the failure messages name) goes to [callback] on the main thread; 0 when the cache or
 * the style is missing. The completion the Java caller passes last is always null and is not kept.
 */
class StyleFetchTask(
    @Suppress("UNUSED_PARAMETER") viewModel: MainViewModel2,
    private val styleId: Int,
    private val callback: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val judgeNum = withContext(Dispatchers.IO) {
            runCatching {
                val json = AvatarListRepository.getStyleCache()?.json
                val type = object : TypeToken<List<AIPhotosV3StyleBean>>() {}.type
                val styles: List<AIPhotosV3StyleBean>? = if (json.isNullOrBlank()) null else Gson().fromJson(json, type)
                styles?.firstOrNull { it.styleId == styleId }?.config?.judgeNum
            }.getOrNull() ?: 0
        }
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (callback as ((Any?) -> Any?)?)?.invoke(judgeNum)
        }
    }
}
