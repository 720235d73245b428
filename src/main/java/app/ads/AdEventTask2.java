/*
 * Reports one of four ad lifecycle events, chosen by eventType, as a bundle built from
 * AdAnalytics.buildAdRequestBundle and sent with AdAnalytics.logEvent. The two long fields,
 * duration and extraValue, carry different meanings depending on the event, so callers must know
 * which slot the chosen event reads. Two constructors take the same parameter types in different
 * orders and fill the same fields; the argument types at each call site decide which one runs. The
 * task holds only final fields and does its work in run(), so it can be posted to a handler.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

public final class AdEventTask2 implements Runnable {

    // selects which event is reported
    public final int eventType;

    public final AdFormat2 adFormat;

    public final String adUnitId;

    public final String placement;

    public final long startTime;

    public final long duration;

    public final String networkName;

    public final String waterfallName;

    public final int networkResponses;

    public final long extraValue;

    public final String creativeId;

    public final double revenue;

    /**
     * In this constructor, duration comes right after startTime and extraValue right after
     * networkResponses. InterstitialLoadListener uses it with eventType 1, passing the load time
     * as duration and 0 as extraValue.
     */
    public AdEventTask2(AdFormat2 adFormat, String adUnitId, String placement, long startTime, long duration, String networkName, String waterfallName, int networkResponses, long extraValue, String creativeId, double revenue, int eventType) {
        this.eventType = eventType;
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.duration = duration;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.networkResponses = networkResponses;
        this.extraValue = extraValue;
        this.creativeId = creativeId;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        // Event 0 logs Ad_Loaded, 1 logs Ad_Adapter_Loaded and 2 logs Ad_Close. Every other value
        // falls to the default and logs Ad_Adapter_Impression, so an unknown type is reported as
        // an impression rather than ignored.
        switch (eventType) {
            case 0:
                Bundle buildAdRequestBundle;
                buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
                // For the load events, duration is the load time and is always written; extraValue
                // is the latency and is skipped when negative.
                buildAdRequestBundle.putLong("LoadedDuration", duration);
                if (networkName != null) {
                    buildAdRequestBundle.putString("NetworkName", networkName);
                }
                if (waterfallName != null) {
                    buildAdRequestBundle.putString("WaterfallName", waterfallName);
                }
                if (networkResponses >= 0) {
                    buildAdRequestBundle.putInt("NetworkResponses", networkResponses);
                }
                if (extraValue >= 0) {
                    buildAdRequestBundle.putLong("LatencyMillis", extraValue);
                }
                if (creativeId != null) {
                    buildAdRequestBundle.putString("CreativeId", creativeId);
                }
                // Revenue is written unconditionally, so a caller that passes 0.0 still produces a
                // Revenue key of 0.0.
                buildAdRequestBundle.putDouble("Revenue", revenue);
                AdAnalytics.logEvent("Ad_Loaded", buildAdRequestBundle);
                return;
            // Case 1 writes the same keys as case 0; only the event name differs.
            case 1:
                buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
                buildAdRequestBundle.putLong("LoadedDuration", duration);
                if (networkName != null) {
                    buildAdRequestBundle.putString("NetworkName", networkName);
                }
                if (waterfallName != null) {
                    buildAdRequestBundle.putString("WaterfallName", waterfallName);
                }
                if (networkResponses >= 0) {
                    buildAdRequestBundle.putInt("NetworkResponses", networkResponses);
                }
                if (extraValue >= 0) {
                    buildAdRequestBundle.putLong("LatencyMillis", extraValue);
                }
                if (creativeId != null) {
                    buildAdRequestBundle.putString("CreativeId", creativeId);
                }
                buildAdRequestBundle.putDouble("Revenue", revenue);
                AdAnalytics.logEvent("Ad_Adapter_Loaded", buildAdRequestBundle);
                return;
            case 2:
                Bundle buildAdRequestBundle2 = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
                if (networkName != null) {
                    buildAdRequestBundle2.putString("NetworkName", networkName);
                }
                if (waterfallName != null) {
                    buildAdRequestBundle2.putString("WaterfallName", waterfallName);
                }
                if (networkResponses >= 0) {
                    buildAdRequestBundle2.putInt("NetworkResponses", networkResponses);
                }
                // For the close event, duration becomes the latency and is dropped when negative.
                // extraValue becomes ShowingDuration, converted to a double, so 2000 is logged as
                // 2000.0.
                if (duration >= 0) {
                    buildAdRequestBundle2.putLong("LatencyMillis", duration);
                }
                if (creativeId != null) {
                    buildAdRequestBundle2.putString("CreativeId", creativeId);
                }
                buildAdRequestBundle2.putDouble("Revenue", revenue);
                buildAdRequestBundle2.putDouble("ShowingDuration", extraValue);
                AdAnalytics.logEvent("Ad_Close", buildAdRequestBundle2);
                return;
            default:
                Bundle buildAdRequestBundle3 = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
                if (networkName != null) {
                    buildAdRequestBundle3.putString("NetworkName", networkName);
                }
                if (waterfallName != null) {
                    buildAdRequestBundle3.putString("WaterfallName", waterfallName);
                }
                if (networkResponses >= 0) {
                    buildAdRequestBundle3.putInt("NetworkResponses", networkResponses);
                }
                if (duration >= 0) {
                    buildAdRequestBundle3.putLong("LatencyMillis", duration);
                }
                if (creativeId != null) {
                    buildAdRequestBundle3.putString("CreativeId", creativeId);
                }
                buildAdRequestBundle3.putDouble("Revenue", revenue);
                // In the default branch, extraValue is logged as the long Ad_Tag instead of as a
                // duration.
                buildAdRequestBundle3.putLong("Ad_Tag", extraValue);
                AdAnalytics.logEvent("Ad_Adapter_Impression", buildAdRequestBundle3);
                return;
        }
    }

    /**
     * This constructor fills the same fields with another parameter order: duration follows
     * networkResponses, and extraValue follows revenue.
     */
    public AdEventTask2(AdFormat2 adFormat, String adUnitId, String placement, long startTime, String networkName, String waterfallName, int networkResponses, long duration, String creativeId, double revenue, long extraValue, int eventType) {
        this.eventType = eventType;
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.networkResponses = networkResponses;
        this.duration = duration;
        this.creativeId = creativeId;
        this.revenue = revenue;
        this.extraValue = extraValue;
    }
}
