package app.tasks

import app.ads.ConsentManager
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash screen's start work, launched in its lifecycle scope when the loading bar starts:
 * the ad consent set-up (ConsentManager.initSdk), which needs the splash activity for the consent
 * form. startTime is the elapsed-realtime origin of the loading, shared with SplashDelayedAction.
 * The completion and the flags are the launcher's form and are not kept.
 */
class ComponentProvider(
    @JvmField val activity: SplashActivity,
    @JvmField val startTime: Long,
    completion: Continuation<*>?,
    flags: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) {
            return
        }
        ConsentManager.getInstance().initSdk(activity, "splash", null)
    }
}
