// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): a feature switch; off here.
package com.google.android.gms.internal.measurement;

public final class zzahz {
    private zzahz() {
    }

    public static boolean zza() {
        return false;
    }
}
