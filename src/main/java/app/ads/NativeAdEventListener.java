/*
 * Relays MAX native ad callbacks to the owning NativeInterstitialAd. Each callback posts an
 * analytics task to the main-thread handler, then forwards the outcome to the owner's callback
 * when one is set. A successful load caches the ad's creative id, network and revenue on the
 * owner, destroys the previously loaded ad through the loader, and cancels the owner's pending
 * timeout; a failed load also cancels that timeout. Waterfall details fall back to null or -1 when
 * the SDK supplies no waterfall.
 */
package app.ads;

import android.os.Handler;

import app.callback.AdCallback;
import app.dispatch.AdLoadCallback;
import ads.model.AdFormat2;
import app.network.RequestHandler;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdEventListener extends MaxNativeAdListener {
    public final NativeInterstitialAd owner;

    public NativeAdEventListener(NativeInterstitialAd nativeInterstitialAd) {
        super();
        this.owner = nativeInterstitialAd;
    }

    /**
     * The waterfall name and response count, or null and -1 without a waterfall, are computed
     * once. They go both to the AdEventTask and to the owner's waterfallCallback, so both record
     * the same values.
     */
    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        String name;
        super.onNativeAdClicked(maxAd);
        MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
        int i = -1;
        if (waterfall != null) {
            name = waterfall.getName();
        } else {
            name = null;
        }
        if (waterfall != null) {
            i = waterfall.getNetworkResponses().size();
        }
        int i2 = i;
        NativeInterstitialAd nativeInterstitialAd = this.owner;
        AdFormat2 adFormat2 = nativeInterstitialAd.format;
        String str = nativeInterstitialAd.adUnitId;
        String str2 = nativeInterstitialAd.placement;
        long j = nativeInterstitialAd.loadStartTime;
        long j2 = nativeInterstitialAd.requestTime;
        ((Handler) AdThreads.mainThreadHandler.target).post(new AdEventTask(adFormat2, str, str2, j, maxAd.getNetworkName(), name, i2, maxAd.getCreativeId(), maxAd.getRevenue(), j2));
        AdCallback adCallback = nativeInterstitialAd.waterfallCallback;
        if (adCallback != null) {
            String str3 = nativeInterstitialAd.adUnitId;
            String placementName = nativeInterstitialAd.placement;
            String networkName = maxAd.getNetworkName();
            String creativeId = maxAd.getCreativeId();
            double revenue = maxAd.getRevenue();
            adCallback.eventCallback.onClick(str3, placementName, networkName, name, i2, creativeId, revenue);
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        super.onNativeAdLoadFailed(str, maxError);
        maxError.getMessage();
        NativeInterstitialAd nativeInterstitialAd = this.owner;
        // Clearing the owner's handler cancels the load timeout so it cannot fire after this
        // failure is reported. Elapsed time is measured from loadStartTime2, while loadStartTime
        // is passed on separately.
        nativeInterstitialAd.handler.removeCallbacksAndMessages(null);
        AdFormat2 adFormat2 = nativeInterstitialAd.format;
        String str2 = nativeInterstitialAd.placement;
        String message = maxError.getMessage();
        long j = nativeInterstitialAd.loadStartTime2;
        long currentTimeMillis = System.currentTimeMillis() - j;
        ((Handler) AdThreads.mainThreadHandler.target).post(new AdFailedTask(adFormat2, str, str2, nativeInterstitialAd.loadStartTime, message, currentTimeMillis, 1));
        // The error message reaches the RequestHandler held as the callback's target.
        AdLoadCallback adLoadCallback = nativeInterstitialAd.adCallback;
        if (adLoadCallback != null) {
            String message2 = maxError.getMessage();
            ((RequestHandler) adLoadCallback.target).onAdFailed(nativeInterstitialAd, message2);
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        String name;
        super.onNativeAdLoaded(maxNativeAdView, maxAd);
        NativeInterstitialAd nativeInterstitialAd = this.owner;
        // The new ad is stored before the previous one is freed. maxAd2 holds the ad loaded last
        // time, so each load destroys its predecessor, but only when the owner has a loader.
        nativeInterstitialAd.maxAd = maxAd;
        nativeInterstitialAd.adUnitName = maxAd.getCreativeId();
        nativeInterstitialAd.networkName = maxAd.getNetworkName();
        nativeInterstitialAd.revenue = maxAd.getRevenue();
        MaxNativeAdLoader maxNativeAdLoader = nativeInterstitialAd.loader;
        if (maxNativeAdLoader != null) {
            MaxAd maxAd2 = nativeInterstitialAd.maxAd2;
            if (maxAd2 != null) {
                maxNativeAdLoader.destroy(maxAd2);
            }
        }
        nativeInterstitialAd.maxAd2 = maxAd;
        // Cancels the pending timeout so it cannot report a failure for an ad that has already
        // loaded.
        nativeInterstitialAd.handler.removeCallbacksAndMessages(null);
        MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
        long j = -1;
        if (waterfall != null) {
            name = waterfall.getName();
        } else {
            name = null;
        }
        // -1 marks a missing waterfall for both response count and latency; with no waterfall the
        // task gets size -1, latency -1 and a null name.
        int size = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
        if (waterfall != null) {
            j = waterfall.getLatencyMillis();
        }
        long j2 = j;
        AdFormat2 adFormat2 = nativeInterstitialAd.format;
        String str = nativeInterstitialAd.adUnitId;
        String str2 = nativeInterstitialAd.placement;
        long j3 = nativeInterstitialAd.loadStartTime2;
        // Load duration is now minus loadStartTime2; for example, a load started at 10000 and
        // finished at 12500 gives 2500 ms.
        long currentTimeMillis = System.currentTimeMillis() - j3;
        String str3 = nativeInterstitialAd.networkName;
        String str4 = nativeInterstitialAd.adUnitName;
        double revenue = maxAd.getRevenue();
        ((Handler) AdThreads.mainThreadHandler.target).post(new AdEventTask2(adFormat2, str, str2, nativeInterstitialAd.loadStartTime, currentTimeMillis, str3, name, size, j2, str4, revenue, 1));
        // Readiness is signalled last, after the owner's fields are filled and the analytics task
        // is posted.
        AdLoadCallback adLoadCallback = nativeInterstitialAd.adCallback;
        if (adLoadCallback != null) {
            ((RequestHandler) adLoadCallback.target).onAdReady(nativeInterstitialAd);
        }
    }
}
