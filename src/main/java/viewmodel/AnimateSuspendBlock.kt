package viewmodel

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The animate job the server accepted under [requestId] (ActionLambda kind 1): its photos are
 * copied into the app's files and the job is stored in the works list at status 4, as the future
 * baby and retake jobs are; then the page leaves for the main screen on the animate tool, with the
 * success toast when it was opened from a result. [mode] is the test number the job was started
 * with (0 or less on this path). The completion is the launchers' form, always null, and is not
 * kept.
 */
class AnimateSuspendBlock(
    private val activity: AnimateGenerateActivity,
    private val requestId: String,
    private val imagePaths: List<*>,
    @Suppress("UNUSED_PARAMETER") mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Paths that fail to copy are dropped.
            val paths = imagePaths.filterIsInstance<String>()
                .mapNotNull { MediaFileUtils.copyToAppFiles(activity, "ANIMATE_PHOTOS", it) }
            val entity = AvatarListChildEntity(
                requestId = requestId,
                status = 4,
                toolType = MundoFunc.ANIMATE_PHOTOS.value
            )
            entity.original = paths.joinToString("\u001f")
            AvatarListRepository().upsertEntity(null, entity)
        }
        if (activity.isFinishing || activity.isDestroyed) return
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(
            Intent(activity, MainActivity::class.java).addFlags(603979776)
                .putExtra("extra_main_activity_tool_type", MundoFunc.ANIMATE_PHOTOS.value)
                .putExtra("extra_main_activity_show_unfinished_dialog", false)
        )
        if (activity.fromResult) {
            CommonUtils.showLongToast(activity, activity.getString(R.string.result_animate_success_toast))
        }
        activity.finish()
    }
}
