/*
 * Perf event for an ad click, keyed by its timestamp.
 */
package ads.metrics;

public final class PerfAdClickEvent extends PerfEvent {
    public final long timestamp;

    public int hashCode() {
        long time = this.timestamp;
        // Same XOR fold of the high and low 32 bits as Long.hashCode.
        return ((int) time) ^ ((int) (time >>> 32));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfAdClickEvent)) {
            return false;
        }
        if (this.timestamp != ((PerfAdClickEvent) other).timestamp) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsPerfAdClickEvent(timestamp=" + this.timestamp + ")";
    }

    public PerfAdClickEvent(long timestamp) {
        // Defaults 5 sets bit 1, so the result is forced to 0 and toJson omits "r"; bit 2 is
        // clear, so startTime keeps the timestamp.
        super(0, timestamp, 5);
        this.timestamp = timestamp;
    }
}
