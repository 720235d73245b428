// Stand-in for an Amazon Publisher Services internal (APS SDK, not served): writes a metrics record as JSON; j() gives the event's properties.
package ad;

import org.json.JSONException;
import org.json.JSONObject;

public class p1_2 {
    public final int kind;
    public final o04c record;

    public p1_2(int kind, o04c record) {
        this.kind = kind;
        this.record = record;
    }

    public JSONObject j() {
        JSONObject properties = new JSONObject();
        o01z event = record.record.event;
        try {
            if (event.value != null) {
                properties.put("value", event.value);
            }
            if (event.properties != null) {
                properties.put("properties", event.properties);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
