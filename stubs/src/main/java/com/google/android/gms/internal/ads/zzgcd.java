// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a future's callback: zza on failure, zzb on success.
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zza(Throwable throwable);

    void zzb(Object result);
}
