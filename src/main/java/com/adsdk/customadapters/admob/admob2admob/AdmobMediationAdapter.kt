/*
 * Acts as a Google Mobile Ads mediation adapter that loads banner, interstitial, native and
 * rewarded ads through the same Google SDK. Each load call wraps the configuration and the load
 * callback in a loader object and reads the placement ID from it. It then either fails the
 * callback at once with code 101 or starts the matching SDK load with a listener built from that
 * loader, which receives the result later. Initialization does no work and succeeds at once. Both
 * reported versions are derived from the linked SDK's own version.
 */
package com.adsdk.customadapters.admob.admob2admob

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep
import g.NativeAdLoadedListener as o02z

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.VersionInfo
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd

import g.BannerAdLoader
import g.InterstitialAdLoader
import g.InterstitialAdCallback
import g.NativeAdListener
import g.NativeAdLoader
import g.RewardedAdCallback
import g.RewardedAdLoader

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class AdmobMediationAdapter : Adapter() {
    companion object {
        /**
         * Log tag shared by every message this adapter writes.
         */
        const val TAG = "AdmobMediationAdapter"
    }

    /**
     * Each field holds the loader from the latest call of its format; a new call replaces it even
     * when that load failed at once.
     */
    private var interstitialAdLoader: InterstitialAdLoader? = null
    private var rewardedAdLoader: RewardedAdLoader? = null
    private var nativeAdLoader: NativeAdLoader? = null
    private var bannerAdLoader: BannerAdLoader? = null

    /**
     * Copies major, minor and micro one to one from the SDK's version type into the mediation
     * version type.
     */
    private fun toAdapterVersion(versionInfo: com.google.android.gms.ads.VersionInfo): VersionInfo {
        return VersionInfo(
            versionInfo.majorVersion,
            versionInfo.minorVersion,
            versionInfo.microVersion
        )
    }

    /**
     * Reports success at once; the context and the configurations are never read.
     */
    override fun initialize(
        context: Context,
        initCompleteCallback: InitializationCompleteCallback,
        configurations: List<MediationConfiguration>
    ) {
        Log.d(TAG, "initialize")
        initCompleteCallback.onInitializationSucceeded()
    }

    override fun loadBannerAd(
        adConfiguration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd,
                MediationBannerAdCallback>
    ) {
        // The loader bundles the configuration, the callback and, for banners, the view that
        // performs the request.
        val bannerAdLoader = BannerAdLoader(adConfiguration,
            callback)
        val placementId = AdapterUtils.getPlacementId(bannerAdLoader.configuration)
        // TextUtils.isEmpty treats null and an empty string alike, so either one fails with code
        // 101 before any request is made.
        if (TextUtils.isEmpty(placementId)) {
            val adError = AdapterUtils.createAdError(
                101,
                "Failed to load banner ad from Admob. "
                        + "Missing or invalid Placement ID."
            )
            Log.e(TAG, adError.toString())
            bannerAdLoader.callback.onFailure(adError)
        } else {
            val adRequest = AdRequest.Builder()
                .build()
            // Loading is asynchronous, so this method returns before any ad arrives.
            bannerAdLoader.adView.loadAd(adRequest)
        }
        this.bannerAdLoader = bannerAdLoader
    }

    override fun loadInterstitialAd(
        adConfiguration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd
                , MediationInterstitialAdCallback>
    ) {
        val interstitialAdLoader = InterstitialAdLoader(
            adConfiguration, callback
        )
        val placementId = AdapterUtils.getPlacementId(interstitialAdLoader.configuration)
        if (TextUtils.isEmpty(placementId)) {
            val adError = AdapterUtils.createAdError(
                101,
                "Failed to load interstitial ad from Admob. "
                        + "Missing or invalid Placement ID."
            )
            Log.e(TAG, adError.toString())
            interstitialAdLoader.callback.onFailure(adError)
        } else {
            val adRequest = AdRequest.Builder()
                .build()
             // InterstitialAdCallback wraps the loader so that the SDK's asynchronous result can
             // be handed to it.
             InterstitialAd.load(
                  interstitialAdLoader.configuration.context,
                AdapterUtils.getPlacementId(interstitialAdLoader.configuration),
                adRequest,
                InterstitialAdCallback(interstitialAdLoader)
            )
        }
        this.interstitialAdLoader = interstitialAdLoader
    }

    override fun loadNativeAd(
        adConfiguration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper,
                MediationNativeAdCallback>
    ) {
        val nativeAdLoader = NativeAdLoader(
            adConfiguration, callback
        )
        val placementId = AdapterUtils.getPlacementId(nativeAdLoader.configuration)
        if (TextUtils.isEmpty(placementId)) {
            val adError = AdapterUtils.createAdError(
                101,
                "Failed to load interstitial ad from Admob. "
                        + "Missing or invalid Placement ID."
            )
            Log.e(TAG, adError.toString())
            nativeAdLoader.callback.onFailure(adError)
        } else {
            // The listener passed to forNativeAd receives each loaded native ad, while
            // NativeAdListener receives load failures and ad events; native options stay at their
            // defaults.
            val adLoader = AdLoader.Builder(
                nativeAdLoader.configuration.context,
                AdapterUtils.getPlacementId(nativeAdLoader.configuration)
            )
                .forNativeAd(o02z(nativeAdLoader))
                .withAdListener(NativeAdListener(nativeAdLoader))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
           // A fresh default AdRequest is sent, with no extras or keywords from the mediation
           // configuration.
           adLoader.loadAd(AdRequest.Builder().build())
        }
        this.nativeAdLoader = nativeAdLoader
    }

    override fun loadRewardedAd(
        adConfiguration: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd,
                MediationRewardedAdCallback>
    ) {
        val rewardedAdLoader = RewardedAdLoader(
            adConfiguration, callback
        )
        val placementId = AdapterUtils.getPlacementId(rewardedAdLoader.configuration)
        if (TextUtils.isEmpty(placementId)) {
            val adError = AdapterUtils.createAdError(
                101,
                "Failed to load interstitial ad from Admob. "
                        + "Missing or invalid Placement ID."
            )
            Log.e(TAG, adError.toString())
            rewardedAdLoader.callback.onFailure(adError)
        } else {
            val adRequest = AdRequest.Builder()
                .build()
            // Follows the same flow as interstitials, with RewardedAdCallback receiving the
            // result.
            RewardedAd.load(
                 rewardedAdLoader.configuration.context,
                AdapterUtils.getPlacementId(rewardedAdLoader.configuration),
                adRequest,
                RewardedAdCallback(rewardedAdLoader)
            )
        }
        this.rewardedAdLoader = rewardedAdLoader
    }

    /**
     * Reports the version of the Google Mobile Ads SDK linked into the app.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        val googleSdkVersionInfo = MobileAds.getVersion()
        return toAdapterVersion(googleSdkVersionInfo)
    }

    override fun getVersionInfo(): VersionInfo {
        // The adapter version is the SDK version followed by the adapter release number.
        val versionString = "${getSDKVersionInfo()}.0"
        val splits: Array<String?> =
           versionString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (splits.size >= 4) {
            // Any part that is not numeric makes toInt throw NumberFormatException, which is not
            // caught here.
            val major = splits[0]!!.toInt()
            val minor = splits[1]!!.toInt()
            var micro = splits[2]!!.toInt() * 100 + splits[3]!!.toInt()
            // A fifth part shifts micro once more, so 1.2.3.4.5 gives 304*100+5 = 30405; any parts
            // after the fifth are ignored.
            if (splits.size >= 5) {
                // handle when revision is specified in versionString
                micro = micro * 100 + splits[4]!!.toInt()
            }
            toAdapterVersion(com.google.android.gms.ads.VersionInfo(major, minor, micro))
        } else {
            // With fewer than four parts, the method logs a warning and falls back to 0.0.0
            // instead of throwing.
            val errorMessage =
                String.format(
                    "Unexpected adapter version format: %s. Returning 0.0.0 for adapter version.",
                    versionString
                )
            Log.w(TAG, errorMessage)
            toAdapterVersion(com.google.android.gms.ads.VersionInfo(0, 0, 0))
        }
    }
}
