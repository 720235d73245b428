// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a native ad (none is loaded here).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
