// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a promise's callback, zza with the fulfilled value.
package com.google.android.gms.internal.ads;

public interface zzcaf {
    void zza(Object value);
}
