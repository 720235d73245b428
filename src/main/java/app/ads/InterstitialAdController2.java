/*
 * Drives one AppLovin MAX interstitial slot. setAdListener prepares, reuses or rebuilds the
 * MaxInterstitialAd, then either starts an APS pre-bid request or loads the MAX ad directly
 * through startLoad. Config strings keyed by the ad unit id decide whether a cached ad is
 * discarded, and possibly swapped to a replacement unit, when retryCount2 reaches a threshold.
 * Analytics events go to the main-thread handler before each request, and startLoad arms a timeout
 * runnable on the instance handler. reset detaches and destroys the ad and clears that handler.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.anim.ApsInitCheckRunnable;
import app.callback.AdCallback;
import app.dispatch.AdLoadCallback;
import app.animation.DispatchHolder;
import app.internal.AdLoadListener;
import app.mediation.AdConfig;
import ads.model.AdFormat2;
import app.mediation.AdFormatSwitchMap;
import app.mediation.AdNetwork;
import app.tasks.TaskRunner;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.bumptech.glide.o06f;
import com.prilaren.amazon.adapter.OxApsManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class InterstitialAdController2 extends AdUnit {
    public MaxInterstitialAd interstitialAd;
    public AdLoadCallback loadCallback;
    public final AdLoadListener apsListener;
    /**
     * Wall-clock time at which setAdListener issued the APS request.
     */
    public long apsRequestTime;
    /**
     * Stamped by startLoad just before loadAd; lastShowTime is stamped by showAd.
     */
    public long lastLoadTime;
    public long lastShowTime;
    public final Activity activity;
    public final AdCallback callback;
    /**
     * Entries are cast to String keys and values when copied onto a new ad, so other types would
     * throw ClassCastException.
     */
    public final HashMap extraParameters;
    public final Handler handler;
    public final DispatchHolder maxListener;
    public final String placement;
    /**
     * The APS path runs only when this flag and the APS manager's own check both agree.
     */
    public final boolean apsEnabled;
    public String adUnitId2;
    /**
     * Zero means no floor was applied. startLoad uses this to choose between the plain request
     * event and the revenue-bearing one, so setAdListener resets it before each load.
     */
    public double revenue = 0.0d;
    public int retryCount2 = 0;

    public InterstitialAdController2(String str, Activity activity, String str2, int i, HashMap hashMap, AdCallback callback, boolean z, long j, ArrayList arrayList, float f, double d) {
        // The handler is bound to the main looper, so the timeout runnable armed in startLoad runs
        // on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.retryCount2 = 0;
        // Both listeners are created once per controller and reused for every ad object and APS
        // request this controller makes.
        this.apsListener = new AdLoadListener(12, this);
        this.maxListener = new DispatchHolder(9, this);
        this.adUnitId = str;
        this.activity = activity;
        this.placement = str2;
        this.retryCount = i;
        this.extraParameters = hashMap;
        this.callback = callback;
        this.apsEnabled = z;
        this.loadStartTime = j;
        this.format = AdFormat2.INTERSTITIAL;
        this.dynamicIds = arrayList;
        this.weight = f;
        this.floorPrice = d;
        this.retryCount2 = 0;
    }

    /**
     * Entry point for each load. It stores the callback, keeps or rebuilds the MAX ad object, then
     * chooses between the APS path and a direct MAX load.
     */
    @Override
    public final void setAdListener(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        String unitId = this.adUnitId;
        // Dynamic ids skip the no-close checks entirely. For other units a config value "N,unitId"
        // swaps the unit when the counter equals N; for example, "3,abc" with retryCount2 3
        // destroys the ad and rebuilds it for unit abc. A value without exactly two parts, or a
        // non-numeric N, leaves replaceTimeout 0, which disables replacement.
        if (!this.dynamicIds.contains(unitId)) {
            String stringConfig2 = o06f.l("ad_no_close_replace_timeout_config_" + this.adUnitId, "");
            String replaceUnitId = "";
            int replaceTimeout = 0;
            if (!TextUtils.isEmpty(stringConfig2)) {
                String[] split = stringConfig2.split(",");
                if (split.length == 2) {
                    replaceUnitId = split[1];
                    try {
                        replaceTimeout = Integer.parseInt(split[0]);
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
            int timeout = 0;
            String stringConfig = o06f.l("ad_no_close_timeout_config_" + this.adUnitId, "");
            // This config holds a bare count. Unparseable text leaves timeout at 0, which disables
            // the plain discard.
            if (!TextUtils.isEmpty(stringConfig)) {
                try {
                    timeout = Integer.parseInt(stringConfig);
                } catch (Exception e) {
                    e.toString();
                }
            }
            if (timeout > 0 || (replaceTimeout > 0 && !replaceUnitId.isEmpty())) {
                int retryCount2 = this.retryCount2;
                boolean replaceMatch = replaceTimeout > 0 && !replaceUnitId.isEmpty() && retryCount2 == replaceTimeout;
                // A threshold matches only on equality, not on reaching or passing it. The
                // discarded ad becomes null so the check below builds a fresh one, and only the
                // replacement case changes unitId.
                if ((timeout > 0 && retryCount2 == timeout) || replaceMatch) {
                    this.interstitialAd.destroy();
                    this.interstitialAd = null;
                    if (replaceMatch) {
                        unitId = replaceUnitId;
                    }
                }
            }
        }
        // A new ad object is built on first use or after the discard above; otherwise the existing
        // one is reused with the parameters it already has. Automatic retries are turned off on
        // every new ad, so the SDK does not retry on its own.
        if (this.interstitialAd == null) {
            this.interstitialAd = new MaxInterstitialAd(unitId, this.activity);
            this.interstitialAd.setListener(this.maxListener);
            MaxInterstitialAd interstitialAd = this.interstitialAd;
            HashMap hashMap = this.extraParameters;
            if (!hashMap.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    interstitialAd.setExtraParameter(str, str2);
                }
            }
            this.interstitialAd.setExtraParameter("disable_auto_retries", "true");
        }
        // Cleared before every load so that only the floor branch below can set a revenue for
        // startLoad to report.
        this.revenue = 0.0d;
        AdSingleton instance = AdSingleton.getInstance();
        Context context = AdConfig.appContext;
        instance.getClass();
        boolean shouldLoadApsInterstitial = false;
        // Any exception while reading config or querying the APS manager leaves
        // shouldLoadApsInterstitial false, which falls through to a direct MAX load.
        try {
            String slotId = null;
            ConcurrentHashMap networkConfigs = AdConfig.apsIds;
            ApsIds config = (ApsIds) networkConfigs.get(AdNetwork.MAX);
            // With no MAX entry in apsIds, slotId stays null and is passed on as null. The switch
            // map is read at the fixed position 2, so the case taken does not depend on
            // this.format.
            if (config != null) {
                // Pick the slot id configured for this ad format
                switch (AdFormatSwitchMap.$SwitchMap$fa$o03x[2]) {
                    case 1:
                        slotId = config.bannerId;
                        break;
                    case 2:
                        slotId = config.recId;
                        break;
                    case 3:
                        slotId = config.interId;
                        break;
                    case 4:
                        slotId = config.rewardedId;
                        break;
                    default:
                        break;
                }
            }
            ApsIds typeConfig = (ApsIds) networkConfigs.get(AdNetwork.MAX);
            // -1 stands for "no type" when the MAX entry is missing.
            int interstitialType = typeConfig == null ? -1 : typeConfig.interType;
            shouldLoadApsInterstitial = OxApsManager.INSTANCE.shouldLoadApsInterstitial(context, slotId, interstitialType);
        } catch (Throwable th) {
            th.toString();
        }
        // APS path: stamps the request time, posts an AdEventReporter with code 1 (logged as
        // Aps_Request), and hands apsListener to the APS manager. startLoad is not called on this
        // path.
        if (shouldLoadApsInterstitial && this.apsEnabled) {
            this.apsRequestTime = System.currentTimeMillis();
            AdFormat2 adFormat2 = this.format;
            String str3 = this.adUnitId;
            String str4 = this.placement;
            long j = this.loadStartTime;
            ((Handler) AdThreads.mainThreadHandler.target).post(new AdEventReporter(adFormat2, str3, str4, j, 1));
            AdSingleton instance2 = AdSingleton.getInstance();
            Context context2 = AdConfig.appContext;
            Context context3 = AdConfig.getContext();
            AdLoadListener listener = this.apsListener;
            instance2.getClass();
            try {
                OxApsManager.INSTANCE.loadApsInterstitialAd(context3, listener);
            } catch (Throwable th2) {
                th2.toString();
            }
        } else {
            String str5 = this.adUnitId;
            // Floor path, for dynamic ids only: it requires weight >= 0 and a positive floor
            // price. The unit id is appended once to the SDK-wide disable_b2b_ad_unit_ids list;
            // for example, "a,b" plus "c" becomes "a,b,c". An id already present, compared after
            // trimming, is left as is.
            if (this.weight >= 0.0f && this.dynamicIds.contains(str5) && this.floorPrice > 0.0d) {
                MaxAdsInitializer maxAdsInitializer = MaxAdsInitializer.getInstance();
                String unitIdToDisable = this.adUnitId;
                maxAdsInitializer.getClass();
                if (!TextUtils.isEmpty(unitIdToDisable)) {
                    AppLovinSdk sdk = AppLovinSdk.getInstance(AdConfig.appContext);
                    if (sdk != null) {
                        AppLovinSdkSettings settings = sdk.getSettings();
                        if (settings != null) {
                            try {
                                String disabledIds = (String) settings.getExtraParameters().get("disable_b2b_ad_unit_ids");
                                boolean alreadyDisabled = false;
                                if (!TextUtils.isEmpty(disabledIds) && !TextUtils.isEmpty(unitIdToDisable)) {
                                    for (String id : disabledIds.split(",")) {
                                        if (unitIdToDisable.equals(id.trim())) {
                                            alreadyDisabled = true;
                                            break;
                                        }
                                    }
                                }
                                if (!alreadyDisabled) {
                                    settings.setExtraParameter("disable_b2b_ad_unit_ids",
                                            !TextUtils.isEmpty(disabledIds) ? disabledIds + "," + unitIdToDisable : unitIdToDisable);
                                }
                            } catch (Exception e) {
                                e.toString();
                            }
                        }
                    }
                }
                // Example: floorPrice 0.002 and weight 0.5 give 0.002 × 1.5 × 1000 = 3.0, sent as
                // "3.00". Locale.US keeps the decimal separator a dot, and the nonzero value makes
                // startLoad post the revenue-bearing event.
                this.revenue = this.floorPrice * (this.weight + 1.0f) * 1000.0d;
                this.interstitialAd.setExtraParameter("jC7Fp", String.format(Locale.US, "%.2f", Double.valueOf(this.revenue)));
            }
            startLoad();
        }
    }

    /**
     * Records the show time, then defers the actual show by 100 ms through a TaskRunner; the
     * Activity argument is not used. new Handler() binds to the calling thread's looper, so this
     * must be called on a thread that has one.
     */
    @Override
    public final void showAd(Activity activity, String str) {
        this.lastShowTime = System.currentTimeMillis();
        new Handler().postDelayed(new TaskRunner(27, this, str), 100L);
    }

    /**
     * Parameters set while no ad object exists are dropped. New ads receive only the entries in
     * extraParameters.
     */
    @Override
    public final void setParam(String str, String str2) {
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setExtraParameter(str, str2);
        }
    }

    @Override
    public final boolean isReady() {
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        return interstitialAd != null && interstitialAd.isReady();
    }

    /**
     * Detaches the listener before destroying, so the old ad's callbacks no longer reach this
     * controller. It also cancels any pending timeout runnable and clears the loaded ad, so
     * isReady stays false until the next load.
     */
    @Override
    public final void reset() {
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setListener(null);
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
        if (this.loadCallback != null) {
            this.loadCallback = null;
        }
        this.handler.removeCallbacksAndMessages(null);
        this.maxAd = null;
    }

    /**
     * Posts request analytics, arms the timeout, then loads, so the event is queued before loadAd
     * runs. Requires a non-null interstitialAd, which setAdListener ensures before calling this.
     */
    public final void startLoad() {
        getAdUnitId();
        // revenue 0 posts the plain AdRequestReporter. Otherwise AdRequestEvent also carries the
        // revenue formatted to two decimals, plus the weight.
        if (this.revenue == 0.0d) {
            AdFormat2 adFormat2 = this.format;
            String adUnitId = getAdUnitId();
            String str = this.placement;
            long j = this.loadStartTime;
            int i = this.retryCount;
            ((Handler) AdThreads.mainThreadHandler.target).post(new AdRequestReporter(adFormat2, adUnitId, str, j, i));
        } else {
            AdFormat2 adFormat22 = this.format;
            String adUnitId2 = getAdUnitId();
            String str2 = this.placement;
            long j2 = this.loadStartTime;
            int i2 = this.retryCount;
            double d = this.revenue;
            String formattedRevenue = String.format(Locale.US, "%.2f", Double.valueOf(d));
            float f = this.weight;
            ((Handler) AdThreads.mainThreadHandler.target).post(new AdRequestEvent(adFormat22, adUnitId2, str2, j2, i2, formattedRevenue, f));
        }
        this.lastLoadTime = System.currentTimeMillis();
        // A positive value from o06f.n() is used as the delay in milliseconds for the timeout
        // runnable. Everything pending on this handler is removed first, so at most one timeout is
        // armed.
        if (o06f.n() > 0) {
            long adTimeoutMillis = o06f.n();
            Handler handler = this.handler;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new ApsInitCheckRunnable(24, this), adTimeoutMillis);
        }
        this.interstitialAd.loadAd();
    }

    /**
     * Prefers the live ad object's unit id, which may be the replacement unit chosen in
     * setAdListener, over the configured adUnitId.
     */
    public final String getAdUnitId() {
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        return interstitialAd == null ? this.adUnitId : interstitialAd.getAdUnitId();
    }
}
