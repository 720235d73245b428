// Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded native ad as an adapter maps it.
package com.google.android.gms.ads.mediation;

public abstract class UnifiedNativeAdMapper {
}
