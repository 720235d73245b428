package app.removeobject.result

import app.animation.ActionDispatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.viewmodel.RemoveObjectTask
import kotlin.coroutines.CoroutineContext

class SearchViewModel : ViewModel() {

    var searchJob: Job? = null

    lateinit var getResultJob: Job

    var pendingJob: Job? = null

    var keepSearchJob: Boolean = false

    var pendingQuery: String? = null

    val ioDispatcher: CoroutineContext = Dispatchers.IO
    private val workDispatcher: CoroutineContext = Dispatchers.Main

    val mainScope: CoroutineScope = MainScope()

    val searchScope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    val qualityState = MutableLiveData<Int>(80)

    /**
     * Fetches once, then refetches up to maxRetries more times, 3 s apart, while status stays 3 or
     * 4. If it never changes, the last result is returned anyway. With maxRetries = 0 there is a
     * single fetch.
     */
    suspend fun pollSearchResult(aid: String, maxRetries: Int): SearchResultBean {
        val ioContext = ioDispatcher
        var result = withContext(ioContext) {
            RemoveObjectTask(aid, -1)(this) as SearchResultBean
        }
        repeat(maxRetries) {
            // Status 3 or 4: fetch again after a pause
            if (result.status == 3 || result.status == 4) {
                delay(3000L)
                result = withContext(ioContext) {
                    RemoveObjectTask(aid, -1)(this) as SearchResultBean
                }
            } else {
                return result
            }
        }
        return result
    }

    suspend fun pollResultWithRetry(
        viewModel: SearchViewModel,
        aid: String,
        scope: CoroutineScope
    ): SearchResultBean {
        // Caps polling at 31 fetches, about 90 s of delays. It also stops early once the given
        // scope is cancelled.
        val totalRetries = 30
        val ioContext = viewModel.ioDispatcher
        var result = withContext(ioContext) {
            RemoveObjectTask(aid, -1)(this) as SearchResultBean
        }
        var attempt = 0
        while (
            scope.isActive &&
            (result.status == 3 || result.status == 4) &&
            attempt < totalRetries
        ) {
            delay(3000L)
            result = withContext(viewModel.ioDispatcher) {
                RemoveObjectTask(aid, -1)(this) as SearchResultBean
            }
            attempt++
        }
        return result
    }

    suspend fun submitSearchResult(
        dispatcher: ActionDispatcher,
        result: SearchResultBean,
        quality: Int
    ) {
        withContext(workDispatcher) {
            dispatcher.invoke(result, quality)
        }
        // searchJob is dropped before cancelJobs, so only getResultJob is cancelled here.
        searchJob = null
        keepSearchJob = false
        cancelJobs()
    }

    fun cancelJobs() {
        // keepSearchJob set to true lets searchJob outlive this call.
        if (!keepSearchJob) {
            searchJob?.cancel()
            searchJob = null
        }
        // Reading an unassigned lateinit property throws, so check initialization first.
        if (::getResultJob.isInitialized && getResultJob.isActive) {
            getResultJob.cancel()
        }
    }

    fun clearPendingQuery() {
        pendingQuery = null
        pendingJob?.cancel()
        pendingJob = null
    }

    /** The last result that a poll or query of a remove task delivered, for the screens that observe it. */
    val searchResult = MutableLiveData<SearchResultBean?>()

    /** Drops the last delivered result. */
    fun resetResult() {
        searchResult.postValue(null)
    }

    /**
     * Polls requestId while its status stays 3 or 4 (see pollResultWithRetry) and hands the last
     * result, with its status as the code, to onResult on the main thread.
     */
    suspend fun pollResult(requestId: String, onResult: (SearchResultBean, Int) -> Unit) {
        deliverResult(pollResultWithRetry(this, requestId, CoroutineScope(currentCoroutineContext())), onResult)
    }

    /** Queries requestId once and hands the result to onResult on the main thread. */
    suspend fun queryResult(requestId: String, onResult: (SearchResultBean, Int) -> Unit) {
        deliverResult(pollSearchResult(requestId, 0), onResult)
    }

    private suspend fun deliverResult(result: SearchResultBean, onResult: (SearchResultBean, Int) -> Unit) {
        searchResult.postValue(result)
        withContext(workDispatcher) {
            onResult(result, result.status)
        }
    }

    /** The forms the search coroutine bodies call (SuspendTask's default kind and kind 26). */
    val mainDispatcher: CoroutineContext get() = workDispatcher

    suspend fun search(viewModel: SearchViewModel, aid: String, scope: CoroutineScope): SearchResultBean =
        pollResultWithRetry(viewModel, aid, scope)

    /** Ends a search whose result was handed on, as submitSearchResult does after its callback. */
    fun finishSearch() {
        searchJob = null
        keepSearchJob = false
        cancelJobs()
    }
}
