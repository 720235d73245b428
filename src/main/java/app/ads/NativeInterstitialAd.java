/*
 * Loads and shows an AppLovin MAX native ad as a full-screen interstitial. setAdListener builds a
 * native loader from the stored unit id and extra parameters, attaches the per-ad native listener
 * and a revenue listener, starts the load, and may schedule a delayed check on the main-thread
 * handler. isReady is true once maxAd2 is set. showAd reports the show to the waterfall callback,
 * renders the ad into a view from a fixed layout, and hands that view to a separate activity
 * through static fields. reset releases the loader and ad and cancels pending handler work, so a
 * new load needs setAdListener again.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.adsdk.android.ads.interstitial.max.OxNativeInterstitialActivity;
import com.ai.avatar.face.portrait.app.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import app.callback.AdCallback;
import app.anim.ApsInitCheckRunnable;
import app.worker.ActivityResultCallback;
import app.dispatch.AdLoadCallback;
import app.core.FeatureProvider;

import java.util.HashMap;
import java.util.Map;

public final class NativeInterstitialAd extends AdUnit {
    /**
     * Handler on the main looper. Both the delayed check and reset use it, and
     * removeCallbacksAndMessages(null) clears every task on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AdCallback waterfallCallback;
    public final FeatureProvider adTracker = new FeatureProvider(22);
    /**
     * Wall-clock time at which loadAd was called, kept apart from the loadStartTime passed in by
     * the caller.
     */
    public long loadStartTime2;
    public MaxAd maxAd2;
    /** The creative id of the loaded ad. */
    public String adUnitName;
    /** When the ad was shown, for its close report. */
    public long showTime;
    /**
     * One listener instance is created per ad and attached to each new loader.
     */
    public final NativeAdEventListener nativeListener;
    public final Activity activity;
    public final String placement;
    /**
     * Applied to each new loader and also updated by setParam, so parameters set before a load are
     * still applied by the next setAdListener. Keys and values are cast to String when used.
     */
    public final HashMap extraParams;
    public AdLoadCallback adCallback;
    public MaxNativeAdLoader loader;
    public MaxNativeAdView nativeAdView;
    public String scene;

    /**
     * The format is fixed to INTERSTITIAL for every instance.
     */
    public NativeInterstitialAd(String adUnitId, Activity activity, String placement, int retryCount,
                                HashMap extraParams, AdCallback waterfallCallback, long loadStartTime) {
        this.nativeListener = new NativeAdEventListener(this);
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.placement = placement;
        this.retryCount = retryCount;
        this.extraParams = extraParams;
        this.waterfallCallback = waterfallCallback;
        this.loadStartTime = loadStartTime;
        this.format = ads.model.AdFormat2.INTERSTITIAL;
    }

    @Override
    public final void setAdListener(AdLoadCallback adCallback) {
        // The request report is posted to the main-thread handler with copies of the fields, taken
        // before the loader is created.
        ads.model.AdFormat2 format = this.format;
        String adUnitId = this.adUnitId;
        int retryCount = this.retryCount;
        long loadStartTime = this.loadStartTime;
        String placement = this.placement;
        ((Handler) AdThreads.mainThreadHandler.target).post(new AdRequestReporter(format, adUnitId, placement, loadStartTime, retryCount));
        this.adCallback = adCallback;
        this.loader = new MaxNativeAdLoader(this.adUnitId, activity);
        HashMap extraParams = this.extraParams;
        // Each entry is set on the loader before loading; a non-String key or value would throw
        // ClassCastException here.
        if (!extraParams.isEmpty()) {
            for (Object entry : extraParams.entrySet()) {
                Map.Entry entry2 = (Map.Entry) entry;
                loader.setExtraParameter((String) entry2.getKey(), (String) entry2.getValue());
            }
        }
        this.loader.setNativeAdListener(this.nativeListener);
        this.loader.setRevenueListener(new ActivityResultCallback(12, this));
        // Placement is applied only when non-empty, so both null and "" skip it.
        if (!TextUtils.isEmpty(placement)) {
            this.loader.setPlacement(placement);
        }
        // Stamped just before loadAd, so the elapsed time covers only the load itself.
        this.loadStartTime2 = System.currentTimeMillis();
        this.loader.loadAd();
        // The delayed task is scheduled only when the value is positive, and that value is then
        // the delay in milliseconds. Earlier tasks on the handler are removed first, so only one
        // check is pending.
        if (com.bumptech.glide.o06f.n() <= 0) return;
        com.bumptech.glide.o06f.n();
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ApsInitCheckRunnable(25, this),
                com.bumptech.glide.o06f.n());
    }

    @Override
    public final void showAd(Activity activity, String scene) {
        // scene and showTime are recorded first, so they are set even if rendering fails later.
        this.scene = scene;
        this.showTime = System.currentTimeMillis();
        AdCallback callback = this.waterfallCallback;
        // onShow is sent only when there is a waterfall callback and a loaded ad.
        if (callback != null) {
            MaxAd maxAd = this.maxAd2;
            if (maxAd != null) {
                MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
                String waterfallString = waterfall != null ? waterfall.getName() : null;
                // latencyMillis holds the network response count and singleWaterfallInfo holds the
                // latency. Without waterfall info both fall back to -1 and the name to null.
                int latencyMillis = waterfall != null ? waterfall.getNetworkResponses().size() : -1;
                long singleWaterfallInfo = waterfall != null ? waterfall.getLatencyMillis() : -1;
                String adUnitId = this.adUnitId;
                String hostname = this.maxAd2.getNetworkName();
                String creativeId = this.maxAd2.getCreativeId();
                double revenue = this.maxAd2.getRevenue();
                callback.eventCallback.onShow(adUnitId, this.scene, hostname, waterfallString, latencyMillis, singleWaterfallInfo, creativeId, revenue);
            }
        }
        try {
            // The binder maps layout view ids to the ad's title, body, icon, media, call-to-action
            // and options. Advertiser id 0 leaves no advertiser view bound.
            MaxNativeAdViewBinder Binder = new MaxNativeAdViewBinder.Builder(R.layout.layout_native_interstitial_applovin)
                    .setTitleTextViewId(R.id.tvTitle)
                    .setBodyTextViewId(R.id.tvDesc)
                    .setIconImageViewId(R.id.ivIcon)
                    .setMediaContentViewGroupId(R.id.flMedia)
                    .setCallToActionButtonId(R.id.btnCreative)
                    .setAdvertiserTextViewId(0)
                    .setOptionsContentViewGroupId(R.id.rlLogo)
                    .build();
            nativeAdView = new MaxNativeAdView(Binder, activity);
            nativeAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Rendering fills the view from the loaded ad and needs the loader created by
            // setAdListener. If the loader is null, this throws and the error is caught below.
            loader.render(nativeAdView, maxAd2);
            Intent intent = new Intent(activity, OxNativeInterstitialActivity.class);
            // SINGLE_TOP reuses the activity if it is already on top, and NEW_TASK lets it start
            // from any context.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The ad and its view are handed over through static fields before the activity
            // starts, so the activity can read them when it opens. A second show overwrites both.
            OxNativeInterstitialActivity.currentAd = this;
            OxNativeInterstitialActivity.setNativeAdView(nativeAdView);
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            // Any failure here is discarded, so showAd never throws. onShow has already been
            // sent by this point.
            throwable.getMessage();
        }
    }

    @Override
    public final void setParam(String browser, String scene) {
        // The parameter goes to the live loader if there is one, and it is always kept in
        // extraParams for the next load.
        MaxNativeAdLoader loader = ((NativeInterstitialAd) this).loader;
        if (loader != null) {
            loader.setExtraParameter(browser, scene);
        }
        ((NativeInterstitialAd) this).extraParams.put(browser, scene);
    }

    @Override
    public final boolean isReady() {
        return this.maxAd2 != null;
    }

    @Override
    public final void reset() {
        // The listener is detached first so that no callbacks arrive during teardown. The loaded
        // ad is destroyed before the loader, and failures in either are swallowed so that reset
        // always completes.
        MaxNativeAdLoader loader = this.loader;
        if (loader != null) {
            loader.setNativeAdListener(null);
            MaxAd maxAd = this.maxAd2;
            if (maxAd != null) {
                try {
                    this.loader.destroy(maxAd);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            try {
                loader.destroy();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (adCallback != null) {
            adCallback = null;
        }
        this.loader = null;
        this.maxAd2 = null;
        this.nativeAdView = null;
        // Cancels any pending delayed check scheduled by setAdListener.
        this.handler.removeCallbacksAndMessages(null);
        // maxAd is a separate field from maxAd2 and is cleared as well.
        this.maxAd = null;
    }
}
