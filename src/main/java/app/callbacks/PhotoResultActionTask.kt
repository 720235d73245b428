/*
 * Runs one of several actions on an AIPhotosResultActivity, picked by caseIndex: edit, animate,
 * restore the session, submit the pages' results and leave, or save or share a result file. Save
 * and share first ask the activity for a result path from an intent key and download path, and
 * stop quietly when it returns null. Saving copies that file on the IO dispatcher and reports the
 * outcome through a SaveResultCallback. Sharing copies the file into a share cache, then shares
 * it, optionally to a given app package.
 */
package app.callbacks

import kotlin.coroutines.Continuation
import android.content.Context
import android.os.Environment
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.animation.BackgroundTaskLambda as FileSaveTask
import java.io.File

/**
 * Coroutine tasks for [AIPhotosResultActivity], selected by [caseIndex].
 */
class PhotoResultActionTask(
    private val activity: AIPhotosResultActivity,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes a null completion, for callers that have no continuation.
     */
    constructor(activity: AIPhotosResultActivity, caseIndex: Int) : this(activity, null, caseIndex)

    /** As a coroutine body (launch) and as a plain call inside one. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend operator fun invoke() = run()

    suspend fun run() {
        // Cases 0, 5 and any unlisted index all edit the image; cases 2 and 6 both animate it.
        when (caseIndex) {
            0 -> AIPhotosResultActivity.editImage(activity)
            1 -> normalizeTask()
            2 -> AIPhotosResultActivity.animateImage(activity)
            3 -> submitTask()
            4 -> activity.restoreSession(activity)
            5 -> AIPhotosResultActivity.editImage(activity)
            6 -> AIPhotosResultActivity.animateImage(activity)
            // callbackIndex only selects the SaveResultCallback variant; the two save cases differ
            // in key and callback, not path.
            7 -> saveTask(
                intentKey = "ai_photo_save",
                downloadPath = "ai_photos/save",
                callbackIndex = 12,
            )
            8 -> saveTask(
                intentKey = "ai_photo_save_tiktok",
                downloadPath = "ai_photos/save",
                callbackIndex = 13,
            )
            9 -> shareTask(
                intentKey = "ai_photo_share",
                downloadPath = "ai_photos/share",
                packageName = null,
            )
            10 -> shareTask(
                intentKey = "ai_photo_share_fb",
                downloadPath = "ai_photos/share",
                packageName = "com.facebook.katana",
            )
            11 -> shareTask(
                intentKey = "ai_photo_share_ins",
                downloadPath = "ai_photos/share",
                packageName = "com.instagram.android",
            )
            else -> AIPhotosResultActivity.editImage(activity)
        }
    }

    private suspend fun normalizeTask() {
        val pageList = activity.pageList
        // Each page contributes its current value and the source mapped to it, falling back to the
        // current value itself; a page at "a" with no entry gives "a" in both lists.
        AvatarTaskUtils.normalizeAndSubmit(
            activity.requestId,
            pageList.map { it.getCurrent() },
            pageList.map { it.resultSources[it.getCurrent()] ?: it.getCurrent() },
        )
        // Cleared after the submit and before the screen closes.
        SecondaryEditSessionHelper.clear(activity.requestId)
        activity.superOnBackPressed()
    }

    private suspend fun submitTask() {
        val pageList = activity.pageList
        // The same list is passed for both result arguments.
        val list = pageList.map { it.initialResult }
        // Wrapped in separate ArrayList copies of the same page results.
        AvatarTaskUtils.submitTaskResult(
            activity.requestId,
            ArrayList(list),
            ArrayList(list),
        )
        activity.superOnBackPressed()
    }

    private suspend fun saveTask(
        intentKey: String,
        downloadPath: String,
        callbackIndex: Int,
    ) {
        // A null path ends the save with no toast and no callback.
        val path = activity.requestResultUrl(intentKey, downloadPath, null) ?: return
        val file = File(path)
        val callback = SaveResultCallback(activity, callbackIndex)
        // Environment.MEDIA_MOUNTED is "mounted"; any other state reports failure at once with a
        // toast and false.
        if (Environment.getExternalStorageState() == "mounted") {
            // Launched in a fresh scope, so saveTask returns without waiting for the copy to
            // finish.
            CoroutineScope(Dispatchers.IO).launch {
                FileSaveTask(file, activity, callback, 17, false).run()
            }
        } else {
            val context: Context = activity
            val string = context.getString(R.string.save_failed)
            CommonUtils.showToast(context, string)
            callback.invoke(false)
        }
    }

    private suspend fun shareTask(
        intentKey: String,
        downloadPath: String,
        packageName: String?,
    ) {
        val url = activity.requestResultUrl(intentKey, downloadPath, null) ?: return
        // A failed cache copy also ends the share silently.
        val shareFile = AvatarUtils.copyToShareCache(activity, url) ?: return
        // Cases 10 and 11 name a target package; case 9 passes null.
        AvatarUtils.shareImageFile(activity, packageName, shareFile)
    }
}
