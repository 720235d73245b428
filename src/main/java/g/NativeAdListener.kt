package g

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The events of an Admob native load: a failure ends the load, the rest go to the mediation callback. */
class NativeAdListener(private val loader: NativeAdLoader) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.callback.onFailure(error)
    }

    override fun onAdImpression() {
        loader.adCallback?.reportAdImpression()
    }

    override fun onAdClicked() {
        loader.adCallback?.reportAdClicked()
    }

    override fun onAdOpened() {
        loader.adCallback?.onAdOpened()
    }

    override fun onAdClosed() {
        loader.adCallback?.onAdClosed()
    }
}
