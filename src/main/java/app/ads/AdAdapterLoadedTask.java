/*
 * Captures the outcome of one adapter load and, when run, logs it as an Ad_Adapter_Loaded event
 * built on AdAnalytics.buildAdRequestBundle. The fields are final and are set only in the
 * constructor, so the task can be handed to a handler and executed later with exactly those
 * values.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

public final class AdAdapterLoadedTask implements Runnable {

    public final AdFormat2 adFormat;

    public final String adUnitId;

    public final String placement;

    public final long startTime;

    public final long loadedDuration;

    public final String networkName;

    public final String waterfallName;

    public final int networkResponses;

    public final long latencyMillis;

    public final String creativeId;

    public final String floorPrice;

    public final double revenue;

    public AdAdapterLoadedTask(AdFormat2 adFormat, String adUnitId, String placement, long startTime, long loadedDuration, String networkName, String waterfallName, int networkResponses, long latencyMillis, String creativeId, String floorPrice, double revenue) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.loadedDuration = loadedDuration;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.networkResponses = networkResponses;
        this.latencyMillis = latencyMillis;
        this.creativeId = creativeId;
        this.floorPrice = floorPrice;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        Bundle buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
        // LoadedDuration is always written, unlike LatencyMillis below, which is dropped when
        // negative.
        buildAdRequestBundle.putLong("LoadedDuration", loadedDuration);
        if (networkName != null) {
            buildAdRequestBundle.putString("NetworkName", networkName);
        }
        if (waterfallName != null) {
            buildAdRequestBundle.putString("WaterfallName", waterfallName);
        }
        // A negative networkResponses or latencyMillis marks the value as absent: -1 omits the
        // key, and 0 is written.
        if (networkResponses >= 0) {
            buildAdRequestBundle.putInt("NetworkResponses", networkResponses);
        }
        if (latencyMillis >= 0) {
            buildAdRequestBundle.putLong("LatencyMillis", latencyMillis);
        }
        if (creativeId != null) {
            buildAdRequestBundle.putString("CreativeId", creativeId);
        }
        // floorPrice is put without a null check, so a null value still creates the key. Its name
        // is lower-case, unlike the other keys.
        buildAdRequestBundle.putString("floorPrice", floorPrice);
        buildAdRequestBundle.putDouble("Revenue", revenue);
        AdAnalytics.logEvent("Ad_Adapter_Loaded", buildAdRequestBundle);
    }
}
