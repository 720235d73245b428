// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a holder whose g reports load timings; here they are only logged.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzk {
    public final Timings g = new Timings();

    public static class Timings {
        public void zzd(int code, long durationMillis) {
            Log.d("Ads", "done " + code + " in " + durationMillis + " ms");
        }

        public void zze(int code, long durationMillis, String message) {
            Log.d("Ads", "failed " + code + " in " + durationMillis + " ms: " + message);
        }
    }
}
