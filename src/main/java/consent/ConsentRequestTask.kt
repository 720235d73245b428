package consent

import android.app.Activity
import app.ads.checkConsent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash's consent step as a coroutine block: runs the geo check and the consent update side by side
 * ([checkConsent]) and returns their pair (geo result, update result). The completion is the launcher's form and is not
 * kept.
 */
class ConsentRequestTask(
    private val activity: Activity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<Boolean, Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Boolean, Boolean> = checkConsent(activity)
}
