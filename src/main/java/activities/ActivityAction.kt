package activities

import android.content.Intent
import android.view.View
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.ShareUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The actions of the AI photo detail screen, by kind:
 * - 0: the back icon: back;
 * - 1, 8: a download or save ended (Boolean): a success is confirmed by a toast (a failure has its own);
 * - 6: a page's file is ready (its position): the current page's actions follow;
 * - 7: the storage permission answer (Boolean): a grant goes on with the save;
 * - 10: delete: after a confirmation the request and its record are deleted and the screen closes;
 * - 11: share the current picture;
 * - 12: the AI tools button: back to the home tab.
 */
class ActivityAction(private val activity: AIPhotosDetailActivity, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1, 8 -> if (arg == true) {
                CommonUtils.showToast(activity, activity.getString(R.string.saved_to_system_gallery))
            }
            6 -> if (arg == activity.currentPosition) activity.updateCurrentImage()
            7 -> activity.onSavePermissionResult(arg == true, false)
            10 -> confirmDelete()
            11 -> activity.currentImagePath()?.let { ShareUtils.shareFile(activity, null, File(it)) }
            12 -> activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("extra_return_to_main_home_tab", true)
            )
        }
        return Unit
    }

    private fun confirmDelete() {
        val requestId = activity.intent.getStringExtra("requestId").orEmpty()
        com.bumptech.glide.o03x.R(activity, R.string.mine_delete_desc, R.string.ok, R.string.cancel, {
            com.bumptech.glide.o05v.p066(activity).checkRequestStatus(requestId) { deleted ->
                if (deleted) {
                    CoroutineScope(Dispatchers.IO).launch { AvatarListRepository().deleteByRequestId(requestId) }
                    activity.finish()
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.failed))
                }
            }
        }, null, 0)
    }
}

/** The storage permission dialogs' positive button: kind 0 for the download, 1 for the save; both ask for the permission. */
class DialogAction(private val activity: AIPhotosDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.requestStoragePermission()
    }
}

/**
 * The result loading of the AI photo detail screen: kinds 0 and 2 are the refresh button (the
 * result is loaded again), kind 1 hears the loaded result (an AvatarResultBean, or null).
 */
class RequestAction(
    private val activity: AIPhotosDetailActivity,
    private val requestId: String,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        if (activity.isFinishing || activity.isDestroyed) return Unit
        when (kind) {
            1 -> {
                val result = arg as? com.ai.avatar.face.portrait.app.model.AvatarResultBean
                val urls = result?.resource_uri.orEmpty()
                if (urls.isNotEmpty()) {
                    activity.resultList = urls
                    activity.showContent()
                    activity.showResults(result!!.styleId, requestId, result.styleName, urls)
                } else {
                    activity.binding().loading.visibility = View.GONE
                    activity.binding().clRefresh.visibility = View.VISIBLE
                }
            }
            else -> {
                activity.binding().loading.visibility = View.VISIBLE
                activity.binding().clRefresh.visibility = View.GONE
                activity.loadResult(requestId)
            }
        }
        return Unit
    }
}
