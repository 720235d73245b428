/*
 * Holds an immutable name/value pair plus optional extra JSON attributes for one custom metrics
 * event, with value-based equality so two events with the same three fields compare and hash
 * alike. CustomModel wraps an instance and serializes its fields.
 */
package ads.metrics;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CustomEventInfo {
    public final JSONObject extraAttrs;
    public final String name;
    public final String value;

    /**
     * Combines the three field hashes, treating null as 0: result = (h(name) * 31 + h(value)) * 31
     * + h(extraAttrs).
     */
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int result = name != null ? name.hashCode() : 0;
        String value = this.value;
        result = ((result * 31) + (value != null ? value.hashCode() : 0)) * 31;
        JSONObject attrs = this.extraAttrs;
        if (attrs != null) {
            i = attrs.hashCode();
        }
        return result + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomEventInfo)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so events whose fields are null still
        // match each other.
        if (!Intrinsics.areEqual(this.name, ((CustomEventInfo) other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((CustomEventInfo) other).value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraAttrs, ((CustomEventInfo) other).extraAttrs)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsCustomEventInfo(name=" + this.name + ", value=" + this.value + ", extraAttrs=" + this.extraAttrs + ")";
    }

    public CustomEventInfo(String name, String value, JSONObject extraAttrs) {
        this.name = name;
        this.value = value;
        this.extraAttrs = extraAttrs;
    }
}
