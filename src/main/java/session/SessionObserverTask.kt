package session

import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import kotlin.coroutines.Continuation

/** Each change of the result editor's stored session is applied to the screen. */
class SessionObserverTask(
    private val activity: ResultEditActivity,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (SecondaryEditSessionEntity) -> Unit {

    override suspend fun invoke(entity: SecondaryEditSessionEntity) {
        activity.restoreFromEntity(entity)
    }
}
