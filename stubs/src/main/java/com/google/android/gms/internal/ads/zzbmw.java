// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a JavaScript engine; zzl calls a function with a JSON argument.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzbmw {
    void zzl(String function, JSONObject args);
}
