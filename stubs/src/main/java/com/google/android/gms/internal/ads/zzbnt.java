// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the JavaScript engine handed to a fulfilled promise.
package com.google.android.gms.internal.ads;

public interface zzbnt extends zzbmw {
}
