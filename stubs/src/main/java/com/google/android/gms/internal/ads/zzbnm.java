// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a reference to an engine, released with zzb.
package com.google.android.gms.internal.ads;

public class zzbnm {
    public boolean released;

    public void zzb() {
        released = true;
    }
}
