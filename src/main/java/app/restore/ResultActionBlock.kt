package app.restore

import android.content.Intent
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.R
import app.removeobject.result.ResultIntentFactory
import app.premium.FeatureGate
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The result clicks of [RestoreResultActivity] that work on the current step, run in its lifecycle
 * scope. kind: 0 applies the step to the task and closes, 1 edits it, 2 animates it, 3 HD-enhances
 * it, 4 repairs the original photo again (2 to 4 after their cost dialog), 5 opens the filter panel,
 * 10 shares it to any app, 11 to Facebook, 12 to Instagram, 14 opens object removal on it.
 */
class ResultActionBlock(
    private val activity: RestoreResultActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Submitted before the session is cleared, so the submission still sees the steps.
                AvatarTaskUtils.resolveAndSubmit(activity.taskId, activity.originPath, activity.binding.imageStack.getTopSource())
                SecondaryEditSessionHelper.clear(activity.taskId)
                activity.finish()
            }
            1 -> {
                val path = localStep() ?: return
                activity.saveCurrentStep()
                activity.startActivity(
                    Intent(activity, ResultEditActivity::class.java)
                        .putExtra("extra_origin_path", path)
                        .putExtra("extra_request_id", activity.binding.imageStack.getTopRequestId())
                        .putExtra("extra_main_request_id", activity.requestId)
                        .putExtra("extra_selected_index", 0)
                        .putExtra("extra_root_page", Page.RESTORE_RESULT.name)
                        .putExtra("extra_root_tool_type", MundoFunc.RESTORE.value)
                )
            }
            2 -> {
                val path = localStep() ?: return
                // The animate tool costs coins: the crop and the request start once access is granted.
                FeatureGate.request(activity, MundoFunc.ANIMATE_PHOTOS, "ObvoVan", null, AnimateResultHandler(activity, path, 0))
            }
            3 -> ResultTaskBlock(activity, null, 1).invoke(scope)
            4 -> ResultTaskBlock(activity, null, 0).invoke(scope)
            5 -> activity.setFilterVisible(true)
            10 -> share(null)
            11 -> share("com.facebook.katana")
            12 -> share("com.instagram.android")
            14 -> {
                val path = localStep() ?: return
                activity.saveCurrentStep()
                val intent = ResultIntentFactory.createIntent(
                    activity, path, activity.originPath, activity.binding.imageStack.getTopRequestId(), activity.requestId, 0, null
                ) ?: return
                activity.startActivity(intent)
            }
        }
    }

    private suspend fun share(packageName: String?) {
        val path = localStep() ?: return
        AvatarUtils.shareImageFile(activity, packageName, File(path))
    }

    /** A local copy of the current step (a remote step is downloaded first), or null with a toast when there is none. */
    private suspend fun localStep(): String? {
        val current = activity.getTopImagePath() ?: return null
        val resolved = AvatarTaskUtils.resolveImageSource(activity, current, "restore/source")
        return resolved.displayPath.takeIf { File(it).exists() }.also {
            if (it == null) CommonUtils.showToast(activity, activity.getString(R.string.load_img_failed))
        }
    }
}
