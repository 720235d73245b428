// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a settable future; zzd records the failure.
package com.google.android.gms.internal.ads;

public class zzcab {
    public Throwable failure;

    public boolean zzd(Throwable throwable) {
        if (failure != null) {
            return false;
        }
        failure = throwable;
        return true;
    }
}
