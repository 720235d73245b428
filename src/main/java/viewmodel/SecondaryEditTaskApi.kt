/*
 * Each query posts the request id to its ApiService endpoint and, except for the AI photo query,
 * runs inside call, which turns the outcome into a TaskResult instead of throwing. Remove-object
 * results come through a signed task search, and downloadRemoveObjectResult saves an image from a
 * URL to a local file.
 */
package viewmodel

import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.AvatarResultBean
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.utils.ImageDownloader
import com.cipher.CipherUtils
import home.ApiService
import home.ErrorCode
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * The result queries that SecondaryEditSessionManager polls for a running secondary edit task.
 */
object SecondaryEditTaskApi {

    /** data on success; otherwise errorCode, -102 when the network failed. */
    class TaskResult<T>(val data: T?, val errorCode: Int? = null) {
        fun isFailed(): Boolean = errorCode != null
    }

    /**
     * A block that returns null gives data null with no errorCode, so isFailed is false and
     * callers must check data too, e.g. when the search finds no entry with the request id.
     */
    private inline fun <T> call(block: () -> T?): TaskResult<T> = try {
        TaskResult(block())
    } catch (e: IOException) {
        TaskResult(null, -102)
    } catch (e: CancellationException) {
        // Rethrown, and caught before Exception, which would otherwise swallow it, so cancellation
        // still reaches the caller's coroutine.
        throw e
    } catch (e: Exception) {
        TaskResult(null, ErrorCode.ERROR_OTHER.code)
    }

    private fun api(): ApiService = ApiService.instance

    suspend fun queryFilterResult(requestId: String) =
        call { api().getFilterImageResult(bodyMapOf("request_id" to requestId)).data }

    suspend fun queryEnhanceResult(requestId: String) =
        call { api().getEnhanceImageResult(bodyMapOf("request_id" to requestId)).data }

    suspend fun queryRetakeResult(requestId: String) =
        call { api().getRetakeResult(bodyMapOf("request_id" to requestId)).data }

    suspend fun queryRestoreResult(requestId: String) =
        call { api().getRestoreResult(bodyMapOf("request_id" to requestId)).data }

    /** Throws on failure; the caller tells a network error (IOException) from the others. */
    suspend fun queryAiPhotoResult(requestId: String): AvatarResultBean? =
        api().getAvatarResult(bodyMapOf("request_id" to requestId)).data

    /** Searches the remove-object task (type 10) with the signed search request. */
    suspend fun queryRemoveObjectResult(requestId: String): TaskResult<SearchResultBean> = call {
        val uid = com.bumptech.glide.o04c.p088()
        // Signs the request id, type 10, uid and key joined as text: request id "r1" with uid "u"
        // hashes "r110u" followed by the key.
        val md5 = CipherUtils.md5((requestId + 10 + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
        val params = mutableMapOf<String, Any>("uid" to uid, "request_id" to requestId, "type" to 10, "md5" to md5)
        // Of the tasks returned, only the one whose request_id matches is kept; no tasks or no
        // match gives data null.
        api().searchTasks(params).data.orEmpty().firstOrNull { it.request_id == requestId }
    }

    /** Downloads the remove-object result image and gives its local path. */
    suspend fun downloadRemoveObjectResult(url: String): TaskResult<String> = call {
        // A null download path becomes an IOException, so call reports it as -102, like a network
        // failure.
        ImageDownloader.downloadImageToFile(BaseApplication.instance, url, "secondary_edit/remove_object")
            ?: throw IOException("download failed: $url")
    }
}
