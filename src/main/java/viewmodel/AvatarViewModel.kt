package viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.constants.ConstantsKt
import com.ai.avatar.face.portrait.app.model.AvatarResultBean
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBodyBuilder
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import home.AiTaskStatus
import home.ApiServices
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** The avatar result as the result list shows it: the pictures of each style, by style name. */
data class AvatarResultList(val resultList: List<Map<String, List<String>>>)

/**
 * The avatar pack job: uploading the chosen photos (api/v2/photo), waiting for the pictures
 * (api/v2/getAvatarResult) and saving them. Callbacks that touch the screen run on the main thread.
 */
class AvatarViewModel : ViewModel() {

    private val pendingJobs = mutableListOf<Job>()

    /** Stops the waits and uploads still running for an earlier request. */
    fun cancelPendingJobs() {
        synchronized(pendingJobs) {
            pendingJobs.forEach { it.cancel() }
            pendingJobs.clear()
        }
    }

    private fun track(job: Job): Job {
        synchronized(pendingJobs) { pendingJobs.add(job) }
        job.invokeOnCompletion { synchronized(pendingJobs) { pendingJobs.remove(job) } }
        return job
    }

    /**
     * Uploads [filePaths] with the purchase that pays for the pack. [whenProgressUpdated] gets the
     * number of photos added so far; [whenGenerationStatus] gets the server's ret and the new
     * request id (null when the job was not created).
     */
    fun generateAvatar(
        orderId: String,
        sex: Int,
        avatarNum: Int,
        styleNum: Int,
        purchaseType: String,
        filePaths: List<String>,
        productId: String,
        purchaseToken: String,
        whenProgressUpdated: (Int) -> Unit,
        whenGenerationStatus: (Int, String?) -> Unit,
    ) {
        track(viewModelScope.launch(Dispatchers.IO) {
            var ret = -103
            var requestId: String? = null
            try {
                val builder = bodyMapOf(
                    "orderId" to orderId,
                    "sex" to sex,
                    "avatarNum" to avatarNum,
                    "styleNum" to styleNum,
                    "purchaseType" to purchaseType,
                    "productId" to productId,
                    "purchaseToken" to purchaseToken,
                    "type" to 1,
                ).toMultipartBodyBuilder()
                filePaths.forEachIndexed { index, path ->
                    val file = File(path)
                    if (file.exists()) builder.addFormDataPart("img[]", file.name, file.asRequestBody(MultipartBody.FORM))
                    withContext(Dispatchers.Main) { whenProgressUpdated(index + 1) }
                }
                val response = ApiServices.api.createPhoto(builder.build())
                ret = response.ret
                requestId = response.data?.request_id?.takeIf { ret == 200 && it.isNotEmpty() }
                if (requestId != null) {
                    SharedAvatarBean.avatarBean.requestId = requestId
                    clearPaidOrder(orderId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) { whenGenerationStatus(ret, requestId) }
        })
    }

    /** The order that paid for this job is used now: it no longer waits to be restored. */
    private fun clearPaidOrder(orderId: String) {
        val mmkv = MMKV.defaultMMKV()
        if (orderId.isNotEmpty() && mmkv.decodeString(ConstantsKt.PREF_HAVE_ORDER_TO_GENERATED_ORDER_ID, "") == orderId) {
            mmkv.removeValueForKey(ConstantsKt.PREF_HAVE_ORDER_TO_GENERATED_PURCHASE_ID)
            mmkv.removeValueForKey(ConstantsKt.PREF_HAVE_ORDER_TO_GENERATED_ORDER_ID)
            mmkv.removeValueForKey(ConstantsKt.PREF_HAVE_TOKEN_TO_GENERATED_TOKEN)
        }
    }

    /** One look at the job: its result, or null when it cannot be read. */
    private suspend fun queryResult(requestId: String): AvatarResultBean? = try {
        ApiServices.api.getAvatarResult(bodyMapOf("request_id" to requestId).toMutableMap()).data
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Reads the job once and hands its result (or null) to [callback] on the main thread. */
    fun fetchAvatarResult(requestId: String, callback: (AvatarResultBean?) -> Unit) {
        track(viewModelScope.launch(Dispatchers.IO) {
            val result = queryResult(requestId)
            withContext(Dispatchers.Main) { callback(result) }
        })
    }

    /**
     * Polls the job until it is done ([onDone] with the result) or has ended without pictures or
     * cannot be read ([onFailed]). The poll waits the server's leaveTime, at least 5 s.
     */
    fun waitForResult(activity: Activity, requestId: String, onDone: (AvatarResultBean) -> Unit, onFailed: () -> Unit) {
        track(viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                val result = queryResult(requestId)
                val status = result?.status
                val running = status == AiTaskStatus.PROCESSING.code || status == AiTaskStatus.QUEUING.code
                if (result != null && running) {
                    delay(maxOf(5, result.leaveTime).coerceAtMost(60) * 1000L)
                    continue
                }
                withContext(Dispatchers.Main) {
                    if (activity.isFinishing || activity.isDestroyed) return@withContext
                    if (result != null && status == AiTaskStatus.SUCCESS.code && !result.resource_uri.isNullOrEmpty()) {
                        onDone(result)
                    } else {
                        onFailed()
                    }
                }
                break
            }
        })
    }

    /** The finished job's pictures, grouped by style name, or null when it cannot be read. */
    suspend fun requestAvatarResult(activity: Activity, requestId: String, callback: (AvatarResultList?) -> Unit) {
        val result = queryResult(requestId)
        val list = result?.takeIf { it.status == AiTaskStatus.SUCCESS.code }?.let {
            AvatarResultList(listOf(mapOf(it.styleName to it.resource_uri.orEmpty())))
        }
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing && !activity.isDestroyed) callback(list)
        }
    }

    /** Downloads each picture and writes it to the gallery; [callback] learns whether all were saved. */
    suspend fun saveAllAvatars(activity: Activity, urls: List<String>, callback: (Boolean) -> Unit) {
        var saved = 0
        for (url in urls) {
            try {
                val bitmap = Glide.with(activity.applicationContext).asBitmap().load(url).submit().get()
                if (CommonUtils.saveBitmapToGallery(activity, bitmap)) saved++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing && !activity.isDestroyed) callback(saved == urls.size && saved > 0)
        }
    }
}
