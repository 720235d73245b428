/*
 * Keeps ad-slot configuration in static fields and turns load requests into ad SDK bid requests.
 * Setup comes either from manifest meta-data through initApsSdk(Activity), which runs on the UI
 * thread via ActivityTask, or from explicit values through initApsSdk(Context, String, int). Both
 * paths set sAppIdSet, and every shouldLoad method checks that flag first. The shouldLoad methods
 * store the slot id, and for interstitials the style, which the later load reads, so each
 * shouldLoad call must come before its matching load. A load first waits for SDK initialization in
 * checkApsInit; a callback object then routes to the format's AfterInit method, which builds a
 * DTBAdRequest and reports to the listener.
 */
package com.prilaren.amazon.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.Marker;
import app.device.SystemCompat;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdkUtils;

public final class OxApsManager {
    private static final String APS_BANNER_SLOT_ID = "aps.banner.slotid";
    private static final String APS_INTERSTITIAL_SLOT_ID = "aps.interstitial.slotid";
    private static final String APS_MREC_SLOT_ID = "aps.mrec.slotid";
    private static final String APS_REWARDED_SLOT_ID = "aps.rewarded.slotid";
    private static final String APS_APP_ID = "aps.appid";
    private static final int APS_STATIC_INTERSTITIAL = 1;
    private static final int APS_VIDEO_INTERSTITIAL = 2;
    private static final String APS_INTERSTITIAL_STYLE = "aps.interstitial.style";
    private static String sApsBannerSlotId;
    public static final OxApsManager INSTANCE = new OxApsManager();
    private static String sApsMrecSlotId;
    /**
     * Set to true once an app id has been handed to the SDK; it is never reset, and it gates every
     * shouldLoad method.
     */
    private static boolean sAppIdSet;
    private static String sApsInterstitialSlotId;
    private static String sApsRewardedSlotId;
    /**
     * -1 means no style is known; 1 is static and 2 is video, per the constants above.
     */
    private static int sInterstitialStyle = -1;

    private OxApsManager() {
    }

    /**
     * Calls back at once with true when the SDK is ready. Otherwise it retries exactly once after
     * 100 ms on the main looper and reports whatever state it finds then, so a slow init yields
     * false rather than a longer wait.
     */
    private void checkApsInit(ApsInitCheckCallback callback) {
        if (AdRegistration.isInitialized()) {
            callback.onResult(true);
        } else {
            // Check once more after a short delay on the main thread
            new Handler(Looper.getMainLooper()).postDelayed(() -> notifyApsInit(callback), 100);
        }
    }


    /**
     * Throws IllegalArgumentException when no style was stored, i.e. shouldLoadApsInterstitial was
     * not called or its meta-data key was absent. Otherwise it returns the stored value unchanged,
     * even if that value is neither 1 nor 2.
     */
    private int checkInterstitialStyle(Context context) {
        boolean notDeclared = sInterstitialStyle == -1;
        if (notDeclared) {
            throw new IllegalArgumentException(APS_INTERSTITIAL_STYLE + " must be declared in AndroidManifest.xml");
        }
        return sInterstitialStyle;
    }

    private String getApsAppId(Context context) {
        Object data = SystemCompat.getMetaData(context, APS_APP_ID);
        return data == null ? null : data.toString();
    }

    /**
     * A present value must be an Integer, or the cast throws ClassCastException; a missing key
     * maps to -1.
     */
    private int getApsInterstitialStyle(Context context) {
        Object data = SystemCompat.getMetaData(context, APS_INTERSTITIAL_STYLE);
        return data == null ? -1 : ((Integer) data).intValue();
    }

    /**
     * Returns the meta-data value as text, so a numeric slot id in the manifest still comes back
     * as a string; returns null when the key is missing.
     */
    private String getApsSlotId(Context context, String apsSlotIdKey) {
        Object data = SystemCompat.getMetaData(context, apsSlotIdKey);
        if (data == null) {
            return null;
        }
        return data.toString();
    }

    private static void notifyApsInit(ApsInitCheckCallback callback) {
        callback.onResult(AdRegistration.isInitialized());
    }

    /**
     * Skips all setup when the manifest app id is missing or empty, which leaves sAppIdSet false
     * so every shouldLoad returns false. Otherwise it registers with the SDK and always declares
     * the MAX network, whereas the explicit initApsSdk overload picks the network from its
     * argument.
     */
    private static void configureApsSdk(Activity activity) {
        String aPSAppId = INSTANCE.getApsAppId(activity);
        if (TextUtils.isEmpty(aPSAppId)) {
            return;
        }
        sAppIdSet = true;
        AdRegistration.getInstance(aPSAppId, activity);
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
    }

