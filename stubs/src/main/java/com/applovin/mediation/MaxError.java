// Stand-in for AppLovin MAX (applovin-sdk, not served): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    MaxAdWaterfallInfo getWaterfall();
}
