package background

import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity
import home.AiTaskStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands a result screen's queued task over to the history list when the user leaves it running in
 * the background instead of cancelling it: [kind] 3 is the enhance result screen's "enhance again",
 * recorded as a queued enhance of the current step's picture under its request id, as the video
 * tasks are (VideoTaskHelper), so that the Mine tab shows it and picks up its result. The completion
 * is the launcher's form and is not kept.
 */
class BackgroundTask(
    @JvmField val owner: Any?,
    @JvmField val requestId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3 || requestId.isBlank()) return
        val activity = owner as EnhanceResultActivity
        val entity = AvatarListChildEntity(requestId = requestId, status = AiTaskStatus.QUEUING.code, toolType = MundoFunc.ENHANCE.value)
        entity.original = activity.getCurrentImagePath().orEmpty()
        entity.photoPaths = entity.original
        AvatarListRepository().upsertEntity(null, entity)
    }
}
