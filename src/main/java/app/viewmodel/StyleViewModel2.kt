package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheBean
import com.ai.avatar.face.portrait.app.model.AiPhotoBean
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.model.FilterServerBean
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean
import com.ai.avatar.face.portrait.app.model.RefaceServerBean
import com.ai.avatar.face.portrait.app.model.UserInfoBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.google.gson.reflect.TypeToken
import home.ApiServices
import com.ai.avatar.face.portrait.app.utils.ConfigManager
import com.cipher.CipherUtils
import com.google.gson.Gson
import app.database.migration.DatabaseMigrations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Every load runs on viewModelScope, so any load still in flight is cancelled when this ViewModel
 * is cleared.
 */
class StyleViewModel2(application: Application) : ViewModel() {
    val cacheStore = AvatarListRepository()

    @JvmField val mutableStyles = MutableLiveData<Any?>()
    val styles: MutableLiveData<Any?> = mutableStyles
    @JvmField val userInfo: MutableLiveData<Any?> = mutableStyles

    val events = MutableLiveData<app.callbacks.GlobalEvent>()

    fun postEvent(event: app.callbacks.GlobalEvent) = events.postValue(event)

    // The remove-object result kept across screens; the remove screen clears it when it leaves.
    var removeObjectResult: Any? = null

    @JvmField
    internal var loadJob: Deferred<Any?>? = null

    @JvmField
    internal val lock = Any()
    var initialized = false

