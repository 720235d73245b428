package ads.metrics;

import vn.d_2;

/**
 * Equality and hashing delegate to the wrapped event, so two wrappers match exactly when their
 * events do.
 */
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
        if (!d_2.p011(this.metricsEvent, ((MetricsWrapper) other).metricsEvent)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ApsMetricsEvent(metricsEvent=" + this.metricsEvent + ")";
    }

    public MetricsWrapper(MetricsEvent metricsEvent) {
        d_2.p055(metricsEvent, "metricsEvent");
        this.metricsEvent = metricsEvent;
    }
}
