// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a network response: result zza, error zzc, intermediate flag zzd.
package com.google.android.gms.internal.ads;

public class zzaps {
    public final Object zza;
    public final Object zzc;
    public boolean zzd;

    public zzaps(Object result, Object error) {
        zza = result;
        zzc = error;
    }

    public boolean zzc() {
        return zzc == null;
    }
}
