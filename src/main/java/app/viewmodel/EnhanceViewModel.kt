package app.viewmodel

import config.RemoteConfigHelper
import android.support.v4.media.session.o02z
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.bumptech.glide.o05v
import home.ApiService
import java.io.File
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.coroutineContext

class EnhanceViewModel : ViewModel() {
    private val mainScope = MainScope()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null
    private lateinit var getResultJob: Job
    private var retainJob: Boolean = false

    private suspend fun pollEnhanceResult(requestId: String, scope: CoroutineScope): EnhancePollingResult {
        var pollingResult = fetchEnhanceResult(requestId = requestId)

        var pollingTimes = 0

        // Polling rounds allowed by the remote config value
        RemoteConfigHelper()
        // The value becomes a round count via * 60 / 4. For example, 2 gives 30 rounds, and with a
        // 3 s wait per round that spans 90 s.
        val aiEnhanceAllPollingTimes = (o02z.k().getLong("polling_result_time") * 60 / 4).toInt()

        // Stops when scope is cancelled, returning the latest result.
        while (scope.isActive) {
            val resultBean = pollingResult.bean
            // No bean means nothing to wait on, so the result is returned as is.
            if (resultBean == null) {
                return pollingResult

            } else {
                val status = resultBean.status
                // Statuses 3 and 4 mean keep waiting; any other status ends polling.
                if (status != 3 && status != 4) {
                    return pollingResult
                }

                // Once the round limit is reached the still-pending result is returned without
                // another LoadingEvent.
                if (pollingTimes < aiEnhanceAllPollingTimes) {
                    EventBus.getDefault().post(LoadingEvent(resultBean.status))
                } else {
                    return pollingResult
                }

                delay(3000)

                pollingResult = fetchEnhanceResult(requestId = requestId)

                pollingTimes += 1
            }
        }
        return pollingResult
    }

    private suspend fun applyEnhanceResult(
        aiEnhanceBasePhotoStyleTask: ((EnhanceImageResultBean, Int) -> Unit)?,
        enhanceImageResultBean: EnhanceImageResultBean,
        aiEnhancePollingTimes: Int,
    ) {
        // The callback is invoked on the main thread.
        withContext(Dispatchers.Main) {
            aiEnhanceBasePhotoStyleTask?.invoke(enhanceImageResultBean, aiEnhancePollingTimes)
        }
        // Only the running enhance job clears itself; an older job or a result lookup leaves job as it is.
        if (job !== coroutineContext[Job]) return
        // Clearing job and retainJob first leaves cancelJobs only getResultJob to stop.
        job = null
        retainJob = false
        cancelJobs()
    }

    fun startEnhance(
        filePath: String,
        enhanceType: String,
        style: Int = 0,
        aiEnhancePollingTimes: Int = 0,
        hasUserUploadFaceImage: Boolean = true,
        useGlobalScope: Boolean = false,
        dataInitialized: ((EnhanceImageResultBean?) -> Unit)?,
        aiEnhanceBasePhotoStyleTask: ((EnhanceImageResultBean, Int) -> Unit)?,
    ) {
        // Setting retainJob before cancelJobs means a useGlobalScope call never cancels the
        // running job; its reference is just overwritten.
        retainJob = useGlobalScope
        cancelJobs()
        val executor = if (useGlobalScope) scope else viewModelScope
        job = executor.launch(Dispatchers.IO) {
            runEnhance(
                filePath,
                enhanceType,
                style,
                aiEnhancePollingTimes,
                aiEnhanceBasePhotoStyleTask,
                dataInitialized,
                hasUserUploadFaceImage
            )
        }
    }

