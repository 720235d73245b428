// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the SDK's service locator; zzq() touches nothing, zzp() gives the error reporter, which only logs.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzv {
    private static final zzv INSTANCE = new zzv();

    public static void zzq() {
    }

    public static zzv zzp() {
        return INSTANCE;
    }

    public void zzw(Throwable throwable, String where) {
        Log.w("Ads", where, throwable);
    }
}
