package app.restore

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task clicks of [RestoreResultActivity], run in its lifecycle scope: kind 0 repairs the original
 * photo again, kind 1 HD-enhances the current step, any other kind shows the top step again and keeps
 * it in the edit session.
 */
class ResultTaskBlock(
    private val activity: RestoreResultActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                activity.regenerating = true
                activity.hdEnhancing = false
                activity.startTask()
            }
            1 -> {
                activity.hdEnhancing = true
                activity.regenerating = false
                activity.startTask()
            }
            else -> RestoreResultActivity.resetTaskState(activity)
        }
    }
}
