/*
 * Aggregates the perf data for one ad: network, bid, creative and format strings plus up to six
 * nested perf events, serialized as event type "p". toJson writes the creation time and then each
 * field only when it is non-null, nesting each sub-event's own JSON under a short key. Equality
 * and hashing consider networkName alone, so two models for the same network compare equal
 * whatever their events hold.
 */
package ads.metrics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PerfModel extends MetricsEvent {
    public String adFormat;
    public PerfAdClickEvent adClickEvent;
    public PerfAdFetchEvent adFetchEvent;
    public PerfAdapterEvent adapterEvent;
    public PerfAaxBidEvent aaxBidEvent;
    public String bidInfo;
    public String creativeId;
    public PerfVideoCompletedEvent videoCompletedEvent;
    public PerfImpressionEvent impressionEvent;
    public String networkName;
    /**
     * Written as "vf" only when non-null, so null means unknown rather than false.
     */
    public Boolean videoFinished;

    public int hashCode() {
        String networkName = this.networkName;
        // A null network hashes to 0.
        return networkName != null ? networkName.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkName, ((PerfModel) other).networkName)) {
            return false;
        }
        return true;
    }

    public String getEventType() {
        return "p";
    }

    /**
     * Example: a model with only networkName "x" and an adapter event yields "t", "nw" and "ae"
     * keys; the "ae" object is empty while the adapter's result and times are still 0.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", this.timestamp);
        String network = this.networkName;
        if (network != null) {
            json.put("nw", network);
        }
        String bid = this.bidInfo;
        if (bid != null) {
            json.put("bi", bid);
        }
        String creative = this.creativeId;
        if (creative != null) {
            json.put("ci", creative);
        }
        Boolean finished = this.videoFinished;
        if (finished != null) {
            json.put("vf", finished.booleanValue());
        }
        String format = this.adFormat;
        if (format != null) {
            json.put("af", format);
        }
        PerfAaxBidEvent perfAaxBidEvent = this.aaxBidEvent;
        if (perfAaxBidEvent != null) {
            json.put("be", perfAaxBidEvent.toJson());
        }
        PerfAdapterEvent perfAdapterEvent = this.adapterEvent;
        if (perfAdapterEvent != null) {
            json.put("ae", perfAdapterEvent.toJson());
        }
        PerfAdFetchEvent perfAdFetchEvent = this.adFetchEvent;
        if (perfAdFetchEvent != null) {
            json.put("fe", perfAdFetchEvent.toJson());
        }
        PerfImpressionEvent perfImpressionEvent = this.impressionEvent;
        if (perfImpressionEvent != null) {
            json.put("ie", perfImpressionEvent.toJson());
        }
        PerfAdClickEvent perfAdClickEvent = this.adClickEvent;
        if (perfAdClickEvent != null) {
            json.put("ce", perfAdClickEvent.toJson());
        }
        PerfVideoCompletedEvent perfVideoCompletedEvent = this.videoCompletedEvent;
        if (perfVideoCompletedEvent != null) {
            json.put("vce", perfVideoCompletedEvent.toJson());
        }
        return json;
    }

    /**
     * A model counts as valid only once it holds a bid event or an adapter event; fetch,
     * impression, click and video events alone are not enough.
     */
    public boolean isValid() {
        return this.aaxBidEvent != null || this.adapterEvent != null;
    }

    public String toString() {
        return "ApsMetricsPerfModel(networkName=" + this.networkName + ")";
    }
}
