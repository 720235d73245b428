// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the table of reply handlers, zzo_2; zzc registers a handler under an id.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class zzbjo {
    public static final zzbjo zzo_2 = new zzbjo();

    public final Map<String, Object> handlers = new ConcurrentHashMap<>();

    public void zzc(String id, Object handler) {
        handlers.put(id, handler);
    }
}
