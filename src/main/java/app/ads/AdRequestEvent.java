/*
 * Logs one ad-adapter request as an analytics event when run, so a caller can post it to a thread
 * or handler after fixing the values at construction. The run method starts from the shared
 * request bundle and adds attribution keys, the request count and the floor settings.
 */
package app.ads;

import android.os.Bundle;

public final class AdRequestEvent implements Runnable {
    public final ads.model.AdFormat2 format;
    public final String adUnitId;
    public final String requestId;
    public final long requestTime;
    public final int requestNumber;
    public final String floorPrice;
    public final float jumpHeightPer;

    public AdRequestEvent(ads.model.AdFormat2 format, String adUnitId, String requestId, long requestTime, int requestNumber, String floorPrice, float jumpHeightPer) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.requestTime = requestTime;
        this.requestNumber = requestNumber;
        this.floorPrice = floorPrice;
        this.jumpHeightPer = jumpHeightPer;
    }

    @Override
    public final void run() {
        Bundle bundle = ads.analytics.AdAnalytics.buildAdRequestBundle(format, adUnitId, requestId, requestTime);
        // Channel and Campaign are read from the shared keyword holder at run time, not at
        // construction, and each is added only when its safe-key form is non-null.
        String source = app.analytics.KeywordsHolder.toSafeKey(app.analytics.KeywordsHolder.getInstance().source);
        if (source != null) {
            bundle.putString("Channel", source);
        }
        bundle.putInt("RequestNumber", requestNumber);
        String campaign = app.analytics.KeywordsHolder.toSafeKey(app.analytics.KeywordsHolder.getInstance().campaign);
        if (campaign != null) {
            bundle.putString("Campaign", campaign);
        }
        bundle.putString("floorPrice", floorPrice);
        // jumpHeightPer is sent as text, e.g. 1.5f becomes "1.5".
        bundle.putString("jumpHeightPer", String.valueOf(jumpHeightPer));
        ads.analytics.AdAnalytics.logEvent("Ad_Adapter_Request", bundle);
    }
}
