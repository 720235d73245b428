/*
 * Logs an Ad_Show_Failed event for an ad that could not be shown. It adds the adapter details, the
 * error and how long the attempt took to the bundle from AdAnalytics.buildAdRequestBundle. All
 * values are fixed at construction, so the task can be posted and run later.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

public final class AdShowFailedTask implements Runnable {

    public final AdFormat2 adFormat;

    public final String adUnitId;

    public final String placement;

    public final long startTime;

    public final String networkName;

    public final String waterfallName;

    public final int networkResponses;

    public final String creativeId;

    public final String error;

    public final long failedDuration;

    public AdShowFailedTask(AdFormat2 adFormat, String adUnitId, String placement, long startTime, String networkName, String waterfallName, int networkResponses, String creativeId, String error, long failedDuration) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.networkResponses = networkResponses;
        this.creativeId = creativeId;
        this.error = error;
        this.failedDuration = failedDuration;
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
        // Keys for absent values are left out: null strings are skipped, and a negative
        // networkResponses such as -1 omits NetworkResponses, while 0 is kept.
        if (networkResponses >= 0) {
            buildAdRequestBundle.putInt("NetworkResponses", networkResponses);
        }
        if (creativeId != null) {
            buildAdRequestBundle.putString("CreativeId", creativeId);
        }
        if (error != null) {
            // The error text is shortened by AdAnalytics.truncateToMaxLength. FailedDuration is
            // written whether or not an error is present.
            buildAdRequestBundle.putString("Error", AdAnalytics.truncateToMaxLength(error));
        }
        buildAdRequestBundle.putLong("FailedDuration", failedDuration);
        AdAnalytics.logEvent("Ad_Show_Failed", buildAdRequestBundle);
    }
}