    private suspend fun runEnhance(
        filePath: String,
        enhanceType: String,
        style: Int,
        aiEnhancePollingTimes: Int,
        aiEnhanceBasePhotoStyleTask: ((EnhanceImageResultBean, Int) -> Unit)?,
        dataInitialized: ((EnhanceImageResultBean?) -> Unit)?,
        hasUserUploadFaceImage: Boolean,
    ) {
        // photo/enhance with the photo as "img", then the same polling as getEnhanceResult. A refused create
        // or a failed call reaches the caller as an empty bean with the server's ret (or -102/-103).
        val created = try {
            val fields = bodyMapOf(
                "simCountryCode" to o05v.p100(), "localeCountryCode" to o05v.p077(), "model" to enhanceType,
                "test_num" to style, "send_push" to 1, "hasHumanFace" to if (hasUserUploadFaceImage) 1 else 0,
            )
            ApiService.longTaskApi.enhancePhoto((fields + ("img" to File(filePath))).toMultipartBody())
        } catch (e: IOException) {
            null.also { applyEnhanceResult(aiEnhanceBasePhotoStyleTask, EnhanceImageResultBean(), -102) }
        } catch (e: Exception) {
            null.also { applyEnhanceResult(aiEnhanceBasePhotoStyleTask, EnhanceImageResultBean(), -103) }
        } ?: return
        val requestId = created.data?.request_id.orEmpty()
        if (created.ret != 200 || requestId.isEmpty()) {
            applyEnhanceResult(aiEnhanceBasePhotoStyleTask, EnhanceImageResultBean(), created.ret)
            return
        }
        // The server took the enhance's price: the user info (the stored balance) is loaded again, as the other create paths do.
        if (o05v.p011 == null) {
            o05v.p011 = StyleViewModel2(BaseApplication.instance)
        }
        o05v.p011!!.awaitLoad()
        withContext(Dispatchers.Main) { dataInitialized?.invoke(EnhanceImageResultBean(request_id = requestId)) }
        val pollingResult = coroutineScope { pollEnhanceResult(requestId, this) }
        applyEnhanceResult(aiEnhanceBasePhotoStyleTask, pollingResult.bean ?: EnhanceImageResultBean(request_id = requestId), pollingResult.statusCode)
    }

    /** The form the generate screen calls: the request id as soon as the task exists, then the result with its code. */
    fun startEnhance(
        filePath: String,
        enhanceType: String,
        style: Int,
        useGlobalScope: Boolean,
        onRequestId: (String) -> Unit,
        onResult: (EnhanceImageResultBean?, Int, Int) -> Unit,
    ) = startEnhance(filePath, enhanceType, style, 0, true, useGlobalScope,
        { bean -> bean?.request_id?.let(onRequestId) }, { bean, code -> onResult(bean.takeIf { code == 200 }, style, code) })

    fun cancelEnhance() {
        // job is cancelled directly, so this stops even a job started with useGlobalScope.
        job?.cancel()
        job = null
        retainJob = false
        cancelJobs()
    }

    fun getEnhanceResult(requestId: String, aiEnhanceBasePhotoStyleTask: ((EnhanceImageResultBean, Int) -> Unit)?) {
        cancelJobs()
        // This coroutine is kept in getResultJob, so cancelEnhance and cancelJobs can stop it.
        getResultJob = viewModelScope.launch(Dispatchers.IO) {
            val pollingResult = pollEnhanceResult(requestId, this)
            val resultBean = pollingResult.bean
            if (resultBean != null) {
                applyEnhanceResult(aiEnhanceBasePhotoStyleTask, resultBean, 0)
            } else {
                applyEnhanceResult(aiEnhanceBasePhotoStyleTask, EnhanceImageResultBean(request_id = requestId), pollingResult.statusCode)
            }
        }
    }

    private suspend fun fetchEnhanceResult(requestId: String): EnhancePollingResult = withContext(Dispatchers.IO) {
        try {
            val response = ApiService.instance.getEnhanceImageResult(bodyMapOf("request_id" to requestId))
            EnhancePollingResult(response.data, response.ret)
        } catch (e: IOException) {
            EnhancePollingResult(null, -102)
        } catch (e: Exception) {
            EnhancePollingResult(null, -103)
        }
    }


    /**
     * The retouch screen's enhance of [imagePath] ([sex] is the enhance type): [onStart] gets the
     * new request id and [onResult] the result as a retake result, with the status code and no
     * words. With [regenerate] the job keeps running when the screen goes away, since the retouch
     * session follows it.
     */
    fun startEnhance(
        imagePath: String,
        sex: String,
        regenerate: Boolean,
        onStart: (String) -> Unit,
        onResult: (AIRetakeResultBean?, Int, List<String>?) -> Unit,
    ) = startEnhance(imagePath, sex, 0, regenerate, onStart) { bean, _, code -> onResult(bean?.toRetakeResult(), code, null) }

    /** Asks once for the enhance result of [requestId] and hands it to [onResult] like [startEnhance] does. */
    fun fetchEnhanceResult(requestId: String, onResult: (AIRetakeResultBean?, Int, List<String>?) -> Unit) {
        viewModelScope.launch {
            val polled = fetchEnhanceResult(requestId)
            onResult(polled.bean?.toRetakeResult(), polled.statusCode, null)
        }
    }

    private fun EnhanceImageResultBean.toRetakeResult() =
        AIRetakeResultBean(status = status, uid = uid, message = message, url = url, request_id = request_id)

    fun cancelJobs() {
        if (!retainJob) {
            job?.cancel()
            job = null
        }
        // The initialization check must precede any read, since reading an unset lateinit property
        // throws.
        if (::getResultJob.isInitialized && getResultJob.isActive) {
            getResultJob.cancel()
        }
    }
}
