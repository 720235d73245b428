// Stand-in for Google Mobile Ads (play-services-ads, not served): the events an adapter reports for a loaded ad.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
