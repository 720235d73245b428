// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.install

import android.content.Intent
import android.support.v4.media.session.o02z
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog as AppDialog
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterSubBean
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterAllActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.LanguageUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.bumptech.glide.o06f
import app.navigation.AppNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import data.sqlite.SqliteConnection
import app.retouch.EditSource
import app.retouch.EditType
import app.retouch.RetouchCreateResult
import app.retouch.RetouchEditState
import app.retouch.RetouchOperationRequest
import app.retouch.RetouchUiState
import app.retouch.RetouchViewModel
import app.video.callback.DemoSelection
import app.ui.adapter.AiToolsListItem
import app.ui.adapter.FilterAdapter
import app.ui.adapter.FilterDetailAdapter
import app.ui.adapter.TagAdapter
import app.ui.adapter.StyleDetailAdapter
import app.report2.ReportConstants
import app.databinding.RecyclerPageBinding
import app.databinding.ActivityObvoVanBinding

/**
 * Shared callback that runs one of several actions, chosen by [caseIndex],
 * on the captured [target] and [argument].
 */
class CallbackDispatcher(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
     * Always builds case 21, with entity as target and editState as argument.
     */
    constructor(
        entity: AvatarListChildEntity,
        editState: RetouchEditState,
        viewModel: RetouchViewModel,
    ) : this(21, entity, editState)

    /**
*/
     * Each case casts target, argument and arg to the types it expects, so a mismatched pairing
     * fails with ClassCastException. Every case returns Unit. The else branch takes every index without a case of its own, negatives included.
     */
    override fun invoke(arg: Any?): Any? {
        val param = arg
        when (caseIndex) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            0 -> {
                val dao = target as WorkRecordDao
                val record = argument as WorkRecord
                val connection = param as SqliteConnection
                dao.insertAdapter.insert(connection, record)
                return Unit
            }
            1 -> {
                val dao = target as WorkEntryDao
                val entry = argument as WorkEntry
                val connection = param as SqliteConnection
                dao.insertAdapter.insert(connection, entry)
                return Unit
            }
            2 -> {
                val state = target as WorkState
                val id = argument as String
                val connection = param as SqliteConnection
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                val changedRows: Int
                // The statement is closed in finally so that a failing bind or step still releases
                // it. The changed-row count is read from the connection before that close.
                try {
                    // Bind positions are 1-based and follow the order of the ? placeholders: state
                    // first, then id.
                    statement.bindInt(1, o02z.D(state))
                    statement.bindText(2, id)
                    statement.step()
                    changedRows = SqliteConnectionUtil.getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
                return changedRows
            }
            3 -> {
                val dao = target as WorkLinkDao
                val link = argument as WorkLink
                val connection = param as SqliteConnection
                dao.insertAdapter.insert(connection, link)
                return Unit
            }
            4 -> {
                val outputData = target as OutputData
                val id = argument as String
                val connection = param as SqliteConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.bindBlob(1, o02z.E(outputData))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            5 -> {
                val dao = target as WorkAttributeDao
                val attribute = argument as WorkAttribute
                val connection = param as SqliteConnection
                dao.insertAdapter.insert(connection, attribute)
                return Unit
            }
            6 -> {
                val activity = target as EnhanceGenerateActivity
                val sourcePath = argument as String
                val taskId = param as String
                activity.taskId = taskId
                // isQueryStarted is set before the launch, so a second call with a new taskId
                // updates taskId but starts no second query.
                if (activity.retryCount <= 0 && !activity.isQueryStarted) {
                    activity.isQueryStarted = true
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.queryResult(sourcePath)
                    }
                }
                return Unit
            }
*/
            7 -> {
                val activity = target as EnhanceGenerateActivity
                val bean = argument as EnhanceImageResultBean
                val resultPath = param as String
                // runCatching discards any exception from showResult. A destroyed activity is left
                // alone, and the bean's filePath stays unchanged then.
                runCatching {
                    if (!activity.isDestroyed) {
                        bean.filePath = resultPath
                        activity.showResult(bean)
                    }
                }
                return Unit
            }
            8 -> {
                val activity = target as EnhanceResultActivity
                val dialog = argument as AppDialog
                o02z.t(null, "enhance_result_download_click")
                o02z.t(null, "result_download_click")
                // Downloads only with storage permission; otherwise asks for it. The dialog is
                // dismissed on both paths.
                if (CommonUtils.hasStoragePermission(activity)) {
                    activity.downloadResult()
                } else {
                    o06f.R(
                        activity, R.string.request_permission_desc, R.string.yes, R.string.no,
                        { activity.requestStoragePermission() }, {}, 64
                    )
                }
                dialog.dismiss()
                return Unit
            }
            9 -> {
                val smoothScroller = target as RecyclerView.SmoothScroller
                val activity = argument as FilterActivity
                val position = param as Int?
                if (position != null) {
                    smoothScroller.targetPosition = position
                    val layoutManager = (activity.binding as RecyclerPageBinding).listView.layoutManager
                    layoutManager?.startSmoothScroll(smoothScroller)
                }
                return Unit
            }
            10 -> {
                val activity = target as FilterActivity
                val context = argument as FilterActivity
                val filterBean = param as FilterBean
                val intent = Intent(activity, FilterAllActivity::class.java)
                intent.putExtra("filter_cate_id", filterBean.cateId)
                intent.putExtra("filter_cate_name", filterBean.cateName)
                // Started from argument; target only serves as the Intent's context.
                context.startActivity(intent)
                return Unit
            }
            11 -> {
                val activity = target as FilterDetailActivity
                val title = argument as String
                val subBean = param as FilterSubBean?
                if (subBean == null) {
                    (activity.binding as ActivityObvoVanBinding).loadingView.hide()
                    activity.updateContinueButton()
                } else {
                    // Falls back to styleName when lans is null.
                    val styleName = subBean.lans?.let { LanguageUtils.getLocalizedText(it) }
                        ?: subBean.styleName
                    // A non-blank title passed in always wins over the style name.
                    (activity.binding as ActivityObvoVanBinding).tvTitle.text = if (title.isBlank()) styleName else title
                    activity.styles = subBean.demo
                    val config = subBean.config
                    // Defaults to 1 image when config or its image count is missing.
                    activity.defaultCount = config?.image ?: 1
                    activity.loadBgImage(subBean.maskUrl)
                    activity.showMedia(subBean.contentUrl)
                    activity.updateContinueButton()
                }
                return Unit
            }
            12 -> {
                val activity = target as FilterResultActivity
                val dialog = argument as AppDialog
                o02z.t(null, "filter_result_download_click")
                o02z.t(null, "filter_result_save_click")
                o02z.t(null, "result_download_click")
                // Same flow as case 8: download with permission, otherwise ask, then dismiss the
                // dialog either way.
                if (CommonUtils.hasStoragePermission(activity)) {
                    activity.downloadResult()
                } else {
                    o06f.R(
                        activity, R.string.request_permission_desc, R.string.yes, R.string.no,
                        { activity.requestStoragePermission() }, {}, 64
                    )
                }
                dialog.dismiss()
                return Unit
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            13 -> {
                val activity = target as FilterResultConfirmActivity
                val styleId = argument as String
                @Suppress("UNCHECKED_CAST")
                val list = param as List<FilterSubBean>?
                var price: Int? = null
                if (list != null) {
                    // The first entry with a matching sty_id wins when duplicates exist. Price is
                    // set to null when the list is null or nothing matches.
                    val subBean = list.firstOrNull { it.sty_id == styleId }
                    if (subBean != null) {
                        price = subBean.price
                    }
                }
                activity.price = price
                return Unit
            }
*/
            14 -> {
                val activity = target as FilterUploadTwoImgActivity
                val imagePath = argument as String
                activity.onImagePicked(imagePath)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                return Unit
            }
            15 -> {
                val activity = target as ResultEditActivity
                val imagePath = argument as String
                val requestId = param as String
                // A cancelled activity ignores a request id that arrives late.
                if (!activity.isCancelled) {
                    // The previous result URL is cleared before the new request's state is set and
                    // polling starts.
                    activity.resultUrl = null
                    activity.requestId = requestId
                    activity.updateTaskState(
                        SecondaryEditSessionHelper.TaskState.applying(
                            SecondaryEditSessionHelper.TaskType.RESULT_EDIT_RETAKE, requestId, imagePath
                        )
                    )
                    activity.startPolling()
                }
                return Unit
            }
            16 -> {
                val activity = target as RestoreGenerateActivity
                val sourcePath = argument as String
                val taskId = param as String
                activity.taskId = taskId
                // Unlike case 6, no started flag guards this launch. Every call made while
                // retryCount is at or below zero launches another query.
                if (activity.retryCount <= 0) {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.queryResult(sourcePath)
                    }
                }
*/
                return Unit
            }
            17 -> {
                val activity = target as RestoreResultActivity
                val dialog = argument as AppDialog
                o02z.t(null, "result_save_click")
                o02z.t(null, "result_download_click")
                // Same flow as case 8: download with permission, otherwise ask, then dismiss the
                // dialog either way.
                if (CommonUtils.hasStoragePermission(activity)) {
                    activity.downloadResult()
                } else {
                    o06f.R(
                        activity, R.string.request_permission_desc, R.string.yes, R.string.no,
                        { activity.requestStoragePermission() }, {}, 64
                    )
                }
                dialog.dismiss()
                return Unit
            }
            18 -> {
                val activity = target as RetakeResultActivity
                val imagePath = argument as String
                ReportConstants.startResultReport(activity, "Retake", imagePath)
                return Unit
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
            19 -> {
                val dialog = target as AppDialog
                val activity = argument as RetouchActivity
                o02z.t(null, "edit_leave_click")
                // Polling and uploads are stopped before navigating so that no task result reaches
                // the activity after it finishes.
                dialog.dismiss()
                activity.taskPoller.stopAll()
                activity.imageUploader.cancelAll()
                val uiState = activity.viewModel.uiState.value
                // A null uiState falls into the else branch.
                if (uiState?.source == EditSource.SECONDARY_EDIT) {
                    // Secondary edits return to the main activity only. Other sources reopen it on
                    // the Retake tool with the unfinished dialog suppressed.
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                            .putExtra("extra_return_to_main_activity_only", true)
                    )
                } else {
                    val toolType = MundoFunc.RETAKE.value
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java).addFlags(603979776)
                            .putExtra("extra_main_activity_tool_type", toolType)
                            .putExtra("extra_main_activity_show_unfinished_dialog", false)
                    )
                }
                activity.finish()
                return Unit
            }
            20 -> {
                val activity = target as RetouchActivity
                val request = argument as RetouchOperationRequest
                val result = param as RetouchCreateResult
                val requestId = result.requestId
                // A blank requestId means creation failed, and the result's error code and message
                // are passed on.
                if (requestId.isBlank()) {
                    activity.onCreateFailed(request, null, result.errorCode, result.errorMessage)
                } else {
                    val viewModel = activity.viewModel
                    // Polling starts without waiting for this coroutine to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.onRequestCreated(requestId)
                    }
                    activity.taskPoller.startPolling(requestId) { taskResult ->
                        activity.onTaskResult(request, taskResult)
                    }
                }
                return Unit
            }
            21 -> {
                val entity = target as AvatarListChildEntity
                val editState = argument as RetouchEditState
                val uiState = param as RetouchUiState
                val requestId = entity.requestId
                val imageUrl = editState.imageUrl
                // A null temp2_string counts as blank, so the prompt in editState is used instead.
                val temp2String = entity.temp2_string ?: ""
                val prompt = if (temp2String.isBlank()) editState.prompt else temp2String
                // Unknown style names fall back to the edit type stored on the top image
                val editType = runCatching { EditType.valueOf(entity.styleName!!) }.getOrElse {
                    o02z.b(editState.imageStack)?.retouchMeta?.editType ?: EditType.CUSTOM_EDIT
                }
                // The prompt survives only for CUSTOM_EDIT; any other edit type sends an empty
                // prompt. For example, styleName "X" with no stored edit type resolves to
                // CUSTOM_EDIT and keeps the prompt.
                val customPrompt = if (editType == EditType.CUSTOM_EDIT) prompt else null
                val editPrompt = customPrompt ?: ""
                // Fields not listed here keep their values from the incoming uiState.
                return uiState.copy(
                    mode = editState.mode,
                    imageUrl = imageUrl,
                    prompt = editPrompt,
                    imageStack = editState.imageStack,
                    status = editState.status,
                    requestId = requestId,
                )
*/
            }
            22 -> {
                val activity = target as VideoFaceRecognizeActivity
                @Suppress("UNCHECKED_CAST")
                val imagePaths = argument as ArrayList<String>
                try {
                    activity.startFaceDetection(imagePaths)
                } catch (e: Exception) {
                    // On any exception every image gets a face result of 0, and the list keeps the
                    // same size as imagePaths. For example, 2 paths give [0, 0], and an empty list
                    // gives an empty result.
                    val size = imagePaths.size
                    val faceResults = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        faceResults.add(0)
                    }
                    activity.onFacesDetected(faceResults)
                }
                return Unit
            }
            23 -> {
                val activity = target as VideoFaceRecognizeActivity
                val imagePath = argument as String
                VideoFaceRecognizeActivity.safeOnCreate(activity, imagePath)
                return Unit
            }
            24 -> {
                val activity = target as VideoResultActivity
                @Suppress("UNCHECKED_CAST")
                val callback = argument as ((Boolean) -> Any?)?
                val granted = param as Boolean
                if (granted) {
                    o06f.p099(activity)
                }
                // The callback receives the outcome whether or not permission was granted. A null
                // callback is skipped.
                callback?.invoke(granted)
                return Unit
            }
            25 -> {
                val activity = target as VideoUploadTwoImgActivity
                val demo = argument as DemoSelection?
                // A null demo sends null result and cover urls.
                // The lists are parallel: index 0 belongs to the left image and index 1 to the
                // right one.
                AppNavigator.startVideoGenerate(
                    activity, activity.tempIdLazy.value as String, demo?.resultUrl, demo?.coverUrl,
                    arrayListOf(activity.leftPath, activity.rightPath),
                    arrayListOf(activity.leftId, activity.rightId),
                    arrayListOf(activity.leftProportion, activity.rightProportion),
                    0, true, null
                )
                return Unit
            }
            26 -> {
                val adapter = target as StyleDetailAdapter
                val text = argument as String
                // The tile's URL goes to the adapter's listener.
                adapter.listener.invoke(text)
                return Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val onItemClick = target as (AiToolsListItem) -> Any?
                val item = argument as AiToolsListItem
                onItemClick(item)
                return Unit
            }
            28 -> {
                val adapter = target as FilterAdapter
                val subBean = argument as FilterSubBean
                // The tapped style goes to the adapter's listener, which opens that filter style.
                adapter.listener.invoke(subBean)
                return Unit
            }
            15 -> {
                // The retake's request id for the result-edit screen (argument is the prompt): a
                // task moved aside or cancelled ignores it; otherwise it is kept and saved as applying.
                val activity = target as ResultEditActivity
                val prompt = argument as String
                val requestId = param as String
                if (!activity.taskPending) {
                    activity.requestId = requestId
                    activity.applyTaskState(
                        com.ai.avatar.face.portrait.app.utils.TaskState.applying(
                            com.ai.avatar.face.portrait.app.utils.TaskType.RESULT_EDIT_RETAKE, requestId, prompt
                        ),
                        prompt
                    )
                }
                return Unit
            }
            else -> {
                val adapter = target as FilterDetailAdapter
                val subBean = argument as FilterSubBean
                // The tile's bean goes to the row's listener, which opens that filter style.
                adapter.listener.invoke(subBean)
                return Unit
            }
        }
    }
}
