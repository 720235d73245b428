/*
 * Dispatches the button clicks and async callbacks of RestoreResultActivity through one function
 * object whose actionId, fixed at construction, picks the branch. Most branches pass event name
 * strings to o02z.t and then either launch a coroutine block on the activity's lifecycleScope with
 * a numeric code, call an activity method, or build a dialog. The save-and-share dialog built for
 * action 5 wires its buttons to new instances of this class with ids 8 to 11. Branches that read
 * param cast it unchecked, so callers must pass a String for ids 1, 12 and 13 and a Boolean for
 * 14, 15, 20 and every id not listed.
 */
package app.restore

import actions.ActivityDialogAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.PhotoType
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.DismissClickListener
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.bumptech.glide.o06f
import com.google.gson.Gson
import databinding.DialogResultSaveAndShareBinding
import app.dialog.SelectPhotoDialog
import kotlinx.coroutines.launch

/**
 * Click and result callbacks of [RestoreResultActivity]; [actionId] selects the action.
 */
class RestoreResultClickHandler(
    val activity: RestoreResultActivity,
    val actionId: Int
) : (Any?) -> Unit {
    /**
     * param means different things per actionId (image path, request id, permission result or save
     * outcome); passing the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(param: Any?) {
        when (actionId) {
            0 -> {
                // ResultTaskBlock is launched with code 2 here, 0 for action 16 and 1 for action
                // 18; the block runs within the activity's lifecycle scope.
                activity.lifecycleScope.launch(block = ResultTaskBlock(activity, null, 2))
            }
            1 -> {
                val imagePath = param as String
                // param is the image path to display.
                activity.loadResultImage(imagePath)
            }
            2 -> {
                // Going through the dispatcher lets any registered back callbacks of the activity
                // run instead of finishing it directly; action 3 does the same.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                o02z.t(null, "result_apply_btn_click")
                activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 0))
            }
            5 -> {
                o02z.t(null, "repair_result_download_click")
                o02z.t(null, "result_save/share_click")
                o02z.t(null, "repaor_result_down_share")
                o02z.t(null, "result_save_popup_show")
                // Inflated without a parent because the dialog, not the activity layout, hosts the
                // view.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_result_save_and_share, null)
                val binding = DialogResultSaveAndShareBinding.bind(view)
                val builder = DialogBuilder(activity, 0).setView(view)
                val saveDialog = builder.create()
                // A tap outside the dialog dismisses it.
                saveDialog.setCanceledOnTouchOutside(true)
                // With a transparent window background only the inflated layout's own drawing is
                // visible, over an 80% dim of the activity.
                saveDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                saveDialog.window?.setDimAmount(0.8f)
                // The dialog spans the screen width minus a 16dp margin
                saveDialog.window?.attributes?.width =
                    CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16)
                // Only the close and save buttons receive saveDialog; the share handlers below do
                // not dismiss it.
                CommonUtils.setOnClickAction(binding.ivClose, DismissClickListener(saveDialog, 14))
                CommonUtils.setOnClickAction(binding.btnSave, ActivityDialogAction(17, activity, saveDialog))
                // Each share button gets a fresh handler, so pressing it runs branch 8, 9, 10 or
                // 11 with param from the click.
                CommonUtils.setOnClickAction(binding.btnMore, RestoreResultClickHandler(activity, 8))
                CommonUtils.setOnClickAction(binding.btnFacebook, RestoreResultClickHandler(activity, 9))
                CommonUtils.setOnClickAction(binding.btnInstagram, RestoreResultClickHandler(activity, 10))
                CommonUtils.setOnClickAction(binding.btnTiktok, RestoreResultClickHandler(activity, 11))
                saveDialog.show()
            }
            6 -> {
                o02z.t(null, "result_change_click")
                o02z.t(null, "old_result_change_click")
                o02z.t(null, "repair_result_change_click")
                // Opens the photo picker preset to the restore type, with an empty demo list
                // serialized by Gson as "[]" and auto_dismiss off.
                val type = PhotoType.RESTORE
                val selectPhotoDialog = SelectPhotoDialog()
                val bundle = Bundle()
                bundle.putSerializable("demo_type", type)
                bundle.putString("demo_new_list", Gson().toJson(emptyList<Any>()))
                bundle.putBoolean("auto_dismiss", false)
                selectPhotoDialog.arguments = bundle
                selectPhotoDialog.show(activity.supportFragmentManager, "SelectPhotoDialog")
            }
            7 -> {
                o02z.t(null, "result_edit_click")
                activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 1))
            }
            8 -> {
                o02z.t(null, "result_more_click")
                o02z.t(null, "result_share_click")
                o02z.t(null, "repair_result_share_click")
                activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 10))
            }
            9 -> {
                o02z.t(null, "result_fb_click")
                o02z.t(null, "result_share_click")
                // The share block runs only when that package is installed; otherwise the activity
                // shows its not-installed notice and nothing is launched.
                if (CommonUtils.isPackageInstalled(activity, "com.facebook.katana")) {
                    activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 11))
                } else {
                    activity.showAppNotInstalled()
                }
            }
            10 -> {
                o02z.t(null, "result_ins_click")
                o02z.t(null, "result_share_click")
                // Same pattern as action 9, with code 12 and a different package name.
                if (CommonUtils.isPackageInstalled(activity, "com.instagram.android")) {
                    activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 12))
                } else {
                    activity.showAppNotInstalled()
                }
            }
            11 -> {
                o02z.t(null, "result_TT_click")
                o02z.t(null, "result_share_click")
                // no_app_to_perform appears only when neither package name is installed; if either
                // is present the user is only told to save the artwork, and no share block is
                // launched.
                if (!CommonUtils.isPackageInstalled(activity, "com.zhiliaoapp.musically")
                    && !CommonUtils.isPackageInstalled(activity, "com.ss.android.ugc.trill")
                ) {
                    activity.showMessage(R.string.no_app_to_perform)
                } else {
                    activity.showMessage(R.string.please_save_the_artworks)
                }
            }
            12 -> {
                val requestId = param as String
                // Ignored while a task is processing, so a second request cannot replace the
                // running requestId.
                if (!activity.isProcessing) {
                    // The old result is cleared and the new requestId and queueing state are
                    // stored before startTask, so the task starts with them already in place.
                    activity.currentResult = null
                    activity.requestId = requestId
                    activity.updateTaskState(
                        com.ai.avatar.face.portrait.app.utils.TaskState.queueing(
                            com.ai.avatar.face.portrait.app.utils.TaskType.RESTORE_REGENERATE,
                            requestId
                        )
                    )
                    activity.startTask()
                }
            }
            13 -> {
                // Same sequence as action 12 but queues a RESTORE_ENHANCE task.
                val requestId = param as String
                if (!activity.isProcessing) {
                    activity.currentResult = null
                    activity.requestId = requestId
                    activity.updateTaskState(
                        com.ai.avatar.face.portrait.app.utils.TaskState.queueing(
                            com.ai.avatar.face.portrait.app.utils.TaskType.RESTORE_ENHANCE,
                            requestId
                        )
                    )
                    activity.startTask()
                }
            }
            14 -> {
                val granted = param as Boolean
                // param is the permission grant result; the second argument is always false from
                // this handler.
                activity.handleStoragePermission(granted, false)
            }
            15 -> {
                val granted = param as Boolean
                // Same as action 14 for the share-path permission handler.
                activity.handleShareStoragePermission(granted, false)
            }
            16 -> {
                o02z.t(null, "result_regen_click")
                activity.lifecycleScope.launch(block = ResultTaskBlock(activity, null, 0))
            }
            17 -> {
                o02z.t(null, "result_filter_click")
                // ResultActionBlock codes seen here are 0, 1, 5, 10, 11, 12 and 14, one per
                // action.
                activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 5))
            }
            18 -> {
                o02z.t(null, "old_result_hd_click")
                activity.lifecycleScope.launch(block = ResultTaskBlock(activity, null, 1))
            }
            19 -> {
                o02z.t(null, "old_result_remove_click")
                activity.lifecycleScope.launch(block = ResultActionBlock(activity, null, 14))
            }
            20 -> {
                // Same toasts as the default branch, but a successful save calls o06f.p099 instead
                // of CommonUtils.openTikTok.
                if (param as Boolean) {
                    val string = activity.getString(R.string.saved_to_system_gallery)
                    CommonUtils.showToast(activity, string)
                    o06f.p099(activity)
                } else {
                    val string = activity.getString(R.string.save_failed)
                    CommonUtils.showToast(activity, string)
                }
            }
            else -> {
                // Reached for every id outside 0 to 20, e.g. a handler built with 21; param is the
                // save outcome, and success shows a toast then calls CommonUtils.openTikTok.
                if (param as Boolean) {
                    val string = activity.getString(R.string.saved_to_system_gallery)
                    CommonUtils.showToast(activity, string)
                    CommonUtils.openTikTok(activity)
                } else {
                    val string = activity.getString(R.string.save_failed)
                    CommonUtils.showToast(activity, string)
                }
            }
        }
    }
}
