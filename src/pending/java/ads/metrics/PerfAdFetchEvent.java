/*
 * Perf event for an ad fetch outcome, compared by its result code alone.
 */
package ads.metrics;

import app.animation.AppHelper;
import format.FormatMapper;

public final class PerfAdFetchEvent extends PerfEvent {
    /**
     * Mutable, and getResultCode reads it, so changing it after construction changes the "r" key
     * that toJson writes.
     */
    public int result;

    public int hashCode() {
        // Result 0 hashes to 0 without calling FormatMapper.
        return this.result == 0 ? 0 : FormatMapper.hashOf(this.result);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfAdFetchEvent)) {
            return false;
        }
        if (this.result != ((PerfAdFetchEvent) other).result) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsPerfAdFetchEvent(result=" + AppHelper.nameOf(this.result) + ")";
    }

    public int getResultCode() {
        return this.result;
    }

    public PerfAdFetchEvent(int result) {
        super(result, 0, 6);
        this.result = result;
    }
}
