/*
 * Perf event marking video completion at a timestamp; equality and hashing use that timestamp
 * alone.
 */
package ads.metrics;

public final class PerfVideoCompletedEvent extends PerfEvent {
    public final long timestamp;

    public int hashCode() {
        long time = this.timestamp;
        return ((int) time) ^ ((int) (time >>> 32));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfVideoCompletedEvent)) {
            return false;
        }
        if (this.timestamp != ((PerfVideoCompletedEvent) other).timestamp) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsPerfVideoCompletedEvent(timestamp=" + this.timestamp + ")";
    }

    public PerfVideoCompletedEvent(long timestamp) {
        // Defaults 5 zeroes the result, so no "r" key is emitted, and keeps the timestamp as
        // startTime, serialized as "st".
        super(0, timestamp, 5);
        this.timestamp = timestamp;
    }
}
