package app.enhance

import app.animation.RetryTaskAction

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.state.EnhanceResultActionTask

import app.viewmodel.CoinShopViewModel
import app.viewmodel.CoinSubscriptionUiState
import app.viewmodel.PurchaseHandleTask
import app.viewmodel.PurchaseHolder
import app.viewmodel.RequestTask
import app.viewmodel.ViewStateSuspendLambda

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AIRetakeCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.FilterCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.RestoreCreateFailedEvent
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivityV0
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadTargetActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskType

import com.google.gson.Gson

import app.navigation.GenerateNavigator as FilterGenerateLauncher

import app.coroutine3.FilterResultActionTask

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import app.restore.RemoveObjectTask

import app.retouch.EditType

import app.ui.adapter.AiPhotoListAdapter

import app.coins.ui.CoinsScreenType

import app.aitools.HistoryFragment

import androidx.core.os.bundleOf
import app.aitools.AvatarBatchDeleteCoroutine
import app.databinding.InputPanelBinding
import app.ui.adapter.ListItemUiModel
import app.viewmodel.ShowRetryDialogEffect

// The app's kinds of SwitchAction; the class as first written, with its library-copy kinds, stays out of the build in
// SwitchAction.kt (tools/out-of-build.txt).
/**
 * A no-argument action whose work is picked by [branch] and applied to [target] and [payload].
 */
