// Stand-in for AppLovin MAX (applovin-sdk, not served): a native loader; every load reports no fill to the app's listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * Unlike MAX, no request is made: each load only posts a no-fill onNativeAdLoadFailed on the
     * main thread, and only if a listener is still set when the post runs.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    /** No ad is ever loaded here, so there is nothing to render. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
