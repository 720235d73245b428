// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): one numeric setting; here it answers 0.
package com.google.android.gms.internal.measurement;

public final class zzahq {
    private zzahq() {
    }

    public static long zza() {
        return 0L;
    }
}
