// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.viewmodel

import app.animation.LifecycleRepeatBlock
import app.animation.TypedHolder as PreviewCallback
import app.task.MainThreadBlock
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import app.common.FlowCollectBlock
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterPatternBean
import com.ai.avatar.face.portrait.app.model.RefaceBean
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectView
import com.ai.avatar.face.portrait.app.utils.RefaceStyleCallback
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper as SecondaryEditSessionStore
import com.ai.avatar.face.portrait.app.utils.VideoCreateBlock
import com.ai.avatar.face.portrait.app.utils.VideoTaskHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.callbacks.PageState as AiPhotoResultState
import app.callbacks.BaseImageCropActivity as PreviewHost
import app.callbacks.RefaceCategoryHost
import app.callbacks.RefaceSearchHost
import app.callbacks.RefaceStyleHost
import java.io.File
import app.enhance.ImageResultBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import app.retouch.RetouchRootState as EditSessionSnapshot
import app.retouch.EditSource
import app.retouch.EditMode
import app.retouch.RetouchOperationMeta as RetouchMeta
import app.retouch.RetouchEditState as RetouchStack
import app.retouch.EditType as RetouchStyle
import app.dialog.SelectPhotoDialog as PhotoCropController
import tf.BitmapCallback
import app.codec.SourceImageCallback
import app.aitools.AvatarListViewModel
import app.aitools.ListRefreshBlock
import app.removeobject.result.RemoveObjectClickHandler as MaskCallback
import app.removeobject.result.AutoRemoveObjectBean as MaskLayer
import app.removeobject.result.MaskResultBlock
import app.removeobject.result.RemoveObjectViewModel as RemoveObjectController
import app.removeobject.result.ResultIntentFactory as RemoveResultIntents
import app.removeobject.result.SourceImageController
import app.databinding.FilterResultBinding
import app.viewmodel.MainViewModel as PreviewLoader
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest

/**
 * Holds the captured values of one of several coroutine bodies; [variant] selects
 * the body that [invoke] runs.
 */
