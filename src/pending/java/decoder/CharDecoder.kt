package decoder

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import app.ads.BaseAdController
import lanmelia.AdMediationManager

/**
 * The splash screen's hold on its start ad: the splash shown now, and the interstitial loader
 * started once the ad SDK is ready. The splash clears [current] when it is destroyed.
 */
object CharDecoder {
    @JvmField
    var current: SplashActivity? = null

    @JvmField
    var loader: AdMediationManager? = null

    /**
     * Runs when the ad SDK is ready (at once, or queued until its init ends). startTime is the
     * elapsed-realtime origin of the loading bar.
     */
    @JvmStatic
    fun start(activity: SplashActivity, startTime: Long) {
        current = activity
        val manager = AdMediationManager(activity)
        loader = manager
        manager.loadAd()
    }

    /** True when the loader holds a controller whose ad is ready to show. */
    @JvmStatic
    fun isAdReady(): Boolean {
        val manager = loader ?: return false
        return manager.adapters.values.any { (it as BaseAdController?)?.isAdReady() == true }
    }
}
