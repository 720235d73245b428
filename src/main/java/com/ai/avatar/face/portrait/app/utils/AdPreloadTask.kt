package com.ai.avatar.face.portrait.app.utils

import app.animation.TypedHolder
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import decoder.CharDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The splash screen's wait for its start ad, launched on the main thread when the splash shows.
 * The wait lasts at most SplashActivity.MAX_SPLASH_DELAY: an ad that is ready within it reaches
 * [callback] (onAdLoaded, which moves the splash on); when none fills, the wait just ends and the
 * loading bar routes on by itself. The completion is the launcher's form and is not kept.
 */
class AdPreloadTask(
    @JvmField val activity: SplashActivity,
    @JvmField val callback: TypedHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) {
            return
        }
        val timeout = Runnable { activity.loadTimeout = null }
        activity.loadTimeout = timeout
        activity.window.decorView.postDelayed(timeout, SplashActivity.MAX_SPLASH_DELAY.toLong())
        // Checked every 100 ms while the wait lasts.
        while (activity.loadTimeout === timeout && !activity.isFinishing) {
            if (CharDecoder.isAdReady()) {
                callback.onAdLoaded()
                return
            }
            delay(100L)
        }
    }
}
