// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.tasks3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.o02z
import android.view.ScrollCaptureSession
import androidx.core.content.FileProvider
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.viewmodel.RemoveObjectTask
import app.viewmodel.faceDetect
import app.viewmodel.onFaceDetectFailed
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectsResultBean
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectView
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.utils.FeedbackType as AvatarErrorState
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore as FeedbackRepository
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager
import com.bumptech.glide.o06f
import com.google.common.util.concurrent.ListenableFuture
import app.enhance.EnhanceFilterItem
import editing.w_2
import app.media.view.FeedbackState
import imaging.BitmapFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import app.removeobject.result.AutoRemoveObjectBean
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import app.removeobject.result.RemoveObjectClickHandler as MaskResultHandler
import app.removeobject.result.RemoveObjectClickHandler
import app.removeobject.result.RemoveObjectViewModel
import app.removeobject.result.SearchResultCallback
import app.removeobject.result.SearchViewModel
import app.removeobject.result.MaskResultBlock as y0_2
import app.retouch.EditType
import app.retouch.RetouchRootState
import app.retouch.RetouchUiState
import app.retouch.RetouchViewModel
import app.media.view.FeedbackState as VideoFeedbackState

/**
 * Coroutine bodies shared by several screens and background workers; [index] picks the body that runs.
 * The captured values fill the last slots (a body with two of them reads third and fourth); the
 * completion the Java callers pass before the index is always null and is not kept.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves first null, so only bodies that never read first may be built with this constructor.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(null, second, third, fourth, completion, index)

    /**
     * Leaves first and second null; the same limit applies to both.
     */
    constructor(third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(null, null, third, fourth, completion, index)

    /**
     * Each branch casts the four slots to its own types, so a body built with the wrong index or
     * argument order fails here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            0 -> {
                val started = first as i0_2
                val upstream = second as o08g
                val shared = third as l0_2
                when {
                    // The start modes are compared by identity with ===, so started must be the
                    // exact e0_2 instance and not an equal copy.
                    started === e0_2.p011 -> upstream.p022(shared)
                    started === e0_2.p022 -> {
                        // wait for the first subscriber before collecting
                        a_2.a(shared.p088(), w0_2(2, null, 8))
                        upstream.p022(shared)
                    }
                    else -> {
                        val commands = ko.o10j(
                            g0_2(started, null),
                            shared.p088(),
                            EmptyCoroutineContext,
                            -2,
                            io.o01z.SUSPEND
                        )
                        // fourth may be null, since the cast is to Float?.
                        a_2.p077(
                            a_2.p088(a_2.p088(k_2(commands, h0_2(2, null, 0), 0))),
                            a0.y_2(upstream, shared, fourth as Float?, null, 29)
                        )
                    }
                }
                Unit
            }
            1 -> {
                val worker = first as b9.o_2
                val workSpecId = (second as j9.f_2).p033
                // A null ForegroundInfo is an error and not a skipped update. The notification is
                // never changed without one.
                val foregroundInfo = c9.b0_2.p011(worker.getForegroundInfoAsync(), worker) as b9.e_2?
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workSpecId) but did not provide ForegroundInfo"
                    )
                b9.p.p055().p011(k9.c.p011, "Updating notification for $workSpecId")
                val updater = third as k9.d_2
                val context = fourth as Context
                val id = worker.getId()
                val executor = updater.p011.b as e8.w_2
                // The foreground update is submitted on the updater's executor, and this body
                // waits on that future before it returns.
                val future = le.o03x.p066(
                    b9.g_2(executor, "setForegroundAsync", a0.a0_2(updater, id, foregroundInfo, context, 1), 1)
                )
                me.o09h.p022(future)
            }
*/
            2 -> {
                val view = third as EnhanceFilterView
                try {
                    val filtered = scope.async(
                        Dispatchers.Default,
                        block = app.task.BackgroundTaskCoroutine(view, fourth as EnhanceFilterItem, null, 28) as suspend CoroutineScope.() -> Any?
                    )
                    // With no listener the body returns without awaiting. The filter job still
                    // runs in scope, and its result is dropped.
                    val listener = view.onResultListener ?: return Unit
                    listener.invoke(filtered.await(), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The listener is read again here. Any failure from the filter or the listener
                    // reports null with the same true flag.
                    view.onResultListener?.invoke(null, true)
                }
                Unit
            }
            3 -> {
                val imageUrl = third as String
                val activity = fourth as EnhanceResultActivity
                val feedbackMap = activity.feedbackMap
                val queryUrl = o06f.I(second as String, imageUrl)
                val state = FeedbackRepository.getFeedbackState("Enhance", activity.requestId, queryUrl)
                val feedback = when (state) {
                    AvatarErrorState.NONE -> FeedbackState.NONE
                    AvatarErrorState.LIKED -> FeedbackState.LIKED
                    AvatarErrorState.DISLIKED -> FeedbackState.DISLIKED
                }
                // an answer already recorded for this image is kept
                if (feedbackMap[imageUrl] == null) {
                    feedbackMap[imageUrl] = feedback
                    // The query may finish after the user has paged to another image. The view
                    // only changes if this image is still shown.
                    if (activity.currentImageUrl() == imageUrl) {
                        activity.binding.resultImage.setFeedbackState(feedback)
                    }
                }
                Unit
            }
            4 -> {
                val paths = third as ArrayList<String>
                val activity = fourth as FilterFaceRecognizeActivity
                try {
                    val faceCounts = ArrayList<Int>()
                    for (path in paths) {
                        val file = File(path)
                        val uri = if (Build.VERSION.SDK_INT >= 24) {
                            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                        } else {
                            Uri.fromFile(file)
                        }
                        val faces = withContext(
                            Dispatchers.IO,
                            { faceDetect(activity, uri) }
                        )
                        // A null face list counts as 0 faces, so faceCounts always holds exactly
                        // one entry per path, in path order.
                        faceCounts.add((faces ?: emptyList<Any>()).size)
                    }
                    withContext(
                        Dispatchers.Main,
                        { FilterFaceRecognizeActivity.onFacesDetected(activity, faceCounts) }
                    )
                } catch (e: Exception) {
                    // A failure on any path drops every count gathered so far, and the screen
                    // closes as for a photo it could not check.
                    withContext(
                        Dispatchers.Main,
                        { activity.onFaceDetectFailed() }
                    )
                }
                Unit
            }
            5 -> {
                val activity = first as ResultEditActivity
                val prompt = third as String
                // first() throws NoSuchElementException if the result has no URLs.
                val imageUrl = (second as AIRetakeResultBean).url.first()
                val localPath = SecondaryEditSessionManager.resolveResultUrl(imageUrl)
                // The tool types and prompts are keyed by the downloaded local path, the same key
                // that is given to the image stack.
                activity.imageToolTypes[localPath] = MundoFunc.RETAKE.value
                activity.retakePrompts[localPath] = prompt
                activity.binding.imagesController.pushImage(localPath, fourth as String, imageUrl)
                ResultEditActivity.updateTaskState(activity, null, prompt, 5)
                Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            6 -> {
                val count = m9.o07t.p011(first as com.facebook.t_2, second as j9.f_2) as Number
                (third as AtomicInteger).set(count.toInt())
                (fourth as ListenableFuture<*>).cancel(true)
                Unit
            }
            7 -> ConstraintTrackingWorker.p022(
                first as ConstraintTrackingWorker,
                second as b9.o_2,
                third as com.facebook.t_2,
                fourth as j9.f_2
            )
*/
            8 -> {
                val imageUrl = third as String
                val activity = fourth as RestoreResultActivity
                val feedbackMap = activity.feedbackMap
                val queryUrl = o06f.I(second as String, imageUrl)
                val state = FeedbackRepository.getFeedbackState("Fix Old Photo", activity.requestId, queryUrl)
                val feedback = when (state) {
                    AvatarErrorState.NONE -> FeedbackState.NONE
                    AvatarErrorState.LIKED -> FeedbackState.LIKED
                    AvatarErrorState.DISLIKED -> FeedbackState.DISLIKED
                }
                // An answer already recorded for this image is kept.
                if (feedbackMap[imageUrl] == null) {
                    feedbackMap[imageUrl] = feedback
                    if (activity.currentImageUrl() == imageUrl) {
                        activity.viewBinding.feedbackView.setFeedbackState(feedback)
                    }
                }
                Unit
            }
            9 -> {
                // A step made on another screen (path, request id, source) goes on top of the stack,
                // dropping the undone steps, and is shown and kept in the session.
                val activity = first as RestoreResultActivity
                RestoreResultActivity.clearTrashedImages(activity)
                activity.binding.imageStack.pushImage(second as String, third as String?, fourth as String?)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                activity.showLatestResult()
                Unit
            }
            10 -> {
                val imagePath = first as String
                // A failed upload is passed on as an empty URL, not as null.
                val uploadedUrl = ImageUploadUtils.uploadImage(xn.o01z.p099(), imagePath, "RETAKE_result") ?: ""
                withContext(
                    Dispatchers.Main,
                    p3_2(
                        uploadedUrl,
                        second as RetouchViewModel,
                        third as RetakeListener,
                        imagePath,
                        fourth as String,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            11 -> {
                val requestId = fourth as String
                val viewModel = third as RetouchViewModel
                val repository = viewModel.repository
                val entity = repository.findByRequestId(requestId)
                var editState: RetouchEditState? = null
                if (entity != null) {
                    editState = o02z.z(entity)
                    // a pending edit is cleared and stored before the state is handed on
                    if (editState.hasPendingChanges) {
                        editState = editState.copy(hasPendingChanges = false)
                        entity.setRetouchStackJson(o02z.H(editState))
                        repository.update(entity)
                    }
                }
                withContext(
                    Dispatchers.Main,
                    retouch.b1_2(viewModel, requestId, entity, editState, null, 0) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            12 -> {
                var imageUrl = third as String
                val stackState = fourth as SecondaryEditSessionHelper.ImageStackState
                val viewModel = second as RetouchViewModel
                val sourceUrl = viewModel.currentRootState().sourceImageUrl
                // A non-blank source URL always wins. A blank imageUrl also falls back to it, and
                // that may still be blank.
                if (sourceUrl.isNotBlank() || imageUrl.isBlank()) {
                    imageUrl = sourceUrl
                } else {
                    val editState = RetouchViewModel.toEditState(
                        viewModel.currentRootState().copy(imageStackState = stackState)
                    )
                    val editType = o02z.b(stackState)?.retouchMeta?.editType ?: EditType.CUSTOM_EDIT
                    val prompt = o02z.b(stackState)?.retouchMeta?.prompt ?: ""
                    AvatarUtils.submitRetouchTask(xn.o01z.p099(), imageUrl, editState, "", "", editType, prompt, null)
                    withContext(
                        Dispatchers.Main,
                        w_2(viewModel, imageUrl, null, 9) as suspend CoroutineScope.() -> Any?
                    )
                }
                // Nothing is saved or applied when neither URL is usable.
                if (imageUrl.isBlank()) {
                    return Unit
                }
                val editState = RetouchViewModel.toEditState(
                    viewModel.currentRootState().copy(imageStackState = stackState)
                )
                AvatarUtils.saveRetouchHistory(xn.o01z.p099(), imageUrl, editState, 1)
                viewModel.applyImageStack(imageUrl, stackState)
                Unit
            }
            13 -> {
                val rect = third as Rect
                val captured = o2.o04c.p011(
                    first as o2.o04c,
                    second as ScrollCaptureSession,
                    d3.o10j(rect.left, rect.top, rect.right, rect.bottom)
                ) as d3.o10j
                (fourth as Consumer<Rect>).accept(p1.e_2.j(captured))
*/
                RestoreResultActivity.resetTaskState(activity)
                Unit
            }
            14 -> {
                val paths = third as ArrayList<String>
                val context: Context = fourth as VideoFaceRecognizeActivity
                try {
                    val faceCounts = ArrayList<Int>()
                    for (path in paths) {
                        val file = File(path)
                        val uri = if (Build.VERSION.SDK_INT >= 24) {
                            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                        } else {
                            Uri.fromFile(file)
                        }
                        val faces = withContext(
                            Dispatchers.IO,
                            { faceDetect(context, uri) }
                        )
                        faceCounts.add((faces ?: emptyList<Any>()).size)
                    }
                    withContext(
                        Dispatchers.Main,
                        { (context as VideoFaceRecognizeActivity).onFacesDetected(faceCounts) }
                    )
                } catch (e: Exception) {
                    // The fallback runs on Main before the trace is printed. Counts from paths
                    // already processed are discarded.
                    withContext(Dispatchers.Main) { (context as VideoFaceRecognizeActivity).onFaceDetectFailed() }
                    e.printStackTrace()
                }
                Unit
            }
            15 -> {
                val requestId = fourth as String
                val activity = third as VideoResultActivity
                // Both answers are fetched before either is stored.
                val firstState = activity.toFeedbackState(
                    FeedbackRepository.getFeedbackState("AI Video", requestId, activity.videoUrlAt(0))
                )
                val secondState = activity.toFeedbackState(
                    FeedbackRepository.getFeedbackState("AI Video", requestId, activity.videoUrlAt(1))
                )
                // NONE means no answer yet. An answer the user gave while the query ran is not
                // overwritten.
                if (activity.firstFeedback == VideoFeedbackState.NONE) {
                    activity.firstFeedback = firstState
                }
                if (activity.secondFeedback == VideoFeedbackState.NONE) {
                    activity.secondFeedback = secondState
                }
                activity.refreshFeedbackViews()
                Unit
            }
            16 -> fetchRemoteJson()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            17 -> {
                val entity = third as AvatarListChildEntity
                val viewModel = fourth as AvatarListViewModel
                runCatching {
                    // A blank requestId is never checked and counts as false. Any exception from
                    // checkRequest also gives false.
                    if (entity.requestId.isBlank()) {
                        Pair(entity, false)
                    } else {
                        Pair(entity, viewModel.checkRequest(entity))
                    }
                }.getOrElse { Pair(entity, false) }
            }
            18 -> loadAvatarList()
*/
            19 -> createRemoveTask()
            20 -> buildObjectCrop()
            21 -> {
                val viewModel = second as RemoveObjectViewModel
                val result = viewModel.requestRemoveV1(viewModel, third as String, scope)
                viewModel.saveRemoveV1Result(fourth as RemoveObjectClickHandler, result)
                Unit
            }
            22 -> loadRemoveFeedback()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            23 -> saveEditedBitmap()
            24 -> showRemoteResult()
*/
            25 -> submitRemoval()
            26 -> mergeMaskBitmap()
            else -> {
                val viewModel = second as SearchViewModel
                val result = viewModel.search(viewModel, third as String, scope)
                withContext(
                    viewModel.mainDispatcher,
                    w_2(fourth as SearchResultCallback, result, null, 27) as suspend CoroutineScope.() -> Any?
                )
                viewModel.finishSearch()
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchRemoteJson() {
        val onFailure = fourth as suspend (String) -> Unit
        try {
            // Any failure, including a bad JSON body or an exception thrown by onSuccess, ends in
            // onFailure.
            val connection = (first as java.net.URL).openConnection() as HttpsURLConnection
            try {
            connection.requestMethod = "GET"
            // The caller's headers are set after Accept, so a caller-supplied Accept replaces it.
            connection.setRequestProperty("Accept", "application/json")
            for ((key, value) in second as Map<*, *>) {
                connection.setRequestProperty(key as String, value as String)
            }
            val responseCode = connection.responseCode
            // Only 200 counts as success. Every other code, including other 2xx codes, goes to
            // onFailure with the code in the message.
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                try {
                    while (true) {
                        val line = reader.readLine() ?: break
                        // Line breaks are dropped when the lines are joined. JSON only allows them as
                        // whitespace between tokens.
                        builder.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                val onSuccess = third as suspend (JSONObject) -> Unit
                onSuccess(JSONObject(builder.toString()))
            } else {
                connection.errorStream?.close()
                onFailure("Bad response code: $responseCode")
            }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Exceptions without a message are reported by their toString().
            onFailure(e.message ?: e.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    private suspend fun loadAvatarList() {
        val viewModel = third as AvatarListViewModel
        try {
            viewModel.isLoading = true
            val rows = viewModel.loadRows()
            val entities = rows.map { it.entity }
            // If two rows share a requestId, the last row's id wins.
            val rowIds = rows.associate { it.entity.requestId to it.localRowId }
            val extra = withContext(
                Dispatchers.IO,
                w_2(viewModel, entities, null, 14) as suspend CoroutineScope.() -> Map<*, *>
            )
            withContext(
                Dispatchers.Main,
                retouch.b1_2(viewModel, entities, rowIds, extra, null, 5) as suspend CoroutineScope.() -> Any?
            )
            // isLoading is cleared on both success and failure.
            viewModel.isLoading = false
        } catch (e: Exception) {
            viewModel.isLoading = false
            e.printStackTrace()
        }
        (fourth as (() -> Unit)?)?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
*/
    private suspend fun createRemoveTask() {
        val viewModel = third as RemoveObjectViewModel
        val handler = fourth as RemoveObjectClickHandler
        try {
            // The timestamped name keeps earlier source files from being overwritten.
            val savedPath = BitmapFiles.saveBitmapAsJpeg(
                first as RemoveObjectActivity,
                second as Bitmap,
                "source_cmp_" + System.currentTimeMillis() + ".jpeg",
                112
            )
            // -101: the source image could not be written
            if (savedPath == null) {
                // -101: the source image could not be written.
                viewModel.saveCreating(handler, RemoveObjectsCreatingBean(serverStatus = -101))
                return
            }
            val creatingBean = withContext(
                viewModel.ioDispatcher,
                { RemoveObjectTask(savedPath, 9)(this) as RemoveObjectsCreatingBean }
            )
            // Every path ends in exactly one saveCreating call with either a result or an error
            // state.
            viewModel.saveCreating(handler, creatingBean)
        } catch (e: Exception) {
            e.printStackTrace()
            // -103: creating the task failed
            viewModel.saveCreating(handler, RemoveObjectsCreatingBean(serverStatus = -103))
        }
    }

    /** The crop of one detected object (body 20), for the callers that need the result. */
    suspend fun objectCrop(): AutoRemoveObjectBean? = buildObjectCrop()

    private suspend fun buildObjectCrop(): AutoRemoveObjectBean? {
        val context = first as Context
        val source = second as Bitmap
        val resultBean = third as RemoveObjectsResultBean
        val imageLoader = coil.Coil.imageLoader(context)
        val width = source.width
        val height = source.height
        val colorImg = resultBean.colorImg
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        val requestBuilder = x9.o09h(context)
        requestBuilder.p033 = colorImg
*/
        // The mask is requested at the source size, so its pixels line up with the crop taken from
        // source.
        val request = coil.request.ImageRequest.Builder(context)
            .data(colorImg)
            .size(width, height)
            .allowHardware(false)
            .build()
        val imageResult = imageLoader.execute(request)
        // Any result other than a success yields null and no crop is built.
        if (imageResult !is coil.request.SuccessResult) {
            return null
        }
        val maskBitmap = (imageResult.drawable as BitmapDrawable).bitmap
        // objectRect is "[left, top, width, height]"
        val values = resultBean.objectRect.removeSurrounding("[", "]").split(", ").map { it.toInt() }
        // The last two values are width and height. For example "[10, 20, 30, 40]" gives Rect(10,
        // 20, 40, 60).
        val rect = Rect(values[0], values[1], values[0] + values[2], values[1] + values[3])
        // For the example above this is a 30x40 crop. A rect reaching past the source bounds makes
        // createBitmap throw IllegalArgumentException.
        val cropBitmap = Bitmap.createBitmap(
            source,
            rect.left,
            rect.top,
            abs(rect.right - rect.left),
            abs(rect.bottom - rect.top)
        )
        return AutoRemoveObjectBean(
            System.currentTimeMillis(),
            cropBitmap,
            maskBitmap,
            rect,
            resultBean.objectType,
            resultBean.img
        )
    }

    private suspend fun loadRemoveFeedback() {
        val imageUrl = third as String
        val activity = fourth as RemoveObjectResultActivity
        val feedbackMap = activity.stateCache
        val queryUrl = o06f.I(second as String, imageUrl)
        val state = FeedbackRepository.getFeedbackState("Remove Object", activity.requestId, queryUrl)
        val feedback = when (state) {
            AvatarErrorState.NONE -> FeedbackState.NONE
            AvatarErrorState.LIKED -> FeedbackState.LIKED
            AvatarErrorState.DISLIKED -> FeedbackState.DISLIKED
        }
        // an answer already recorded for this image is kept
        if (feedbackMap[imageUrl] == null) {
            feedbackMap[imageUrl] = feedback
            if (activity.getCurrentImagePath() == imageUrl) {
                activity.applyFeedbackState(feedback)
            }
        }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun saveEditedBitmap() {
        val activity = third as RemoveObjectResultActivity
        var savedPath = withContext(
            Dispatchers.IO,
            w_2(activity, fourth as Bitmap, null, 22) as suspend CoroutineScope.() -> String?
        )
        if (savedPath != null) {
            // If the second step gives null, the path from the first step is kept.
            savedPath = withContext(
                Dispatchers.IO,
                w_2(activity, savedPath, null, 23) as suspend CoroutineScope.() -> String?
            ) ?: savedPath
        }
        // Neither step produced a file. The processing state is dismissed after the toast.
        if (savedPath == null || savedPath.isBlank()) {
            CommonUtils.showShortToast(activity, activity.getString(R.string.failed))
            activity.dismissProcessing()
            return
        }
        activity.showLoading()
        activity.resetFeedbackState()
        // The result is added before processing starts. Its request id is the current top entry's.
        activity.viewBinding.resultView.addResult(
            savedPath,
            activity.viewBinding.resultView.topRequestId,
            null
        )
        val resultPath = runCatching {
            var sourcePath = activity.sourceImagePath
            // If there is no source path the input path is used, and "" if that is null too.
            if (sourcePath.isBlank()) {
                sourcePath = activity.inputImagePath ?: ""
            }
            activity.processResultImage(sourcePath)
        }.getOrNull()
        if (resultPath != null && resultPath.isNotBlank()) {
            activity.applyResultImage(resultPath)
            activity.hideLoading()
            activity.dismissProcessing()
            return
        }
        activity.hideLoading()
        CommonUtils.showShortToast(activity, activity.getString(R.string.failed))
        activity.dismissProcessing()
    }

    private suspend fun showRemoteResult() {
        val path = second as String
        val activity = third as RemoveObjectResultActivity
        // A blank path does nothing. No loading is shown and no feedback is reset.
        if (path.isBlank()) {
            return
        }
        // This is read before the new result is added and is used as the fallback input when there
        // is no source path.
        val currentUrl = activity.currentImageUrl() ?: ""
        activity.showLoading()
        activity.resetFeedbackState()
        // Only http or https paths, matched case-insensitively, are recorded as a remote URL.
        // Local paths pass null.
        val remoteUrl = if (path.startsWith("http://", true) || path.startsWith("https://", true)) path else null
        activity.viewBinding.resultView.addResult(path, fourth as String, remoteUrl)
        val resultPath = runCatching {
            val sourcePath = activity.sourceImagePath
            activity.processResultImage(if (sourcePath.isNotBlank()) sourcePath else currentUrl)
        }.getOrNull()
        if (resultPath != null && resultPath.isNotBlank()) {
            activity.applyResultImage(resultPath)
            activity.hideLoading()
            return
        }
        activity.hideLoading()
        CommonUtils.showShortToast(activity, activity.getString(R.string.failed))
*/
    }

    private suspend fun submitRemoval(): Any? = AvatarUtils.submitRetouchTask(
        first as ResultRemoveActivity,
        second as String,
        (third as RetouchRootState).editState,
        (fourth as ResultRemoveActivity).maskImageUrl ?: "",
        "",
        EditType.REMOVAL,
        "",
        null
    )

    @Suppress("UNCHECKED_CAST")
    private suspend fun mergeMaskBitmap() {
        val handler = fourth as MaskResultHandler
        val dispatcher = (third as SearchViewModel).mainDispatcher
        val maskBitmap = (second as RemoveObjectView).exportMaskBitmap()
        // Each failure calls the handler body with its own index: 0 for no mask, 2 for zero size,
        // 1 for unknown config.
        if (maskBitmap == null) {
            withContext(dispatcher, y0_2(handler, null, 0) as suspend CoroutineScope.() -> Any?)
            return
        }
        val width = maskBitmap.width
        val height = maskBitmap.height
        if (width == 0 || height == 0) {
            withContext(dispatcher, y0_2(handler, null, 2) as suspend CoroutineScope.() -> Any?)
            return
        }
        val config = maskBitmap.config
        // getConfig() can return null for some pixel formats, and createBitmap then cannot build a
        // matching bitmap.
        if (config == null) {
            withContext(dispatcher, y0_2(handler, null, 1) as suspend CoroutineScope.() -> Any?)
            return
        }
        val layers = mutableListOf<Bitmap>()
        layers.add(maskBitmap)
        // The merged bitmap has the mask's size and config and starts fully transparent.
        val mergedBitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(mergedBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The first layer is drawn in the default SRC_OVER mode. On the empty bitmap that copies
        // its pixels.
        canvas.drawBitmap(layers[0], 0f, 0f, paint)
        // every further layer is drawn in LIGHTEN mode so the masks add up
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
        for (layer in layers.drop(1)) {
            canvas.drawBitmap(layer, 0f, 0f, paint)
        }
        // The merged bitmap is handed to the handler on the view model's main dispatcher.
        withContext(dispatcher, w_2(handler, mergedBitmap, null, 26) as suspend CoroutineScope.() -> Any?)
    }
}
