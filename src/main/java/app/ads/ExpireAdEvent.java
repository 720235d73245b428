/*
 * Logs the removal of expired cached ads as one analytics event built on the shared request
 * bundle. The counts are fixed at construction and sent when run.
 */
package app.ads;

import android.os.Bundle;

public final class ExpireAdEvent implements Runnable {
    public final ads.model.AdFormat2 format;
    public final String adUnitId;
    public final String requestId;
    public final long requestTime;
    public final int cacheSize;
    public final int deleteSize;

    public ExpireAdEvent(ads.model.AdFormat2 format, String adUnitId, String requestId, long requestTime, int cacheSize, int deleteSize) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.requestTime = requestTime;
        this.cacheSize = cacheSize;
        this.deleteSize = deleteSize;
    }

    @Override
    public final void run() {
        Bundle bundle = ads.analytics.AdAnalytics.buildAdRequestBundle(format, adUnitId, requestId, requestTime);
        // Both int counts are widened to long in the bundle, so readers must fetch them with
        // getLong.
        bundle.putLong("Cache_Size", cacheSize);
        bundle.putLong("Delete_Size", deleteSize);
        ads.analytics.AdAnalytics.logEvent("Delete_Expire_Ad", bundle);
    }
}
