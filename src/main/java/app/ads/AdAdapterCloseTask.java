/*
 * Builds and logs one Ad_Adapter_Close analytics event from values captured at construction. run()
 * starts from the request bundle returned by AdAnalytics.buildAdRequestBundle, adds the adapter
 * details and passes the result to AdAnalytics.logEvent. All fields are final, so the task can be
 * posted to a handler and run later with the values it was given.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

public final class AdAdapterCloseTask implements Runnable {

    public final AdFormat2 adFormat;

    public final String adUnitId;

    public final String placement;

    public final long startTime;

    public final String networkName;

    public final String waterfallName;

    public final int networkResponses;

    public final long latencyMillis;

    public final String creativeId;

    public final double revenue;

    public final long showingDuration;

    public final long adTag;

    /**
     * The parameter order differs from the field order: revenue and the numeric values come first
     * and the strings last, so callers must match this order exactly.
     */
    public AdAdapterCloseTask(double revenue, int networkResponses, long startTime, long latencyMillis, long showingDuration, long adTag, AdFormat2 adFormat, String adUnitId, String placement, String networkName, String waterfallName, String creativeId) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.networkResponses = networkResponses;
        this.latencyMillis = latencyMillis;
        this.creativeId = creativeId;
        this.revenue = revenue;
        this.showingDuration = showingDuration;
        this.adTag = adTag;
    }

    @Override
    public final void run() {
        Bundle buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
        if (networkName != null) {
            buildAdRequestBundle.putString("NetworkName", networkName);
        }
        if (waterfallName != null) {
            buildAdRequestBundle.putString("WaterfallName", waterfallName);
        }
        // A negative count or latency means unknown and leaves the key out, while zero is kept;
        // networkResponses -1 adds nothing, and 0 adds NetworkResponses=0.
        if (networkResponses >= 0) {
            buildAdRequestBundle.putInt("NetworkResponses", networkResponses);
        }
        if (latencyMillis >= 0) {
            buildAdRequestBundle.putLong("LatencyMillis", latencyMillis);
        }
        if (creativeId != null) {
            buildAdRequestBundle.putString("CreativeId", creativeId);
        }
        buildAdRequestBundle.putDouble("Revenue", revenue);
        // The long showing time is stored as a double, so 1500 becomes 1500.0. Revenue, showing
        // time and tag are written even when they are zero.
        buildAdRequestBundle.putDouble("ShowingDuration", showingDuration);
        buildAdRequestBundle.putLong("Ad_Tag", adTag);
        AdAnalytics.logEvent("Ad_Adapter_Close", buildAdRequestBundle);
    }
}
