// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): the web view an ad is shown in (none is shown here).
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

public class DTBAdView extends WebView {
    private DTBAdMRAIDController controller;

    public DTBAdView(Context context) {
        super(context);
    }

    public DTBAdMRAIDController getController() {
        return controller;
    }
}
