// Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded interstitial.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
