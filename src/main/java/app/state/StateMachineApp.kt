package app.state

import android.app.Application
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EnhanceActivityBinding
import app.ui.adapter.ClickActionInvoker
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.HomeSectionAllActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.TaskStage
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType
import app.action.DispatchLambda
import app.aitools.HistoryFragment
import ads.analytics.AdAnalytics
import kotlin.jvm.internal.Ref
import app.callbacks.PageState
import app.callbacks.PhotoResultViewHolder
import app.callbacks.ImageLoadState
import app.callbacks.ResultPageViewHolder
import app.retouch.EditType
import app.retouch.RetouchFaceSculptStyle
import app.viewmodel.StyleViewModel2

/**
 * The app's kinds of StateMachine; the class as first written, with its library-copy kinds, stays
 * out of the build in StateMachine.kt (tools/out-of-build.txt).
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

    override fun invoke(): Any? {
        when (kind) {
            4 -> {
                val retryFlag = first as Ref.BooleanRef
                val activity = second as AIPhotoResultConfirmActivity
                val onRetry = third as Function0<*>
                // The flag is cleared before onRetry runs; the screen keeps no pending retry of its
                // own.
                retryFlag.element = false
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
                onRetry.invoke()
                return Unit
            }
        }
    }

}
