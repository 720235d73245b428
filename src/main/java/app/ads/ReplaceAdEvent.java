/*
 * Logs the replacement of one cached ad by another as an analytics event. The event carries the
 * old and new id and value, the cache size and the current session id.
 */
package app.ads;

import android.os.Bundle;

public final class ReplaceAdEvent implements Runnable {
    public final ads.model.AdFormat2 format;
    public final String cacheModel;
    public final long requestTag;
    public final String oldId;
    public final double oldValue;
    public final String newId;
    public final double newValue;
    public final int cacheAdSize;

    public ReplaceAdEvent(ads.model.AdFormat2 format, String cacheModel, long requestTag, String oldId, double oldValue, String newId, double newValue, int cacheAdSize) {
        this.format = format;
        this.cacheModel = cacheModel;
        this.requestTag = requestTag;
        this.oldId = oldId;
        this.oldValue = oldValue;
        this.newId = newId;
        this.newValue = newValue;
        this.cacheAdSize = cacheAdSize;
    }

    @Override
    public final void run() {
        // A fresh bundle is used instead of the shared request bundle, so no request id or request
        // time is included.
        Bundle bundle = new Bundle();
        // name() is called on format, so format must be non-null when run executes.
        bundle.putString("AdFormat", format.name());
        bundle.putString("cache_model", cacheModel);
        bundle.putLong("Request_Tag", requestTag);
        bundle.putString("old_id", oldId);
        bundle.putDouble("old_value", oldValue);
        bundle.putString("new_id", newId);
        bundle.putDouble("new_value", newValue);
        bundle.putInt("cache_ad_size", cacheAdSize);
        // The session id is read when run executes, not when the event is built.
        bundle.putLong("Session_ID", AdSdkInitializer.sessionId);
        ads.analytics.AdAnalytics.logEvent("Delete_Replace_Ad", bundle);
    }
}
