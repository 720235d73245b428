/*
 * Turns one CustomEventInfo into a metrics event of type "c", serialized as a compact JSON object
 * with short keys for name, creation time, value and extra attributes. Equality and hashing
 * delegate to the wrapped event, so the timestamp inherited from MetricsEvent plays no part in
 * them.
 */
package ads.metrics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CustomModel extends MetricsEvent {
    public final CustomEventInfo event;

    public int hashCode() {
        return this.event.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((CustomModel) other).event)) {
            return false;
        }
        return true;
    }

    public String getEventType() {
        return "c";
    }

    /**
     * Value and extra attributes are added only when non-null, so consumers must treat missing
     * "vl" and "ext" keys as absent.
     */
    public JSONObject toJson() throws JSONException {
        CustomEventInfo event = this.event;
        JSONObject json = new JSONObject();
        json.put("n", event.name);
        // Taken from MetricsEvent.timestamp, so repeated calls produce the same t value.
        json.put("t", this.timestamp);
        String value = event.value;
        if (value != null) {
            json.put("vl", value);
        }
        JSONObject extraAttrs = event.extraAttrs;
        if (extraAttrs != null) {
            json.put("ext", extraAttrs);
        }
        return json;
    }

    /**
     * Every custom event counts as valid; no field is checked.
     */
    public boolean isValid() {
        return true;
    }

    public String toString() {
        return "ApsMetricsCustomModel(event=" + this.event + ")";
    }

    /**
     * The event is not null-checked here, yet hashCode and toJson dereference it, so callers must
     * pass a non-null value.
     */
    public CustomModel(CustomEventInfo event) {
        this.event = event;
    }
}
