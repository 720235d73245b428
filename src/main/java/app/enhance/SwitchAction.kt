// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            20 -> {
                val iterator = target as x.w_2
                val result = payload as t0.m_2
                val elements = iterator.p022
                val metadata = iterator.p011
                // The loop stops at lastIndex, so the final metadata word is never read as a
                // group.
                val lastIndex = metadata.size - 2
                // Walks the metadata groups and visits every element stored in a full slot.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A group that fails this test has no full slot and is skipped without a
                        // per-slot scan.
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            // For every group before the last, i - lastIndex is negative, its
                            // inverse is non-negative, and the shift gives 0, so count is 8. At i
                            // == lastIndex the inverse is -1 and the shift gives 1, so count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Each group holds eight one-byte slots, lowest byte first. A byte
                                // below 128 marks a full slot.
                                if ((slot and 0xffL) < 128L) {
                                    // Element index is group * 8 + slot. For example, group 2,
                                    // slot 5 gives element 21.
                                    result.q(elements[(i shl 3) + j])
                                }
                                // The shift moves the next slot's byte into the low position for
                                // the test above.
                                slot = slot shr 8
                            }
                            // Only the last group is short, so finishing one means the walk is
                            // done.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                return Unit
            }
            19 -> {
                val controller = target as hm.o02z
                val loadRunnable = payload as t0.c1_2
                val bundleState = controller.b as b1.o01z
                if (bundleState.get() == 0) {
                    loadRunnable.p011()
                }
                return Unit
            }
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            15 -> {
                val action = target as q06f.o05v
                action.p033 = payload as (() -> Unit)?
                return Unit
            }
*/
            14 -> {
                val activity = target as VideoResultActivity
                val townView = payload as java.io.File
                activity.showVideo(townView, true)
                return Unit
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
            13 -> {
                return o9.n_2.p022(target as o9.n_2, payload as Ref.BooleanRef)
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            else -> {
                val conventions = target as so.o04c
                val properties = payload as vo.o02z
                val result = LinkedHashMap<String, Int>()
                // This runs once before the scan of elements.
                wo.o06f.p055(conventions, properties)
                for (elementIndex in 0 until conventions.p066()) {
                    val annotations = conventions.p099(elementIndex)
                    val nestedAnnotations = annotations.filterIsInstance<vo.o04c>()
                    // Only elements with exactly one annotation of this type contribute names.
                    // Elements with none or with several are skipped.
                    val nested = nestedAnnotations.singleOrNull() ?: continue
                    val names = nested.names ?: continue
                    for (id in names) {
                        val kind = if (conventions.p055() == so.o05v.p066) "enum value" else "property"
                        // A name may belong to one element only. For example, "a" on element 0 and
                        // again on element 2 throws, naming both elements.
                        if (result.containsKey(id)) {
                            val message = "The suggested name '" + id + "' for " + kind + " " +
                                conventions.p077(elementIndex) +
                                " is already one of the names for " + kind + " " +
                                conventions.p077(result.getValue(id)) +
                                " in " + conventions

                            throw qo.o04c(message)
                        }
                        // Each name maps to the index of the first and only element that claims
                        // it.
                        result[id] = elementIndex
                    }
                }
                // With no names found, an empty map is returned rather than the builder.
                return if (result.isEmpty()) emptyMap<String, Int>() else result
            }
*/
        }
        return Unit
    }
}