    init {
        // Posted, as first written: the app-wide model is also made on background threads (jobs that end before any home tab).
        mutableStyles.postValue(ConfigManager.getUserInfo())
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
                    .async(Dispatchers.IO) { loadUserInfo() }
                    .also { started ->
                        loadJob = started
                        started.invokeOnCompletion { synchronized(lock) { if (loadJob === started) loadJob = null } }
                    }
        }
        // The wait happens outside the lock, so other callers are not blocked while the load runs.
        // A failure inside the shared job is rethrown here to every waiter.
        return job.await()
    }

    // Reads the user info from the server, keeps it under "user_info" and shows it; a failed
    // request leaves the stored info as it is and gives null.
    private suspend fun loadUserInfo(): UserInfoBean? {
        val info = runCatching { ApiServices.api.getUserInfo("android", bodyMapOf().toMutableMap()) }
            .getOrNull()?.takeIf { it.ret == 200 }?.data ?: return null
        ConfigManager.getMmkv().encode("user_info", Gson().toJson(info))
        withContext(Dispatchers.Main) { mutableStyles.value = info }
        return info
    }

    fun fetchStyles() {
        val callback: (Any?) -> Unit = {}
        viewModelScope.launch(Dispatchers.IO) { ConfigFetchCoroutine.fetchConfig(2, this@StyleViewModel2, callback) }
    }

    fun parseStyleList(json: String?): List<AIPhotosV3StyleBean> {
        return when {
            // Null or blank input returns an empty list without calling Gson. Malformed JSON also
            // ends up as an empty list through getOrDefault.
            json.isNullOrBlank() -> emptyList()
            else -> runCatching {
                val list: List<AIPhotosV3StyleBean> = Gson().fromJson(json, object : TypeToken<List<AIPhotosV3StyleBean>>() {}.type)
                list
            }.getOrDefault(emptyList())
        }
    }

    suspend fun saveStyleCache(list: List<Any?>) {
        val json = Gson().toJson(list)
        // Identical lists serialize to the same JSON and so give the same hash, which lets an
        // unchanged list skip the write below.
        val md5 = CipherUtils.md5(json.toByteArray())
        val cacheBean = AIPhotosStyleCacheBean(
            key = "ai_photos_style_v3_list",
            hashcode = md5,
            json = json,
            temp1_integer = 3,
        )
        val stored = AvatarListRepository.getStyleCache()
        // The write is skipped only when both the hash and the version marker 3 match the stored
        // entry.
        if (stored?.hashcode == md5 && stored?.temp1_integer == 3) return

        // The old entry is deleted before the insert so that only one row is kept under this key.
        AvatarListRepository.deleteStyleCacheEntry("ai_photos_style_v3_list")
        DatabaseMigrations.database.getAIPhotosStyleCacheDao().addStyleCacheBean(cacheBean)
    }

    // A filter list whose hashcode matches the stored one is not written again.
    suspend fun saveFilterCache(server: FilterServerBean, cache: FilterCacheBean) {
        val dao = DatabaseMigrations.database.getFilterCacheDao()
        if ((dao.getFilterCacheBean() as FilterCacheBean?)?.hashcode == server.hashcode) return
        dao.deleteFilterCacheBean()
        dao.addFilterCacheBean(cache)
    }

    // A category list whose hashcode matches the stored one is not written again.
    suspend fun saveRefaceCache(server: RefaceServerBean, cache: RefaceCacheBean) {
        val dao = DatabaseMigrations.database.getRefaceCacheDao()
        if ((dao.getRefaceCacheBean() as RefaceCacheBean?)?.hashcode == server.hashcode) return
        dao.deleteRefaceCacheBean()
        dao.addRefaceCacheBean(cache)
    }

    fun requestStyles(callback: ((Any?) -> Unit)?) {
        // No dispatcher is passed, so this block starts on viewModelScope's default, the main
        // thread.
        viewModelScope.launch {
            val info = awaitLoad()
            callback?.invoke(info)
        }
    }

    fun loadPage(offset: Int?, callback: (Any?) -> Unit) {
        val outType = ObjectRef<List<AIPhotosV3StyleBean>>()
        viewModelScope.launch(Dispatchers.IO) {
            // offset does not narrow the list: every cached style is handed back.
            outType.element = parseStyleList(AvatarListRepository.getStyleCache()?.json)
            withContext(Dispatchers.Main) { callback(outType.element) }
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { BootstrapTask(2, null, 2).invoke(this) }
    }

    fun loadStyleById(styleId: String, callback: (Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val style = parseStyleList(AvatarListRepository.getStyleCache()?.json)
                .firstOrNull { it.styleId.toString() == styleId }
            withContext(Dispatchers.Main) { callback(style) }
        }
    }

    // The aging entry of a deferred deep link: the cached AI-photo style with this id, or null
    // (also for a missing id), handed to the callback on the main thread.
    fun loadAgingData(styleId: Int?, callback: (Any?) -> Any?) {
        viewModelScope.launch(Dispatchers.IO) {
            val style = if (styleId == null) null
                else parseStyleList(AvatarListRepository.getStyleCache()?.json).firstOrNull { it.styleId == styleId }
            withContext(Dispatchers.Main) { callback(style) }
        }
    }

    fun logEvent(event: String, style: String, extra: String) {
        // Tells the server of a purchase: event is the product id, style the order id and extra
        // the purchase token. A failed request is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                ApiServices.api.subscribeNotice(
                    bodyMapOf("productId" to event, "orderId" to style, "purchaseToken" to extra).toMutableMap(),
                )
            }
        }
    }

    fun checkRequestStatus(request_id: String, callback: (Boolean) -> Unit) {
        // An empty id reports false at once, on the calling thread, without launching anything.
        if (request_id.isEmpty()) {
            callback.invoke(false)
            return
        }
        // Deletes the record on the server; the callback gets true, on the main thread, only for
        // ret 200.
        viewModelScope.launch(Dispatchers.IO) {
            val deleted = runCatching {
                ApiServices.api.deleteRecord(bodyMapOf("request_id" to request_id, "type" to 1).toMutableMap()).ret == 200
            }.getOrDefault(false)
            withContext(Dispatchers.Main) { callback(deleted) }
        }
    }

    /**
     * Keeps the avatar job of the shared avatar bean (its photos, order, purchase and request id)
     * in the local records, as the AI photo jobs are kept.
     */
    fun saveAvatarRecord(context: android.content.Context, photosPath: String, orderId: String) {
        val bean = com.ai.avatar.face.portrait.app.model.SharedAvatarBean.avatarBean
        saveAiPhoto(
            AiPhotoBean(
                orderId = orderId,
                photosPath = photosPath,
                requestId = bean.requestId,
                sex = bean.sex,
                avatarNum = bean.avatarNum,
                styleNum = bean.styleNum,
                purchaseType = bean.purchaseType,
                productId = bean.productId,
                purchaseToken = bean.purchaseToken,
            )
        )
    }

    fun saveAiPhoto(record: AiPhotoBean) {
        viewModelScope.launch(Dispatchers.IO) { DatabaseMigrations.database.getAiPhotoDao().addAiPhotoBean(record) }
    }

    fun removeRequest(requestId: String) {
        // Cancels the filter-type task on the server; a failed request is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiServices.api.cancelFilter(bodyMapOf("request_id" to requestId).toMutableMap()) }
        }
    }

    fun resumeRequest(requestId: String) {
        // Cancels the retake-type task (retake, enhance, restore) on the server.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiServices.api.cancelRetake(bodyMapOf("request_id" to requestId).toMutableMap()) }
        }
    }

    fun initialize() {
        // These three launches run concurrently, with no ordering between them.
        fetchStyles()

        val firstCallback: (Any?) -> Unit = {}
        viewModelScope.launch(Dispatchers.IO) { ConfigFetchCoroutine.fetchConfig(1, this@StyleViewModel2, firstCallback) }
        val secondCallback: (Any?) -> Unit = {}
        viewModelScope.launch(Dispatchers.IO) { ConfigFetchCoroutine.fetchConfig(0, this@StyleViewModel2, secondCallback) }
        // The tool prices (MundoFunc.price) are loaded beside them and kept under "feature_prices".
        viewModelScope.launch { fetchFeaturePrices() }
    }
}
