/*
 * Receives the result of an interstitial load for one InterstitialAdController and feeds it back
 * into that controller. On success it stores the ad and its load time, attaches full-screen and
 * paid-event callbacks, posts an Ad_Adapter_Loaded report and calls onLoadSuccess. On failure it
 * clears the ad, posts an Ad_Adapter_Failed report and calls onLoadFailed. Both paths measure
 * durations from the controller's requestTime.
 */
package app.ads;

import android.os.Handler;

import com.google.ads.mediation.InterstitialFullScreenCallback;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import ads.model.AdFormat2;
import app.worker.ActivityResultCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final InterstitialAdController controller;

    public InterstitialLoadListener(InterstitialAdController interstitialAdController) {
        this.controller = interstitialAdController;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.controller.interstitialAd = interstitialAd;
        // This timestamp starts the one-hour window that isAdReady checks.
        this.controller.loadedTime = System.currentTimeMillis();
        this.controller.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, interstitialAd));
        this.controller.interstitialAd.setOnPaidEventListener(new ActivityResultCallback(10, this));
        String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
        Handler handler = (Handler) AdThreads.mainThreadHandler.target;
        AdFormat2 adFormat = this.controller.adType;
        String unitId = this.controller.creativeId;
        String placement = this.controller.placementName;
        long loadedDuration = System.currentTimeMillis() - this.controller.requestTime;
        String networkName = this.controller.networkName;
        long startTime = this.controller.loadStartTime;
        // eventType 1 logs Ad_Adapter_Loaded. networkResponses 0 and latency 0 are not negative,
        // so NetworkResponses=0 and LatencyMillis=0 are written; the null waterfall and creative
        // id are left out.
        AdEventTask2 adEventTask2 = new AdEventTask2(adFormat, unitId, placement, startTime, loadedDuration, networkName, null, 0, 0L, null, 0.0, 1);
        handler.post(adEventTask2);
        // onLoadSuccess runs once the report has been posted, not after the report has executed.
        // It takes its own elapsed time from a second clock read, so that time can differ slightly
        // from the logged one.
        this.controller.onLoadSuccess(this.controller.creativeId, this.controller.placementName, System.currentTimeMillis() - this.controller.requestTime, mediationAdapterClassName, null, 0, 0L, null, 0.0);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Reads the error and adapter details without keeping them. Any Throwable thrown here is
        // caught, so the reporting below still runs.
        try {
            loadAdError.getCode();
            loadAdError.getMessage();
            ResponseInfo responseInfo = loadAdError.getResponseInfo();
            if (responseInfo != null) {
                responseInfo.getMediationAdapterClassName();
                responseInfo.getResponseId();
                Objects.toString(responseInfo.getResponseExtras());
                for (AdapterResponseInfo adapterResponseInfo : responseInfo.getAdapterResponses()) {
                    adapterResponseInfo.getAdapterClassName();
                    adapterResponseInfo.getLatencyMillis();
                    Objects.toString(adapterResponseInfo.getCredentials());
                    adapterResponseInfo.getAdError().toString();
                }
            }
        } catch (Throwable th) {
            th.getMessage();
        }
        // Clearing the ad makes isAdReady return false until a later load succeeds.
        this.controller.interstitialAd = null;
        Handler handler = (Handler) AdThreads.mainThreadHandler.target;
        AdFormat2 adFormat = this.controller.adType;
        String unitId = this.controller.creativeId;
        String placement = this.controller.placementName;
        String message = loadAdError.getMessage();
        long requestTime = this.controller.requestTime;
        // eventType 1 logs Ad_Adapter_Failed with the error message and the time since
        // requestTime.
        AdFailedTask adFailedTask = new AdFailedTask(adFormat, unitId, placement, this.controller.loadStartTime, message, System.currentTimeMillis() - requestTime, 1);
        handler.post(adFailedTask);
        // The numeric error code is passed as a string, so code 3 becomes "3".
        this.controller.onLoadFailed(this.controller.creativeId, loadAdError.getCode() + "", loadAdError.getMessage(), this.controller.placementName, System.currentTimeMillis() - this.controller.requestTime);
    }
}
