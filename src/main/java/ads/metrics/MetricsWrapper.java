/*
 * Boxes a single MetricsEvent, delegating equality and hashing to it so wrappers compare by the
 * event's own rules.
 */
package ads.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class MetricsWrapper {
    public final MetricsEvent metricsEvent;

    public int hashCode() {
        return this.metricsEvent.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricsWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metricsEvent, ((MetricsWrapper) other).metricsEvent)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsEvent(metricsEvent=" + this.metricsEvent + ")";
    }

    public MetricsWrapper(MetricsEvent metricsEvent) {
        // Rejects null at construction, so it throws at once instead of later in hashCode, which
        // calls metricsEvent.hashCode without a check.
        Intrinsics.checkNotNullParameter(metricsEvent, "metricsEvent");
        this.metricsEvent = metricsEvent;
    }
}
