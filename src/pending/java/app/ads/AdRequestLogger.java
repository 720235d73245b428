package app.ads;

import android.content.Context;
import android.os.Bundle;

import app.adformat.AdEnvironment;
import app.adformat.AdFormat;
import app.attribution.AttributionStore;
import app.install.InstallTimeHelper;
import app.tracking.EventTracker;

public final class AdRequestLogger implements Runnable {
    public final AdFormat adFormat;
    public final String adUnitId;
    public final String loadStatus;
    public final boolean isReload;
    public final int requestNumber;
    public final String placement;
    public final long timestamp;

    /**
     * Argument order differs from field order: str is the ad unit id, str2 the placement, j the
     * timestamp, i the request number and str3 the load status.
     */
    public AdRequestLogger(AdFormat format, String str, String str2, long j, int i, String str3, boolean z) {
        this.adFormat = format;
        this.adUnitId = str;
        this.placement = str2;
        this.timestamp = j;
        this.requestNumber = i;
        this.loadStatus = str3;
        this.isReload = z;
    }

    @Override
    public final void run() {
        Bundle bundle = EventTracker.buildAdRequestBundle(this.adFormat, this.adUnitId, this.placement, this.timestamp);
        String source2 = AttributionStore.toSafeKey(AttributionStore.getInstance().source);
        // Channel and Campaign are added only when a key is available; otherwise they are left
        // out.
        if (source2 != null) {
            bundle.putString("Channel", source2);
        }
        bundle.putInt("RequestNumber", this.requestNumber);
        String campaign2 = AttributionStore.toSafeKey(AttributionStore.getInstance().campaign);
        if (campaign2 != null) {
            bundle.putString("Campaign", campaign2);
        }
        // String.valueOf writes "null" for a missing status instead of leaving the key out.
        bundle.putString("loadStatus", String.valueOf(this.loadStatus));
        bundle.putString("isReload", String.valueOf(this.isReload));
        Context appContext2 = AdEnvironment.appContext;
        // Install_Days is added only once the app context has been set.
        if (appContext2 != null) {
            bundle.putLong("Install_Days", InstallTimeHelper.daysSinceInstall(appContext2));
        }
        EventTracker.logEvent("Ad_Request", bundle);
    }
}
