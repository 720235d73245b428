// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.state

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EnhanceActivityBinding
import com.ai.avatar.face.portrait.app.R
import app.ui.adapter.ClickActionInvoker
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean
import com.ai.avatar.face.portrait.app.model.SelectPhotoItemType
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.HomeSectionAllActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.TaskStage
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType
import app.action.DispatchLambda
import app.core.FeatureProvider
import app.aitools.HistoryFragment
import java.util.UUID
import kotlin.coroutines.resume
import ads.analytics.AdAnalytics
import kotlin.jvm.internal.Ref
import app.tasks.ComponentRegistry
import app.callbacks.PageState
import app.callbacks.PhotoResultViewHolder
import app.callbacks.ImageLoadState
import app.callbacks.ResultPageViewHolder
import app.retouch.EditType
import app.retouch.RetouchFaceSculptStyle
import kotlin.jvm.internal.Intrinsics
import app.viewmodel.StyleViewModel2

/**
 *
 * Kinds 6 (AI photo generation from the result screen) and 20 (object-removal retry and resume)
 * are left there too: the screens do those jobs with PendingPhotoAction and their own retry code,
 * nothing constructs them, and the members they drive are gone from the screens.
 *
 * Runs one of several unrelated actions chosen by kind. first, second and third are cast to the
 * types that kind expects, so pairing a kind with other argument types throws ClassCastException
 * when invoked.
 */
class StateMachine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    /**
     * Always builds kind 17. The token is accepted but not stored.
     */
    constructor(
        first: ComposerState,
        second: ChangeList,
        third: SlotSource,
        token: ComposerToken?,
    ) : this(first, second, third, 17)

*/
    override fun invoke(): Any? {
        when (kind) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            0 -> {
                val innerFun = first as ClickFunction
                val registry = second as ComponentRegistry
                val upRunnable = third as Ref.IntRef
                // The click action runs before the counter is touched. If it throws, the counter
                // is left as it was.
                innerFun.invoke()
                val counter = registry.counter as TaggedCounter
                // Tag layout example: current = 0x18000005 gives (current ushr 27) and 0xf = 3.
                // With tag 3 the write is 0x18000004; with any other tag the same value is written
                // back.
                val tag = upRunnable.element
                // Decrement only while the tag held in bits 27..30 still matches.
                var current: Int
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == tag) current - 1 else current))
                return Unit
            }
            1 -> {
                val set1 = first as SecureSession
                val block = second as SessionHandshake
                val badPoint = third as SessionAddress
                // Throws NullPointerException if no chain cleaner is set on the session.
                val buffer = set1.chainCleaner!!
                val result = block.peerCertificates()
                // The cleaner receives the host of the session URL together with the peer
                // certificates from the handshake.
                return buffer.p077(badPoint.url.host, result)
            }
            2 -> {
                val node = first as ScrollIntoViewNode
                val defaultDurationLauncher = second as ScrollAnimation
                val selectable = third as ScrollSpec
                val queue = node.requestQueue
                // Resume every pending request, newest first, whose bounds are already visible.
                while (true) {
                    // The list is re-read on each pass because resuming a continuation can change
                    // the queue.
                    val requests = queue.items as ObjectVector<*>
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (requests.content[size] as ScrollRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !node.isVisible(bounds)) {
                        break
                    }
                    // Removes the same last request whose bounds were just checked.
                    val pending = queue.items as ObjectVector<*>
                    (pending.removeAt(pending.size - 1) as ScrollRequest).continuation.resume(Unit)
                }
                // Focus tracking ends only once the focused bounds are non-null and visible.
                if (node.trackingFocus) {
                    val focused = node.focusedBounds.invoke() as Bounds?
                    if (focused != null && node.isVisible(focused)) {
                        node.trackingFocus = false
                    }
                }
                // The new scroll target is computed only after the satisfied requests have been
                // resumed.
                defaultDurationLauncher.value = node.scrollDelta(selectable, 0L)
                return Unit
            }
            3 -> {
                val valueIgnore = first as Ref.BooleanRef
                val children = second as ConnectivityManager
                val current = third as x2_2
                // Unregisters only when the flag is set. Otherwise this is a no-op.
                if (valueIgnore.element) {
                    AppLogger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    children.unregisterNetworkCallback(current)
                }
                return Unit
            }
