// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a banner view (never filled here).
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AppLovinAdView extends RelativeLayout {
    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
