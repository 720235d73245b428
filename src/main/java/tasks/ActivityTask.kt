package tasks

import android.content.Intent
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoGenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the video generate screen (kind 25): the accepted job (activity, task id) is
 * saved as a pending record, so the history tab shows it until its push arrives; then the main
 * screen opens on the video tool and the generate screen closes. The completion the Java caller
 * passes before the kind is always null and is not kept.
 */
class ActivityTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val activity = first as VideoGenerateActivity
                val taskId = second as String
                activity.submitAiPhotoTask(activity.imagePaths, taskId, activity.videoStyleId, activity.faceNumList)
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, as on the path without images.
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).addFlags(603979776)
                        .putExtra("extra_main_activity_tool_type", MundoFunc.VIDEO.value)
                        .putExtra("extra_main_activity_show_unfinished_dialog", false)
                )
                activity.finish()
            }
        }
    }
}
