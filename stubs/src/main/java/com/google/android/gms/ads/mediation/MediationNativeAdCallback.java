// Stand-in for Google Mobile Ads (play-services-ads, not served): the events of a native ad.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
