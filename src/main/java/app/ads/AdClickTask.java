/*
 * Turns one ad click into a single Ad_Click analytics event. The base bundle is built from the
 * unit's format, id, placement and request start time. Network, waterfall, response count and
 * creative id are then added only when known, and revenue is always added. Each field is fixed at
 * construction, so the event reports the ad as it stood when the task was made, not when it runs.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

/** Logs Ad_Click for a controller's ad (posted by BaseAdController.onClick). */
public final class AdClickTask implements Runnable {
    public final AdFormat2 adFormat;
    public final String adUnitId;
    public final String placement;
    public final long startTime;
    public final String networkName;
    public final String waterfallName;
    public final int responseCount;
    public final String creativeId;
    public final double revenue;

    public AdClickTask(AdFormat2 adFormat, String adUnitId, String placement, long startTime, String networkName, String waterfallName, int responseCount, String creativeId, double revenue) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.responseCount = responseCount;
        this.creativeId = creativeId;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        Bundle bundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
        if (networkName != null) {
            bundle.putString("NetworkName", networkName);
        }
        if (waterfallName != null) {
            bundle.putString("WaterfallName", waterfallName);
        }
        // A negative count means unknown and leaves NetworkResponses out. For example, -1 is
        // skipped, while 0 is logged as zero responses.
        if (responseCount >= 0) {
            bundle.putInt("NetworkResponses", responseCount);
        }
        if (creativeId != null) {
            bundle.putString("CreativeId", creativeId);
        }
        // Revenue is always written, even 0.0, so every Ad_Click event carries the key.
        bundle.putDouble("Revenue", revenue);
        AdAnalytics.logEvent("Ad_Click", bundle);
    }
}
