// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a table whose zzb is its number of slots (none here).
package com.google.android.gms.internal.ads;

public class zzwj {
    public int zzb;
}
