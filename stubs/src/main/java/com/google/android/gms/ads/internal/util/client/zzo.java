// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the SDK's logger, through android.util.Log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private static final String TAG = "Ads";

    private zzo() {
    }

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzh(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }
}
