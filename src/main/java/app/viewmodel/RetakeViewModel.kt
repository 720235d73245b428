package app.viewmodel

import config.RemoteConfigHelper
import android.support.v4.media.session.o02z
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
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
import kotlinx.coroutines.coroutineScope
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiService
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.coroutineContext

class RetakeViewModel : ViewModel() {
    private val mainScope = MainScope()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var job: Job? = null
    private lateinit var getResultJob: Job
    @JvmField var retainJob: Boolean = false

    private suspend fun pollRetakeResult(viewModel: RetakeViewModel, requestId: String, scope: CoroutineScope): AiRetakePollingResult {
        var pollingResult = viewModel.queryRetakeResult(requestId)

        var pollingTimes = 0

        // Polling rounds allowed by the remote config value
        RemoteConfigHelper()
        // The config value is scaled by 60 / 4 into a round count. For example, 2 gives 2 * 60 / 4
        // = 30 rounds, and with a 5 s wait per round that spans 150 s.
        val aiRetakeAllPollingTimes = (o02z.k().getLong("polling_retake_result_time") * 60 / 4).toInt()

        // The loop ends when scope is cancelled and then returns the last result fetched.
        while (scope.isActive) {
            val resultBean = pollingResult.bean
            // A missing bean ends polling at once and is returned unchanged.
            if (resultBean == null) {
                return pollingResult

            } else {
                val status = resultBean.status
                // Only statuses 3 and 4 keep polling; any other status is returned as final.
                if (status != 3 && status != 4) {
                    return pollingResult
                }

                // Within the limit each round posts the status as a LoadingEvent; past it the last
                // in-progress result is returned.
                if (pollingTimes < aiRetakeAllPollingTimes) {
                    EventBus.getDefault().post(LoadingEvent(resultBean.status))
                } else {
                    return pollingResult
                }

                delay(5000)

                pollingResult = viewModel.queryRetakeResult(requestId)

                pollingTimes += 1
            }
        }
        return pollingResult
    }

    private suspend fun queryRetakeResult(requestId: String): AiRetakePollingResult = withContext(Dispatchers.IO) {
        // photo/retake/result for the request; a failed call gives no bean and -102 (I/O) or -103.
        try {
            val response = ApiService.instance.getRetakeResult(bodyMapOf("request_id" to requestId))
            AiRetakePollingResult(response.data, response.ret)
        } catch (e: IOException) {
            AiRetakePollingResult(null, -102)
        } catch (e: Exception) {
            AiRetakePollingResult(null, -103)
        }
    }

    fun startRetake(
        mode: String?,
        prompt: String,
        aiRetakeBasePhotoStyleTask: ((String) -> Unit)?,
        dataInitialized: ((AIRetakeResultBean, Int, List<*>) -> Unit)?,
        aiRetakePollingTimes: Int = 0,
        hasUserUploadFaceImage: Boolean = true,
        useGlobalScope: Boolean = false,
    ) {
        // retainJob is set before cancelJobs, so with useGlobalScope true the previous job keeps
        // running and only its reference is replaced below.
        retainJob = useGlobalScope
        cancelJobs()
        // The own scope is not tied to viewModelScope, so a job launched there outlives clearing
        // of this ViewModel.
        val executor = if (useGlobalScope) scope else viewModelScope
        job = executor.launch(Dispatchers.IO) {
            runRetake(
                mode,
                prompt,
                aiRetakePollingTimes,
                aiRetakeBasePhotoStyleTask,
                dataInitialized,
                hasUserUploadFaceImage
            )
        }
    }

    private suspend fun runRetake(
        mode: String?,
        prompt: String,
        aiRetakePollingTimes: Int,
        aiRetakeBasePhotoStyleTask: ((String) -> Unit)?,
        dataInitialized: ((AIRetakeResultBean, Int, List<*>) -> Unit)?,
        hasUserUploadFaceImage: Boolean,
    ) {
        // photo/retakeV3 with the photo ([mode], the caller's path) as "issueImg" and the prompt. A refused
        // create reaches the caller as an empty bean with the server's ret (or -101 to -103) and, for refused
        // words (40106, 40120), their list; a created one gives its request id, then the polled result.
        val created = submitRetakeRequest(prompt, 1, mode)
        if (created.statusCode != 200 || created.request_id.isEmpty()) {
            applyRetakeResult(dataInitialized, AIRetakeResultBean(), created.statusCode, created.sensitiveList.orEmpty())
            return
        }
        withContext(Dispatchers.Main) { aiRetakeBasePhotoStyleTask?.invoke(created.request_id) }
        val pollingResult = coroutineScope { pollRetakeResult(this@RetakeViewModel, created.request_id, this) }
        applyRetakeResult(dataInitialized, pollingResult.bean ?: AIRetakeResultBean(request_id = created.request_id), pollingResult.statusCode, emptyList<String>())
    }

    private suspend fun applyRetakeResult(
        dataInitialized: ((AIRetakeResultBean, Int, List<*>) -> Unit)?,
        aiRetakeResultBean: AIRetakeResultBean,
        aiRetakePollingTimes: Int,
        features: List<*>,
    ) {
        withContext(Dispatchers.Main) {
            dataInitialized?.invoke(aiRetakeResultBean, aiRetakePollingTimes, features)
        }
        // Only the running retake job clears itself; an older job or a result lookup leaves job as it is.
        if (job !== coroutineContext[Job]) return
        // job is nulled and retainJob cleared first, so cancelJobs below skips job and only stops
        // getResultJob.
        job = null
        retainJob = false
        cancelJobs()
    }

    fun fetchRetakeResult(requestId: String, dataInitialized: ((AIRetakeResultBean, Int, List<*>) -> Unit)?) {
        cancelJobs()
        // This coroutine is kept as getResultJob, so later cancelJobs calls stop it, as does
        // viewModelScope cancellation.
        getResultJob = viewModelScope.launch(Dispatchers.IO) {
            fetchRetakeTask(requestId, dataInitialized, this)
        }
    }

    private suspend fun fetchRetakeTask(
        requestId: String,
        dataInitialized: ((AIRetakeResultBean, Int, List<*>) -> Unit)?,
        scope: CoroutineScope,
    ) {
        // Polling checks the caller's launch scope, so cancelling that coroutine ends the loop. A
        // result with no bean reports its status code with an empty bean.
        val pollingResult = pollRetakeResult(this, requestId, scope)
        val resultBean = pollingResult.bean
        if (resultBean != null) {
            applyRetakeResult(dataInitialized, resultBean, 0, emptyList<String>())
        } else {
            applyRetakeResult(dataInitialized, AIRetakeResultBean(request_id = requestId), pollingResult.statusCode, emptyList<String>())
        }
    }


    fun cancelJobs() {
        if (!retainJob) {
            job?.cancel()
            job = null
        }
        // Reading an unset lateinit property throws, so the initialization check must come first.
        if (::getResultJob.isInitialized && getResultJob.isActive) {
            getResultJob.cancel()
        }
    }
}
