/*
 * Logs an "Ad_Adapter_Request" analytics event when run. The event is built from the common ad
 * request bundle plus the request number and, when present, channel and campaign attribution read
 * from the shared KeywordsHolder instance.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import app.analytics.KeywordsHolder;
import ads.model.AdFormat2;

public final class AdRequestReporter implements Runnable {
    public final AdFormat2 adFormat;
    public final String adUnitId;
    public final String placement;
    public final long timestamp;
    public final int requestNumber;

    public AdRequestReporter(AdFormat2 adFormat2, String str, String str2, long j, int i) {
        this.adFormat = adFormat2;
        this.adUnitId = str;
        this.placement = str2;
        this.timestamp = j;
        this.requestNumber = i;
    }

    @Override
    public final void run() {
        Bundle buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(this.adFormat, this.adUnitId, this.placement, this.timestamp);
        // Attribution is read at run time, not at construction. A null safe key leaves the Channel
        // entry out of the bundle entirely; the same holds for Campaign below.
        String safeKey = KeywordsHolder.toSafeKey(KeywordsHolder.getInstance().source);
        if (safeKey != null) {
            buildAdRequestBundle.putString("Channel", safeKey);
        }
        buildAdRequestBundle.putInt("RequestNumber", this.requestNumber);
        String safeKey2 = KeywordsHolder.toSafeKey(KeywordsHolder.getInstance().campaign);
        if (safeKey2 != null) {
            buildAdRequestBundle.putString("Campaign", safeKey2);
        }
        AdAnalytics.logEvent("Ad_Adapter_Request", buildAdRequestBundle);
    }
}
