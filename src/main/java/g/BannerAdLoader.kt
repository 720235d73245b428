/*
 * Loads a banner through an Admob AdView, using the placement id that AdapterUtils reads from the
 * mediation configuration, and relays its events. A failed load goes to onFailure. A successful
 * load calls onSuccess, which returns the per-ad callback that receives impressions, clicks, opens
 * and closes. Events that arrive before that point reach nothing, because the callback is still
 * null.
 */
package g

import android.view.View
import com.adsdk.customadapters.admob.admob2admob.AdapterUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

/**
 * One banner load of the Admob custom adapter: the AdView for the placement, whose events are handed
 * to the mediation callback once the banner has loaded.
 */
class BannerAdLoader(
    @JvmField val configuration: MediationBannerAdConfiguration,
    @JvmField val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) : MediationBannerAd {
    /**
     * Null until onAdLoaded stores the value returned by onSuccess.
     */
    @JvmField var adCallback: MediationBannerAdCallback? = null

    /**
     * The AdView and its listener are created together with the loader, so the listener is in
     * place before any load result can arrive.
     */
    @JvmField val adView: AdView = AdView(configuration.context).apply {
        adUnitId = AdapterUtils.getPlacementId(configuration)
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                // This loader goes to the mediation layer as the MediationBannerAd, and its
                // getView supplies the banner.
                adCallback = callback.onSuccess(this@BannerAdLoader)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onFailure(error)
            }

            override fun onAdImpression() {
                adCallback?.reportAdImpression()
            }

            override fun onAdClicked() {
                adCallback?.reportAdClicked()
            }

            override fun onAdOpened() {
                adCallback?.onAdOpened()
            }

            override fun onAdClosed() {
                adCallback?.onAdClosed()
            }
        }
    }

    /**
     * The mediation layer displays the same AdView instance that loaded the banner.
     */
    override fun getView(): View = adView
}
