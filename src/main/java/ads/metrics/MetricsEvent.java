/*
 * Base for serializable metrics events, stamping each with its construction time in milliseconds
 * for subclasses to report.
 */
package ads.metrics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MetricsEvent {
    public final long timestamp = System.currentTimeMillis();

    public abstract String getEventType();

    public abstract boolean isValid();

    public abstract JSONObject toJson() throws JSONException;
}