class SwitchAction(
    @JvmField val branch: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : () -> Any? {

    /**
     * The arguments are swapped on purpose: the activity becomes target and the flag becomes
     * payload, which is the order branch 1 casts them back in.
     */
    constructor(failed: Ref.BooleanRef, activity: EnhanceResultActivity) : this(1, activity, failed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts target and payload to fixed types, so a caller must pair the branch
        // number with matching objects or invoke throws ClassCastException. Any number not listed
        // does nothing.
        when (branch) {
            22 -> {
                val fragment = target as HistoryFragment
                val context = payload as Context
                val pagingHelper = fragment.adapter
                val matched: List<AvatarListChildEntity>? = pagingHelper?.let { helper ->
                    if (helper.selectedIds.isEmpty()) {
                        null
                    } else {
                        // Results follow the order of differ's current list, not selection order.
                        // Selected keys with no matching item in that list are dropped.
                        (helper.currentList as List<ListItemUiModel>).mapNotNull { item ->
                            val key = AiPhotoListAdapter.getValidRequestId(item.entity)
                            if (key == null || !helper.selectedIds.contains(key)) null else item.entity
                        }
                    }
                }
                val targets = matched.orEmpty()
                // With no adapter or no selection, nothing is launched and the loading state is
                // left untouched.
                if (targets.isNotEmpty()) {
                    // The processing flag and loading view are set before the launch, so they are
                    // already on when the IO work starts.
                    fragment.isLayoutReady = true
                    fragment.showLoading(true)
                    fragment.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = AvatarBatchDeleteCoroutine(fragment, targets, context, null),
                    )
                }
                return Unit
            }
            21 -> {
                val manager = target as FragmentManager
                val bean = payload as MundoBean
                // The whole bean travels as JSON under the key "tool".
                val result = Gson().toJson(bean).run {
                    bundleOf("tool" to this)
                }
                manager.setFragmentResult("home_all_tools_click", result)
                return Unit
            }
            18 -> {
                val viewModel = target as CoinShopViewModel
                val holder = payload as ShowRetryDialogEffect
                val purchaseBean = holder.purchase
                val purchase = holder.subPurchase
                viewModel.viewModelScope.launch(
                    block = PurchaseHandleTask(viewModel, purchaseBean, purchase, null),
                )
                return Unit
            }
            17 -> {
                val stateHolder = target as androidx.compose.runtime.MutableState<Any?>
                val pageState = payload as androidx.compose.runtime.MutableState<Any?>
                // Navigation back is ignored while loading, and only the order history page
                // returns to the subscription page.
                if (!(stateHolder.value as CoinSubscriptionUiState).isLoading) {
                    if (pageState.value === CoinsScreenType.HISTORY) {
                        android.support.v4.media.session.o02z.t(null, "purchase_his_page_return")
                        pageState.value = CoinsScreenType.COINS
                    }
                }
                return Unit
            }
            16 -> {
                val scope = target as CoroutineScope
                val showLoading = payload as androidx.compose.runtime.MutableState<Any?>
                // The flag is raised before the IO job starts, so the loading state shows before
                // any work begins.
                showLoading.value = true
                scope.launch(Dispatchers.IO, block = ViewStateSuspendLambda(showLoading, null, 19))
                return Unit
            }
            14 -> {
                val activity = target as VideoResultActivity
                val townView = payload as java.io.File
                activity.showVideo(townView, true)
                return Unit
            }
            12 -> {
                val activity = target as RetouchActivity
                val content = payload as String
                activity.submitEdit(content, EditType.CUSTOM_EDIT, "", null)
                return Unit
            }
            11 -> {
                val event = target as AIRetakeCreateFailedEvent
                val activity = payload as RetakeUploadTargetActivity
                val hit: List<String>? = event.sensitiveList
                if (hit != null) {
                    if (!hit.isEmpty()) {
                        val highlighted = com.bumptech.glide.o06f.r(
                            activity,
                            (activity.requireBinding() as InputPanelBinding).promptInput.text.toString(),
                            hit,
                        )
                        activity.hasPendingEdit = true
                        // isUpdatingText is true only while the text is replaced. The finally
                        // block clears it even if one of these calls throws.
                        try {
                            (activity.requireBinding() as InputPanelBinding).promptInput.setText(highlighted)
                            (activity.requireBinding() as InputPanelBinding).promptInput.setSelection(highlighted.length)
                            (activity.requireBinding() as InputPanelBinding).promptInput.clearFocus()
                        } finally {
                            activity.hasPendingEdit = false
                        }
                    }
                }
                // The sensitive-word dialog is shown even when the list is null or empty.
                com.bumptech.glide.o06f.R(
                    activity,
                    R.string.msg_fail_sensitive_word,
                    R.string.ok,
                    null,
                    null, null, 120,
                )
                return Unit
            }
            10 -> {
                val activity = target as RestoreResultActivity
                val qualityState = payload as TaskState
                val requestId = qualityState.requestId ?: ""
                // A blank id restarts from scratch, chosen by task type. A null type maps to -1
                // and restarts nothing.
                if (requestId.isBlank()) {
                    val type = qualityState.type
                    val mapped = if (type == null) {
                        -1
                    } else {
                        when (type) { TaskType.RESTORE_REGENERATE -> 1; TaskType.RESTORE_ENHANCE -> 2; else -> 0 }
                    }
                    when (mapped) {
                        1 -> activity.startRegenerate()
                        2 -> activity.startEnhanceSession()
                        else -> Unit
                    }
                } else {
                    // A null type with a non-blank id does nothing at all.
                    qualityState.type?.let { type ->
                        val context: Context = activity
                        val retry = RetryTaskAction(context, requestId, type, qualityState, 3)
                        // The retry runs only when this check passes. Otherwise only the network
                        // error toast is shown.
                        if (com.bumptech.glide.o05v.c(context)) {
                            retry.invoke()
                        } else {
                            val message = context.getString(R.string.toast_network_err)
                            CommonUtils.showToast(context, message)
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val activity = target as RestoreDetailActivityV0
                val createFailedEvent = payload as RestoreCreateFailedEvent
                val filePath = createFailedEvent.filePath
                val testNum = activity.selectedIndex
                // Without a file path there is nothing to regenerate, so no screen opens. The
                // retry source id is passed as an explicit null.
                if (filePath != null) {
                    val intent = Intent(activity, RestoreGenerateActivity::class.java)
                        .putExtra("origin_path", filePath)
                        .putExtra("test_num", testNum)
                        .putExtra("extra_retry_source_request_id", null as String?)
                    activity.startActivity(intent)
                }
                return Unit
            }
            8 -> {
                val activity = target as RestoreDetailActivity
                val createFailedEvent = payload as RestoreCreateFailedEvent
                val filePath = createFailedEvent.filePath
                val testNum = activity.selectedIndex
                if (filePath != null) {
                    val intent = Intent(activity, RestoreGenerateActivity::class.java)
                        .putExtra("origin_path", filePath)
                        .putExtra("test_num", testNum)
                        .putExtra("extra_retry_source_request_id", null as String?)
                    activity.startActivity(intent)
                }
                return Unit
            }
            7 -> {
                val activity = target as FilterResultConfirmActivity
                @Suppress("UNCHECKED_CAST")
                val task = payload as () -> Any?
                activity.lifecycleScope.launch(block = FilterResultActionTask(activity, task, null, 10))
                return Unit
            }
            6 -> {
                val clearState = target as Ref.BooleanRef
                val activity = payload as FilterResultConfirmActivity
                // The ref is read when invoke runs, so a value set after this action was built
                // still counts.
                if (clearState.element) {
                    SecondaryEditSessionHelper.clearTaskState(activity.sessionKey)
                }
                return Unit
            }
            5 -> {
                val activity = target as FilterResultConfirmActivity
                val taskState = payload as TaskState
                val requestId = taskState.requestId ?: ""
                // A blank or missing id starts a fresh task instead of retrying.
                if (requestId.isBlank()) {
                    activity.startNewTask()
                } else if (com.bumptech.glide.o05v.c(activity)) {
                    // The retry flags and id are set before refreshState so the refresh sees the
                    // retrying state. The session is then saved as applying FILTER_REGENERATE
                    // under the same id.
                    activity.hasError = false
                    activity.isRetrying = true
                    activity.retryRequestId = requestId
                    activity.refreshState()
                    SecondaryEditSessionHelper.updateTaskStateAsync(
                        activity.sessionKey,
                        TaskState.applying(
                            TaskType.FILTER_REGENERATE,
                            requestId,
                        ),
                    )
                } else {
                    val message = activity.getString(R.string.toast_network_err)
                    CommonUtils.showToast(activity, message)
                }
                return Unit
            }
            4 -> {
                val activity = target as FilterResultActivity
                @Suppress("UNCHECKED_CAST")
                val result = payload as () -> Any?
                activity.lifecycleScope.launch(block = FilterResultActionTask(activity, result, null, 8))
                return Unit
            }
            3 -> {
                val restoreState = target as Ref.BooleanRef
                val activity = payload as FilterResultActivity
                if (restoreState.element) {
                    SecondaryEditSessionHelper.clearTaskState(activity.sessionKey)
                }
                return Unit
            }
            2 -> {
                val activity = target as FilterDetailActivity
                val createFailedEvent = payload as FilterCreateFailedEvent
                FilterGenerateLauncher.start(
                    activity,
                    createFailedEvent.selectedGender,
                    createFailedEvent.style,
                    createFailedEvent.cateId,
                    createFailedEvent.styleDisplay,
                    createFailedEvent.filePath,
                    createFailedEvent.cateName,
                    createFailedEvent.isFromHotSpot,
                    createFailedEvent.hotSpotSource,
                    null,
                    createFailedEvent.faceNum,
                    createFailedEvent.secondFilePath,
                    createFailedEvent.secondFaceNum,
                    null,
                    17408,
                )
                return Unit
            }
            1 -> {
                val failedHolder = payload as Ref.BooleanRef
                val activity = target as EnhanceResultActivity
                if (failedHolder.element) {
                    SecondaryEditSessionHelper.clearTaskState(activity.sessionKey)
                }
                return Unit
            }
            0 -> {
                val activity = target as EnhanceResultActivity
                val taskState = payload as TaskState
                val requestId = taskState.requestId ?: ""
                // A blank or missing id starts a fresh task. Otherwise the retry runs only when
                // this check passes.
                if (requestId.isBlank()) {
                    activity.startNewTask()
                } else {
                    val task = EnhanceResultActionTask(
                        activity,
                        requestId,
                        taskState,
                        13,
                    )
                    if (com.bumptech.glide.o05v.c(activity)) {
                        task.invoke()
                    } else {
                        val message = activity.getString(R.string.toast_network_err)
                        CommonUtils.showToast(
                            activity,
                            message,
                        )
                    }
                }
                return Unit
            }
            23 -> {
                val activity = target as RemoveObjectActivity
                val resultObj = payload as RemoveObjectV1ResultBean
                activity.showLoading(R.string.loading_ai_changes)
                val viewModel = activity.requireViewModel()
                val requestId = resultObj.request_id
                val callback = RemoveV1ResultHandler(
                    activity,
                    16,
                )
                // The view model's current job is cancelled before the new one is launched.
                viewModel.cancelJob()
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = RemoveObjectTask(viewModel, callback, requestId, null, 19),
                )
                return Unit
            }
        }
        return Unit
    }
}
