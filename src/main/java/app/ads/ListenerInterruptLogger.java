/*
 * Reports an interrupted ad listener callback as one analytics event. The values are captured in
 * the constructor and sent when run.
 */
package app.ads;

import android.os.Bundle;

public final class ListenerInterruptLogger implements Runnable {
    public final ads.model.AdFormat2 format;
    public final String adUnitId;
    public final String requestId;
    public final long requestTime;
    public final String interruptInfo;
    public final String eventName;

    /**
     * requestTime comes first here, unlike in the other event classes, so callers must keep this
     * argument order.
     */
    public ListenerInterruptLogger(long requestTime, ads.model.AdFormat2 format, String adUnitId, String requestId, String interruptInfo, String eventName) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.requestTime = requestTime;
        this.interruptInfo = interruptInfo;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        Bundle bundle = ads.analytics.AdAnalytics.buildAdRequestBundle(format, adUnitId, requestId, requestTime);
        // Both strings are put without a null check, so a null value is stored as a null entry.
        bundle.putString("ListenerInterrupt", interruptInfo);
        bundle.putString("event_name", eventName);
        ads.analytics.AdAnalytics.logEvent("Listener_Interrupt", bundle);
    }
}
