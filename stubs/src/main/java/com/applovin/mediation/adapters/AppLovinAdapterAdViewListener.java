// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): an adapter's banner listener; its callbacks do nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void p011(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
