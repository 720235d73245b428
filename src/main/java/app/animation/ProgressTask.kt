// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
@file:Suppress("UNCHECKED_CAST")

package app.animation

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.FeedbackContentBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.cipher.CipherUtils
import imaging.BitmapFiles
import tasks.RequestTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.removeobject.result.AutoRemoveObjectBean
import app.removeobject.result.RemoveObjectViewModel
import app.tasks3.SuspendTask
import functions.ClickFunction
import app.removeobject.result.SearchViewModel
import app.callbacks.PageState as PhotoResult
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import androidx.lifecycle.repeatOnLifecycle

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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
     * Kind 10 takes the migrations and a list that collects their cleanups.
     */
    constructor(migrations: List<*>, cleanUps: ArrayList<*>) : this(10, arrayOf(migrations, cleanUps))

    /**
*/
     * The kind selects the block. Kind 13 casts the receiver to CoroutineScope and fails if it is
     * anything else. Any kind above 13 runs the search.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        0 -> mutate(receiver as CoroutineScope)
*/
        1 -> repeatInState()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        2 -> findStyle()
        3 -> submitFeedback()
        4 -> resolveText(receiver as CoroutineScope)
*/
        5 -> showAIPhotoDialog()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        6 -> runRecomposer(receiver as CoroutineScope)
*/
        7 -> showAIFilterDialog()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        8 -> awaitStartWork(receiver as CoroutineScope)
        9 -> submitTask()
        10 -> processItems(receiver)
        11 -> runProgressAnimation(receiver as CoroutineScope)
*/
        12 -> startRemoval()
        13 -> collectRemoveResults(receiver as CoroutineScope)
        else -> fetchSearchResult()
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = captured[0] as a0.k0_2
        val block = captured[1] as suspend () -> Any?
        val mutator = a0.i0_2(scope.coroutineContext[Job]!!)
        val currentMutator = mutatorMutex.p011
        while (true) {
            val previous = currentMutator.get() as a0.i0_2?
            // Both mutations run at the default priority, so this check never throws
            if (previous != null && a0.g0_2.Default < a0.g0_2.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            var swapped: Boolean
            // Retry only while the slot still holds the value read above; if another mutator got
            // in between, the outer loop reads it again and tries against the new one.
            do {
                swapped = currentMutator.compareAndSet(previous, mutator)
            } while (!swapped && currentMutator.get() === previous)
            if (swapped) {
                if (previous != null) {
                    // The displaced mutation is cancelled so that it gives up the lock below; the
                    // new block waits on that lock until the old block has left it.
                    previous.p011.cancel(a0.h0_2("Mutation interrupted"))
                }
                break
            }
        }
        // The lock keeps blocks from overlapping even after a cancel, because a cancelled block
        // still holds the lock until it finishes unwinding.
        return mutatorMutex.p022.withLock {
            try {
                block()
            } finally {
                // Retry only while the slot still holds this mutator
                while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                }
            }
        }
    }

