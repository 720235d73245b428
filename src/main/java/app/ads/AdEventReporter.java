/*
 * Wraps one ad request's format, unit id, placement and timestamp in a Runnable that logs one
 * analytics event when run. The integer code given at construction picks the event: code 0 logs
 * "Ad_Memory_Limited" with current memory figures added, and every other code logs the plain
 * request bundle as "Aps_Request". Callers post instances to a main-thread handler, so the logging
 * runs after the caller returns.
 */
package app.ads;

import android.os.Bundle;

import ads.analytics.AdAnalytics;
import app.device.SystemCompat;
import ads.model.AdFormat2;

public final class AdEventReporter implements Runnable {
    /**
     * Event selector: 0 takes the memory branch, and any other value, such as the 1 the
     * interstitial controller posts, falls to the default branch.
     */
    public final int eventType;
    public final AdFormat2 adFormat;
    public final String adUnitId;
    public final String placement;
    public final long timestamp;

    public AdEventReporter(AdFormat2 adFormat2, String str, String str2, long j, int i) {
        this.eventType = i;
        this.adFormat = adFormat2;
        this.adUnitId = str;
        this.placement = str2;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                String str = this.placement;
                long j = this.timestamp;
                AdFormat2 adFormat2 = this.adFormat;
                Bundle buildAdRequestBundle = AdAnalytics.buildAdRequestBundle(adFormat2, this.adUnitId, str, j);
                long freeHeapMb = SystemCompat.getFreeHeapMb();
                long availableMemoryMb = SystemCompat.getAvailableMemoryMb();
                // Reports the tighter of the two limits. For example, free heap 120 and available
                // memory 80 gives FreeMemory 80 with type device_memory_limit. A tie keeps
                // app_memory_limit because the comparison is strict.
                long min = Math.min(freeHeapMb, availableMemoryMb);
                String str2 = "app_memory_limit";
                if (availableMemoryMb < freeHeapMb) {
                    str2 = "device_memory_limit";
                }
                buildAdRequestBundle.putLong("FreeMemory", min);
                buildAdRequestBundle.putString("MemoryLimitType", str2);
                AdAnalytics.logEvent("Ad_Memory_Limited", buildAdRequestBundle);
                adFormat2.toString();
                return;
            default:
                String str3 = this.placement;
                long j2 = this.timestamp;
                AdFormat2 adFormat22 = this.adFormat;
                AdAnalytics.logEvent("Aps_Request", AdAnalytics.buildAdRequestBundle(adFormat22, this.adUnitId, str3, j2));
                return;
        }
    }
}
