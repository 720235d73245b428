/*
 * Stores the loaded interstitial in the loader before calling onSuccess, so showAd can find it,
 * and keeps the callback onSuccess returns. A failed load only calls onFailure and leaves both
 * fields null.
 */
package g

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Hands the outcome of an Admob interstitial load to its [InterstitialAdLoader]. */
class InterstitialAdCallback(private val loader: InterstitialAdLoader) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        loader.interstitialAd = ad
        loader.adCallback = loader.callback.onSuccess(loader)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.callback.onFailure(error)
    }
}
