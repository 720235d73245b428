/*
 * Builds and logs one "Ad_Request" analytics event when run. AdAnalytics supplies a base bundle
 * from the format, unit id, placement and timestamp. The channel, campaign, request number, load
 * status, reload flag and install days are then added to it. The constructor fixes the request
 * values, but the keyword holder and the app context are read only at run time.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import app.mediation.AdConfig;
import ads.model.AdFormat2;
import app.analytics.KeywordsHolder;
import install.InstallInfo;
import ads.analytics.AdAnalytics;

public final class AdRequestLogger implements Runnable {
    public final AdFormat2 adFormat;
    public final String adUnitId;
    public final String loadStatus;
    public final boolean isReload;
    public final int requestNumber;
    public final String placement;
    public final long timestamp;

    /**
     * The argument order differs from the field order: str is the unit id, str2 the placement, j
     * the timestamp, i the request number, str3 the load status and z the reload flag.
     */
    public AdRequestLogger(AdFormat2 format, String str, String str2, long j, int i, String str3, boolean z) {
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
        Bundle bundle = AdAnalytics.buildAdRequestBundle(this.adFormat, this.adUnitId, this.placement, this.timestamp);
        String source2 = KeywordsHolder.toSafeKey(KeywordsHolder.getInstance().source);
        // Channel is left out when toSafeKey returns null, and Campaign follows the same rule
        // below.
        if (source2 != null) {
            bundle.putString("Channel", source2);
        }
        bundle.putInt("RequestNumber", this.requestNumber);
        String campaign2 = KeywordsHolder.toSafeKey(KeywordsHolder.getInstance().campaign);
        if (campaign2 != null) {
            bundle.putString("Campaign", campaign2);
        }
        // String.valueOf turns a null status into the text "null", so loadStatus and isReload are
        // always present.
        bundle.putString("loadStatus", String.valueOf(this.loadStatus));
        bundle.putString("isReload", String.valueOf(this.isReload));
        Context appContext2 = AdConfig.appContext;
        // Install_Days is added only once AdConfig.appContext has been set; until then the event
        // has no such key.
        if (appContext2 != null) {
            bundle.putLong("Install_Days", InstallInfo.getInstallDays(appContext2));
        }
        AdAnalytics.logEvent("Ad_Request", bundle);
    }
}