*/
            4 -> {
                val retryFlag = first as Ref.BooleanRef
                val activity = second as AIPhotoResultConfirmActivity
                val onRetry = third as Function0<*>
                // The flag is cleared before onRetry runs; the screen keeps no pending retry of its
                // own.
                retryFlag.element = false
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                activity.pendingRetry = null
*/
                onRetry.invoke()
                return Unit
            }
            5 -> {
                val updateRequest = first as PageState
                val activity = second as AIPhotoResultConfirmActivity
                val holder = third as ResultPageViewHolder
                if (updateRequest.imageLoadState == ImageLoadState.SUCCESS) {
                    val images = activity.pageStates.map { it.current }
                    val position = holder.bindingAdapterPosition
                    // NO_POSITION, for a holder not bound to a position, falls back to the
                    // activity's current page.
                    val isHasData = if (position != RecyclerView.NO_POSITION) position else null
                    activity.startActivity(AdAnalytics.createMultiImageIntent(activity, ArrayList(images), isHasData ?: activity.currentIndex))
                }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                return Unit
            }
            6 -> {
                val activity = first as AIPhotosResultActivity
                val selectPhotoBean = second as SelectPhotoBean
                val label = third as String
                val aiPhotoTypes = SelectPhotoItemType.entries.filter { it.demoType == PhotoType.AI_PHOTOS }
                var idChange = -1
                // Index of the AI-photo type whose picRes equals the bean's resId. It stays -1
                // when resId is null or nothing matches.
                for ((index, item) in aiPhotoTypes.withIndex()) {
                    val resID = selectPhotoBean.resId
                    if (resID != null && item.picRes == resID) {
                        idChange = index
                        break
                    }
                }
                // Only index 1 selects mode 1. Every other index, including -1, gives mode 0.
                val mode = if (idChange == 1) 1 else 0
                activity.photoMode = mode
                activity.resolvedPosition = activity.resolvePosition(mode)
                val hasPhotos = activity.firstPhotos.isNotEmpty() || activity.secondPhotos.isNotEmpty()
                // A face count of zero or below is sent as 1.
                val faceCount = if (selectPhotoBean.faceCount > 0) selectPhotoBean.faceCount else 1
                FeatureProvider.startGeneration(
                    activity,
                    faceCount,
                    activity.styleKey,
                    activity.styleName,
                    "",
                    label,
                    hasPhotos,
                    mode,
                    activity.firstPhotos,
                    activity.secondPhotos,
                    true,
                    activity.resolvedPosition
                )
                // Reset after the launch so the next launch resolves its own mode and position.
                activity.resolvedPosition = null
                activity.photoMode = 0
*/
                return Unit
            }
            7 -> {
                val updateRequest = first as PageState
                val idChange = second as AIPhotosResultActivity
                val holder = third as PhotoResultViewHolder
                if (updateRequest.imageLoadState == ImageLoadState.SUCCESS) {
                    val images = idChange.pageList.map { it.current }
                    val position = holder.bindingAdapterPosition
                    val isHasData = if (position != RecyclerView.NO_POSITION) position else null
                    idChange.startActivity(AdAnalytics.createMultiImageIntent(idChange, ArrayList(images), isHasData ?: idChange.currentPosition))
                }
                return Unit
            }
            8 -> {
                val view = first as RecyclerView
                val bean = second as MundoBean
                val activity = third as HomeSectionAllActivity
                val context = view.context
                com.bumptech.glide.o06f.P(context, bean) { DispatchLambda(12, activity, view).invoke() }
                return Unit
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
            9 -> {
                val flow = first as DerivedValue
                val controller = second as MenuController
                val callback = third as MenuCallback
                val menuState = flow.value as MenuState
                // The visible region is read once, at invoke time, and kept in the snapshot.
                val region = (controller.stateHolder.boundsState as ObservableValue).value as VisibleRegion
                val regionSnapshot = RegionSnapshot(region, menuState)
                return MenuSession(controller, menuState, callback, regionSnapshot)
            }
            10 -> {
                val curNode = first as ResponderNode
                val childBounds = curNode.childBounds(second as LayoutHandle, third as RectSource)
                if (childBounds != null) {
                    val scrollNode = curNode.scrollNode
                    // A viewport size of 0L means the parents are not placed yet, so this fails
                    // instead of computing an offset.
                    if (Intrinsics.areEqual(scrollNode.viewportSize, 0L)) {
                        Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    return childBounds.translate(
                        scrollNode.relocationOffset(childBounds, scrollNode.viewportSize, 0L) xor 0x8000000080000000UL.toLong()
                    )
                }
                // Null when no child bounds can be resolved for the layout and rect.
                return null
            }
            11 -> {
                val updater = first as ProgressUpdater
                val uuid = second as UUID
                val data = third as WorkData
                val workSpecId = uuid.toString()
                AppLogger.get().debug(ProgressUpdater.TAG, "Updating progress for $uuid ($data)")
                val workDatabase = updater.workDatabase
                // g() is reached only when no exception is thrown. p066() runs on every path.
                workDatabase.p022()
                try {
                    val spec = workDatabase.n().findSpec(workSpecId)
                    // A missing spec is an error. A spec in any state other than RUNNING only gets
                    // a warning, and its progress is dropped.
                    if (spec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    } else if (spec.state == WorkState.RUNNING) {
                        val progressEntry = ProgressEntry(workSpecId, data)
                        val progressDao = workDatabase.m()
                        DbUtil.performBlocking(progressDao.database, false, true, DaoTask(1, progressDao, progressEntry))
                    } else {
                        AppLogger.get().warning(ProgressUpdater.TAG,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    workDatabase.g()
                } catch (throwable: Throwable) {
                    AppLogger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", throwable)
                    // Rethrown after logging so the caller still sees the failure.
                    throw throwable
                } finally {
                    workDatabase.p066()
                }
                return null
*/
            }
            12 -> {
                val retryFlag = first as Ref.BooleanRef
                val activity = second as EnhanceResultActivity
                val onRetry = third as Function0<*>
                retryFlag.element = false
                activity.pendingRetry = null
                android.support.v4.media.session.o02z.t(null, "enhance_result_retry_click")
                onRetry.invoke()
                return Unit
            }
            13 -> {
                val activity = first as EnhanceResultActivity
                val string = second as String
                val taskState = third as TaskState
                activity.hasFailed = false
                activity.isGenerating = true
                activity.requestId = string
                // Only APPLYING shows the loading animation and is saved as applying. Every other
                // stage is shown and saved as queueing.
                if (taskState.stage == TaskStage.APPLYING) {
                    (activity.requireBinding() as EnhanceActivityBinding).loadingOverlay.showApplying()
                } else {
                    (activity.requireBinding() as EnhanceActivityBinding).loadingOverlay.showQueueing(true)
                }
                SecondaryEditSessionHelper.saveTaskState(
                    activity.editSession,
                    if (taskState.stage == TaskStage.APPLYING) {
                        TaskState.applying(TaskType.ENHANCE_REGENERATE, string)
                    } else {
                        TaskState.queueing(TaskType.ENHANCE_REGENERATE, string)
                    }
                )
                return Unit
            }
            14 -> {
                val retryFlag = first as Ref.BooleanRef
                val activity = second as FilterResultConfirmActivity
                val onRetry = third as Function0<*>
                retryFlag.element = false
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                activity.pendingRetry = null
*/
                onRetry.invoke()
                return Unit
            }
            15 -> {
                val retryFlag = first as Ref.BooleanRef
                val activity = second as RestoreResultActivity
                val onRetry = third as Function0<*>
                retryFlag.element = false
                activity.retryCallback = null
                android.support.v4.media.session.o02z.t(null, "repair_result_retry_click")
                onRetry.invoke()
                return Unit
            }
            16 -> {
                val activity = first as RetouchActivity
                val sculptKey = second as String
                val faceSculptStyle = third as RetouchFaceSculptStyle
                activity.submitEdit("", EditType.FACE_SCULPT, sculptKey, faceSculptStyle.faceSculpt)
                return Unit
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
            17 -> {
                val composer = first as ComposerState
                val changeList = second as ChangeList
                val slotSource = third as SlotSource
                val recorder = composer.changeRecorder
                val previousList = recorder.changeList
                // Swaps in the given change list and slot source, always ends in a NullPointerException,
                // and restores every swapped value on the way out.
                try {
                    recorder.changeList = changeList
                    val previousSource = composer.slotSource
                    val previousGroups = composer.groupData
                    val previousScopes = composer.scopeMap
                    // Group data and scope map are nulled for the duration of the swap. The
                    // finally blocks restore values in reverse order: isStarted first, then
                    // source, groups and scopes, then the change list.
                    composer.groupData = null
                    composer.scopeMap = null
                    try {
                        composer.slotSource = slotSource
                        val previousStarted = recorder.isStarted
                        try {
                            recorder.isStarted = false
                            throw NullPointerException()
                        } finally {
                            recorder.isStarted = previousStarted
                        }
                    } finally {
                        composer.slotSource = previousSource
                        composer.groupData = previousGroups
                        composer.scopeMap = previousScopes
                    }
                } finally {
                    recorder.changeList = previousList
                }
            }
            18 -> {
                val anchor = first as SlotAnchor?
                val cursor = second as SlotCursor
                val traceSource = third as TraceSource
                if (anchor != null) {
                    // Moves the cursor forward to the anchor. For example, position 4 with the
                    // anchor at index 10 skips 6.
                    cursor.skip(cursor.indexOf(anchor) - cursor.position)
                }
                val frames = TraceBuilder.collect(
                    cursor,
                    null,
                    cursor.position,
                    null
                )
                // Offset of the last collected frame, or null when no frames were collected.
                val length2: Int? = frames.lastOrNull()?.offset
                var list = traceSource.framesFor(length2)
                // The first source frame is moved to the end with its offset replaced. For
                // example, [A, B, C] with length2 = 7 becomes [B, C, A at 7]. The collected frames
                // follow after these.
                if (length2 != null && list.isNotEmpty()) {
                    val indexContext = list.first()
                    val subList = list.drop(1)
                    list = subList + listOf(TraceFrame(indexContext.key, null, length2))
                }
                return FrameList(list + frames)
*/
            }
            19 -> {
                val fragment = first as HistoryFragment
                val entity = second as AvatarListChildEntity
                val context = third as Context
                // Loading is shown before the request id is checked. An empty id ends loading
                // straight away, without any query.
                fragment.isLayoutReady = true
                fragment.showLoading(true)
                if (entity.requestId.isEmpty()) {
                    fragment.isLayoutReady = false
                    fragment.hideLoadingView()
                } else {
                    // Created once and shared, using the application context rather than the
                    // caller's context.
                    if (com.bumptech.glide.o05v.p011 == null) {
                        com.bumptech.glide.o05v.p011 = StyleViewModel2(context.applicationContext as Application)
                    }
                    val viewModel = com.bumptech.glide.o05v.p011
                        ?: throw UninitializedPropertyAccessException("lateinit property globalViewModel has not been initialized")
                    val requestId = entity.requestId
                    entity.toolType
                    viewModel.checkRequestStatus(
                        requestId,
                        { deleted -> ClickActionInvoker(20, fragment, entity).invoke(deleted) }
                    )
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                }
                return Unit
            }
            20 -> {
                val retryFlag = first as Ref.BooleanRef
                val activity = second as ResultRemoveActivity
                val taskState2 = third as TaskState?
                retryFlag.element = false
                activity.pendingRetry = null
                // A null state or a null request id becomes "". A blank id starts a new removal,
                // while any other id resumes tracking that request.
                val intOrString = taskState2?.requestId ?: ""
                if (intOrString.isBlank()) {
                    // Both branches check connectivity first and only show the network error toast
                    // when it fails.
                    if (com.bumptech.glide.o05v.c(activity)) {
                        activity.startRemove()
                    } else {
                        CommonUtils.showToast(activity, activity.getString(R.string.toast_network_err))
                    }
                } else if (com.bumptech.glide.o05v.c(activity)) {
                    // Cleared before tracking the resumed request, together with the request id.
                    activity.isCanceled = false
                    activity.requestId = intOrString
                    if (taskState2?.stage == TaskStage.APPLYING) {
                        activity.showApplying()
                        SecondaryEditSessionHelper.saveTaskState(
                            activity.editSession,
                            TaskState.applying(TaskType.REMOVE_OBJECT_CREATE, intOrString)
                        )
                    } else {
                        activity.showQueueing()
                        SecondaryEditSessionHelper.saveTaskState(
                            activity.editSession,
                            TaskState.queueing(TaskType.REMOVE_OBJECT_CREATE, intOrString)
                        )
                    }
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.toast_network_err))
*/
                }
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative values, uses the same retry
                // reset as the other result screens.
                val retryFlag = first as Ref.BooleanRef
                val activity = second as ResultRemoveActivity
                val onRetry = third as Function0<*>
                retryFlag.element = false
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                activity.pendingRetry = null
*/
                onRetry.invoke()
                return Unit
            }
        }
    }

}
