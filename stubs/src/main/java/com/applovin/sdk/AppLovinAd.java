// Stand-in for AppLovin MAX (applovin-sdk, not served): an AppLovin ad (none is served here).
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();
}
