package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import app.viewmodel.CreateVideoCoroutine
import app.viewmodel.MainViewModel2
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.HomeBean
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The result screens' data: the other styles of a face swap result's category; the video result's
 * template with its play and sound settings and its votes; the AI photo confirm screen's
 * regenerate request.
 */
class ResultViewModel : ViewModel() {

    private val repository = AvatarListRepository()

    /** The video template the shown result was made from; null when it is not in the home cache. */
    val resultState = MutableLiveData<MundoBean?>()

    /** The template's is_compliant setting: 1 lets the video play by itself. */
    val autoPlayState = MutableLiveData<Int>()

    /** The template's is_sound setting: 1 plays the video with sound. */
    val soundState = MutableLiveData<Int>()

    /**
     * Hands [callback] the styles of category [cateId] from the cached category list, as the result screen's pattern
     * row takes them (RefaceResultPatternBean), on the main thread; an unknown category or an unreadable cache gives
     * an empty list.
     */
    suspend fun loadStyles(cateId: String, callback: (Any?) -> Any?) {
        val styles: List<RefaceResultPatternBean> = try {
            val cache = AvatarListRepository.getRefaceCache()
            cache?.let {
                Gson().fromJson<List<RefaceBean>>(it.categoriesJson, object : TypeToken<List<RefaceBean>>() {}.type)
                    ?.firstOrNull { bean -> bean.cateId == cateId }
                    ?.let { bean -> bean.resources.map { sub -> RefaceResultPatternBean(bean.cateId, bean.cateName, sub.sty_id, sub.previewUrl, false) } }
            }.orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        withContext(Dispatchers.Main) { callback(styles) }
    }

    /** Publishes the template of the stored record [requestId] (its tempIdExt), as [loadByTempId]. */
    suspend fun loadByRequestId(requestId: String) {
        val tempId = runCatching { repository.getByRequestId(requestId)?.tempIdExt }.getOrNull().orEmpty()
        loadByTempId(tempId)
    }

    /**
     * Publishes the video template [tempId] from the home cache with its play and sound settings;
     * an unknown template publishes null and leaves both settings at their defaults (1).
     */
    suspend fun loadByTempId(tempId: String) {
        val bean = if (tempId.isBlank()) null else findVideoTemplate(tempId)
        resultState.postValue(bean)
        autoPlayState.postValue(bean?.config?.isCompliant ?: 1)
        soundState.postValue(bean?.config?.isSound ?: 1)
    }

    private suspend fun findVideoTemplate(tempId: String): MundoBean? = runCatching {
        val cache = repository.getHomeCache()
        if (cache == null || cache.json.isEmpty()) return@runCatching null
        val home: HomeBean = Gson().fromJson(cache.json, object : TypeToken<HomeBean>() {}.type)
        (home.banners + home.sections.flatMap { it.resource })
            .firstOrNull { it.toolType == MundoFunc.VIDEO.value && it.tempId == tempId }
    }.getOrNull()

    /** Stores the user's vote on the result [key] of the record [requestId]. */
    suspend fun submitFeedback(requestId: String, key: String, liked: Boolean) {
        FeedbackStateStore.saveFeedbackState(
            "AI Video", requestId, key, if (liked) FeedbackType.LIKED else FeedbackType.DISLIKED
        )
    }

    /**
     * Sends the AI photo request again for [images] in style [styleId] and hands [onResult] its
     * VideoCreateResult on the main thread (ret -103 and no request id when it fails).
     */
    fun startRegenerate(
        faceNum: Int,
        images: List<String>,
        styleId: Int,
        modelName: String?,
        coverIndex: Int?,
        onResult: (Any?) -> Unit,
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                CreateVideoCoroutine(coverIndex, modelName, faceNum, 0, styleId, images, null, MainViewModel2()) { _, _ -> }
                    .createVideo()
            }
            onResult(result)
        }
    }
}
