// Stand-in for an Amazon APS internal (not served; no APS ad is ever shown here): the ad web view; its callback does nothing.
package com.amazon.aps.ads.util.adview;

import android.content.Context;
import android.webkit.WebView;

public class o05v extends WebView {
    public o05v(Context context) {
        super(context);
    }

    public static void p022(o05v view, String value) {
    }
}
