package g

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One native load of the Admob custom adapter. [NativeAdLoadedListener] reports the loaded ad,
 * [NativeAdListener] its failure and later events.
 */
class NativeAdLoader(
    @JvmField val configuration: MediationNativeAdConfiguration,
    @JvmField val callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
) {
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var adCallback: MediationNativeAdCallback? = null

    /** The loaded Admob native ad as the mediation layer takes it. */
    class Mapper(@JvmField val nativeAd: NativeAd) : UnifiedNativeAdMapper()
}
