// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the signal events' reporter; zzd only logs the event.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;
import java.util.Arrays;

public final class zzaa {
    private zzaa() {
    }

    public static void zzd(Object reporter, Object extra, String event, Pair[] params) {
        Log.d("Ads", event + " " + Arrays.toString(params));
    }
}
