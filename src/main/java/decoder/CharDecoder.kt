package decoder

import android.app.Activity
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity
import ads2.AdListener
import app.ads.BaseAdController
import lanmelia.AdMediationManager
import app.media.AdSettings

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
     * The listener of the interstitial that the app shows now; the slot's controller passes loaded,
     * failed and closed on to it, so the screen that showed it goes on when it is closed.
     */
    @JvmField
    var adListener: AdListener? = null

    /**
     * Runs when the ad SDK is ready (at once, or queued until its init ends). startTime is the
     * elapsed-realtime origin of the loading bar.
     */
    @JvmStatic
    fun start(activity: SplashActivity, startTime: Long) {
        current = activity
        val manager = AdMediationManager(activity)
        manager.config = AdSettings(startTime)
        loader = manager
        manager.loadAd()
    }

    /** True when the loader holds a controller whose ad is ready to show. */
    @JvmStatic
    fun isAdReady(): Boolean {
        val manager = loader ?: return false
        return manager.adapters.values.any { (it as BaseAdController?)?.isAdReady() == true }
    }

    /**
     * Shows the loader's ready interstitial for [placement]; [adListener] is told when it closes.
     * False when none is ready: the listener is dropped then, and the caller goes on at once.
     */
    @JvmStatic
    fun showAd(activity: Activity, placement: String): Boolean {
        val controller = loader?.adapters?.values
            ?.firstOrNull { (it as BaseAdController?)?.isAdReady() == true } as BaseAdController?
        if (controller == null) {
            adListener = null
            return false
        }
        controller.load(activity, placement)
        return true
    }

    /**
     * Shows the interstitial for [placement] when one is ready; nothing waits for it, so a
     * listener left by an earlier show is dropped first.
     */
    @JvmStatic
    fun showInterstitial(activity: Activity, placement: String) {
        adListener = null
        showAd(activity, placement)
    }
}