    /**
     * When init failed, it reports onLoadFailed(null), so a null error marks the not-initialized
     * case and an AdError marks a failed request. The listener is cast to AdLoadListener, so
     * callers must pass one.
     */
    private static void bannerAfterInit(Marker marker, Context context, boolean isInit) {
        if (!isInit) {
            if (marker != null) {
                ((AdLoadListener) marker).onLoadFailed(null);
                return;
            }
            return;
        }
        AppLovinSdkUtils.Size size;
        // Tablets request the size of MaxAdFormat.LEADER and phones the standard banner size; both
        // use sApsBannerSlotId, stored by shouldLoadApsBanner.
        if (AppLovinSdkUtils.isTablet(context)) {
            MaxAdFormat leader = MaxAdFormat.LEADER;
            size = leader.getSize();
        } else {
            MaxAdFormat regular = MaxAdFormat.BANNER;
            size = regular.getSize();
        }
        DTBAdSize defaultAdSize = new DTBAdSize(size.getWidth(), size.getHeight(), sApsBannerSlotId);
        DTBAdRequest adLoader = new DTBAdRequest();
        adLoader.setSizes(defaultAdSize);
        // Results arrive asynchronously through the SDK callback; with a null listener they are
        // dropped.
        adLoader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoadFailed(adError);
                }
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoaded(dtbAdResponse);
                }
            }
        });
    }

    private static void interstitialAfterInit(Marker marker, Context context, boolean isInit) {
        DTBAdSize interstitialAdSize;
        if (!isInit) {
            if (marker != null) {
                ((AdLoadListener) marker).onLoadFailed(null);
                return;
            }
            return;
        }
        // Style 1 requests a static interstitial and style 2 a 320x480 video. Any other value logs
        // a warning and returns without calling the listener at all.
        int checkInterstitialStyle = INSTANCE.checkInterstitialStyle(context);
        if (checkInterstitialStyle == 1) {
            interstitialAdSize = new DTBAdSize.DTBInterstitialAdSize(sApsInterstitialSlotId);
        } else if (checkInterstitialStyle == 2) {
            interstitialAdSize = new DTBAdSize.DTBVideo(320, 480, sApsInterstitialSlotId);
        } else {
            Log.w("PrilaRenLog", "Aps interstitial type not found");
            return;
        }
        DTBAdSize defaultAdSize = interstitialAdSize;
        DTBAdRequest adLoader = new DTBAdRequest();
        adLoader.setSizes(defaultAdSize);
        adLoader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoadFailed(adError);
                }
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoaded(dtbAdResponse);
                }
            }
        });
    }

    private static void mrecAfterInit(Marker marker, boolean isInit) {
        if (!isInit) {
            if (marker != null) {
                ((AdLoadListener) marker).onLoadFailed(null);
                return;
            }
            return;
        }
        // Uses the MREC format size from the mediation SDK, with the slot id stored by
        // shouldLoadApsMrec.
        MaxAdFormat mRec = MaxAdFormat.MREC;
        AppLovinSdkUtils.Size size = mRec.getSize();
        DTBAdSize defaultAdSize = new DTBAdSize(size.getWidth(), size.getHeight(), sApsMrecSlotId);
        DTBAdRequest adLoader = new DTBAdRequest();
        adLoader.setSizes(defaultAdSize);
        adLoader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoadFailed(adError);
                }
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoaded(dtbAdResponse);
                }
            }
        });
    }

    private static void rewardAfterInit(Marker marker, boolean isInit) {
        if (!isInit) {
            if (marker != null) {
                ((AdLoadListener) marker).onLoadFailed(null);
                return;
            }
            return;
        }
        DTBAdRequest adLoader = new DTBAdRequest();
        // Rewarded ads are requested as 320x480 video, using the slot id stored by
        // shouldLoadApsRewarded.
        adLoader.setSizes(new DTBAdSize.DTBVideo(320, 480, sApsRewardedSlotId));
        adLoader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoadFailed(adError);
                }
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                if (marker != null) {
                    ((AdLoadListener) marker).onLoaded(dtbAdResponse);
                }
            }
        });
    }

    /**
     * One flag switches SDK logging and test mode together.
     */
    public final void enableApsDebug(boolean enableDebug) {
        AdRegistration.enableLogging(enableDebug);
        AdRegistration.enableTesting(enableDebug);
    }

    /**
     * Hands setup to ActivityTask mode 0 so configureApsSdk runs on the UI thread.
     */
    public final void initApsSdk(Activity activity) {
        activity.runOnUiThread(new ActivityTask(activity, 0));
    }

    /**
     * Type 0 selects the banner path in ApsLoadCallback, and type 1 below selects the interstitial
     * path.
     */
    public final void loadApsBannerAd(Context context, Marker callback) {
        checkApsInit(new ApsLoadCallback(callback, context, 0));
    }

    public final void loadApsInterstitialAd(Context context, Marker callback) {
        checkApsInit(new ApsLoadCallback(callback, context, 1));
    }

    /**
     * MREC uses type 1 and rewarded uses type 0 in ApsRewardMrecCallback; the context is not
     * forwarded.
     */
    public final void loadApsMrecAd(Context context, Marker callback) {
        checkApsInit(new ApsRewardMrecCallback(callback, 1));
    }

    public final void loadApsRewardAd(Context context, Marker callback) {
        checkApsInit(new ApsRewardMrecCallback(callback, 0));
    }

    /**
     * Reads the slot id from manifest meta-data and stores it for bannerAfterInit even when it is
     * empty, then returns whether a non-empty id was found.
     */
    public final boolean shouldLoadApsBanner(Context context) {
        if (!sAppIdSet) {
            return false;
        }
        String apsSlotId = getApsSlotId(context, APS_BANNER_SLOT_ID);
        sApsBannerSlotId = apsSlotId;
        return !TextUtils.isEmpty(apsSlotId);
    }

    public final boolean shouldLoadApsInterstitial(Context context) {
        if (!sAppIdSet) {
            return false;
        }
        // Stores the style alongside the slot id; a missing style key stores -1, which makes a
        // later interstitial load throw in checkInterstitialStyle.
        sInterstitialStyle = getApsInterstitialStyle(context);
        String apsSlotId = getApsSlotId(context, APS_INTERSTITIAL_SLOT_ID);
        sApsInterstitialSlotId = apsSlotId;
        return !TextUtils.isEmpty(apsSlotId);
    }

    public final boolean shouldLoadApsMrec(Context context) {
        if (!sAppIdSet) {
            return false;
        }
        String apsSlotId = getApsSlotId(context, APS_MREC_SLOT_ID);
        sApsMrecSlotId = apsSlotId;
        return !TextUtils.isEmpty(apsSlotId);
    }

    public final boolean shouldLoadApsRewarded(Context context) {
        if (!sAppIdSet) {
            return false;
        }
        String apsSlotId = getApsSlotId(context, APS_REWARDED_SLOT_ID);
        sApsRewardedSlotId = apsSlotId;
        return !TextUtils.isEmpty(apsSlotId);
    }

    /**
     * Network 1 maps to ADMOB, 2 maps to MAX and any other value maps to OTHER. An empty app id
     * returns early and leaves sAppIdSet unchanged.
     */
    public final void initApsSdk(Context context, String appId, int network) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        sAppIdSet = true;
        DTBAdNetwork adMedNetwork = DTBAdNetwork.OTHER;

        if (network != 1) {
            if (network == 2) {
                adMedNetwork = DTBAdNetwork.MAX;
            }
        } else {
            adMedNetwork = DTBAdNetwork.ADMOB;
        }
        AdRegistration.getInstance(appId, context);
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(adMedNetwork));
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
    }

    /**
     * The explicit-value variants use the same gate and storage as the manifest versions, but the
     * caller supplies the slot id.
     */
    public final boolean shouldLoadApsBanner(Context context, String bannerSlotID) {
        if (!sAppIdSet) {
            return false;
        }
        sApsBannerSlotId = bannerSlotID;
        return !TextUtils.isEmpty(bannerSlotID);
    }

    /**
     * apsStyle is stored as given: -1 makes the later load throw, and any value other than 1 or 2
     * makes it log and skip the request.
     */
    public final boolean shouldLoadApsInterstitial(Context context, String interstitialSlotId, int apsStyle) {
        if (!sAppIdSet) {
            return false;
        }
        sInterstitialStyle = apsStyle;
        sApsInterstitialSlotId = interstitialSlotId;
        return !TextUtils.isEmpty(interstitialSlotId);
    }

    public final boolean shouldLoadApsMrec(Context context, String mrecSlotId) {
        if (!sAppIdSet) {
            return false;
        }
        sApsMrecSlotId = mrecSlotId;
        return !TextUtils.isEmpty(mrecSlotId);
    }

    public final boolean shouldLoadApsRewarded(Context context, String rewardedSlotId) {
        if (!sAppIdSet) {
            return false;
        }
        sApsRewardedSlotId = rewardedSlotId;
        return !TextUtils.isEmpty(rewardedSlotId);
    }

    /**
     * Receives whether the SDK reports itself initialized; the load callbacks choose between a
     * request and a null failure based on it.
     */
    public interface ApsInitCheckCallback {
        void onResult(boolean initialized);
    }

    /**
     * Public entry points that let the callback classes reach the private AfterInit methods.
     */
    public static void loadBannerAdAfterInit(Marker initializationListener, Context context, boolean isInit) {
        bannerAfterInit(initializationListener, context, isInit);
    }

    public static void loadInterstitialAdAfterInit(Marker listener, Context context, boolean isInit) {
        interstitialAfterInit(listener, context, isInit);
    }

    public static void loadMrecAdAfterInit(Marker listener, boolean isInit) {
        mrecAfterInit(listener, isInit);
    }

    public static void loadRewardAdAfterInit(Marker listener, boolean data) {
        rewardAfterInit(listener, data);
    }

    public static void initApsSdkOnActivity(Activity activity) {
        configureApsSdk(activity);
    }

    /**
     * Reports the current init state right away, without the delayed retry that checkApsInit adds.
     */
    public static void dispatchApsInitCheck(ApsInitCheckCallback callback) {
        notifyApsInit(callback);
    }
}
