/*
 * Records a failed ad show as one analytics event. All values are fixed when the object is built,
 * and the bundle is assembled only when run is called. Optional details are left out of the bundle
 * instead of being written as null.
 */
package app.ads;

import android.os.Bundle;

public final class AdShowFailedEvent implements Runnable {
    public final ads.model.AdFormat2 format;
    public final String adUnitId;
    public final String requestId;
    public final long requestTime;
    public final String networkName;
    public final String waterfallName;
    public final int networkResponses;
    public final String creativeId;
    public final String error;
    public final long failedDuration;
    public final long adTag;

    public AdShowFailedEvent(ads.model.AdFormat2 format, String adUnitId, String requestId, long requestTime, String networkName, String waterfallName, int networkResponses, String creativeId, String error, long failedDuration, long adTag) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.requestTime = requestTime;
        this.networkName = networkName;
        this.waterfallName = waterfallName;
        this.networkResponses = networkResponses;
        this.creativeId = creativeId;
        this.error = error;
        this.failedDuration = failedDuration;
        this.adTag = adTag;
    }

    @Override
    public final void run() {
        Bundle bundle = ads.analytics.AdAnalytics.buildAdRequestBundle(format, adUnitId, requestId, requestTime);
        if (networkName != null) {
            bundle.putString("NetworkName", networkName);
        }
        if (waterfallName != null) {
            bundle.putString("WaterfallName", waterfallName);
        }
        // A negative count marks the response count as absent: -1 omits the key, while 0 is still
        // reported.
        if (networkResponses >= 0) {
            bundle.putInt("NetworkResponses", networkResponses);
        }
        if (creativeId != null) {
            bundle.putString("CreativeId", creativeId);
        }
        if (error != null) {
            // Error text goes through the analytics length cap before it is stored.
            bundle.putString("Error", ads.analytics.AdAnalytics.truncateToMaxLength(error));
        }
        // Duration and tag are written with no absence check, so 0 is reported as a real value.
        bundle.putLong("FailedDuration", failedDuration);
        bundle.putLong("Ad_Tag", adTag);
        ads.analytics.AdAnalytics.logEvent("Ad_Adapter_Show_Failed", bundle);
    }
}
