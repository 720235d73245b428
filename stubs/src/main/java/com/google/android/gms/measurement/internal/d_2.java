// Stand-in for an internal interface of the Google measurement SDK (play-services-measurement, not served): a supplier of one
// value, which the app's merged holders implement.
package com.google.android.gms.measurement.internal;

public interface d_2 {
    Object zza();
}
