@file:Suppress("UNCHECKED_CAST")

package app.animation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import imaging.BitmapFiles
import tasks.RequestTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.removeobject.result.AutoRemoveObjectBean
import app.removeobject.result.RemoveObjectViewModel
import app.tasks3.SuspendTask
import functions.ClickFunction
import app.removeobject.result.SearchViewModel
import app.callbacks.PageState as PhotoResult
import androidx.lifecycle.repeatOnLifecycle

// The app's kinds of ProgressTask; the class as first written, with its library-copy kinds, stays out of the build in
// ProgressTask.kt (tools/out-of-build.txt).
/**
 * One suspending block out of several; [kind] selects which one runs and
 * [captured] holds the values the block works on.
 */
class ProgressTask private constructor(
    private val kind: Int,
    private val captured: Array<out Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The caller-supplied kind must match the order of the captured values that its block reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, block: Function<*>?, kind: Int) :
        this(kind, arrayOf(first, second, third, block))

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, arrayOf(first, second, third, fourth, fifth))

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        block: Function1<*, *>?,
        kind: Int
    ) : this(kind, arrayOf(first, second, third, fourth, fifth, block))

    /** The launcher's form: six values and the completion, which is not kept. */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Int
    ) : this(kind, arrayOf(first, second, third, fourth, fifth, sixth))

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, arrayOf(first, second, third))

    /** As a coroutine body (launch from Java): runs the block; its value is not used. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke(scope as Any?)
    }

    /**
     * The kind selects the block. Kind 13 casts the receiver to CoroutineScope and fails if it is
     * anything else. Any kind above 13 runs the search.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        1 -> repeatInState()
        5 -> showAIPhotoDialog()
        7 -> showAIFilterDialog()
        12 -> startRemoval()
        13 -> collectRemoveResults(receiver as CoroutineScope)
        else -> fetchSearchResult()
    }

    private suspend fun repeatInState(): Any? {
        val lifecycle = captured[0] as Lifecycle
        val state = captured[1] as Lifecycle.State
        // The block runs each time the lifecycle reaches state and is cancelled when it falls
        // below it; nothing runs once the lifecycle is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycle.repeatOnLifecycle(state, captured[3] as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    private suspend fun showAIPhotoDialog(): Any? {
        val activity = captured[0] as AIPhotosResultActivity
        val photoResult = captured[1] as PhotoResult
        // Demo results pass no follow-up action.
        val onDismiss = captured[2] as Function0<*>?
        val requestId = photoResult.requestId
        val link = com.bumptech.glide.o06f.I(photoResult.requestId, photoResult.current)
        com.bumptech.glide.o06f.W(
            activity, "AI Photo", requestId, link, activity.styleId.toString(), activity.styleName,
            false, { onDismiss?.invoke(); Unit }, 0
        )
        return Unit
    }

    private suspend fun showAIFilterDialog(): Any? {
        val activity = captured[0] as FilterResultActivity
        val resultKey = captured[1] as String
        // Demo sessions pass no follow-up action.
        val onDismiss = captured[2] as Function0<*>?
        val requestId = activity.binding.imagesController.topRequestId
        val topRequestId = activity.binding.imagesController.topRequestId
        val link = com.bumptech.glide.o06f.I(topRequestId, resultKey)
        com.bumptech.glide.o06f.W(
            activity, "AI Filter", requestId, link, activity.style, activity.styleDisplayName,
            false, { onDismiss?.invoke(); Unit }, 0
        )
        return Unit
    }

    private suspend fun startRemoval(): Any? {
        val viewModel = captured[0] as RemoveObjectViewModel
        val callback = captured[1] as ClickFunction
        try {
            // The launched job is stored on the view model. The catch covers only a failure to
            // launch, not failures inside the job.
            viewModel.removeJob = viewModel.jobScope.launch {
                removeObject(
                    captured[2] as Context, captured[3] as Bitmap, captured[4] as Bitmap, viewModel, callback,
                    captured[5] as ClickFunction, this
                )
            }
        } catch (e: Exception) {
            viewModel.saveRemoveV1Result(callback, RemoveObjectV1ResultBean(status = -103))
        }
        return Unit
    }

    /**
     * The remove request of kind 12: the photo and the brushed mask are saved and sent, the new
     * request id goes to onRequest, and the polled result (or the failure) goes to callback.
     */
    private suspend fun removeObject(
        context: Context,
        source: Bitmap,
        mask: Bitmap,
        viewModel: RemoveObjectViewModel,
        callback: ClickFunction,
        onRequest: ClickFunction,
        scope: CoroutineScope
    ) {
        val sourcePath = BitmapFiles.saveBitmapAsJpeg(
            context, source, "source_cmp_" + System.currentTimeMillis() + ".jpeg", 0
        )
        val maskPath = BitmapFiles.saveBitmapAsJpeg(context, mask, "mask_cmp_" + System.currentTimeMillis() + ".jpeg", 0)
        // If the source image could not be written, no request is sent and -101 is delivered.
        if (sourcePath == null) {
            viewModel.saveRemoveV1Result(callback, RemoveObjectV1ResultBean(serverStatus = -101))
            return
        }
        val created = withContext(
            Dispatchers.IO,
            RequestTask(sourcePath, 6, maskPath, null) as suspend CoroutineScope.() -> RemoveObjectV1ResultBean
        )
        // Either serverStatus 200 or status 1 counts as accepted. On failure, only serverStatus
        // is passed on.
        if (created.serverStatus == 200 || created.status == 1) {
            // The request id is handed out before polling, so the screen has it while the result
            // is pending.
            onRequest.invoke(created.request_id)
            viewModel.saveRemoveV1Result(callback, viewModel.requestRemoveV1(viewModel, created.request_id, scope))
        } else {
            viewModel.saveRemoveV1Result(callback, RemoveObjectV1ResultBean(serverStatus = created.serverStatus))
        }
    }

    private suspend fun collectRemoveResults(scope: CoroutineScope): Any? {
        val creating = captured[0] as RemoveObjectsCreatingBean
        val items = captured[1] as ArrayList<AutoRemoveObjectBean>
        val viewModel = captured[2] as RemoveObjectViewModel
        val context = captured[3] as Context
        val bitmap = captured[4] as Bitmap
        // One request per result runs in parallel on the IO dispatcher. awaitAll keeps the
        // original order, and null results are dropped.
        val pending = creating.result.map { bean ->
            scope.async(Dispatchers.IO) {
                SuspendTask(context, bitmap, bean, viewModel, null, 20).objectCrop()
            }
        }
        items.addAll(pending.awaitAll().filterNotNull())
        // Indices are assigned after nulls are dropped, so they stay contiguous. For example,
        // three results with the middle one null give indices 0 and 1. Any items already in the
        // list are renumbered too.
        items.forEachIndexed { index, item ->
            item.id = index.toLong()
        }
        viewModel.detectedObjects.postValue(items)
        // The follow-up work runs in the view model's scope, so it is not tied to the scope that
        // collected the results.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            prepareMasks(items, bitmap)
        }
        return Unit
    }

    /**
     * The follow-up of kind 13: each detected object's mask, made from its colour image at the
     * photo's size: the object's pixels (any not fully transparent) white, the rest black.
     */
    private fun prepareMasks(items: List<AutoRemoveObjectBean>, bitmap: Bitmap) {
        for (item in items) {
            val colour = item.colorBitmap ?: continue
            val scaled = if (colour.width == bitmap.width && colour.height == bitmap.height) {
                colour
            } else {
                Bitmap.createScaledBitmap(colour, bitmap.width, bitmap.height, true)
            }
            val pixels = IntArray(scaled.width * scaled.height)
            scaled.getPixels(pixels, 0, scaled.width, 0, 0, scaled.width, scaled.height)
            for (i in pixels.indices) {
                pixels[i] = if ((pixels[i] ushr 24) != 0) Color.WHITE else Color.BLACK
            }
            item.maskBitmap = Bitmap.createBitmap(pixels, scaled.width, scaled.height, Bitmap.Config.ARGB_8888)
        }
    }

    private suspend fun fetchSearchResult(): Any? {
        val context = captured[0] as Context
        val source = captured[1] as Bitmap
        val mask = captured[2] as Bitmap
        val viewModel = captured[3] as SearchViewModel
        val listener = captured[4] as ActionDispatcher
        val onRequest = captured[5] as (String) -> Any?
        try {
            // The timestamp in each file name keeps repeated searches from reusing the same file.
            val sourcePath = BitmapFiles.saveBitmapAsJpeg(
                context, source, "source_cmp_" + System.currentTimeMillis() + ".jpeg", 0
            )
            val maskPath = BitmapFiles.saveBitmapAsJpeg(context, mask, "mask_cmp_" + System.currentTimeMillis() + ".jpeg", 0)
            // Only a missing source aborts the search; the mask path is passed on as returned.
            if (sourcePath == null) {
                viewModel.submitSearchResult(listener, SearchResultBean(), -103)
                return Unit
            }
            val bean = withContext(
                viewModel.ioDispatcher,
                RequestTask(sourcePath, 7, maskPath, null) as suspend CoroutineScope.() -> SearchResultBean
            )
            // An empty request id means the search failed, and the bean's own status is reported.
            if (bean.request_id.length == 0) {
                viewModel.submitSearchResult(listener, SearchResultBean(), bean.status)
                return Unit
            }
            onRequest(bean.request_id)
            // searchJob is cleared only on this success path.
            viewModel.searchJob = null
            return Unit
        } catch (e: Exception) {
            viewModel.submitSearchResult(listener, SearchResultBean(), -103)
        }
        return Unit
    }
}
