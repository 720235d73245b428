// Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded rewarded ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
