package hug

import androidx.lifecycle.ViewModel
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.CreatingAvatarBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBodyBuilder
import home.ApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The hug generate screen's work: sends the photos to api/v2/hug/create and polls api/v2/hug/result
 * until the video is done. Network work runs on the IO pool (the screen launches these jobs there); the
 * callbacks change the screen's views, so they run on the main thread.
 */
class AiHugViewModel : ViewModel() {

    /**
     * Builds the request from the photos (reporting each prepared photo to [onUploaded] as a count,
     * and the full count once the server has them) and hands [onGenerate] the server's answer as a
     * VideoCreateResult (ret and request id), as the other generate screens get theirs: a refusal
     * keeps its code (40118 not enough coins, 40113 a hug still running); no photos or a missing file
     * give -101, no network -102, any other failure -103.
     */
    suspend fun generate(
        orderId: String,
        imagePaths: List<*>?,
        productId: String,
        purchaseToken: String,
        onUploaded: (Any?) -> Any?,
        onGenerate: (Any?) -> Any?
    ) {
        val paths = imagePaths?.mapNotNull { it?.toString()?.takeIf { p -> p.isNotEmpty() } }.orEmpty()
        if (paths.isEmpty()) {
            onMain(onGenerate, VideoCreateResult(-101, null))
            return
        }
        val builder = bodyMapOf(
            "orderId" to orderId,
            "productId" to productId,
            "purchaseToken" to purchaseToken,
            "is_sub" to if (productId.isNotEmpty()) "1" else "0",
        ).toMultipartBodyBuilder()
        var prepared = 0
        for (path in paths) {
            val file = File(path)
            if (!file.exists()) {
                onMain(onGenerate, VideoCreateResult(-101, null))
                return
            }
            builder.addFormDataPart("imgs[]", file.name, file.asRequestBody(MultipartBody.FORM))
            prepared++
            onMain(onUploaded, prepared - 1)
        }
        val result = withContext(Dispatchers.IO) {
            try {
                val response = BaseApplication.apiClient.create(ApiService::class.java).createHug(builder.build())
                VideoCreateResult(response.ret, (response.data as CreatingAvatarBean?)?.request_id)
            } catch (e: java.io.IOException) {
                VideoCreateResult(-102, null)
            } catch (e: Exception) {
                e.printStackTrace()
                VideoCreateResult(-103, null)
            }
        }
        if (result.ret == 200 && !result.requestId.isNullOrEmpty()) onMain(onUploaded, paths.size)
        onMain(onGenerate, result)
    }

    /**
     * Polls the request every [POLL_MILLIS] until it is done or failed and hands [onResult] the video
     * url, or null when it failed, was unknown, or did not finish within [MAX_POLLS] polls.
     */
    suspend fun queryJob(requestId: String, onResult: (Any?) -> Any?) {
        var failures = 0
        repeat(MAX_POLLS) {
            val data = withContext(Dispatchers.IO) {
                try {
                    val response = BaseApplication.apiClient.create(ApiService::class.java)
                        .getHugResult(bodyMapOf("request_id" to requestId))
                    if (response.ret == 200) response.data else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (data == null) {
                // A few failed polls in a row (no network, unknown request) end the wait.
                if (++failures >= 3) {
                    onMain(onResult, null)
                    return
                }
            } else {
                failures = 0
                val status = data.get("status")?.takeIf { !it.isJsonNull }?.asInt ?: 0
                if (status == STATUS_DONE) {
                    val url = data.get("url")
                    val first = when {
                        url == null || url.isJsonNull -> null
                        url.isJsonArray -> url.asJsonArray.firstOrNull()?.takeIf { it.isJsonPrimitive }?.asString
                        else -> url.asString
                    }
                    onMain(onResult, first?.takeIf { it.isNotEmpty() })
                    return
                }
                if (status == STATUS_FAILED || status == STATUS_PROCESSING_FAILED || status in STATUS_REJECTED_MIN..STATUS_REJECTED_MAX) {
                    onMain(onResult, null)
                    return
                }
            }
            delay(POLL_MILLIS)
        }
        onMain(onResult, null)
    }

    /** Hands [value] to a screen callback on the main thread. */
    private suspend fun onMain(callback: (Any?) -> Any?, value: Any?) {
        withContext(Dispatchers.Main) { callback(value) }
    }

    companion object {
        const val STATUS_DONE = 1
        const val STATUS_FAILED = 6
        private const val STATUS_PROCESSING_FAILED = 2
        private const val STATUS_REJECTED_MIN = 7
        private const val STATUS_REJECTED_MAX = 9
        const val POLL_MILLIS = 3000L
        const val MAX_POLLS = 200
    }
}
