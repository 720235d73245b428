/*
 * Shows the interstitial that InterstitialAdCallback stored and relays its full-screen events to
 * the callback returned by onSuccess. If showAd is called before a successful load, or with a
 * context that is not an Activity, it reports error 102 instead of showing.
 */
package g

import android.app.Activity
import android.content.Context
import com.adsdk.customadapters.admob.admob2admob.AdapterUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

/** One interstitial load of the Admob custom adapter; [InterstitialAdCallback] fills in the loaded ad. */
class InterstitialAdLoader(
    @JvmField val configuration: MediationInterstitialAdConfiguration,
    @JvmField val callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) : MediationInterstitialAd {
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var adCallback: MediationInterstitialAdCallback? = null

    /** The ad shows only from an Activity; otherwise the mediation callback hears that showing failed. */
    override fun showAd(context: Context) {
        val ad = interstitialAd
        // For example, a loaded ad shown with an application context still gets error 102, because
        // InterstitialAd.show takes an Activity.
        if (ad == null || context !is Activity) {
            // If the load never succeeded, adCallback is also null, and the failure is reported to
            // no one.
            adCallback?.onAdFailedToShow(AdapterUtils.createAdError(102, "Interstitial ad is not ready or context is not an Activity."))
            return
        }
        // The content callback is set before show so that no event of this showing is missed.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adCallback?.onAdOpened()
            }

            override fun onAdImpression() {
                adCallback?.reportAdImpression()
            }

            override fun onAdClicked() {
                adCallback?.reportAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                adCallback?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                adCallback?.onAdFailedToShow(error)
            }
        })
        ad.show(context)
    }
}
