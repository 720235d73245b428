// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): a numeric setting; here it answers 0.
package com.google.android.gms.internal.measurement;

public final class zzahw {
    private zzahw() {
    }

    public static long zza() {
        return 0L;
    }
}
