/*
 * Runnable that logs one Ad_Showing analytics event. It starts from the ad request bundle built
 * from the format, unit id, placement and start time, then adds the network, waterfall and
 * creative names when they are known.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import ads.model.AdFormat2;

/** Logs Ad_Showing: the controller is about to show its loaded ad (posted by BaseAdController.load). */
public final class StyleCacheLoader implements Runnable {
    public final AdFormat2 adFormat;
    public final String adUnitId;
    public final String placement;
    public final long startTime;
    public final String networkName;
    public final String waterfallName;
    public final String creativeId;

    public StyleCacheLoader(AdFormat2 adFormat, String adUnitId, String placement, long startTime, String networkName, String waterfallName, String creativeId) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.startTime = startTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.creativeId = creativeId;
    }

    @Override
    public final void run() {
        Bundle bundle = AdAnalytics.buildAdRequestBundle(adFormat, adUnitId, placement, startTime);
        // Each optional key is added only when its value is non-null, so a missing network,
        // waterfall or creative leaves that key out of the event instead of logging a null.
        if (networkName != null) {
            bundle.putString("NetworkName", networkName);
        }
        if (waterfallName != null) {
            bundle.putString("WaterfallName", waterfallName);
        }
        if (creativeId != null) {
            bundle.putString("CreativeId", creativeId);
        }
        AdAnalytics.logEvent("Ad_Showing", bundle);
    }
}
