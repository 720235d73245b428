// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): a numeric setting; here it answers 0.
package com.google.android.gms.internal.measurement;

public final class zzahn {
    private zzahn() {
    }

    public static long zzd() {
        return 0L;
    }

    public static long zzb() {
        return 0L;
    }
}
