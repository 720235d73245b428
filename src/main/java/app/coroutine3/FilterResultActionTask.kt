package app.coroutine3

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs an action of a filter result screen in the screen's lifecycle scope once the screen's check
 * let it through: kind 8 (the result screen) and kind 10 (the confirm screen) both invoke the
 * captured zero-argument action, unless the screen is already finishing. The completion is the
 * launcher's form and is not kept.
 */
class FilterResultActionTask(
    @JvmField val activity: AppCompatActivity,
    @JvmField val action: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing || activity.isDestroyed) return
        action.invoke()
    }
}
