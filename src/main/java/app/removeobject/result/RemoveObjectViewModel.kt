package app.removeobject.result

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import functions.ClickFunction
import app.viewmodel.RemoveObjectTask

class RemoveObjectViewModel : ViewModel() {
    private var resultJob: Job? = null
    @JvmField internal val ioDispatcher = Dispatchers.Main
    @JvmField internal val defaultDispatcher = Dispatchers.IO
    private val scope = MainScope()
    private val progress = MutableLiveData(80)
    @JvmField
    var mode = RemoveMode.MANUAL
    @JvmField
    var tool = BrushMode.ERASE

    private val mutableResult = MutableLiveData<RemoveObjectV1ResultBean>()
    private val result: LiveData<RemoveObjectV1ResultBean> = mutableResult

    /** The objects found in the photo; RemoveObjectActivity lists them. A failed run posts an empty list. */
    val detectedObjects = MutableLiveData<List<AutoRemoveObjectBean>>()

    /**
     * Runs the handler on ioDispatcher (Dispatchers.Main here), not on a background dispatcher.
     */
    private suspend fun submitRequest(callback: ClickFunction, bean: RemoveObjectsCreatingBean) {
        withContext(ioDispatcher) {
            secondaryEditResultHandler(callback, bean, 15)
        }
    }

    // Polls while the task reports status 3 or 4, at most 30 more times, 3 s apart.
    private suspend fun pollResult(taskId: String, scope: CoroutineScope): RemoveObjectV1ResultBean? {
        var remaining = 30
        // One query before the loop plus at most 30 more gives up to 31 queries and about 90 s of
        // delays.
        var current = withContext(defaultDispatcher) {
            queryRemoveObjectResult(taskId, 10)
        }
        while (true) {
            val active = scope.isActive
            // A null answer ends polling at once with null, even partway through.
            val state = current ?: return null
            val status = state.status
            val finished = status == 3 || status == 4
            // A cancelled caller scope gets the latest state instead of waiting for more.
            if (!active) {
                return current
            }
            if (!finished || remaining <= 0) {
                return current
            }
            delay(3000L)
            current = withContext(defaultDispatcher) {
                queryRemoveObjectResult(taskId, 10)
            }
            remaining--
        }
    }

    /** Hands value to handler; the callers run it on ioDispatcher. */
    @Suppress("UNUSED_PARAMETER")
    private fun <T> secondaryEditResultHandler(handler: (T) -> Any?, value: T, tag: Int) {
        handler(value)
    }

    /** The remove-object task's state from the back end (RemoveObjectTask's call type 10). */
    private suspend fun CoroutineScope.queryRemoveObjectResult(taskId: String, callType: Int): RemoveObjectV1ResultBean? =
        RemoveObjectTask(taskId, callType).invoke(this) as RemoveObjectV1ResultBean?

    private suspend fun applyRemoveResult(action: (RemoveObjectV1ResultBean) -> Unit, bean: RemoveObjectV1ResultBean) {
        withContext(ioDispatcher) {
            secondaryEditResultHandler(action, bean, 21)
        }
        // The job is cancelled only after the handler call has returned.
        cancelJob()
    }

    // Very large images get half their longer side as target; smaller ones are returned as they are.
    internal fun scaleBitmap(bitmap: Bitmap): Bitmap {
        // Example: 8000x4000 gives target 4000 and scale 0.5, so 4000x2000. A 6000-pixel side is
        // not halved.
        val target = maxOf(bitmap.width, bitmap.height).let { if (it > 6000) it / 2 else it }
        val scale = when {
            // With target equal to the longer side, this branch always yields 1.0, so images up to
            // 6000 px are never scaled.
            bitmap.width <= target && bitmap.height <= target -> 1.0f
            else -> minOf(
                target.toFloat() / bitmap.width,
                target.toFloat() / bitmap.height
            )
        }
        val width = (bitmap.width * scale).toInt()
        val height = (bitmap.height * scale).toInt()
        return if (scale < 1.0f) {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } else {
            bitmap
        }
    }

    fun cancelJob() {
        // Only a running job is cancelled; a null or finished job is left alone.
        if (resultJob?.isActive == true) {
            resultJob?.cancel(null)
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /** The forms the coroutine bodies of the remove-object screens call (SuspendTask kinds 19 and 21). */
    suspend fun requestRemoveV1(viewModel: RemoveObjectViewModel, taskId: String, scope: CoroutineScope): RemoveObjectV1ResultBean? =
        viewModel.pollResult(taskId, scope)

    /** A null result (the poll got no answer) reaches the handler as a failed result (-103). */
    suspend fun saveRemoveV1Result(handler: ClickFunction, bean: RemoveObjectV1ResultBean?) {
        applyRemoveResult({ handler.invoke(it) }, bean ?: RemoveObjectV1ResultBean(serverStatus = -103))
    }

    suspend fun saveCreating(handler: ClickFunction, bean: RemoveObjectsCreatingBean) = submitRequest(handler, bean)

    /** The running remove request (ProgressTask kind 12): the job that cancelJob stops. */
    var removeJob: Job?
        get() = resultJob
        set(value) {
            resultJob = value
        }

    /** The view model's own scope, which the remove requests run in. */
    val jobScope: CoroutineScope
        get() = scope

    /** Whether the screen has objects to compare against: true shows the compare button, false refreshes the remove button. */
    val layoutVisible = MutableLiveData<Boolean>()
}
