// Stand-in for AppLovin MAX (applovin-sdk, not served): a loaded ad (none is served here).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    String getCreativeId();

    double getRevenue();

    MaxAdWaterfallInfo getWaterfall();
}
