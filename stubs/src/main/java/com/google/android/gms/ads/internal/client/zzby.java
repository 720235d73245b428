// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): an ad view's binding.
package com.google.android.gms.ads.internal.client;

public class zzby {
}
