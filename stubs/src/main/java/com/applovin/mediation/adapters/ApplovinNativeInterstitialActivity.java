// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): the native interstitial activity; its callbacks do nothing.
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.widget.ImageView;

public class ApplovinNativeInterstitialActivity extends Activity {
    public static void h(ApplovinNativeInterstitialActivity activity, ImageView view) {
    }
}
