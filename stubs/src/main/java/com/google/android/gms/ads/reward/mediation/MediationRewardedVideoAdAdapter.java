// Stand-in for Google Mobile Ads (play-services-ads, not served): the older rewarded-video adapter API.
package com.google.android.gms.ads.reward.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface MediationRewardedVideoAdAdapter {
    void initialize(Context context, MediationAdRequest request, String userId, MediationRewardedVideoAdListener listener,
                    Bundle serverParameters, Bundle networkExtras);

    boolean isInitialized();

    void loadAd(MediationAdRequest request, Bundle serverParameters, Bundle networkExtras);

    void showVideo();

    void onDestroy();

    void onPause();

    void onResume();
}
