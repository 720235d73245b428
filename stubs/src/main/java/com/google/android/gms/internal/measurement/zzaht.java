// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): a feature switch; off here.
package com.google.android.gms.internal.measurement;

public final class zzaht {
    private zzaht() {
    }

    public static boolean zzb() {
        return false;
    }

    public static long zza() {
        return 0L;
    }
}
