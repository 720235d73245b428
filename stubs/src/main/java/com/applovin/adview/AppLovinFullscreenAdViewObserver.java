// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): watches a full-screen ad's lifecycle.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
