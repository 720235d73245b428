/*
 * Runs filter image requests and keeps the handles needed to stop them. requestFilter cancels
 * earlier work unless the request is a resume, then launches a coroutine that builds an
 * ImageCreateTask with this view model. pollFilterResult re-queries the task until it leaves
 * statuses 3 and 4. runFilterOnIo delivers the outcome on the main thread and tears the jobs down,
 * and cancelJobs is the shared stop path. saveLastRequestInfo persists the request's arguments as
 * JSON in MMKV.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.LoadingEvent
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import app.util3.CommonUtils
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

class FilterViewModel2 : ViewModel() {
    /**
     * Only the filter cache DAO's LiveData is returned. The other DAO getters and
     * CommonUtils.prefetchPhotos run once, when the view model is built, and their return values
     * are discarded.
     */
    val filterCacheLiveData = run {
        AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
        DatabaseMigrations.database.getAIPhotosBannerStyleCacheDao().getStyleCacheBeanLiveData()
        val liveData = AvatarListRepository.getFilterCacheDao().getFilterCacheBeanLiveData()
        DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
        CommonUtils.prefetchPhotos(DatabaseMigrations.database)
        DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
        DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
        liveData
    }

    /** The task's finished result; the generate screen opens the result page from it. */
    val filterResult = androidx.lifecycle.MutableLiveData<FilterImageResultBean?>()

    internal var requestJob: Job? = null
    /**
     * Backs resultJob. Because it is lateinit, reading it before assignment throws, so cancelJobs
     * checks isInitialized first.
     */
    private lateinit var getResultJob: Job

    /** The polling job that ImageCreateTask starts once the filter task is created. */
    internal var resultJob: Job
        get() = getResultJob
        set(value) {
            getResultJob = value
        }

    internal val ioScope = MainScope()
    /**
     * Used for resumed requests. SupervisorJob keeps one failing child from cancelling the others,
     * and unlike viewModelScope this scope is not cancelled when the view model is cleared.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * While true, cancelJobs leaves requestJob running. requestFilter sets it from isResume and
     * runFilterOnIo resets it.
     */
    private var keepJobAlive = false

    /**
     * 轮询拿结果，不在这里处理，直接把结果返回给外面处理
     */
    internal suspend fun pollFilterResult(
        vm: FilterViewModel2,
        cacheKey: String,
        scope: CoroutineScope,
    ): FilterImageResultBean? {
        val taskId = cacheKey

        // The first query runs before the loop, so a result is returned even when no polling round
        // runs.
        var resultBean = withContext(Dispatchers.IO) {
            FilterPollTask(
                taskId = taskId,
            ).run()
        }

        var loopCount = 0
        // Number of polling rounds derived from the configured polling time
        val maxLoop = (android.support.v4.media.session.o02z.k().getLong("polling_result_time") * 60 / 4).toInt()
        while (scope.isActive) {
            // Only statuses 3 and 4 keep the polling going
            if (resultBean == null || (resultBean.status != 3 && resultBean.status != 4)) {
                break
            }

            if (loopCount >= maxLoop) {
                break
            }

            // Each waiting round reports the current status through EventBus, then waits 3000 ms
            // before querying again.
            EventBus.getDefault().post(LoadingEvent(resultBean.status))
            delay(3000)
            resultBean = withContext(Dispatchers.IO) {
                FilterPollTask(
                    taskId = taskId,
                ).run()
            }
            loopCount++
        }

        // The last bean is returned as is, so it can still carry status 3 or 4 when the round
        // limit is reached or the scope stops being active.
        return resultBean
    }
    internal suspend fun runFilterOnIo(onResult: Function3<Any?, Any?, Any?, Any?>?, bean: FilterImageResultBean?, tokenCost: Int, taskId: String?) {
        withContext(Dispatchers.Main) {
            onResult?.invoke(bean, tokenCost, taskId)
        }
        // requestJob is nulled before cancelJobs, so that call drops the request job's handle
        // without cancelling it, while an active polling job is still cancelled.
        requestJob = null
        keepJobAlive = false
        cancelJobs()
    }

    /**
     * 统一保存“最后一次请求参数”。
     * 记录内容：avatarId、avatarUrl、isCustom、isPar。
     */
    internal fun saveLastRequestInfo(
        avatarId: String?,
        avatarUrl: String?,
        imageResId: String?,
        from: String,
        styleId: String?,
        fromType: String?,
        tokenCost: Int,
        progress: Int,
        isCustom: Boolean,
        isPar: String?
    ) {
        try {
            // Parameters land in fields with other names (avatarId in style, avatarUrl in cateId,
            // from in request_id), so anything reading this entry must use the same mapping.
            val bean = FilterImageResultBean(
                style = avatarId,
                cateId = avatarUrl,
                styleDisplay = imageResId,
                filePath = styleId,
                cateName = fromType,
                selectedGender = tokenCost,
                faceNum = progress,
                isFromHotSpot = isCustom,
                hotSpotSource = isPar,
                request_id = from,
            )
            // Any exception while building or storing the JSON is swallowed and never reaches the
            // caller.
            val json = Gson().toJson(bean)
            MMKV.defaultMMKV()
                .encode("pref_filter_last_request_info", json)
        } catch (_: Exception) {
        }
    }

    fun requestFilter(
        mode: Int,
        style: String,
        cateId: String,
        imageResId: String?,
        from: String?,
        styleId: String?,
        isCustom: Boolean,
        part: String?,
        avatarUrl: String? = null,
        tokenCost: Int,
        isPar: String?,
        workerCount: Int,
        progress: Int = 0,
        shouldCache: Boolean = true,
        isResume: Boolean = false,
        clickFn: Function1<Any?, Any?>?,
        onResult: Function3<Any?, Any?, Any?, Any?>?,
    ) {
        // keepJobAlive must be set before cancelJobs. A resumed request leaves the previous
        // request job running and only overwrites its handle, while a fresh request cancels it. An
        // active polling job is cancelled in both cases.
        keepJobAlive = isResume
        cancelJobs()
        // Resumed requests go to defaultScope so they outlive this view model; all others end with
        // viewModelScope.
        val scope = if (isResume) defaultScope else viewModelScope
        requestJob = scope.launch(Dispatchers.IO) {
            // Names shift here: style is passed as avatarId and cateId as fromType.
            ImageCreateTask(
                avatarUrl = avatarUrl,
                avatarId = style,
                imageResId = imageResId,
                from = from,
                styleId = styleId,
                part = part,
                isCustom = isCustom,
                fromType = cateId,
                vm = this@FilterViewModel2,
                onResult = onResult,
                mode = mode,
                tokenCost = tokenCost,
                progress = progress,
                isPar = isPar,
                workerCount = workerCount,
                clickFn = clickFn,
                shouldCache = shouldCache,
            )
        }
    }

    /**
     * The confirm page's regenerate: [requestFilter] for one or two photos, without a demo result.
     * [onResult] gets the finished result (status 1 with at least one URL); [onError] gets the
     * status code of any other outcome.
     */
    fun startFilter(
        gender: Int,
        style: String,
        cateId: String,
        styleDisplay: String?,
        filePath: String,
        cateName: String?,
        isFromHotspot: Boolean,
        hotspotSource: String?,
        faceNum: Int,
        secondPath: String?,
        secondFaceNum: Int,
        onResult: (FilterImageResultBean) -> Unit,
        onError: (Int) -> Unit,
    ) = requestFilter(
        gender, style, cateId, styleDisplay, filePath, cateName, isFromHotspot, hotspotSource,
        null, faceNum, secondPath, secondFaceNum,
        clickFn = null,
        onResult = { result, errorCode, _ ->
            val bean = result as FilterImageResultBean?
            if (bean != null && bean.status == 1 && bean.url.isNotEmpty()) onResult(bean) else onError(errorCode as? Int ?: -103)
        }
    )

    /**
     * Repeated calls do nothing further, because a null requestJob is skipped and the polling job
     * is cancelled only while it is initialized and active.
     */
    fun cancelJobs() {
        if (!keepJobAlive) {
            requestJob?.cancel(null)
            requestJob = null
        }
        if (::getResultJob.isInitialized && getResultJob.isActive) {
            getResultJob.cancel(null)
        }
    }
}
