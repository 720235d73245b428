// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a full-screen ad controller; its callbacks do nothing.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2_2 {
    public static void p033(h2_2 controller, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
