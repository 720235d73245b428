// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the result of a signal collection (none here).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
