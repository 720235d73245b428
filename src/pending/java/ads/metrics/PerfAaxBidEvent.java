/*
 * Perf event for a bid request to a given host, serialized with the base result and times plus
 * hostname and an optional refreshed flag. Equality and hashing use result and hostname; refreshed
 * and the times are ignored.
 */
package ads.metrics;

import org.json.JSONException;
import org.json.JSONObject;

import app.animation.AppHelper;
import builders.BuilderUtils;
import format.FormatMapper;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class PerfAaxBidEvent extends PerfEvent {
    /**
     * Stays null unless set, and toJson writes "rf" only when it is non-null.
     */
    public Boolean refreshed;
    public final String hostname;
    public final int result;

    public int hashCode() {
        return (FormatMapper.hashOf(this.result) * 31) + this.hostname.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfAaxBidEvent)) {
            return false;
        }
        if (this.result != ((PerfAaxBidEvent) other).result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostname, ((PerfAaxBidEvent) other).hostname)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return StringBuilders.finish(new StringBuilder("ApsMetricsPerfAaxBidEvent(result=").append(AppHelper.nameOf(this.result))
                .append(", hostname="), this.hostname, ')');
    }

    /**
     * Overrides the base code so PerfEvent.toJson reports this result: 1 becomes r=true, 0 omits
     * "r", others give r=false.
     */
    public int getResultCode() {
        return this.result;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("h", this.hostname);
        Boolean refreshedValue = this.refreshed;
        if (refreshedValue != null) {
            json.put("rf", refreshedValue.booleanValue());
        }
        return json;
    }

    public PerfAaxBidEvent(int result, String hostname) {
        // Defaults 6 keeps the result but forces startTime to 0, so "st" appears only if startTime
        // is assigned later.
        super(result, 0L, 6);
        BuilderUtils.checkParameter(result, "result");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        this.result = result;
        this.hostname = hostname;
    }
}
