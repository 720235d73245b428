// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the SDK's client-side registry; zzc() gives the flag reader, whose zza(flag) answers the flag's default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbcl;

public class zzbe {
    private static final zzbe INSTANCE = new zzbe();

    public static zzbe zzc() {
        return INSTANCE;
    }

    public Object zza(zzbcl flag) {
        return flag.defaultValue;
    }
}
