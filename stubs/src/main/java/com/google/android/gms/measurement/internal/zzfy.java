// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): the holder whose static
// field the SDK reads so that the holder is initialized before a flag is read; here it holds nothing to set up.
package com.google.android.gms.measurement.internal;

public final class zzfy {
    public static final Object p011 = new Object();

    private zzfy() {
    }
}
