package app.viewmodel

import config.RemoteConfigHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.bumptech.glide.o05v
import home.ApiService
import java.io.File
import java.io.IOException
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

class PollingViewModel : ViewModel() {

    @JvmField
    var pollingJob: Job? = null

    private lateinit var getResultJob: Job

    @JvmField
    var refreshing = false

    /** The restore task being polled, for continuePolling. */
    private var lastTaskId = ""

    private val scope = MainScope()

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * 轮询结果
     * @param viewModel 协助轮询的viewModel
     * @param taskId 协助轮询的taskId
     */
    internal suspend fun pollResult(
        viewModel: PollingViewModel,
        taskId: String,
        scope: CoroutineScope
    ): RestoreResultBean? {
        var result = withContext(Dispatchers.IO) { requestRestoreResult(taskId) }
        RemoteConfigHelper()
        // Caps the number of polls at value * 60 / 4; for example, 2 gives 30 polls of 3 seconds
        // each, about 90 seconds plus request time.
        val second = (android.support.v4.media.session.o02z.k().getLong("polling_result_time") * 60 / 4).toInt()
        var count = 0
        // keep polling every 3 seconds while the task is still in status 3 or 4, or the request failed
        while (scope.isActive && (result == null || result.status == 3 || result.status == 4) && count < second) {
            if (result != null) EventBus.getDefault().post(LoadingEvent(result.status))
            delay(3000)
            result = withContext(Dispatchers.IO) { requestRestoreResult(taskId) }
            count++
        }
        // Once the cap is reached, the returned status may still be 3 or 4.
        return result
    }

    /**
     * 恢复完成后需要处理的公共逻辑
     */
    internal suspend fun onRestoreFinished(onFinish: (RestoreResultBean?, Int) -> Unit, result: RestoreResultBean?, duration: Int) {
        // onFinish always runs on the main thread.
        withContext(Dispatchers.Main) {
            onFinish(result, duration)
        }
        // An earlier polling job that ends leaves a newer pollingJob as it is.
        if (pollingJob !== coroutineContext[Job]) return
        // pollingJob is cleared before cancelJobs, so this running coroutine is not cancelled by
        // its own cleanup.
        pollingJob = null
        refreshing = false
        cancelJobs()
    }

    /**
     *开始图片恢复之后，轮询结果
     *@param taskId taskId
     *@param duration 图片恢复消耗的时间
     *@param onFinish 轮询完成后的抽象方法
     *@param onStart 轮询开始后的抽象方法
     *@param silent 是否是静默的，轮询完成后会结束静默
     */
    fun startPolling(
        taskId: String,
        duration: Int = 0,
        patch: Boolean = true,
        silent: Boolean = false,
        onStart: () -> Unit,
        onFinish: (RestoreResultBean?, Int) -> Unit
    ) {
        refreshing = silent
        // When silent is true, refreshing is already set here, so the earlier polling job keeps
        // running and only its reference is replaced.
        cancelJobs()
        // Silent polling uses ioScope, which outlives the ViewModel; viewModelScope is cancelled
        // when the ViewModel is cleared.
        val job2 = if (silent) ioScope else viewModelScope
        pollingJob = job2.launch(Dispatchers.IO) {
            val result = pollResult(this@PollingViewModel, taskId, this)
            onRestoreFinished(onFinish, result, duration)
        }
    }


    /**
     * The form the generate screen calls: creates the restore (scratch repair) task from the photo with photo/enhance,
     * hands its request id on, then polls it. onFinish gets the result (null when the create failed) and the
     * server's ret code (or -102/-103).
     */
    fun startPolling(
        filePath: String?,
        testNum: Int,
        onRequestId: (String) -> Unit,
        onFinish: (RestoreResultBean?, Int) -> Unit
    ) {
        cancelJobs()
        pollingJob = viewModelScope.launch(Dispatchers.IO) {
            val created = try {
                val fields = bodyMapOf(
                    "simCountryCode" to o05v.p100(), "localeCountryCode" to o05v.p077(), "model" to "2",
                    "test_num" to testNum, "send_push" to 1, "hasHumanFace" to 1,
                )
                ApiService.longTaskApi.enhancePhoto((fields + ("img" to File(filePath.orEmpty()))).toMultipartBody())
            } catch (e: IOException) {
                null.also { onRestoreFinished(onFinish, null, -102) }
            } catch (e: Exception) {
                null.also { onRestoreFinished(onFinish, null, -103) }
            } ?: return@launch
            val requestId = created.data?.request_id.orEmpty()
            if (created.ret != 200 || requestId.isEmpty()) {
                onRestoreFinished(onFinish, null, created.ret)
                return@launch
            }
            // The server took the restore's price: the user info (the stored balance) is loaded again, as the other create paths do.
            if (o05v.p011 == null) {
                o05v.p011 = StyleViewModel2(BaseApplication.instance)
            }
            o05v.p011!!.awaitLoad()
            lastTaskId = requestId
            withContext(Dispatchers.Main) { onRequestId(requestId) }
            onRestoreFinished(onFinish, pollResult(this@PollingViewModel, requestId, this), 200)
        }
    }

    /** Polls the last created task again (the user chose to keep waiting). */
    fun continuePolling(onFinish: (RestoreResultBean?, Int) -> Unit) {
        val taskId = lastTaskId
        cancelJobs()
        pollingJob = viewModelScope.launch(Dispatchers.IO) {
            onRestoreFinished(onFinish, pollResult(this@PollingViewModel, taskId, this), 200)
        }
    }

    private suspend fun requestRestoreResult(taskId: String): RestoreResultBean? =
        try {
            ApiService.instance.getRestoreResult(bodyMapOf("request_id" to taskId)).data
        } catch (e: Exception) {
            null
        }

    fun cancelJobs() {
        if (!refreshing) {
            pollingJob?.cancel()
            pollingJob = null
        }
        if (::getResultJob.isInitialized && getResultJob.isActive) {
            getResultJob.cancel()
        }
    }


}
