/*
 * Controls one full-screen interstitial. startLoad picks the ad unit id, posts a request report
 * and queues the load on uiHandler. InterstitialLoadListener later fills interstitialAd and
 * loadedTime, and showInterstitial checks readiness before showing. Readiness requires a non-null
 * ad that is less than one hour old, measured from loadedTime. Analytics tasks are posted to the
 * Handler held by AdThreads.mainThreadHandler rather than run inline.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;


import com.bumptech.glide.o06f;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.anim.ApsInitCheckRunnable;
import ads.model.AdFormat2;

public final class InterstitialAdController extends BaseAdController {

    public InterstitialAd interstitialAd;

    /**
     * The load listener writes this on success and isAdReady reads it; it is volatile so a read on
     * another thread sees the latest load time.
     */
    public volatile long loadedTime;

    @Override
    public final void destroy() {
        super.destroy();
        interstitialAd = null;
    }

    @Override
    public final void setExtraParameter(String key, String value) {
    }

    @Override
    public final boolean isAdReady() {
        boolean z = interstitialAd != null;
        // a loaded interstitial is treated as expired after one hour
        boolean z2 = System.currentTimeMillis() - loadedTime >= 3600000;
        // An ad loaded at time 0 is still ready at 3,599,999 ms and expires at 3,600,000 ms.
        z = z && !z2;
        System.currentTimeMillis();
        return z;
    }

    public final void showInterstitial(String placement, Activity activity) {
        // When not ready, reportNotReady receives the error and no show is attempted.
        if (isAdReady()) {
            AdFormat2 adFormat2 = adType;
            // When o06f.t(adType) is true, the show is abandoned: a report task is posted and
            // notifyShowFailed sends the failure with a fixed message.
            if (o06f.t(adFormat2)) {
                Handler handler = (Handler) AdThreads.mainThreadHandler.target;
                String unitId = creativeId;
                long startTime = loadStartTime;
                handler.post(new AdEventReporter(adFormat2, unitId, placement, startTime, 0));
                notifyShowFailed(placement, "Memory limit reached");
                return;
            }
            // Before showing, reportNotReady is called with a null error and super.load runs;
            // interstitialAd is then checked again before show.
            reportNotReady(placement, null);
            super.load(activity, placement);
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                return;
            }
            notifyShowFailed(placement, "Ad is null");
            return;
        }
        reportNotReady(placement, "Ad Not Ready");
    }

    public final void notifyShowFailed(String placement, String error) {
        ResponseInfo info = interstitialAd == null ? null : interstitialAd.getResponseInfo();
        String mediationAdapterClassName = info != null ? info.getMediationAdapterClassName() : null;
        // The duration passed on is the time since requestTime. The adapter class name is included
        // only when a loaded ad has response info.
        onShowFailed(creativeId, error, placement, mediationAdapterClassName, null, 0, null, System.currentTimeMillis() - requestTime);
    }

    @Override
    public final void load(Activity activity, String placement) {
        uiHandler.post(new AppsFlyerResponse(this, placement, activity, 25));
    }

    @Override
    public final void startLoad(String placement, boolean reload) {
        InterstitialAdController interstitialAdController = this;
        if (activity != null) {
            loaded = false;
            interstitialAdController.placementName = placement;
            // currentIndex is reset to -1 and incremented once below, so each call starts from the
            // first sorted id. canRetry is true only when that list holds exactly one id; three
            // ids give index 0 and canRetry false.
            currentIndex = -1;
            super.startLoad(placement, reload);
            ArrayList ads = sortedAds;
            ads.toString();
            currentIndex++;
            canRetry = !ads.isEmpty() && currentIndex == ads.size() - 1;
            creativeId = (String) ads.get(currentIndex);
            Handler handler = (Handler) AdThreads.mainThreadHandler.target;
            AdFormat2 adFormat2 = adType;
            String preview = adIdsPreview;
            String currentPlacement = placementName;
            long startTime = loadStartTime;
            int index = currentIndex;
            handler.post(new AdRequestReporter(adFormat2, preview, currentPlacement, startTime, index));
            uiHandler.post(new ApsInitCheckRunnable(23, interstitialAdController));
        }
    }

    public InterstitialAdController(Activity activity, String str) {
        super(activity, str);
    }
}
