// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a full-screen ad; its callbacks do nothing.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.d_2;

public class MaxFullscreenAdImpl {
    public static void p022(MaxFullscreenAdImpl ad, String placementId, String errorMessage, Activity activity) {
    }

    public static void p077(MaxFullscreenAdImpl ad, Activity activity, Context context, d_2.b_2 listener) {
    }
}
