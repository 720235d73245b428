package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheBean
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import com.cipher.CipherUtils
import com.google.gson.Gson
import app.database.migration.DatabaseMigrations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Every load runs on viewModelScope, so any load still in flight is cancelled when this ViewModel
 * is cleared.
 */
class StyleViewModel2(application: Application) : ViewModel() {
    private val cacheStore = AvatarListRepository()

    private val mutableStyles = MutableLiveData<Any?>()
    val styles: MutableLiveData<Any?> = mutableStyles
    @JvmField val userInfo: MutableLiveData<Any?> = mutableStyles

    val events = MutableLiveData<app.callbacks.GlobalEvent>()

    fun postEvent(event: app.callbacks.GlobalEvent) = events.postValue(event)

    @JvmField
    internal var loadJob: Deferred<Any?>? = null

    @JvmField
    internal val lock = Any()
    var initialized = false

    init {
        mutableStyles.value = ConfigManager.getUserInfo()
    }

    // Callers share one running load; a new one starts only when none is active.
    suspend fun awaitLoad(): Any? {
        val job: Deferred<Any?>
        synchronized(lock) {
            // The check and the assignment sit under one lock so that two callers arriving
            // together cannot both start a load. A completed or cancelled job is replaced, so a
            // call made after a load has finished starts a fresh one.
            job = loadJob?.takeIf { it.isActive }
                ?: viewModelScope
                    .async(Dispatchers.IO, block = f2_2(this, null, 3) as suspend CoroutineScope.() -> Any?)
                    .also { started ->
                        loadJob = started
                        started.invokeOnCompletion(a0.b0_2(4, this, started))
                    }
        }
        // The wait happens outside the lock, so other callers are not blocked while the load runs.
        // A failure inside the shared job is rethrown here to every waiter.
        return job.await()
    }

    fun fetchStyles() {
        val callback = a0.v0_2(23)
        viewModelScope.launch(
            Dispatchers.IO,
            block = i2_2(this, callback, null, 2) as suspend CoroutineScope.() -> Unit,
        )
    }

    private fun parseStyleList(json: String?): List<Any> {
        return when {
            // Null or blank input returns an empty list without calling Gson. Malformed JSON also
            // ends up as an empty list through getOrDefault.
            json.isNullOrBlank() -> emptyList()
            else -> runCatching {
                val list: List<Any> = Gson().fromJson(json, r2_2().type)
                list
            }.getOrDefault(emptyList())
        }
    }

    private suspend fun saveStyleCache(list: List<Any?>) {
        val json = Gson().toJson(list)
        // Identical lists serialize to the same JSON and so give the same hash, which lets an
        // unchanged list skip the write below.
        val md5 = CipherUtils.md5(json.toByteArray())
        val cacheBean = AIPhotosStyleCacheBean(
            clientUid = "ai_photos_style_v3_list",
            hashcode = md5,
            style_arrays_json = json,
            temp1_integer = 3,
        )
        val stored = cacheStore.getStyleCache()
        // The write is skipped only when both the hash and the version marker 3 match the stored
        // entry.
        if (stored?.hashcode == md5 && stored?.temp1_integer == 3) return

        // The old entry is deleted before the insert so that only one row is kept under this key.
        cacheStore.deleteStyleCacheEntry("ai_photos_style_v3_list")
        DatabaseMigrations.database.getAIPhotosStyleCacheDao().addStyleCacheBean(cacheBean)
    }

    fun requestStyles(callback: ((Any?) -> Unit)?) {
        // No dispatcher is passed, so this block starts on viewModelScope's default, the main
        // thread.
        viewModelScope.launch(
            block = androidx.lifecycle.b0_2(this, callback, null, 13) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun loadPage(offset: Int?, callback: (Any?) -> Unit) {
        val outType = ObjectRef()
        viewModelScope.launch(
            Dispatchers.IO,
            block = a0.j0_2(offset, this, outType, callback, null, 2) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun refresh() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = w0_2(2, null, 2) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun loadStyleById(styleId: String, callback: (Any?) -> Unit) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = h0_2(this, styleId, callback, null, 1) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun logEvent(event: String, style: String, extra: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = b9.j_2(style, event, extra, null, 17) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun checkRequestStatus(request_id: String, callback: (Boolean) -> Unit) {
        // An empty id reports false at once, on the calling thread, without launching anything.
        if (request_id.isEmpty()) {
            callback.invoke(false)
            return
        }
        viewModelScope.launch(
            Dispatchers.IO,
            block = o06f(request_id, callback, null) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun saveAiPhoto(record: AiPhotoBean) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = androidx.lifecycle.b0_2(this, record, null, 10) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun removeRequest(requestId: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = d2_2(requestId, null, 0) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun resumeRequest(requestId: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = d2_2(requestId, null, 1) as suspend CoroutineScope.() -> Unit,
        )
    }

    fun initialize() {
        // These three launches run concurrently, with no ordering between them.
        fetchStyles()

        val firstCallback = a0.v0_2(21)
        viewModelScope.launch(
            Dispatchers.IO,
            block = i2_2(this, firstCallback, null, 1) as suspend CoroutineScope.() -> Unit,
        )
        val secondCallback = a0.v0_2(22)
        viewModelScope.launch(
            Dispatchers.IO,
            block = i2_2(this, secondCallback, null, 0) as suspend CoroutineScope.() -> Unit,
        )
    }
}
