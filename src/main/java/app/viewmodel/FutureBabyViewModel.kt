package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/** The future-baby upload and polling coroutines name this view model by its older name. */
typealias FutureBabyRepository = FutureBabyViewModel

/**
 * Future-baby generation for FutureBabyGenerateActivity: uploads the two parent photos through
 * FutureBabyLaunchCoroutine, polls api/v2/filter/result while the task is queued (4) or
 * generating (3), and hands the last result back on the main thread.
 */
class FutureBabyViewModel : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope
    var resultJob: Job? = null

    fun startGeneration(
        gender: Int,
        imagePaths: ArrayList<String>,
        testNum: Int,
        isFromHotspot: Boolean,
        hotspotSource: String,
        onRequestId: (String) -> Unit,
        onResult: (FutureBabyImageResultBean?, Int) -> Unit
    ) {
        cancelResultJob()
        viewModelScope.launch {
            FutureBabyLaunchCoroutine(gender, testNum, this@FutureBabyViewModel, onResult, onRequestId, hotspotSource, imagePaths, isFromHotspot).invoke()
        }
    }

    fun cancelResultJob() {
        resultJob?.cancel()
        resultJob = null
    }

    suspend fun postResult(callback: (FutureBabyImageResultBean?, Int) -> Unit, data: FutureBabyImageResultBean?, ret: Int) {
        withContext(Dispatchers.Main) { callback(data, ret) }
    }

    /** Polls every 3 s, at most polling_result_time minutes; null when the server gives no data. */
    suspend fun pollFutureBaby(repository: FutureBabyRepository, requestId: String, scope: CoroutineScope): FutureBabyImageResultBean? {
        val maxLoop = (android.support.v4.media.session.o02z.k().getLong("polling_result_time") * 60 / 3).toInt()
        var bean = repository.queryResult(requestId)
        var loopCount = 0
        while (scope.isActive && bean != null && (bean.status == 3 || bean.status == 4) && loopCount < maxLoop) {
            EventBus.getDefault().post(LoadingEvent(bean.status))
            delay(3000)
            bean = repository.queryResult(requestId)
            loopCount++
        }
        return bean
    }

    private suspend fun queryResult(requestId: String): FutureBabyImageResultBean? = withContext(Dispatchers.IO) {
        try {
            BaseApplication.apiClient.create(ApiService::class.java)
                .getFutureBabyResult(bodyMapOf("request_id" to requestId)).data
        } catch (e: Exception) {
            null
        }
    }
}
