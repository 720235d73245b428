package g

import com.google.android.gms.ads.nativead.NativeAd

/** Hands a loaded Admob native ad to the mediation callback of its [NativeAdLoader]. */
class NativeAdLoadedListener(private val loader: NativeAdLoader) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        loader.nativeAd = ad
        loader.adCallback = loader.callback.onSuccess(NativeAdLoader.Mapper(ad))
    }
}
