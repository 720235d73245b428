// Stand-in for Amazon APS's ad listener (the APS SDK is not served): the events of one APS ad.
package com.amazon.aps.ads.listeners;

import com.amazon.aps.ads.ApsAd;

public interface ApsAdListener {
    void onAdClicked(ApsAd ad);

    void onAdClosed(ApsAd ad);

    void onAdError(ApsAd ad);

    void onAdFailedToLoad(ApsAd ad);

    void onAdLoaded(ApsAd ad);

    void onAdOpen(ApsAd ad);

    void onImpressionFired(ApsAd ad);

    void onVideoCompleted(ApsAd ad);
}
