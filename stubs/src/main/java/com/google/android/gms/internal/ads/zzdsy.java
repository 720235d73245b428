// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a component builder: zza sets the name, zzb the time, zzc builds.
package com.google.android.gms.internal.ads;

public interface zzdsy {
    zzdsy zza(String name);

    zzdsy zzb(long time);

    zzdsz zzc();
}
