// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): one numeric setting; here it answers 0.
package com.google.android.gms.internal.measurement;

public final class zzagy {
    private zzagy() {
    }

    public static long zzb() {
        return 0L;
    }
}
