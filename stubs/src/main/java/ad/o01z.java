// Stand-in for an Amazon Publisher Services internal (APS SDK, not served): a custom metrics event (name, optional value, optional properties).
package ad;

import org.json.JSONObject;

public class o01z {
    public final String name;
    public final String value;
    public final JSONObject properties;

    public o01z(String name, String value, JSONObject properties) {
        this.name = name;
        this.value = value;
        this.properties = properties;
    }
}
