// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): banner display events; its callbacks do nothing.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class l2_2 {
    public static void i(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
    }
}
