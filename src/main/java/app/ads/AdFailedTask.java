/*
 * Logs a load failure either as the overall Ad_Failed event or as the adapter-level
 * Ad_Adapter_Failed event, together with the error text and the time spent before failing.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

public final class AdFailedTask implements Runnable {

    // 0 reports Ad_Failed, anything else Ad_Adapter_Failed
    public final int eventType;

    public final AdFormat2 adFormat;

    public final String adUnitId;

    public final String placement;

    public final long startTime;

    public final String error;

    public final long failedDuration;

    /**
     * InterstitialLoadListener passes eventType 1, so its failures are logged as
     * Ad_Adapter_Failed.
     */
    public AdFailedTask(AdFormat2 adFormat, String adUnitId, String placement, long startTime, String error, long failedDuration, int eventType) {
        this.eventType = eventType;
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.error = error;
        this.failedDuration = failedDuration;
    }

    @Override
    public final void run() {
        Bundle buildAdRequestBundle;
        switch (eventType) {
            case 0:
                // Both branches build the same bundle; only the logged event name depends on
                // eventType.
                buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
                if (error != null) {
                    // The message goes through AdAnalytics.truncateToMaxLength before it is
                    // stored. A null error leaves the Error key out, while FailedDuration is
                    // always written.
                    buildAdRequestBundle.putString("Error", AdAnalytics.truncateToMaxLength(error));
                }
                buildAdRequestBundle.putLong("FailedDuration", failedDuration);
                AdAnalytics.logEvent("Ad_Failed", buildAdRequestBundle);
                return;
            default:
                buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
                if (error != null) {
                    buildAdRequestBundle.putString("Error", AdAnalytics.truncateToMaxLength(error));
                }
                buildAdRequestBundle.putLong("FailedDuration", failedDuration);
                AdAnalytics.logEvent("Ad_Adapter_Failed", buildAdRequestBundle);
                return;
        }
    }
}
