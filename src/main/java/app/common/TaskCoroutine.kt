package app.common

import android.app.Application
import androidx.lifecycle.ViewModel
import app.enhance.saveEnhanceCrop
import app.filter.callback.loadCategoryStyles
import app.viewmodel.ConfigFetchCoroutine
import app.viewmodel.EventViewModel2
import app.viewmodel.StyleViewModel
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoBean
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The server loads that the filter and face-swap list screens' view models launch: [kind] 10 (the
 * filter screen's load) fetches the filter list, [kind] 18 (the face-swap screen's requestStyles)
 * the face categories. Both store the list in its cache table through the app-wide view model and
 * hand the cache bean (null on failure) to [callback] on the main thread. [kind] 9 (the enhance
 * crop screen) saves the cropped picture in the enhance photo list (saveEnhanceCrop), [kind] 11 (the
 * filter category screen) hands the cached styles of one category to [callback] (loadCategoryStyles).
 * The completion is the launcher's form and is not kept.
 *
 * [kind] 4 (the aging generate screen) and 5 (the AI photo generate screen) come with a [requestId]:
 * the screen was opened for a request that already exists, so no new request is made and the
 * request is handed to api/v2/avatar/retry instead; the server's answer goes to [callback] on the
 * main thread as a VideoCreateResult (-102 when the network failed, -103 on any other failure).
 */
class TaskCoroutine(
    @JvmField val owner: ViewModel,
    @JvmField val callback: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The picked picture's path and the cropped picture of kind 9; the category id of kind 11. */
    private var path: String? = null
    private var photo: EnhanceCustomPhotoBean? = null

    constructor(
        owner: EventViewModel2,
        originalPath: String,
        bean: EnhanceCustomPhotoBean,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(owner, null, completion, kind) {
        path = originalPath
        photo = bean
    }

    constructor(
        owner: StyleViewModel,
        callback: Function1<*, *>?,
        cateId: String,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(owner, callback, completion, kind) {
        path = cateId
    }

    /** The request id of kinds 4 and 5; null for the loads. */
    @JvmField
    var requestId: String? = null

    constructor(owner: ViewModel, requestId: String, callback: Function1<*, *>?, completion: Continuation<*>?, kind: Int) :
        this(owner, callback, completion, kind) {
        this.requestId = requestId
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4 || kind == 5) {
            retryRequest()
            return
        }
        if (kind == 9) {
            saveEnhanceCrop(owner as EventViewModel2, path.orEmpty(), photo ?: return)
            return
        }
        if (kind == 11) {
            @Suppress("UNCHECKED_CAST")
            loadCategoryStyles(owner as StyleViewModel, { styles -> (callback as ((Any?) -> Any?)?)?.invoke(styles) }, path.orEmpty())
            return
        }
        // The app-wide view model writes the caches; the first user creates it with the application,
        // on the main thread, where its constructor sets its live data.
        val global = withContext(Dispatchers.Main) {
            com.bumptech.glide.o05v.p011
                ?: StyleViewModel2(BaseApplication.instance.applicationContext as Application).also { com.bumptech.glide.o05v.p011 = it }
        }
        @Suppress("UNCHECKED_CAST")
        val onResult: (Any?) -> Unit = { bean -> (callback as ((Any?) -> Any?)?)?.invoke(bean) }
        // fetchConfig's type 1 is the filter list, type 2 the face categories.
        val type = if (kind == 10) 1 else 2
        withContext(Dispatchers.IO) { ConfigFetchCoroutine.fetchConfig(type, global, onResult) }
    }

    private suspend fun retryRequest() {
        val result = try {
            val response = withContext(Dispatchers.IO) {
                ApiService.instance.retryAvatar(bodyMapOf("request_id" to requestId))
            }
            val data = response.data
            VideoCreateResult(response.ret, data?.request_id ?: requestId, data?.url)
        } catch (e: IOException) {
            VideoCreateResult(-102, null)
        } catch (e: Exception) {
            e.printStackTrace()
            VideoCreateResult(-103, null)
        }
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (callback as ((Any?) -> Any?)?)?.invoke(result)
        }
    }
}
