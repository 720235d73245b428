// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): an ad view's dialog controller; its callbacks do nothing.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.adview.a_2;

public class b1_2 {
    public static void p033(b1_2 controller, a_2 adView, Activity activity, String message) {
    }
}
