/*
 * Packages one ad impression or adapter-click report as a Runnable: a constructor snapshots the
 * event values into final fields and sets a mode, and run later turns them into an analytics
 * bundle and logs it through AdAnalytics. The two constructors take the same parameter types in
 * different orders, so overload resolution picks the mode. The one with latencyMillis before
 * creativeId gives mode 0, and the one with latencyMillis last gives mode 1.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

public final class AdEventTask implements Runnable {

    /**
     * Set only by the constructor that was called; run treats 0 as an impression and every other
     * value as an adapter click.
     */
    public final int mode;
    public final AdFormat2 adType;
    public final String placement;
    public final String adId;
    public final long eventTime;
    public final String networkName;
    public final String waterfallName;
    /**
     * In both modes a negative value leaves NetworkResponses out of the bundle, so -1 omits the
     * key while 0 is still written.
     */
    public final int responseCount;
    public final long latencyMillis;
    public final String creativeId;
    public final double revenue;

    // mode = 0 构造
    public AdEventTask(
            AdFormat2 adType,
            String placement,
            String adId,
            long eventTime,
            String networkName,
            String waterfallName,
            int responseCount,
            long latencyMillis,
            String creativeId,
            double revenue
    ) {
        this.mode = 0;
        this.adType = adType;
        this.placement = placement;
        this.adId = adId;
        this.eventTime = eventTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.responseCount = responseCount;
        this.latencyMillis = latencyMillis;
        this.creativeId = creativeId;
        this.revenue = revenue;
    }

    // mode = 1 构造
    public AdEventTask(
            AdFormat2 adType,
            String placement,
            String adId,
            long eventTime,
            String networkName,
            String waterfallName,
            int responseCount,
            String creativeId,
            double revenue,
            long latencyMillis
    ) {
        // Mode 1 stores latencyMillis too, but run sends it as Ad_Tag, and always, even when it is
        // negative.
        this.mode = 1;
        this.adType = adType;
        this.placement = placement;
        this.adId = adId;
        this.eventTime = eventTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.responseCount = responseCount;
        this.creativeId = creativeId;
        this.revenue = revenue;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void run() {
        Bundle bundle;

        switch (mode) {
            case 0:
                // Both branches start from the shared request bundle built from format, placement,
                // ad id and event time, then add only the values that are set: null strings and
                // negative numbers are skipped, while Revenue is always written, so 0.0 still
                // appears.
                bundle = AdAnalytics.buildAdRequestBundle(
                        adType,
                        placement,
                        adId,
                        eventTime
                );

                if (networkName != null) {
                    bundle.putString("NetworkName", networkName);
                }
                if (waterfallName != null) {
                    bundle.putString("WaterfallName", waterfallName);
                }
                if (responseCount >= 0) {
                    bundle.putInt("NetworkResponses", responseCount);
                }
                if (latencyMillis >= 0) {
                    bundle.putLong("LatencyMillis", latencyMillis);
                }
                if (creativeId != null) {
                    bundle.putString("CreativeId", creativeId);
                }

                bundle.putDouble("Revenue", revenue);
                AdAnalytics.logEvent("Ad_Impression", bundle);
                break;

            // Reached for mode 1. This branch writes no LatencyMillis key and puts latencyMillis
            // under Ad_Tag with no sign check, so a value of -1 is logged as -1.
            default: // mode = 1
                bundle = AdAnalytics.buildAdRequestBundle(
                        adType,
                        placement,
                        adId,
                        eventTime
                );

                if (networkName != null) {
                    bundle.putString("NetworkName", networkName);
                }
                if (waterfallName != null) {
                    bundle.putString("WaterfallName", waterfallName);
                }
                if (responseCount >= 0) {
                    bundle.putInt("NetworkResponses", responseCount);
                }
                if (creativeId != null) {
                    bundle.putString("CreativeId", creativeId);
                }

                bundle.putDouble("Revenue", revenue);
                bundle.putLong("Ad_Tag", latencyMillis);
                AdAnalytics.logEvent("Ad_Adapter_Click", bundle);
                break;
        }
    }
}
