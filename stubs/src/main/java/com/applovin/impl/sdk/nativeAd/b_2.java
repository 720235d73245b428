// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a native ad view; its callbacks do nothing.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void p022(b_2 view, AppLovinNativeAdImpl ad) {
    }
}
