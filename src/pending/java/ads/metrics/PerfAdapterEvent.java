/*
 * Perf event for an adapter outcome that starts with result 0 and no start time.
 */
package ads.metrics;

import app.animation.AppHelper;
import format.FormatMapper;

public final class PerfAdapterEvent extends PerfEvent {
    /**
     * Starting at 0, toJson omits "r" until this field is set; getResultCode reads it, so later
     * assignments show up in the JSON.
     */
    public int result;

    public int hashCode() {
        // Result 0 maps to hash 0.
        return this.result == 0 ? 0 : FormatMapper.hashOf(this.result);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfAdapterEvent)) {
            return false;
        }
        if (this.result != ((PerfAdapterEvent) other).result) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsPerfAdapterEvent(result=" + AppHelper.nameOf(this.result) + ")";
    }

    public int getResultCode() {
        return this.result;
    }

    public PerfAdapterEvent() {
        super(0, 0, 6);
        this.result = 0;
    }
}