class RefreshBlock(
    private val variant: Int,
    private val label: Any?,
    private val argOne: Any?,
    private val argTwo: Any?,
    private val holder: Any?,
    private val result: Any?,
) : suspend (CoroutineScope) -> Unit {

    /*
     * The launchers' forms: the captured values fill the last slots (argOne, label, argTwo, holder,
     * result, in that order), then the completion, always null and not kept, then the variant.
     */
    constructor(argOne: Any?, label: Any?, argTwo: Any?, holder: Any?, result: Any?, completion: Continuation<*>?, variant: Int) :
        this(variant, label, argOne, argTwo, holder, result)

    constructor(label: Any?, argTwo: Any?, holder: Any?, result: Any?, completion: Continuation<*>?, variant: Int) :
        this(variant, label, null, argTwo, holder, result)

    constructor(argTwo: Any?, holder: Any?, result: Any?, completion: Continuation<*>?, variant: Int) :
        this(variant, null, null, argTwo, holder, result)

    constructor(holder: Any?, result: Any?, completion: Continuation<*>?, variant: Int) :
        this(variant, null, null, null, holder, result)

    /** As a launched block the body's result is dropped; [run] gives it to callers that need it. */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Each variant expects particular runtime types in label, argOne, argTwo, holder and result. A
     * value of another type throws ClassCastException when the cast for that variant runs.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope): Any? = when (variant) {
        0 -> loadPreview(
            argOne as PreviewHost,
            label as String,
            argTwo as IntArray,
            holder as PreviewLoader,
            // The holder (tag 14, the crop screen) is no function: a failed load is dropped, and a
            // bitmap goes to the crop screen's set-up step, BackgroundTaskCoroutine's kind 7.
            (result as PreviewCallback).let { h -> { v: Any? -> if (v is Bitmap) app.task.BackgroundTaskCoroutine(h, v, null, 7).invokeSuspend(Unit) } },
        )
        1 -> findFilterPattern()
        2 -> findRefaceCategory()
        3 -> findRefacePattern()
        4 -> fetchCategoryPatterns()
        5 -> fetchCategoryPatternsFast()
        // Variant 6 needs the calling scope itself to be a t0.z0_2.
        6 -> collectWhileStarted(scope as ProduceStateScope<Any?>)
        7 -> createVideo()
        8 -> reportAiPhotoResult(holder as AIPhotosResultActivity, result as AiPhotoResultState)
        9 -> reportFilterResult(holder as FilterResultActivity)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        10 -> proceedInterceptors()
*/
        11 -> launchRemoval(holder as RetouchActivity, argTwo as EditSessionSnapshot, result as String)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        12 -> collectAndClose(scope)
        13 -> mergeCategoryLists(scope)
*/
        14 -> saveImageAndNavigate(
            argOne as Context,
            label as Drawable?,
            argTwo as File,
            holder as PhotoCropController,
            result as SelectPhotoBean,
        )
        15 -> syncAvatarEntity(argTwo as AvatarListViewModel, holder as AvatarListChildEntity, result as List<String>)
        16 -> runMaskProcessing(
            label as RemoveObjectView,
            argTwo as List<MaskLayer>,
            holder as RemoveObjectController,
            result as MaskCallback,
        )
        17 -> loadDrawableBitmap(
            argOne as Context,
            label as String,
            argTwo as IntArray,
            holder as RemoveObjectController,
            result as BitmapCallback,
        )
        else -> loadSourceBitmap(
            argOne as Context,
            label as String,
            argTwo as IntArray,
            holder as SourceImageController,
            result as SourceImageCallback,
        )
    }

    /**
     * size must hold at least two entries, read as the width and height of the request size.
     */
    private suspend fun loadPreview(
        context: PreviewHost,
        url: String,
        size: IntArray,
        loader: PreviewLoader,
        callback: (Any?) -> Unit
    ) {
        val uiDispatcher = loader.uiDispatcher
        val imageLoader = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context)
        builder.data(url)
        builder.size(size[0], size[1])
        builder.allowHardware(false)
        val request = builder.build()
        val imageResult = imageLoader.execute(request)
        // An ErrorResult is passed to the callback unchanged. Any other result must hold a
        // BitmapDrawable, or the cast below throws ClassCastException.
        if (imageResult is ErrorResult) {
            withContext(uiDispatcher, asBlock<Any?>(MainThreadBlock(callback, imageResult, null, 6)))
        } else {
            val drawable = imageResult.drawable
            val bitmap = (drawable as BitmapDrawable).bitmap
            withContext(uiDispatcher, asBlock<Any?>(MainThreadBlock(callback, bitmap, null, 7)))
        }
    }

    private suspend fun findFilterPattern() {
        val callback = result as Function1<*, *>
        val match = Ref.ObjectRef<FilterPatternBean?>()
        try {
            val cacheBean = (holder as StyleLookupViewModel).repository.getFilterCache()
            if (cacheBean != null) {
                val filters: List<FilterBean> = Gson().fromJson(
                    cacheBean.getJson(),
                    object : TypeToken<List<FilterBean>>() {}.getType()
                )
                val patterns = filters.flatMap { filter ->
                    filter.getCategoryList().map { sub ->
                        FilterPatternBean(
                            filter.getCateId(),
                            filter.getCateName(),
                            sub.getSty_id(),
                            sub.getStyleName(),
                            sub.getLivePreViewUrl(),
                            sub.getStaticPreViewUrl(),
                            sub.getConfig(),
                        )
                    }
                }
                // When several patterns share the style id, the first in category order wins.
                val styleId = label as String?
                match.element = patterns.firstOrNull { it.getSty_id() == styleId }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including a missing cache and a parse or cast failure. The
            // callback always receives the match, which stays null in those cases.
            withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(callback, match, null, 3)))
        }
    }

    private suspend fun findRefaceCategory() {
        val cateId = label as String?
        val host = result as RefaceCategoryHost
        val match = Ref.ObjectRef<RefaceBean?>()
        try {
            // A null category id is answered at once with an empty match, without reading the
            // cache.
            if (cateId == null) {
                withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(host, match, null, 0)))
                return
            }
            val cacheBean = (holder as StyleLookupViewModel).repository.getRefaceCache()
            if (cacheBean != null) {
                val categories = Gson().fromJson<List<RefaceBean>>(
                    cacheBean.getCategoriesJson(),
                    object : TypeToken<List<RefaceBean>>() {}.getType()
                )!!
                match.element = categories.firstOrNull { it.getCateId() == cateId }
            }
        } catch (e: Exception) {
            // A failed lookup still reports the current match below.
        } finally {
            withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(host, match, null, 1)))
        }
    }

    private suspend fun findRefacePattern() {
        val styleId = label as String?
        val callback = result as RefaceStyleCallback
        val match = Ref.ObjectRef<RefaceResultPatternBean?>()
        try {
            val cacheBean = (holder as StyleLookupViewModel).repository.getRefaceCache()
            if (cacheBean != null) {
                val categories: List<RefaceBean> = Gson().fromJson(
                    cacheBean.getCategoriesJson(),
                    object : TypeToken<List<RefaceBean>>() {}.getType()
                )
                val patterns = categories.flatMap { category ->
                    category.getResources().map { sub ->
                        RefaceResultPatternBean(
                            category.getCateId(),
                            category.getCateName(),
                            sub.getSty_id(),
                            sub.getPreviewUrl(),
                            false,
                        )
                    }
                }
                // Main categories are searched first, so a style id found there wins over the same
                // id in the extra categories. The trailing flag records which list the match came
                // from.
                match.element = patterns.firstOrNull { it.getSty_id() == styleId }
                if (match.element == null) {
                    // Not among the main categories: look in the extra ones.
                    val moreCategories: List<RefaceBean> = Gson().fromJson(
                        cacheBean.getMoreCategoriesJson(),
                        object : TypeToken<List<RefaceBean>>() {}.getType()
                    )
                    val morePatterns = moreCategories.flatMap { category ->
                        category.getResources().map { sub ->
                            RefaceResultPatternBean(
                                category.getCateId(),
                                category.getCateName(),
                                sub.getSty_id(),
                                sub.getPreviewUrl(),
                                true,
                            )
                        }
                    }
                    match.element = morePatterns.firstOrNull { it.getSty_id() == styleId }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(callback, match, null, 10)))
        }
    }

    suspend fun fetchCategoryPatterns() {
        val host = result as RefaceSearchHost
        val viewModel = holder as RefaceSearchViewModel
        val out = ArrayList<RefaceResultPatternBean>()
        try {
            val cacheBean = viewModel.repository.getRefaceCache()
            if (cacheBean != null) {
                val list: List<RefaceBean?> = Gson().fromJson(
                    cacheBean.getCategoriesJson(),
                    object : TypeToken<ArrayList<RefaceBean?>?>() {}.getType()
                )
                val list1: List<RefaceBean?> = Gson().fromJson(
                    cacheBean.getMoreCategoriesJson(),
                    object : TypeToken<ArrayList<RefaceBean?>?>() {}.getType()
                )
                // The query is trimmed here. The variant in fetchCategoryPatternsFast passes its
                // query unchanged.
                val s = (label as String).trim()
                // Results from the main categories always come before those from the extra
                // categories. A failure partway through reports whatever was already added.
                out.addAll(RefaceSearchViewModel.filterResultPatterns(viewModel, s, list, false) as List<RefaceResultPatternBean>)
                out.addAll(RefaceSearchViewModel.filterResultPatterns(viewModel, s, list1, true) as List<RefaceResultPatternBean>)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(host, out, null, 14)))
        }
    }

    suspend fun fetchCategoryPatternsFast() {
        val query = label as String
        val host = result as RefaceStyleHost
        val viewModel = holder as RefaceSearchViewModel
        val out = ArrayList<RefaceResultPatternBean>()
        try {
            val cacheBean = viewModel.repository.getRefaceCache()
            if (cacheBean != null) {
                val list: List<RefaceBean?> = Gson().fromJson(
                    cacheBean.getCategoriesJson(),
                    object : TypeToken<ArrayList<RefaceBean?>?>() {}.getType()
                )
                val list1: List<RefaceBean?> = Gson().fromJson(
                    cacheBean.getMoreCategoriesJson(),
                    object : TypeToken<ArrayList<RefaceBean?>?>() {}.getType()
                )
                out.addAll(RefaceSearchViewModel.filterResultPatterns(viewModel, query, list, false) as List<RefaceResultPatternBean>)
                out.addAll(RefaceSearchViewModel.filterResultPatterns(viewModel, query, list1, true) as List<RefaceResultPatternBean>)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(host, out, null, 15)))
        }
    }

    private suspend fun collectWhileStarted(stateScope: ProduceStateScope<Any?>) {
        val lifecycle = label as Lifecycle
        val minActiveState = argTwo as Lifecycle.State
        val collectBlock = FlowCollectBlock(holder as CoroutineContext, result as Flow<Any?>, stateScope, null, 23)
        // Passing INITIALIZED is rejected before any work starts.
        if (minActiveState == Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        }
        // An already destroyed lifecycle returns at once without collecting.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            coroutineScope(asBlock<Any?>(LifecycleRepeatBlock(lifecycle, minActiveState, collectBlock, null, 2)))
        }
    }

    private suspend fun createVideo() {
        val paths = label as ArrayList<*>
        val created = withContext(
            Dispatchers.IO,
            asBlock<VideoCreateResult>(VideoCreateBlock(paths, argTwo as Function1<*, *>, null, 0))
        )
        val requestId = created.getRequestId() ?: ""
        val ret = created.getRet()
        // A follow-up task starts only for ret 200 with a non-blank request id, and a null id
        // counts as blank. The holder must then be a non-null Context, or !! throws.
        if (ret != null && ret == 200 && !requestId.isBlank()) {
            val context = holder as Context?
            VideoTaskHelper.startTask(context!!, paths, requestId, true, true)
        }
        // The creation result reaches the callback whether or not a task was started.
        withContext(Dispatchers.Main, asBlock<Any?>(MainThreadBlock(result as Function1<*, *>, created, null, 17)))
    }

    suspend fun reportAiPhotoResult(
        activity: AIPhotosResultActivity,
        state: AiPhotoResultState
    ) {
        val sessionId = state.getRequestId()
        val styleId = state.getRequestId()
        val fromRequest = state.getCurrent()
        val topRequestId = com.bumptech.glide.o06f.I(styleId, fromRequest)
        com.bumptech.glide.o06f.c0(
            activity,
            "AI Photo",
            sessionId,
            topRequestId,
            activity.styleId.toString(),
            activity.styleName,
        )
    }

    suspend fun reportFilterResult(activity: FilterResultActivity) {
        val topRequestId = (activity.binding() as FilterResultBinding).resultView.getTopRequestId()
        val sessionId = (activity.binding() as FilterResultBinding).resultView.getTopRequestId()
        val g = result as String
        val topId = com.bumptech.glide.o06f.I(sessionId, g)
        com.bumptech.glide.o06f.c0(
            activity,
            "AI Filter",
            topRequestId,
            topId,
            activity.style,
            activity.styleDisplayName,
        )
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    private suspend fun proceedInterceptors(): Any? {
        val request = argOne as x9.a_2
        val chain = cp.m_2(
            request,
            (label as n9.o08g).p088,
            0,
            request,
            argTwo as y9.o08g,
            holder as n9.o03x,
            (result as Bitmap?) != null,
        )
        return chain.p033(request)
*/
    }

    suspend fun runMaskProcessing(
        view: RemoveObjectView,
        items: List<MaskLayer>,
        controller: RemoveObjectController,
        callback: MaskCallback
    ) {
        val uiDispatcher = controller.ioDispatcher
        val bitmap = view.createMaskBitmap()
        // Result codes sent to the callback: 0 means there were no layers and no mask, 1 means the
        // first bitmap had no config, and 2 means the first bitmap was missing or had a zero width
        // or height.
        if (items.isEmpty() && bitmap == null) {
            withContext(uiDispatcher, asBlock<Any?>(MaskResultBlock(callback, null, 0)))
            return
        }
        // Invariant: when first is non-null, it is also the first element of list1. It is either
        // items[0].bitmap, which the loop adds first, or the mask bitmap, which is the only entry
        // when items is empty. So list1[0] cannot go out of range on this path.
        val first = if (items.isNotEmpty()) items[0].maskBitmap else bitmap
        val width = first?.width ?: 0
        val height = first?.height ?: 0
        if (width != 0 && height != 0 && first != null) {
            val config = first.config
            if (config != null) {
                val list = ArrayList<Bitmap>()
                for (item in items) {
                    item.maskBitmap?.let { list.add(it) }
                }
                val list1 = list.toMutableList()
                if (bitmap != null) list1.add(bitmap)
                // The output takes its size and config from the first bitmap only. Layers of other
                // sizes are drawn at the origin and clipped to that size.
                val bitmap1 = Bitmap.createBitmap(width, height, config)
                val canvas = Canvas(bitmap1)
                // A flag of 1 turns on anti-aliasing.
                val paint = Paint(1)
                canvas.drawBitmap(list1[0], 0.0f, 0.0f, paint)
                // LIGHTEN keeps the larger value of each channel. A pixel that is 0x40 in one
                // layer and 0xC0 in another ends as 0xC0, so the output is the union of all marked
                // areas. list1[0] is drawn once, above, and not again in the loop.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
                for (i in 1 until list1.size) {
                    canvas.drawBitmap(list1[i], 0.0f, 0.0f, paint)
                }
                withContext(uiDispatcher, asBlock<Any?>(ImageResultBlock(callback, bitmap1, null, 17)))
                return
            }
            withContext(uiDispatcher, asBlock<Any?>(MaskResultBlock(callback, null, 1)))
        } else {
            withContext(uiDispatcher, asBlock<Any?>(MaskResultBlock(callback, null, 2)))
        }
    }

    suspend fun launchRemoval(
        activity: RetouchActivity,
        editState: EditSessionSnapshot,
        prompt: String
    ) {
        val id = editState.mainRequestId
        // A blank request id skips saving the task, but the removal screen is still launched
        // below.
        if (!id.isBlank()) {
            // A missing screen state, or a secondary-edit page name that Page does not know, ends
            // the whole call. Nothing is saved and no intent is launched.
            val task = activity.retouchViewModel.state.value ?: return
            val source = task.editMode
            val page = if (source == EditMode.SECONDARY_EDIT) {
                runCatching { Page.valueOf(task.sessionRootPage) }.getOrNull() ?: return
            } else {
                Page.RETOUCH
            }
            val funcValue = if (source == EditMode.SECONDARY_EDIT) task.sessionRootToolType else MundoFunc.RETAKE.value
            val imagePath = activity.retouchViewModel.currentState().originalPath
            val entry = android.support.v4.media.session.o02z.b(activity.retouchViewModel.currentState().stackState)
            val entryRequestId = entry?.requestId
            val lastIndex = activity.retouchViewModel.currentState().stackState.images.lastIndex
            SecondaryEditSessionStore.saveTask(
                id,
                page,
                funcValue,
                prompt,
                imagePath,
                entryRequestId,
                if (lastIndex < 0) 0 else lastIndex,
                Page.RETOUCH,
                editState,
                TaskState.idle(),
            )
        }
        val imagePath = activity.retouchViewModel.currentState().originalPath
        val entry = android.support.v4.media.session.o02z.b(activity.retouchViewModel.currentState().stackState)
        val entryRequestId = entry?.requestId
        val lastIndex = activity.retouchViewModel.currentState().stackState.images.lastIndex
        val intent: Intent? = RemoveResultIntents.createIntent(
            activity,
            prompt,
            imagePath,
            entryRequestId,
            id,
            if (lastIndex < 0) 0 else lastIndex,
            editState,
        )
        // A null intent means nothing is launched, and no error is reported.
        if (intent != null) {
            activity.removalLauncher.launch(intent)
        }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    suspend fun collectAndClose(scope: CoroutineScope) {
        val recomposer = argTwo as t0.g1_2
        val callingJob = scope.coroutineContext.job
        t0.g1_2.q(recomposer, callingJob)
        val applyObserver = g1.j_2.a(ApplyObserverCallback(17, recomposer))
        val info = recomposer.o
        // Add this recomposer's info to the shared running set unless it is already there.
        val running = t0.g1_2.p
        var current: w0.o02z
        var updated: z0.o02z
        // The loop only retries when a new value was computed and p099 rejected the swap, because
        // running changed after it was read. When info is already present, updated stays identical
        // to current and the loop exits without writing.
        do {
            current = running.value as w0.o02z
            updated = current as z0.o02z
            val empty = a1.o02z.p011
            val links = updated.c
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = z0.o02z(info, info, links.p011(info, z0.o01z(empty, empty)))
                } else {
                    val last = updated.b
                    val lastLink = links.get(last)!! as z0.o01z
                    val relinked = links.p011(last, z0.o01z(lastLink.p011, info)).p011(info, z0.o01z(last, empty))
                    updated = z0.o02z(updated.a, info, relinked)
                }
            }
        } while (current !== updated && !running.p099(current, updated))
        try {
            val known = t0.g1_2.p(recomposer)
            for (i in 0 until known.size) {
                (known[i] as t0.m_2).j()
            }
            coroutineScope(asBlock<Any?>(RunnerBlock(holder as t0.f1_2, result as j2.a0_2, null, 11)))
        } finally {
            applyObserver.p011()
            synchronized(recomposer.p033) {
                // p044 is cleared only while it still holds this call's job, so a job installed
                // later is kept.
                if (recomposer.p044 === callingJob) {
                    recomposer.p044 = null
                }
                recomposer.t()
            }
            t0.o05v.p022(recomposer.o)
        }
    }

    suspend fun mergeCategoryLists(scope: CoroutineScope): ConfigResult {
        // Both loads start before either is awaited, so they run at the same time. A failure in
        // either one propagates out of this call.
        val first = scope.async(block = asBlock<Any?>(ConfigLoadBlock(2, null, 12)))
        val second = scope.async(block = asBlock<Any?>(ConfigLoadBlock(2, null, 11)))
        val cached = first.await() as ConfigResult
        val extra = second.await() as ConfigResult
        val merged = ConfigMerger.merge(cached.config, extra.config)
        val base = cached.items ?: emptyList()
        val more = extra.items ?: emptyList()
        // Items from the second load are placed ahead of those from the first, and a null list
        // counts as empty.
        val items = more + base
        ConfigMerger.apply(merged, items)
        return ConfigResult(merged, items)
*/
    }

    suspend fun saveImageAndNavigate(
        context: Context,
        drawable: Drawable?,
        file: File,
        controller: PhotoCropController,
        bean: SelectPhotoBean
    ) {
        val path: String? = if (drawable != null) {
            try {
                // Any failure while writing the drawable yields a null path instead of an
                // exception.
                com.bumptech.glide.o06f.c(context, drawable, file)?.absolutePath
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // savedPath is only overwritten on success, so a failed save keeps the previous path. The
        // main-thread block still receives the null path.
        if (path != null) {
            controller.demoJson = path
        }
        withContext(Dispatchers.Main, asBlock<Any?>(PhotoSavedBlock(controller, path, bean, null, 18)))
    }

    suspend fun syncAvatarEntity(
        viewModel: AvatarListViewModel,
        entity: AvatarListChildEntity,
        paths: List<String>
    ) {
        val repository = viewModel.repository
        val pendingIds = viewModel.pendingRequestIds
        val resultPath = viewModel.downloadResult(entity, paths)
        // The pending id is removed on each of the three exit paths, so the entity is never left
        // marked as in progress.
        if (resultPath.isBlank()) {
            pendingIds.remove(entity.getRequestId())
            withContext(Dispatchers.Main, asBlock<Any?>(ListRefreshBlock(viewModel, null, 0)))
            return
        }
        val stored = repository.findByRequestId(entity.getRequestId())
        // Only a stored row with status 1 gets its result path written. A missing row, or any
        // other status, just refreshes the list.
        if (stored == null || stored.getStatus() != 1) {
            pendingIds.remove(entity.getRequestId())
            withContext(Dispatchers.Main, asBlock<Any?>(ListRefreshBlock(viewModel, null, 1)))
            return
        }
        // Video results also store the result path as the photo paths.
        if (stored.getToolType() == MundoFunc.VIDEO.getValue()) {
            stored.setPhotoPaths(resultPath)
        }
        if (android.support.v4.media.session.o02z.p(stored)) {
            if (!resultPath.isBlank()) {
                val stack = android.support.v4.media.session.o02z.z(stored)
                val imageStack = stack.stackState
                // Checking for the request id first stops the same result from being pushed onto
                // the retouch stack twice when this runs again.
                if (imageStack.getImages().any { it.getRequestId() == stored.getRequestId() }) {
                    // The result is already on the retouch stack: only clear the pending state.
                    val updated = RetouchStack.copy(stack, null, null, "", null, false, 991)
                    stored.setTemp2_string("")
                    stored.setRetouchStackJson(android.support.v4.media.session.o02z.H(updated))
                    stored.setRetouchPendingBasePath("")
                    SecondaryEditSessionStore.saveSession(
                        stored.getRequestId(),
                        Page.RETOUCH,
                        Page.RETOUCH,
                        MundoFunc.RETAKE.getValue(),
                        EditSessionSnapshot(stored.getRequestId(), updated),
                        TaskState.idle(),
                    )
                } else {
                    // An unknown or invalid style name falls back to CUSTOM_EDIT instead of
                    // throwing.
                    val style = runCatching { RetouchStyle.valueOf(stored.getStyleName()) }
                        .getOrDefault(RetouchStyle.CUSTOM_EDIT)
                    val lastEntry = imageStack.getImages().lastOrNull()
                    // The new entry's parent id is empty when the stack has no entries or the last
                    // entry has no retouch metadata.
                    val parentId = lastEntry?.getRetouchMeta()?.id ?: ""
                    val requestId = stored.getRequestId()
                    val sourcePath = paths.firstOrNull()
                    // Example: style CUSTOM_EDIT gives "custom_edit_" followed by the current time
                    // in milliseconds.
                    val metaId = style.name.lowercase() + "_" + System.currentTimeMillis()
                    val prompt = stored.getTemp2_string() ?: ""
                    val styleName = stored.getStyle()
                    val createdAt = System.currentTimeMillis()
                    val meta = RetouchMeta(metaId, style, prompt, styleName, createdAt, parentId, 32)
                    val pushed = RetouchStack.copy(
                        stack,
                        null,
                        null,
                        null,
                        android.support.v4.media.session.o02z.p022(
                            imageStack,
                            ImageStackEntry(resultPath, requestId, sourcePath, meta)
                        ),
                        true,
                        255,
                    )
                    val updated = RetouchStack.copy(pushed, null, null, "", null, false, 991)
                    stored.setTemp2_string("")
                    stored.setRetouchStackJson(android.support.v4.media.session.o02z.H(updated))
                    val lastIndex = updated.stackState.getImages().lastIndex
                    // The current index points at the entry just pushed. An empty stack is stored
                    // as 0.
                    stored.setRetouchCurrentIndex(if (lastIndex < 0) 0 else lastIndex)
                    stored.setRetouchPendingBasePath("")
                    SecondaryEditSessionStore.saveSession(
                        stored.getRequestId(),
                        Page.RETOUCH,
                        Page.RETOUCH,
                        MundoFunc.RETAKE.getValue(),
                        EditSessionSnapshot(stored.getRequestId(), updated),
                        TaskState.idle(),
                    )
                }
            }
        }
        stored.setResultPath(resultPath)
        repository.update(stored)
        pendingIds.remove(entity.getRequestId())
        withContext(Dispatchers.Main, asBlock<Any?>(ListRefreshBlock(viewModel, null, 2)))
    }

    suspend fun loadDrawableBitmap(
        context: Context,
        url: String,
        size: IntArray,
        controller: RemoveObjectController,
        callback: BitmapCallback
    ) {
        val uiDispatcher = controller.ioDispatcher
        val imageLoader = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context)
        builder.data(url)
        builder.size(size[0], size[1])
        builder.allowHardware(false)
        val request = builder.build()
        val imageResult = imageLoader.execute(request)
        // Same request flow as loadPreview, with result blocks 18 and 19 sent on the controller's
        // dispatcher.
        if (imageResult is ErrorResult) {
            withContext(uiDispatcher, asBlock<Any?>(ImageResultBlock(callback, imageResult, null, 18)))
        } else {
            val drawable = imageResult.drawable
            val bitmap = (drawable as BitmapDrawable).bitmap
            withContext(uiDispatcher, asBlock<Any?>(ImageResultBlock(callback, bitmap, null, 19)))
        }
    }

    private suspend fun loadSourceBitmap(
        context: Context,
        url: String,
        size: IntArray,
        controller: SourceImageController,
        callback: SourceImageCallback
    ) {
        val uiDispatcher = controller.uiDispatcher
        val imageLoader = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context)
        builder.data(url)
        builder.size(size[0], size[1])
        builder.allowHardware(false)
        val request = builder.build()
        val imageResult = imageLoader.execute(request)
        // Same request flow as loadPreview, with result blocks 28 and 29 sent on the controller's
        // dispatcher.
        if (imageResult is ErrorResult) {
            withContext(uiDispatcher, asBlock<Any?>(ImageResultBlock(callback, imageResult, null, 28)))
        } else {
            val drawable = imageResult.drawable
            val bitmap = (drawable as BitmapDrawable).bitmap
            withContext(uiDispatcher, asBlock<Any?>(ImageResultBlock(callback, bitmap, null, 29)))
        }
    }

    // The prebuilt coroutine bodies are run as CoroutineScope receiver blocks.
    @Suppress("UNCHECKED_CAST")
    private fun <T> asBlock(body: Any): suspend CoroutineScope.() -> T =
        body as suspend CoroutineScope.() -> T
}
