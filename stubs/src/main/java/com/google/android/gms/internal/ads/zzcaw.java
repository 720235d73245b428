// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): holds an optional event listener as n.
package com.google.android.gms.internal.ads;

public class zzcaw {
    public zzcax n;
}
