// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the component that a zzdsy builder builds.
package com.google.android.gms.internal.ads;

public interface zzdsz {
}
