// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): places native ads in a list; no ad is placed here.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void p022(MaxAdPlacer placer, int index, Collection<?> items) {
    }
}
