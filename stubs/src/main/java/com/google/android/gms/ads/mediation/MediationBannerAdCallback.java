// Stand-in for Google Mobile Ads (play-services-ads, not served): the events of a banner.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
