// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): the full-screen ad activity; its callbacks do nothing.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void p022(AppLovinFullscreenActivity activity, Long delay) {
    }
}
