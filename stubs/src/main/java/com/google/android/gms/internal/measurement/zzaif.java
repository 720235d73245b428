// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): two numeric settings; here each answers 0.
package com.google.android.gms.internal.measurement;

public final class zzaif {
    private zzaif() {
    }

    public static long zzb() {
        return 0L;
    }

    public static long zzg() {
        return 0L;
    }

    public static long zzc() {
        return 0L;
    }

    public static long zze() {
        return 0L;
    }

    public static long zzf() {
        return 0L;
    }
}
