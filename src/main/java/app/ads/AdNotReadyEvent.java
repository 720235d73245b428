/*
 * Turns one show request into an Ad_Show event. It uses the same base bundle as the other ad
 * events, then adds readiness, an optional status and failure reason, and the failed interval. The
 * fields are captured at construction, so the event reflects the state at the moment the show was
 * asked for.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

/**
 * Logs Ad_Show: a show was asked for, with whether the ad was ready, the status (null when the ad is shown) and the last
 * load failure (posted by BaseAdController.reportNotReady).
 */
public final class AdNotReadyEvent implements Runnable {
    public final AdFormat2 adFormat;
    public final String adUnitId;
    public final String placement;
    public final long startTime;
    public final String status;
    public final String failureReason;
    public final boolean ready;
    public final long failedInterval;

    public AdNotReadyEvent(AdFormat2 adFormat, String adUnitId, String placement, long startTime, String status, String failureReason, boolean ready, long failedInterval) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.status = status;
        this.failureReason = failureReason;
        this.ready = ready;
        this.failedInterval = failedInterval;
    }

    @Override
    public final void run() {
        Bundle bundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
        // Readiness is stored as the text "true" or "false", not as a boolean bundle value.
        bundle.putString("IsReady", String.valueOf(ready));
        if (status != null) {
            // Status and failure text pass through truncateToMaxLength before they go into the
            // bundle. Null values leave their key out.
            bundle.putString("Error", AdAnalytics.truncateToMaxLength(status));
        }
        if (failureReason != null) {
            bundle.putString("FailedReason", AdAnalytics.truncateToMaxLength(failureReason));
        }
        // FailedInterval is always written, including 0.
        bundle.putLong("FailedInterval", failedInterval);
        AdAnalytics.logEvent("Ad_Show", bundle);
    }
}
