// Stand-in for the Smaato SDK (not served): every rewarded load reports NO_AD_AVAILABLE to the listener.
package com.smaato.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;

public final class RewardedInterstitial {
    private RewardedInterstitial() {
    }

    public static void loadAd(String adSpaceId, EventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdFailedToLoad(new RewardedRequestError(RewardedError.NO_AD_AVAILABLE, adSpaceId)));
    }
}
