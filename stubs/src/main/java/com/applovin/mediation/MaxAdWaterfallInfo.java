// Stand-in for AppLovin MAX (applovin-sdk, not served): the waterfall of a load.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    String getName();

    String getTestName();

    List<MaxNetworkResponseInfo> getNetworkResponses();

    long getLatencyMillis();
}
