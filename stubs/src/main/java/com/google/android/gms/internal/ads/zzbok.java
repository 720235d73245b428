// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a JavaScript function call: p044 the function's name, p022 turns the arguments into JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class zzbok {
    public Converter p022 = args -> new JSONObject();
    public String p044;

    public interface Converter {
        JSONObject zzb_3(Object args) throws Exception;
    }
}