*/
    private suspend fun repeatInState(): Any? {
        val lifecycle = captured[0] as Lifecycle
        val state = captured[1] as Lifecycle.State
        // The block runs each time the lifecycle reaches state and is cancelled when it falls
        // below it; nothing runs once the lifecycle is destroyed.
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // This is the event that leaves the state. For example, STARTED maps to ON_STOP
                // and CREATED maps to ON_DESTROY.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val eventObserver = Observer(
                    startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block
                )
                observer.element = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun findStyle(): Any? {
        val styleId = captured[0] as Int?
        val repository = captured[1] as StyleRepository
        val selectedStyle = captured[2] as Ref.ObjectRef<AIPhotosV3StyleBean?>
        val callback = captured[3]
        val styleStore = repository.styleStore
        try {
            // A null id or one that is zero or less skips the lookup, and selectedStyle keeps its
            // current value.
            if (styleId != null && styleId > 0) {
                val cache = styleStore.getStyleCache()
                if (cache != null) {
                    val version = cache.temp1_integer
                    if (version == null || version != 3) {
                        // The cached list was written in another format
                        styleStore.remove("ai_photos_style_v3_list")
                    } else {
                        // An empty parsed list is treated the same as no list.
                        val styles = repository.parseStyles(cache.json).ifEmpty { null }
                        if (styles != null) {
                            // With no matching id, the selection becomes null.
                            selectedStyle.element = styles.firstOrNull { it.styleId == styleId }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The callback runs on the main thread whether the lookup succeeded, failed or was
            // skipped.
            withContext(
                Dispatchers.Main,
                bc.o05v(callback, selectedStyle, null, 2) as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }

    private suspend fun submitFeedback(): Any? {
        val content = captured[0] as String
        val context = captured[1] as Context
        val value = captured[2] as String?
        val email = captured[3] as String?
        val callback = captured[4]
        try {
            val uid = com.bumptech.glide.o04c.p088()
            val time = System.currentTimeMillis().toString()
            // The same time string is sent as "time", so the signature is computed over the value
            // that is sent.
            val bytes = (time + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8)
            val signature = CipherUtils.digest(bytes)
            val contents = ArrayList<FeedbackContentBean>()
            contents.add(FeedbackContentBean("1", arrayOf(content)))
            val packageName = context.packageName
            var versionName: String? = ""
            try {
                // If the package lookup fails, the version is reported as an empty string.
                versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // Report an empty version
            }
            val device = xn.o01z.a()
            // Uppercasing with Locale.ROOT keeps the result independent of the device locale, so
            // "en" always becomes "EN".
            val language = Locale.getDefault().language.uppercase(Locale.ROOT)
            val subscribe = if (SubscriptionUtils.isSubscribed()) 1 else 0
            val contentArray = contents.toTypedArray()
            val country = com.bumptech.glide.o05v.p100()
            val params = mutableMapOf<String, Any?>(
                "package" to packageName,
                "uid" to uid,
                "appversion" to versionName,
                "device" to device,
                "sysversion" to Build.VERSION.SDK_INT,
                "language" to language,
                "subscribe" to subscribe,
                "content" to contentArray,
                "country" to country,
                "time" to time,
                "signature" to signature
            )
            // Empty or null values are left out of the request entirely rather than sent blank.
            if (value != null && value.length != 0) {
                params["value"] = value
            }
            if (email != null && email.length != 0) {
                params["email"] = email
            }
            val api = BaseApplication.feedbackRetrofit.h(FeedbackApi::class.java)
            val response = api.sendFeedback(params)
            withContext(
                Dispatchers.Main,
                a8.o04c(callback, response, null, 12) as suspend CoroutineScope.() -> Unit
            )
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
                bc.o03x(11, null, callback) as suspend CoroutineScope.() -> Unit
            )
            e.printStackTrace()
        }
        return Unit
    }

    private suspend fun resolveText(scope: CoroutineScope): Any? {
        // The text is awaited before switching to the main thread, so the UI step always gets the
        // finished value.
        val text = scope.async(
            block = b9.j_2(captured[0], captured[1], captured[2], null, 28) as suspend CoroutineScope.() -> String
        ).await()
        withContext(
            Dispatchers.Main,
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        return Unit
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val scaleHolder = captured[0] as Ref.ObjectRef<*>
        val recomposer = captured[1] as t0.g1_2
        val owner = captured[2] as LifecycleOwner
        val observer = captured[3] as j2.t1_2
        val view = captured[4] as View
        var scaleJob: Job? = null
        try {
            val scaleSetting = scaleHolder.element as j2.b1_2?
            scaleJob = if (scaleSetting != null) {
                val scaleFlow = j2.w1_2.p011(view.context.applicationContext)
                scaleSetting.a.p077((scaleFlow.value as Number).toFloat())
                scope.launch(
                    block = com.ai.avatar.face.portrait.app.utils.o02z(scaleFlow, scaleSetting, null, 28)
                        as suspend CoroutineScope.() -> Unit
*/
        )
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            } else {
                null
            }
            val frameClock = t0.g_2.h(coroutineContext)
            withContext(
                recomposer.p011,
                bc.h0_2(recomposer, t0.f1_2(recomposer, null), frameClock, null, 12)
                    as suspend CoroutineScope.() -> Any?
            )
        } finally {
            scaleJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        return Unit
    }

    private suspend fun awaitStartWork(scope: CoroutineScope): Any? {
        val worker = captured[0] as b9.o_2
        // -256 means no stop reason has been recorded
        val stopReason = AtomicInteger(-256)
        val future = worker.startWork()
        val watchJob = scope.launch(
            block = jo.v_2(captured[1], captured[2], stopReason, future, null, 6) as suspend CoroutineScope.() -> Unit
        )
        try {
            return me.o09h.p022(future) as b9.n_2
        } catch (e: CancellationException) {
            b9.p.p055().p022(m9.o07t.p011, "Delegated worker " + worker.javaClass + " was cancelled", e)
            // A stop reason recorded by the watch job turns the cancellation into m9.o01z carrying
            // that reason; without one, the original cancellation is rethrown.
            if (future.isCancelled && stopReason.get() != -256) {
                throw m9.o01z(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            b9.p.p055().p022(
                m9.o07t.p011,
                "Delegated worker " + worker.javaClass + " threw exception in startWork.",
                e
            )
            throw e
        } finally {
            // The watch job is cancelled on every exit path, so it never outlives the work it
            // watches.
            watchJob.cancel()
        }
    }

    private suspend fun submitTask(): Any? {
        val viewModel = captured[0] as TaskViewModel
        val result = try {
            viewModel.repository.submit(
                captured[1] as String,
                captured[2] as String,
                captured[3] as String,
                captured[4] as String
            )
        } catch (e: IOException) {
            // I/O failures map to -102 and all other exceptions to -103. The callback always
            // receives a result.
            TaskResult(-102)
        } catch (e: Exception) {
            TaskResult(-103)
        }
        withContext(
            Dispatchers.Main,
            kb.w_2(captured[5], result, null, 8) as suspend CoroutineScope.() -> Unit
*/
        )
        return Unit
    }

    private suspend fun startRemoval(): Any? {
        val viewModel = captured[0] as RemoveObjectViewModel
        val callback = captured[1] as ClickFunction
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        var data = initialData
        // Migrations run in list order, and each sees the data returned by the previous one. Only
        // those whose p011 check returns true add a cleanup and transform the data.
        for (migration in migrations) {
            if (migration.p011(data) as Boolean) {
                cleanUps.add(o4.o05v(migration, null, 0))
                val view = q4.o05v(migration.p055.value as SharedPreferences, migration.p066)
                data = migration.p022.p033(view, data)
*/
        try {
            // The launched job is stored on the view model. The catch covers only a failure to
            // launch, not failures inside the job.
            viewModel.removeJob = viewModel.jobScope.launch {
                removeObject(
                    captured[2] as Context, captured[3] as Bitmap, captured[4] as Bitmap, viewModel, callback,
                    captured[5] as ClickFunction, this
                )
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }
        return data
    }

    private suspend fun runProgressAnimation(scope: CoroutineScope): Any? {
        val holdAnimatable = captured[0] as a0.o04c
        val slideAnimatable = captured[1] as a0.o04c
        val trackLength = captured[2] as t0.j0_2
        val sliding = captured[3] as t0.j0_2
        val itemLength = captured[4] as t0.j0_2
        // The track length is checked only once, so a track of zero or negative length never
        // starts the loop.
        if ((trackLength.value as Number).toInt() <= 0) {
            return Unit
        }
        // Each pass pauses 200 ms, resets and runs the hold animation, then runs the 1500 ms
        // slide. The loop ends only when the scope is cancelled.
        while (scope.isActive) {
            delay(200L)
            sliding.value = false
            holdAnimatable.p055(0f)
            val config = a0.e0_2()
            rb.o10j(1).invoke(config)
            holdAnimatable.p033(0f, a0.f0_2(config))
            sliding.value = true
            slideAnimatable.p055((-(itemLength.value as Number).toInt()).toFloat())
            // The track length is read again on each pass, so changes apply from the next slide
            // onward.
            val length = (trackLength.value as Number).toInt()
            // The slide runs from minus the item length to the item length plus the track length.
            // With item 40 and track 300 it goes from -40 to 340, so the item starts fully before
            // the track and ends fully past it.
            val target = ((itemLength.value as Number).toInt() + length).toFloat()
            slideAnimatable.p033(target, a0.o05v.a(1500, easing = a0.o_2.p022))
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        val callback = captured[1] as wb.o04c
        try {
            // The launched job is stored on the view model. The catch covers only a failure to
            // launch, not failures inside the job.
            viewModel.removeJob = viewModel.scope.launch(
                block = j2.u1_2(captured[2], captured[3], captured[4], viewModel, callback, captured[5], null)
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            viewModel.dispatcher,
            block = nb.b1_2(items, context, bitmap, null, 6) as suspend CoroutineScope.() -> Unit
        )
*/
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
