// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a timing listener that the app's merged holder implements.
package com.google.android.gms.internal.ads;

public interface zzfol {
    void zza(int code, long startTimeMillis);

    void zzb(int code, long startTimeMillis, String message);
}
