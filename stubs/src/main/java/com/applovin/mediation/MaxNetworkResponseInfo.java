// Stand-in for AppLovin MAX (applovin-sdk, not served): one network's answer in a waterfall.
package com.applovin.mediation;

public interface MaxNetworkResponseInfo {
    MaxError getError();

    long getLatencyMillis();
}
