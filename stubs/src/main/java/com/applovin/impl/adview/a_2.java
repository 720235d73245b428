// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): an ad view controller; its callbacks do nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void p011(a_2 controller, MotionEvent event) {
    }

    public static void l(a_2 controller, WebView webView) {
    }

    public static void p066(a_2 controller, AppLovinAd ad) {
    }
}
