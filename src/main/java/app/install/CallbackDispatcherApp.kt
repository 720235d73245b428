package app.install

import android.content.Intent
import android.support.v4.media.session.o02z
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog as AppDialog
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.model.FilterSubBean
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterAllActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoFaceRecognizeActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.LanguageUtils
import com.bumptech.glide.o06f
import app.navigation.AppNavigator
import app.video.callback.DemoSelection
import app.ui.adapter.AiToolsListItem
import app.ui.adapter.FilterAdapter
import app.ui.adapter.FilterDetailAdapter
import app.ui.adapter.TagAdapter
import app.ui.adapter.StyleDetailAdapter
import app.report2.ReportConstants
import app.databinding.RecyclerPageBinding
import app.databinding.ActivityObvoVanBinding

// The app's kinds of CallbackDispatcher; the class as first written, with its library-copy kinds, stays out of the build in
// CallbackDispatcher.kt (tools/out-of-build.txt).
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
     * Each case casts target, argument and arg to the types it expects, so a mismatched pairing
     * fails with ClassCastException. Every case returns Unit. The else branch takes every index without a case of its own, negatives included.
     */
    override fun invoke(arg: Any?): Any? {
        val param = arg
        when (caseIndex) {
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
            14 -> {
                val activity = target as FilterUploadTwoImgActivity
                val imagePath = argument as String
                activity.onImagePicked(imagePath)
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
