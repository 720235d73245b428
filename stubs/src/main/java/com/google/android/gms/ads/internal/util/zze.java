// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the SDK's debug logger, through android.util.Log.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
