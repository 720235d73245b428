// Stand-in for AppLovin MAX (applovin-sdk, not served): told the revenue of an ad.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
